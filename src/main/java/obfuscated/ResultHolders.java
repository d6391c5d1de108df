/*
 * Holder keeps the latest setResult value in a public field, replacing any earlier one.
 */
package obfuscated;

public final class ResultHolders {
    public static class Holder<R> implements ResultHolder<R> {
        public R result;

        public void setResult(R result) {
            this.result = result;
        }
    }
}
