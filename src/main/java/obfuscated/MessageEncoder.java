/*
 * Appends a run of message characters to the codewords as one length-prefixed block. The block's
 * start is kept in buffer slot 0. Each character is then shifted by an offset that depends on its
 * position.
 */
package obfuscated;

public final class MessageEncoder implements Encoder {
    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        // This slot holds the length header. It stays 0 unless a length is written below.
        buffer.append((char) 0);
        while (context.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar());
            context.pos++;
            // The run continues only while lookAhead returns 5. Otherwise the mode is switched to
            // 0 and the loop stops.
            if (EncodingModes.lookAhead(context.message, context.pos, 5) != 5) {
                context.newEncoding = 0;
                break;
            }
        }
        int codewordsCount = buffer.length() - 1;
        // The added 1 counts the header slot.
        int currentSize = context.getCodewordCount() + codewordsCount + 1;
        context.updateSymbolInfo(currentSize);
        boolean mustPad = (context.symbolInfo.dataCapacity - currentSize) > 0;
        if (context.hasMoreCharacters() || mustPad) {
            if (codewordsCount <= 249) {
                buffer.setCharAt(0, (char) codewordsCount);
            } else if (codewordsCount <= 1555) {
                // Example: 300 codewords become header 250 (300/250 + 249) followed by 50 (300 %
                // 250).
                buffer.setCharAt(0, (char) ((codewordsCount / 250) + 249));
                buffer.insert(1, (char) (codewordsCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + codewordsCount);
            }
        }
        for (int i = 0, c = buffer.length(); i < c; i++) {
            // Add a position-dependent pseudo-random offset to each codeword, wrapping once past 255
            int value = buffer.charAt(i) + ((149 * (context.getCodewordCount() + 1)) % 255) + 1;
            if (value > 255) {
                value -= 256;
            }
            context.codewords.append((char) value);
        }
    }
}
