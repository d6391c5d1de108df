/*
 * Handler bound to the given looper that dispatches client messages. What 1 runs the connected
 * callback, what 2 runs the timeout callback, and any other id is logged as a warning.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GoogleApiClientHandler extends Handler {
    public GoogleApiClientImpl client;

    public GoogleApiClientHandler(GoogleApiClientImpl googleApiClientImpl, Looper looper) {
        super(looper);
        this.client = googleApiClientImpl;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            GoogleApiClientImpl.onConnected(this.client);
        } else if (what != 2) {
            // Capacity 31 fits the 20-character prefix plus up to 11 characters of an int, such as
            // -2147483648.
            StringBuilder sb = new StringBuilder(31);
            sb.append("Unknown message id: ");
            sb.append(what);
            Log.w("GoogleApiClientImpl", sb.toString());
        } else {
            GoogleApiClientImpl.onTimeout(this.client);
        }
    }
}
