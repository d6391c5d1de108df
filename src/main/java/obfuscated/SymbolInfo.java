/*
 * Wraps a zxing DataMatrix SymbolInfo. Data capacity and region sizes are copied into fields once,
 * while the four size getters read the wrapped symbol on every call. Instances come only from
 * lookup, because the constructor is private.
 */
package obfuscated;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * A symbol size of zxing's table. The symbol width and height count the data modules only; the
 * matrix width and height count the whole symbol with its alignment patterns.
 */
public final class SymbolInfo {
    final com.google.zxing.datamatrix.encoder.SymbolInfo symbol;
    public final int dataCapacity;
    public final int regionWidth;
    public final int regionHeight;

    private SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo symbol) {
        this.symbol = symbol;
        this.dataCapacity = symbol.getDataCapacity();
        this.regionWidth = symbol.matrixWidth;
        this.regionHeight = symbol.matrixHeight;
    }

    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape, Dimension minSize, Dimension maxSize, boolean fail) {
        com.google.zxing.datamatrix.encoder.SymbolInfo symbol = com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords, shape, minSize, maxSize, fail);
        // When zxing finds no fitting size and returns null, that null is passed through rather
        // than wrapped.
        return symbol == null ? null : new SymbolInfo(symbol);
    }

    public int getSymbolWidth() {
        return symbol.getSymbolDataWidth();
    }

    public int getSymbolHeight() {
        return symbol.getSymbolDataHeight();
    }

    public int getMatrixWidth() {
        return symbol.getSymbolWidth();
    }

    public int getMatrixHeight() {
        return symbol.getSymbolHeight();
    }
}
