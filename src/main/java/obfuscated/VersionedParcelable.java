/*
 * Marker interface with no members; it requires nothing of implementers.
 */
package obfuscated;

public interface VersionedParcelable {
}
