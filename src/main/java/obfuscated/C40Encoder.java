/*
 * Packs a run of characters into triplets, two codewords for every three values, then unlatches
 * back to ASCII. encode passes characters through encodeChar until the mode can't take one, or
 * until the look-ahead, checked at each triplet boundary, prefers another mode. It then trims or
 * pads the last triplet, packs all triplets, and grows the symbol size to decide whether an
 * unlatch is needed.
 */
package obfuscated;

/**
 * C40 encodation: three values of 0 to 39 in two codewords. Text and X12 pack the same way with
 * their own character values.
 */
public class C40Encoder implements Encoder {
    /**
     * Mode number from EncodingModes, compared with the look-ahead; the no-argument constructor
     * uses 1 (C40).
     */
    private final int mode;

    public C40Encoder() {
        this(1);
    }

    C40Encoder(int mode) {
        this.mode = mode;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder values = new StringBuilder();
        // encodeChar appends inside the condition, so a character it returns 0 for adds nothing
        // and pos stays on it.
        while (context.hasMoreCharacters() && encodeChar(context.getCurrentChar(), values) > 0) {
            context.pos++;
            if (values.length() % 3 == 0 && EncodingModes.lookAhead(context.message, context.pos, mode) != mode) {
                break;
            }
        }
        // A last triplet short of one value is padded with Shift 1 (C40 and Text only); the
        // characters of any other unfinished triplet go back to ASCII.
        while (values.length() % 3 == 1 || (mode == 3 && values.length() % 3 == 2)) {
            // For example, "ABCD" gives 14, 15, 16, 17; the lone 17 is removed and pos steps back,
            // so 'D' goes to ASCII.
            context.pos--;
            values.setLength(values.length() - encodeChar(context.getCurrentChar(), new StringBuilder()));
        }
        if (values.length() % 3 == 2) {
            values.append((char) 0);
        }
        for (int i = 0; i < values.length(); i += 3) {
            // The base-40 value plus one is at most 64000 and is written high byte first; for
            // example, "AB" gives 14, 15 and pad 0, so 23001, written as codewords 89 and 217.
            int packed = 1600 * values.charAt(i) + 40 * values.charAt(i + 1) + values.charAt(i + 2) + 1;
            context.codewords.append((char) (packed / 256)).append((char) (packed % 256));
        }
        context.updateSymbolInfo();
        // When the data ends exactly at the symbol's capacity the unlatch is left out; otherwise
        // 254 returns the reader to ASCII.
        if (context.hasMoreCharacters() || context.getCodewordCount() < context.symbolInfo.dataCapacity) {
            context.codewords.append((char) 254);
        }
        context.newEncoding = 0;
    }

    /**
     * Appends the character's values and returns how many; 0 where the mode can't encode it.
     */
    int encodeChar(char c, StringBuilder values) {
        int before = values.length();
        if (c == ' ') {
            values.append((char) 3);
        } else if (EncodingModes.isDigit(c)) {
            values.append((char) (c - '0' + 4));
        } else if (c >= 'A' && c <= 'Z') {
            values.append((char) (c - 'A' + 14));
        } else if (c < ' ') {
            values.append((char) 0).append(c);
        } else if (c <= '/') {
            // Punctuation is split into three runs after shift value 1: '!' to '/' become 0 to 14,
            // ':' to '@' become 15 to 21 and '[' to '_' become 22 to 26. Characters from '`' to
            // 127 become 0 to 31 after shift value 2.
            values.append((char) 1).append((char) (c - '!'));
        } else if (c <= '@') {
            values.append((char) 1).append((char) (c - ':' + 15));
        } else if (c <= '_') {
            values.append((char) 1).append((char) (c - '[' + 22));
        } else if (c < 128) {
            values.append((char) 2).append((char) (c - '`'));
        } else {
            // Upper Shift, then the character less 128
            values.append((char) 1).append((char) 30);
            // The recursion adds the values of the low seven bits; for example, 193 yields 1, 30,
            // 14. The method returns 3 because before was taken ahead of all appends.
            encodeChar((char) (c - 128), values);
        }
        return values.length() - before;
    }
}
