/*
 * Groups EDIFACT values four at a time into three codewords. At the end of a run it chooses
 * between an explicit unlatch and a silent return to ASCII. encode fills values from the message
 * and flushes each full group through writeGroup, which packs up to four six-bit values and
 * empties the buffer.
 */
package obfuscated;

/**
 * EDIFACT encodation: characters 32 to 94 as six-bit values, four to three codewords.
 */
public final class EdifactEncoder implements Encoder {
    @Override
    public void encode(EncoderContext context) {
        StringBuilder values = new StringBuilder();
        while (context.hasMoreCharacters() && EncodingModes.isNativeEdifact(context.getCurrentChar())) {
            // The low six bits are the EDIFACT value; for example, 'A' (65) gives 1.
            values.append((char) (context.getCurrentChar() & 63));
            context.pos++;
            if (values.length() == 4) {
                writeGroup(context, values);
                // The look-ahead runs only after a group is written, so the mode is left only
                // between groups.
                if (EncodingModes.lookAhead(context.message, context.pos, 4) != 4) {
                    break;
                }
            }
        }
        // With at most two codewords left in the symbol, the reader returns to ASCII by itself,
        // so what remains goes there when it fits; otherwise the unlatch value ends the mode.
        int restStart = context.pos - values.length();
        int asciiCodewords = 0;
        // Counting stops once the total passes 2, since only whether it fits in two codewords
        // matters.
        for (int i = restStart; i < context.pos + context.getRemainingCharacters() && asciiCodewords <= 2; i++) {
            asciiCodewords += EncodingModes.isExtended(context.message.charAt(i)) ? 2 : 1;
        }
        int count = context.getCodewordCount();
        if (asciiCodewords <= 2) {
            context.updateSymbolInfo(count + asciiCodewords);
        }
        if (asciiCodewords <= 2 && context.symbolInfo.dataCapacity - count <= 2) {
            // Rewinds over the buffered values so they are encoded again in ASCII and no unlatch
            // is written.
            context.pos = restStart;
        } else {
            writeGroup(context, values.append((char) 31));
        }
        context.newEncoding = 0;
    }

    private static void writeGroup(EncoderContext context, StringBuilder values) {
        int bits = 0;
        for (int i = 0; i < 4; i++) {
            // For example, "ABCD" gives 1, 2, 3, 4, which is bits 000001 000010 000011 000100,
            // written as 4, 32 and 196.
            bits = bits << 6 | (i < values.length() ? values.charAt(i) : 0);
        }
        // This writes ceil(length*6/8) codewords: 1 value gives 1, 2 values give 2, and 3 or 4
        // values give 3.
        for (int i = 0; i < (values.length() * 6 + 7) / 8; i++) {
            context.codewords.append((char) ((bits >> (16 - 8 * i)) & 255));
        }
        values.setLength(0);
    }
}
