/*
 * Marker type for objects that hold a client's connection state.
 */
package obfuscated;

public interface ClientStateAccess {
}
