package reserved;

import com.google.gson.annotations.SerializedName;

/**
 * The reserved (JSON) part of the log sent when a prayer-time push arrives: where it came from
 * ("FCM"), the prayer id ("date:TYPE") and how late it was shown, in ms after the prayer time
 * (0 when no notification was shown).
 */
public class ReservedFcmInfo {
    @SerializedName("source")
    private final String source;
    @SerializedName("id")
    private final String id;
    @SerializedName("duration")
    private final long duration;

    public ReservedFcmInfo(String source, String id, long duration) {
        this.source = source;
        this.id = id;
        this.duration = duration;
    }
}
