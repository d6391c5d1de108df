/*
 * Static state for the remote parameters: fetch starts a thread running ParamsFetcher, which reads
 * url and stores the parsed result in params.
 */
package obfuscated;

import android.content.Context;

import org.json.JSONArray;

public final class AndroidParamsState {
    public static int attempts;
    // Where the params JSON is read from.
    public static String url = "http://localhost/android_params.js";
    /**
     * Stays null until a fetch succeeds.
     */
    public static AppConfig params;

    public static void fetch(Context context) {
        // Each call starts one more thread.
        new Thread(new ParamsFetcher(context)).start();
    }

    public static class Params {
        public boolean enterprise;
        public JSONArray channelList;
        public boolean firebaseAnalytics;
        public boolean restoreTtlFilter;
        public String senderId;
        public boolean clearGroupOnSummaryClick;
    }
}
