/*
 * Barcode encoder contract: renders contents in a format at a requested size, with optional hints,
 * as a BitMatrix.
 */
package obfuscated;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface Writer {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints);
}
