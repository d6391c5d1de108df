/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package obfuscated;

public interface ProvidedValue {
}
