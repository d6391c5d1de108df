/*
 * Holds the PendingResult marker interface, which ResultWrapper implements.
 */
package obfuscated;

public final class PendingResults {
    public interface PendingResult {
    }
}
