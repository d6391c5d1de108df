/*
 * Tests AndroidParamsState loading parameters from a local JSON file through a file URL, including
 * retries after a failed read. Params arrive in the background, so the tests poll the shared
 * static params field instead of reading it right away.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidParamsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application context = RuntimeEnvironment.getApplication();
    private File json;

    @Before
    public void pointAtFile() {
        json = new File(folder.getRoot(), "params.json");
        AndroidParamsState.url = json.toURI().toString();
        AndroidParamsState.params = null;
        AndroidParamsState.attempts = 0;
    }

    @Test
    public void fetchReadsParams() throws Exception {
        Files.writeString(json.toPath(), "{\"enterp\":true,\"chnl_lst\":[\"news\"],\"android_sender_id\":\"123\",\"restore_ttl_filter\":false}");
        AndroidParamsState.fetch(context);
        AppConfig config = awaitParams();
        assertTrue(config.enterprise);
        assertEquals("news", config.channelList.getString(0));
        assertEquals("123", config.senderId);
        assertFalse(config.restoreTtlFilter);
        // Keys absent from the JSON are expected to default: firebaseAnalytics to false and
        // clearGroupOnSummaryClick to true.
        assertFalse(config.firebaseAnalytics);
        assertTrue(config.clearGroupOnSummaryClick);
    }

    @Test
    public void failedReadIsRetriedWithGrowingWait() throws Exception {
        // The file does not exist yet, so this read fails and logs the 30-second retry message.
        // The "{}" written next is what a later read is expected to find, giving no sender id.
        new ParamsFetcher(context).run();
        Files.writeString(json.toPath(), "{}");
        assertNull(awaitParams().senderId);
        assertTrue(AndroidParamsState.attempts >= 1);
        assertTrue(logged("Failed to get Android parameters, trying again in 30 seconds."));

        AndroidParamsState.params = null;
        // Starting from 7 attempts, one retry must raise the count to 8 and log a 90-second wait.
        AndroidParamsState.attempts = 7;
        new AndroidParamsRetryTask(new ParamsFetcher(context)).run();
        assertEquals(8, AndroidParamsState.attempts);
        assertNotNull(awaitParams());
        assertTrue(logged("trying again in 90 seconds."));
    }

    private static boolean logged(String text) {
        // Matching only the end of the message lets the log prefix vary.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.endsWith(text));
    }

    private static AppConfig awaitParams() throws InterruptedException {
        // Polls every 10 ms for about 5 seconds at most, then returns whatever params holds,
        // possibly null.
        for (int i = 0; i < 500 && AndroidParamsState.params == null; i++) {
            Thread.sleep(10);
        }
        return AndroidParamsState.params;
    }
}
