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
        int i = message.what;
        if (i == 1) {
            GoogleApiClientImpl.onConnected(this.client);
        } else if (i != 2) {
            StringBuilder sb = new StringBuilder(31);
            sb.append("Unknown message id: ");
            sb.append(i);
            Log.w("GoogleApiClientImpl", sb.toString());
        } else {
            GoogleApiClientImpl.onTimeout(this.client);
        }
    }
}
