/*
 * Marker interface declaring no members; implementing types gain only the type.
 */
package obfuscated;

public interface EmptyTag {}
