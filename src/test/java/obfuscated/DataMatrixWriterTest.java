package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

import org.junit.Test;

public class DataMatrixWriterTest {
    private final DataMatrixWriter writer = new DataMatrixWriter();

    @Test
    public void encodedMessagesReadBack() throws Exception {
        for (String message : new String[]{"A", "Hello, World!", "0123456789", "https://example.com/a?b=c&d=e"}) {
            BitMatrix scaled = writer.encode(message, BarcodeFormat.DATA_MATRIX, 120, 120, null);
            assertEquals(120, scaled.getWidth());
            assertEquals(message, read(scaled));
        }
    }

    @Test
    public void mixedTextReadsBack() throws Exception {
        assertSymbol("Item 42: café, 3 x \"Größe M\" @ 9.99\r\n", null, 26, 26);
    }

    @Test
    public void digitPairsTakeOneCodewordEach() throws Exception {
        assertSymbol("12345678901234567890", null, 32, 8);
    }

    @Test
    public void upperCaseTakesC40() throws Exception {
        assertSymbol("ABCDEFGHIJKLMNOPQRSTUVWXYZ", null, 20, 20);
    }

    @Test
    public void lowerCaseTakesText() throws Exception {
        assertSymbol("abcdefghijklmnopqrstuvwxyz", null, 20, 20);
    }

    @Test
    public void separatedUpperCaseTakesX12() throws Exception {
        assertSymbol("ABC>DEF*GHI>JKL*MNO\r", null, 26, 12);
    }

    @Test
    public void punctuatedTextTakesEdifact() throws Exception {
        assertSymbol(".A.B.C.D.E.F.G.H.I.J.K.L", null, 20, 20);
    }

    @Test
    public void bytesAbove127TakeBase256() throws Exception {
        assertSymbol("\u00e9\u00e8\u00ea\u00eb\u00fc\u00f6\u00e4\u00df", null, 32, 8);
    }

    @Test
    public void macro05HeaderAndTrailerTakeOneCodeword() throws Exception {
        assertSymbol("[)>\u001E05\u001D12345678901234567890\u001E\u0004", null, 16, 16);
    }

    @Test
    public void shapeHintChoosesSquareOrRectangle() throws Exception {
        assertSymbol("12345678901234567890", Map.of(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE), 16, 16);
        assertSymbol("ABCDEFGHIJKLMNOPQRSTUVWXYZ", Map.of(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_RECTANGLE), 36, 12);
    }

    @Test
    public void refusedInputs() {
        assertThrows(IllegalArgumentException.class, () -> writer.encode("", BarcodeFormat.DATA_MATRIX, 0, 0, null));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("A", BarcodeFormat.QR_CODE, 0, 0, null));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("A", BarcodeFormat.DATA_MATRIX, -1, 0, null));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("\u00e9".repeat(1600), BarcodeFormat.DATA_MATRIX, 0, 0, null));
    }

    private void assertSymbol(String message, Map<EncodeHintType, ?> hints, int width, int height) throws Exception {
        BitMatrix symbol = writer.encode(message, BarcodeFormat.DATA_MATRIX, 0, 0, hints);
        assertEquals(width + "x" + height, symbol.getWidth() + "x" + symbol.getHeight());
        assertEquals(message, read(symbol));
    }

    private static String read(BitMatrix matrix) throws Exception {
        int margin = 4;
        int width = matrix.getWidth() + 2 * margin;
        int height = matrix.getHeight() + 2 * margin;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean black = x >= margin && y >= margin && x < width - margin && y < height - margin && matrix.get(x - margin, y - margin);
                pixels[y * width + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        return new DataMatrixReader().decode(bitmap, Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
