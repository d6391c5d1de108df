/*
 * Holds remote configuration in public mutable fields that the constructor fills. Only enabled,
 * policy, mode, fallback, flags, autoDownload, emailAuth, channels and senderId are stored. flags
 * and channels are assigned by reference, so later changes the caller makes to them show through
 * here.
 */
package obfuscated;

import android.net.Uri;

import java.util.EnumSet;
import java.util.Map;

import org.json.JSONArray;

public final class RemoteConfig {
    public boolean enabled;
    public ConfigPolicy policy;
    public int mode;
    public boolean fallback;
    public EnumSet<ConfigFlag> flags;
    public boolean autoDownload;
    public boolean emailAuth;
    public JSONArray channels;
    public String senderId;

    public RemoteConfig(
            boolean enabled,
            String host,
            boolean debugMode,
            int mode,
            EnumSet<ConfigFlag> flags,
            Map<String, Map<String, Entry>> streams,
            boolean fallback,
            ConfigPolicy policy,
            String installationAuthAttribution,
            String installationId,
            boolean autoDownload,
            boolean emailAuth,
            JSONArray channels,
            String senderId,
            boolean isNotifierDisabled) {
        this.enabled = enabled;
        this.policy = policy;
        this.mode = mode;
        this.fallback = fallback;
        this.flags = flags;
        this.autoDownload = autoDownload;
        this.emailAuth = emailAuth;
        this.channels = channels;
        this.senderId = senderId;
    }

    /**
     * A named folder entry. It keeps the folder name as name and the folder URL as url.
     */
    public static class Entry {
        public String name;
        public String url;

        /**
         * The Uri and version arguments are not stored in any field.
         */
        public Entry(String folderName, String folderUrl, Uri fileUri, int[] fileVersions) {
            this.name = folderName;
            this.url = folderUrl;
        }
    }
}
