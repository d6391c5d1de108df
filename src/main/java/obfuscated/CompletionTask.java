/*
 * Runnable that converts a pending result's stored value and hands it to that result's callback.
 */
package obfuscated;

public final class CompletionTask implements Runnable {
    public final PendingResults.PendingResult pendingResult;

    public CompletionTask(PendingResults.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public void run() {
        // The pending result must be a ResultWrapper; any other type throws ClassCastException
        // here.
        ResultWrapper resultWrapper = (ResultWrapper) this.pendingResult;
        resultWrapper.callback.setResult(SafeParcelWriter.convertResult(resultWrapper.result));
    }
}
