/*
 * Encodes through C40Encoder after mapping each ASCII letter to its other case.
 */
package obfuscated;

/**
 * Text encodation: C40 with the cases of the letters swapped.
 */
public final class TextEncoder extends C40Encoder {
    public TextEncoder() {
        super(2);
    }

    @Override
    int encodeChar(char c, StringBuilder values) {
        boolean letter = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
        // XOR with 32 flips ASCII case: 'a' (97) becomes 'A' (65), and 'A' becomes 'a'. All other
        // characters pass through unchanged.
        return super.encodeChar(letter ? (char) (c ^ 32) : c, values);
    }
}
