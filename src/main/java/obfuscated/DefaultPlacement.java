/*
 * Keeps the module grid as a row-major byte array, where -1 means not yet placed and 0 or 1 means
 * a placed module. placeCodeword lays a codeword's eight bits around its lower right module
 * through placeBit, which wraps out-of-range positions and sets each module.
 */
package obfuscated;

import java.util.Arrays;

/**
 * Places codewords in the data area of an ECC 200 symbol, as ISO/IEC 16022 Annex F describes.
 */
public class DefaultPlacement {
    // Row and column offsets of bits 1 to 8 of a codeword's usual shape, from its lower right module.
    private static final int[] SHAPE = {-2, -2, -2, -1, -1, -2, -1, -1, -1, 0, 0, -2, 0, -1, 0, 0};

    private final CharSequence codewords;
    public final int numRows;
    public final int numCols;
    public final byte[] bits;

    /**
     * The constructor takes columns before rows, as setModule and hasBit do, while placeBit and
     * placeCodeword take the row first.
     */
    public DefaultPlacement(CharSequence codewords, int numCols, int numRows) {
        this.codewords = codewords;
        this.numCols = numCols;
        this.numRows = numRows;
        this.bits = new byte[numCols * numRows];
        Arrays.fill(this.bits, (byte) -1);
    }

    public boolean hasBit(int col, int row) {
        return bits[row * numCols + col] >= 0;
    }

    public void setModule(int col, int row, boolean bit) {
        bits[row * numCols + col] = (byte) (bit ? 1 : 0);
    }

    /**
     * Places bit 1 (most significant) to 8 of codeword pos, wrapping a module that falls outside
     * the area to the opposite edge.
     */
    public void placeBit(int row, int col, int pos, int bit) {
        if (row < 0) {
            row += numRows;
            // For example, with 10 rows, row -1 becomes 9 and the column shifts by 4 - (14 % 8) =
            // -2.
            col += 4 - ((numRows + 4) % 8);
        }
        if (col < 0) {
            col += numCols;
            row += 4 - ((numCols + 4) % 8);
        }
        // Bit 1 tests mask 128 and bit 8 tests mask 1.
        setModule(col, row, (codewords.charAt(pos) & (1 << (8 - bit))) != 0);
    }

    public void placeCodeword(int row, int col, int pos) {
        for (int bit = 1; bit <= 8; bit++) {
            // For example, at row 5 and column 3, bit 1 lands at (3, 1) and bit 8 at (5, 3).
            placeBit(row + SHAPE[2 * bit - 2], col + SHAPE[2 * bit - 1], pos, bit);
        }
    }
}
