/*
 * Marker type for the results that an ApiCall produces.
 */
package obfuscated;

public interface ApiResult {
}
