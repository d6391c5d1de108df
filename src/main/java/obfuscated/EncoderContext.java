/*
 * Mutable state shared by the mode encoders: the message, the cursor pos, the codewords so far,
 * the mode to switch to and the symbol size chosen so far. Encoders read the character at pos,
 * append codewords and set newEncoding. updateSymbolInfo grows the symbol to fit the codeword
 * count.
 */
package obfuscated;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String message;
    public final StringBuilder codewords;
    public int pos;
    /**
     * Holds -1 until an encoder asks for a switch, then the mode number from EncodingModes.
     */
    public int newEncoding = -1;
    public SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    public Dimension minSize;
    public Dimension maxSize;
    public SymbolInfo symbolInfo;
    private int skipAtEnd;

    public EncoderContext(String message) {
        // Rejects anything outside ISO-8859-1 up front, so every char the encoders see is at most
        // 255.
        if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(message)) {
            throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
        }
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public void setSkipAtEnd(int count) {
        this.skipAtEnd = count;
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public StringBuilder getCodewords() {
        return codewords;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public boolean hasMoreCharacters() {
        // The last skipAtEnd characters are hidden from both checks; for example, length 10 with
        // skipAtEnd 2 stops at pos 8.
        return pos < message.length() - skipAtEnd;
    }

    public int getRemainingCharacters() {
        return message.length() - skipAtEnd - pos;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    public void updateSymbolInfo(int codewordCount) {
        // A new size is looked up only when none is set or the count no longer fits, so the symbol
        // never shrinks unless resetSymbolInfo is called.
        if (symbolInfo == null || codewordCount > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(codewordCount, shape, minSize, maxSize, true);
        }
    }

    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
