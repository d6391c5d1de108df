/*
 * Appends ECC 200 error-correction codewords to the data codewords through ZXing, sized for the
 * chosen symbol.
 */
package obfuscated;

public final class ErrorCorrection {
    public static String addErrorCorrection(String codewords, SymbolInfo symbolInfo) {
        return com.google.zxing.datamatrix.encoder.ErrorCorrection.encodeECC200(codewords, symbolInfo.symbol);
    }
}
