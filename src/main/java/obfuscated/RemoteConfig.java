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
            int adjustedMeasurementEnabledState,
            EnumSet<ConfigFlag> detailedDebugFragments,
            Map<String, Map<String, Entry>> streams,
            boolean enabledStreamsDisabledFragments,
            ConfigPolicy googleMeasurementSystemHealthLogging,
            String installationAuthAttribution,
            String installationId,
            boolean useEmailAuth,
            boolean collectionDeactivated,
            JSONArray  featureNameEnableStates,
            String fcmSenderId,
            boolean isNotifierDisabled) {
        // Fields take their values by parameter position, not by name: policy comes from
        // googleMeasurementSystemHealthLogging and mode from adjustedMeasurementEnabledState.
        this.enabled = enabled;
        policy = googleMeasurementSystemHealthLogging;
        mode = adjustedMeasurementEnabledState;
        fallback = enabledStreamsDisabledFragments;
        flags = detailedDebugFragments;
        // autoDownload receives useEmailAuth and emailAuth receives collectionDeactivated, so
        // match callers to these fields by position.
        autoDownload = useEmailAuth;
        this.emailAuth = collectionDeactivated;
        this.channels = featureNameEnableStates;
        senderId = fcmSenderId;
    }

    public static class Entry {
        public String name;
        public String url;

        /**
         * An entry holds only the folder name and the folder URL.
         */
        public Entry(String folderName, String folderUrl, Uri fileUri, int[] fileVersions) {
            this.name = folderName;
            this.url = folderUrl;
        }
    }
}
