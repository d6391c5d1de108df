package obfuscated;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.lang.reflect.Array;
import java.util.Map;

public final class DataMatrixWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(format)));
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "" + height);
        }
        SymbolShapeHint symbolShapeHint = SymbolShapeHint.FORCE_NONE;
        Dimension maxSize = null;
        Dimension minSize;
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                symbolShapeHint = requestedShape;
            }
            minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        } else {
            minSize = null;
        }
        Encoder[] encoders = {new AsciiEncoder(), new C40Encoder(), new TextEncoder(), new X12Encoder(), new EdifactEncoder(), new MessageEncoder()};
        EncoderContext context = new EncoderContext(contents);
        context.shape = symbolShapeHint;
        context.minSize = minSize;
        context.maxSize = maxSize;
        if (contents.startsWith("[)>\u001E05\u001D") && contents.endsWith("\u001E\u0004")) {
            context.codewords.append((char) 236);
            context.setSkipAtEnd(2);
            context.pos += 7;
        } else if (contents.startsWith("[)>\u001E06\u001D") && contents.endsWith("\u001E\u0004")) {
            context.codewords.append((char) 237);
            context.setSkipAtEnd(2);
            context.pos += 7;
        }
        int encodingMode = 0;
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encode(context);
            int newEncoding = context.newEncoding;
            if (newEncoding >= 0) {
                context.newEncoding = -1;
                encodingMode = newEncoding;
            }
        }
        int codewordCount = context.getCodewordCount();
        context.updateSymbolInfo();
        int dataCapacity = context.symbolInfo.dataCapacity;
        if (codewordCount < dataCapacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.codewords.append('\u00fe');
        }
        StringBuilder codewords = context.getCodewords();
        if (codewords.length() < dataCapacity) {
            codewords.append('\u0081');
        }
        // pad the remaining capacity with pseudo-random pad codewords
        while (codewords.length() < dataCapacity) {
            int padCodeword = (codewords.length() + 1) * 149 % 253 + 1 + 129;
            if (padCodeword > 254) {
                padCodeword -= 254;
            }
            codewords.append((char) padCodeword);
        }
        String encoded = context.getCodewords().toString();
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), symbolShapeHint, minSize, maxSize, true);
        String withErrorCorrection = ErrorCorrection.addErrorCorrection(encoded, symbolInfo);
        DefaultPlacement placement = new DefaultPlacement(withErrorCorrection, symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int row = 4;
        int col = 0;
        int pos = 0;
        while (true) {
            int numRows = placement.numRows;
            int nextPos;
            if (row == numRows && col == 0) {
                nextPos = pos + 1;
                numRows--;
                placement.placeBit(numRows, 0, pos, 1);
                placement.placeBit(placement.numRows - 1, 1, pos, 2);
                placement.placeBit(placement.numRows - 1, 2, pos, 3);
                placement.placeBit(0, placement.numCols - 2, pos, 4);
                placement.placeBit(0, placement.numCols - 1, pos, 5);
                placement.placeBit(1, placement.numCols - 1, pos, 6);
                placement.placeBit(2, placement.numCols - 1, pos, 7);
                placement.placeBit(3, placement.numCols - 1, pos, 8);
            } else {
                nextPos = pos;
            }
            numRows = placement.numRows;
            if (row == numRows - 2 && col == 0 && placement.numCols % 4 != 0) {
                numRows -= 3;
                placement.placeBit(numRows, 0, nextPos, 1);
                placement.placeBit(placement.numRows - 2, 0, nextPos, 2);
                placement.placeBit(placement.numRows - 1, 0, nextPos, 3);
                placement.placeBit(0, placement.numCols - 4, nextPos, 4);
                placement.placeBit(0, placement.numCols - 3, nextPos, 5);
                placement.placeBit(0, placement.numCols - 2, nextPos, 6);
                placement.placeBit(0, placement.numCols - 1, nextPos, 7);
                placement.placeBit(1, placement.numCols - 1, nextPos, 8);
                nextPos++;
            }
            numRows = placement.numRows;
            if (row == numRows - 2 && col == 0 && placement.numCols % 8 == 4) {
                numRows -= 3;
                placement.placeBit(numRows, 0, nextPos, 1);
                placement.placeBit(placement.numRows - 2, 0, nextPos, 2);
                placement.placeBit(placement.numRows - 1, 0, nextPos, 3);
                placement.placeBit(0, placement.numCols - 2, nextPos, 4);
                placement.placeBit(0, placement.numCols - 1, nextPos, 5);
                placement.placeBit(1, placement.numCols - 1, nextPos, 6);
                placement.placeBit(2, placement.numCols - 1, nextPos, 7);
                placement.placeBit(3, placement.numCols - 1, nextPos, 8);
                nextPos++;
            }
            numRows = placement.numRows;
            if (row == numRows + 4 && col == 2 && placement.numCols % 8 == 0) {
                numRows--;
                placement.placeBit(numRows, 0, nextPos, 1);
                placement.placeBit(placement.numRows - 1, placement.numCols - 1, nextPos, 2);
                placement.placeBit(0, placement.numCols - 3, nextPos, 3);
                placement.placeBit(0, placement.numCols - 2, nextPos, 4);
                placement.placeBit(0, placement.numCols - 1, nextPos, 5);
                placement.placeBit(1, placement.numCols - 3, nextPos, 6);
                placement.placeBit(1, placement.numCols - 2, nextPos, 7);
                placement.placeBit(1, placement.numCols - 1, nextPos, 8);
                nextPos++;
            }
            // sweep up and to the right
            do {
                if (row < placement.numRows && col >= 0 && !placement.hasBit(col, row)) {
                    placement.placeCodeword(row, col, nextPos);
                    nextPos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < placement.numCols);
            row++;
            col += 3;
            // sweep down and to the left
            do {
                if (row >= 0 && col < placement.numCols && !placement.hasBit(col, row)) {
                    placement.placeCodeword(row, col, nextPos);
                    nextPos++;
                }
                row += 2;
                col -= 2;
            } while (row < placement.numRows && col >= 0);
            row += 3;
            col++;
            numRows = placement.numRows;
            if (row >= numRows) {
                int numCols = placement.numCols;
                if (col >= numCols) {
                    if (!placement.hasBit(numCols - 1, numRows - 1)) {
                        placement.setModule(placement.numCols - 1, placement.numRows - 1, true);
                        placement.setModule(placement.numCols - 2, placement.numRows - 2, true);
                    }
                    int symbolWidth = symbolInfo.getSymbolWidth();
                    int symbolHeight = symbolInfo.getSymbolHeight();
                    int[] dimensions = new int[2];
                    int matrixWidth = symbolInfo.getMatrixWidth();
                    int matrixHeight = symbolInfo.getMatrixHeight();
                    dimensions[0] = matrixHeight;
                    dimensions[1] = matrixWidth;
                    byte[][] matrix = (byte[][]) Array.newInstance(byte.class, dimensions);
                    int matrixY = 0;
                    for (int symbolY = 0; symbolY < symbolHeight; symbolY++) {
                        if (symbolY % symbolInfo.regionHeight == 0) {
                            int matrixX = 0;
                            for (int x = 0; x < symbolInfo.getMatrixWidth(); x++) {
                                int module = x % 2 == 0 ? 1 : 0;
                                matrix[matrixY][matrixX] = (byte) module;
                                matrixX++;
                            }
                            matrixY++;
                        }
                        int matrixX = 0;
                        for (int symbolX = 0; symbolX < symbolWidth; symbolX++) {
                            if (symbolX % symbolInfo.regionWidth == 0) {
                                matrix[matrixY][matrixX] = 1;
                                matrixX++;
                            }
                            int module = placement.bits[placement.numCols * symbolY + symbolX] == 1 ? 1 : 0;
                            matrix[matrixY][matrixX] = (byte) module;
                            matrixX++;
                            int regionWidth = symbolInfo.regionWidth;
                            if (symbolX % regionWidth == regionWidth - 1) {
                                int edge = symbolY % 2 == 0 ? 1 : 0;
                                matrix[matrixY][matrixX] = (byte) edge;
                                matrixX++;
                            }
                        }
                        matrixY++;
                        int regionHeight = symbolInfo.regionHeight;
                        if (symbolY % regionHeight == regionHeight - 1) {
                            int edgeX = 0;
                            for (int x = 0; x < symbolInfo.getMatrixWidth(); x++) {
                                matrix[matrixY][edgeX] = 1;
                                edgeX++;
                            }
                            matrixY++;
                        }
                    }
                    int outputWidth = Math.max(width, matrixWidth);
                    int outputHeight = Math.max(height, matrixHeight);
                    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
                    int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
                    int topPadding = (outputHeight - matrixHeight * multiple) / 2;
                    BitMatrix bitMatrix;
                    if (height >= matrixHeight && width >= matrixWidth) {
                        bitMatrix = new BitMatrix(width, height);
                    } else {
                        bitMatrix = new BitMatrix(matrixWidth, matrixHeight);
                        topPadding = 0;
                        leftPadding = 0;
                    }
                    bitMatrix.clear();
                    int inputY = 0;
                    while (inputY < matrixHeight) {
                        int outputX = leftPadding;
                        int inputX = 0;
                        while (inputX < matrixWidth) {
                            if (matrix[inputY][inputX] == 1) {
                                bitMatrix.setRegion(outputX, topPadding, multiple, multiple);
                            }
                            inputX++;
                            outputX += multiple;
                        }
                        inputY++;
                        topPadding += multiple;
                    }
                    return bitMatrix;
                }
            }
            pos = nextPos;
        }
    }
}
