/*
 * Shared helpers: a pattern for IP literals and a close that swallows runtime failures.
 */
package obfuscated;

import java.util.regex.Pattern;

public final class CommonUtils {
    // An IPv6 literal has a colon; an IPv4 literal is digits and dots.
    public static final Pattern ipAddressPattern = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    public static void closeQuietly(StreamSource source) {
        try {
            source.close();
        } catch (RuntimeException ignored) {
        }
    }
}
