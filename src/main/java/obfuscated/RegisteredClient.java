/*
 * Marker interface with no members, so implementing it requires no methods.
 */
package obfuscated;

public interface RegisteredClient {
}
