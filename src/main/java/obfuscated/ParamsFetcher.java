/*
 * Fetches the parameters once and reads the whole body at AndroidParamsState.url as UTF-8. It
 * parses the body as JSON into an AppConfig and stores it in AndroidParamsState.params. On an I/O
 * or parse error it starts AndroidParamsRetryTask with this fetcher on a new thread.
 */
package obfuscated;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsFetcher implements Runnable {
    public final Context context;

    public ParamsFetcher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try (InputStream in = new URL(AndroidParamsState.url).openStream()) {
            AndroidParamsState.params = new AppConfig(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            // params keeps its previous value when this fetch fails.
            new Thread(new AndroidParamsRetryTask(this)).start();
        }
    }
}
