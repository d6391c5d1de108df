/*
 * A generic type whose only member is the ApiCallback marker interface.
 */
package obfuscated;

public final class GoogleApiModule<O> {
    public interface ApiCallback {
    }
}
