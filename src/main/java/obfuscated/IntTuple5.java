/*
 * A final class whose one constructor takes five ints.
 */
package obfuscated;

public final class IntTuple5 {
    public IntTuple5(int errorCorrectionLevel, int errorCorrectionCodewordsCount, int matrixHeight, int minWidth, int maxWidth) {
    }
}
