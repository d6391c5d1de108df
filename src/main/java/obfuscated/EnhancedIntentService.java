/*
 * A Service that refuses binding by returning null and stops itself from handleTimeout.
 */
package obfuscated;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EnhancedIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void handleTimeout() {
        stopSelf();
    }
}
