/*
 * Holds one key that is set once in the constructor.
 */
package obfuscated;

public class CacheEntry {
    public final String key;

    public CacheEntry(String key) {
        this.key = key;
    }
}
