/*
 * Listener marker with no members; RegistrationRegistry.addListener takes one to register.
 */
package obfuscated;

public interface RegistrationListener {
}
