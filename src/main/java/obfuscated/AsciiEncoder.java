/*
 * Takes at most one step in the ASCII mode of the Data Matrix encoder: it writes a digit pair, a
 * latch to the mode the look-ahead picks, or one character.
 */
package obfuscated;

public final class AsciiEncoder implements Encoder {
    /**
     * Indexed by mode number, so mode 3 writes 238; entry 0 is never written because ASCII needs
     * no latch.
     */
    private static final char[] LATCHES = {0, 230, 239, 238, 240, 231};

    @Override
    public void encode(EncoderContext context) {
        char c = context.getCurrentChar();
        if (context.getRemainingCharacters() >= 2 && EncodingModes.isDigit(c) && EncodingModes.isDigit(context.message.charAt(context.pos + 1))) {
            // A digit pair takes one codeword, 130 to 229.
            context.codewords.append((char) ((c - '0') * 10 + context.message.charAt(context.pos + 1) - '0' + 130));
            // For example, "42" becomes 4*10+2+130 = 172.
            context.pos += 2;
            return;
        }
        int mode = EncodingModes.lookAhead(context.message, context.pos, 0);
        // X12 and EDIFACT are latched only where they can encode the current character.
        if (mode != 0 && (mode != 3 || EncodingModes.isNativeX12(c)) && (mode != 4 || EncodingModes.isNativeEdifact(c))) {
            context.codewords.append(LATCHES[mode]);
            context.newEncoding = mode;
            // pos is left unchanged, so the new mode's encoder starts on this same character.
            return;
        }
        if (EncodingModes.isExtended(c)) {
            // Upper Shift, then the character less 128, plus one
            context.codewords.append((char) 235).append((char) (c - 127));
        } else {
            // For example, 'A' (65) becomes 66.
            context.codewords.append((char) (c + 1));
        }
        context.pos++;
    }
}
