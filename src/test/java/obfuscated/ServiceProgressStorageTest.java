/*
 * Checks three small Android helpers under Robolectric. The intent timeout watchdog logs the late
 * intent's action and stops its service. RequestScheduler delivers progress through the given
 * Handler instead of calling back inline. StorageHelper creates the named database file at version
 * 20121101.
 */
package obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceProgressStorageTest {
    @Test
    public void watchdogLogsActionAndStopsService() {
        EnhancedIntentService service = Robolectric.setupService(EnhancedIntentService.class);
        // Calling run() directly tests the timeout action alone, without any scheduling.
        new IntentTimeoutWatchdog(service, new Intent("app.SYNC")).run();
        assertEquals("Service took too long to process intent: app.SYNC App may get closed.", ShadowLog.getLogsForTag("EnhancedIntentService").get(0).msg);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void progressArrivesOnHandlerLooper() {
        long[] progress = new long[2];
        new RequestScheduler(new Handler(Looper.getMainLooper())).reportProgress((offset, length) -> {
            progress[0] = offset;
            progress[1] = length;
        }, 5, 10);
        // Still zero, because the callback is only posted to the main looper and runs once the
        // looper is idled below.
        assertEquals(0, progress[1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new long[]{5, 10}, progress);
    }

    @Test
    public void storageOpensNamedDatabaseAtItsVersion() {
        StorageHelper helper = new StorageHelper(RuntimeEnvironment.getApplication(), "store.db");
        // Opening the database for writing creates its file, which the next line checks.
        assertEquals(20121101, helper.getWritableDatabase().getVersion());
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("store.db").exists());
    }
}
