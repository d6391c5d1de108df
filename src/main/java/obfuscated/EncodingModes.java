/*
 * lookAhead adds the cost of each mode for every character from start, beginning from latch costs.
 * From the fourth character on, it compares the rounded totals at each step and returns as soon as
 * one mode is clearly cheapest. At the end of the data it settles ties by a fixed order. The is*
 * predicates say which characters each mode holds natively, and the encoders use them too.
 */
package obfuscated;

/**
 * The look-ahead test of ISO/IEC 16022 (ECC 200), Annex P, and the character classes the
 * encoders share. Modes: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base256. Counts are kept
 * in twelfths of a codeword, so the thirds and quarters of the standard add up exactly.
 */
public final class EncodingModes {
    // The order in which modes are tried at the end of the data, and after four characters.
    private static final int[] END_ORDER = {5, 4, 2, 3};
    private static final int[] LATER_ORDER = {4, 2, 3};

    public static int lookAhead(CharSequence message, int start, int currentMode) {
        if (start >= message.length()) {
            return currentMode;
        }
        // Starting costs are the latch: one codeword, or 1.25 for Base256. From a non-ASCII mode,
        // ASCII costs one codeword and every other mode costs one more.
        int[] counts = currentMode == 0 ? new int[]{0, 12, 12, 12, 12, 15} : new int[]{12, 24, 24, 24, 24, 27};
        counts[currentMode] = 0;
        int[] rounded = new int[6];
        for (int pos = start; ; pos++) {
            if (pos == message.length()) {
                roundUp(counts, rounded);
                // For example, "ABCD" from ASCII reaches this point with ASCII 4, C40 4, Text 7,
                // X12 4, EDIFACT 4 and Base256 6, and stays ASCII because a tie goes to ASCII
                // here.
                if (rounded[0] <= minExcept(rounded, 0, 0)) {
                    return 0;
                }
                for (int mode : END_ORDER) {
                    if (rounded[mode] < minExcept(rounded, mode, mode)) {
                        return mode;
                    }
                }
                return 1;
            }
            char c = message.charAt(pos);
            boolean extended = isExtended(c);
            // A digit adds half a codeword. Any other character first rounds a pending half up, so
            // a digit then 'A' gives 6, then 24.
            counts[0] = isDigit(c) ? counts[0] + 6 : (counts[0] + 11) / 12 * 12 + (extended ? 24 : 12);
            // 8 twelfths is one value at two thirds of a codeword, 16 is a shift plus a value, and
            // 32 is an Upper Shift sequence. X12 and EDIFACT charge 10/3 and 13/3, or 13/4 and
            // 17/4, for characters they can't hold.
            counts[1] += isNativeC40(c) ? 8 : extended ? 32 : 16;
            counts[2] += isNativeText(c) ? 8 : extended ? 32 : 16;
            counts[3] += isNativeX12(c) ? 8 : extended ? 52 : 40;
            counts[4] += isNativeEdifact(c) ? 9 : extended ? 51 : 39;
            counts[5] += 12;
            // No decision is made before the fourth character.
            if (pos - start < 3) {
                continue;
            }
            roundUp(counts, rounded);
            if (rounded[0] < minExcept(rounded, 0, 0)) {
                return 0;
            }
            // Base256 wins when it is cheaper than ASCII, or more than one codeword below every
            // mode except itself and ASCII.
            if (rounded[5] < rounded[0] || rounded[5] + 1 < minExcept(rounded, 5, 0)) {
                return 5;
            }
            for (int mode : LATER_ORDER) {
                if (rounded[mode] + 1 < minExcept(rounded, mode, mode)) {
                    return mode;
                }
            }
            // C40 is compared with every mode except X12, which packs triplets the same way, and
            // the two are then settled directly.
            if (rounded[1] + 1 < minExcept(rounded, 1, 3)) {
                if (rounded[1] < rounded[3]) {
                    return 1;
                }
                if (rounded[1] == rounded[3]) {
                    // X12 wins a tie when a terminator or separator comes before any character
                    // that X12 can't encode.
                    for (int i = pos + 1; i < message.length() && isNativeX12(message.charAt(i)); i++) {
                        if (isX12TermSep(message.charAt(i))) {
                            return 3;
                        }
                    }
                    return 1;
                }
            }
        }
    }

    private static void roundUp(int[] counts, int[] rounded) {
        for (int i = 0; i < counts.length; i++) {
            // Ceiling division; for example, 44 twelfths round up to 4 codewords.
            rounded[i] = (counts[i] + 11) / 12;
        }
    }

    private static int minExcept(int[] rounded, int skip, int alsoSkip) {
        // With six modes at least four remain, so MAX_VALUE is never returned.
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < rounded.length; i++) {
            if (i != skip && i != alsoSkip) {
                min = Math.min(min, rounded[i]);
            }
        }
        return min;
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    static boolean isExtended(char c) {
        return c >= 128 && c <= 255;
    }

    static boolean isNativeC40(char c) {
        return c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
    }

    static boolean isNativeText(char c) {
        return c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z');
    }

    static boolean isX12TermSep(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    static boolean isNativeX12(char c) {
        return isX12TermSep(c) || isNativeC40(c);
    }

    static boolean isNativeEdifact(char c) {
        return c >= ' ' && c <= '^';
    }
}
