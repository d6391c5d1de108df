/*
 * Runnable that logs a warning naming the intent's action, then tells the service to handle the
 * timeout.
 */
package obfuscated;

import android.content.Intent;
import android.util.Log;

public final class IntentTimeoutWatchdog implements Runnable {
    public Intent intent;
    public EnhancedIntentService service;

    public IntentTimeoutWatchdog(EnhancedIntentService enhancedIntentService, Intent intent) {
        this.service = enhancedIntentService;
        this.intent = intent;
    }

    @Override
    public final void run() {
        String action = this.intent.getAction();
        // The 61 equals the combined length of the two fixed strings appended around the action.
        StringBuilder sb = new StringBuilder(StringHelper.capacityFor(action, 61));
        sb.append("Service took too long to process intent: ");
        sb.append(action);
        sb.append(" App may get closed.");
        Log.w("EnhancedIntentService", sb.toString());
        this.service.handleTimeout();
    }
}
