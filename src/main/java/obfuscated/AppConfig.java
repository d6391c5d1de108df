/*
 * Builds app settings from a JSON object, keeping the object and copying selected keys into
 * inherited Params fields. Missing keys fall back to defaults: enterprise and firebaseAnalytics
 * false, restoreTtlFilter and clearGroupOnSummaryClick true, senderId null, channelList null.
 */
package obfuscated;

import org.json.JSONObject;

public final class AppConfig extends AndroidParamsState.Params {
    public final JSONObject json;

    public AppConfig(JSONObject json) {
        super();
        this.json = json;
        this.enterprise = json.optBoolean("enterp", false);
        this.json.optBoolean("use_email_auth", false);
        this.channelList = json.optJSONArray("chnl_lst");
        this.firebaseAnalytics = json.optBoolean("fba", false);
        this.restoreTtlFilter = json.optBoolean("restore_ttl_filter", true);
        super.senderId = json.optString("android_sender_id", null);
        this.clearGroupOnSummaryClick = json.optBoolean("clear_group_on_summary_click", true);
    }
}
