package reserved;

import com.google.gson.annotations.SerializedName;

/**
 * The reserved (JSON) part of the log sent when a prayer notification is shown: what triggered it
 * ("FCM" or "Alarm"), the prayer id ("date:TYPE"), the audio stream ("alarm" or "ringtone") and its
 * volume, whether the app's notifications are "on" or "off", and the prayer's sound mode.
 */
public class ReservedNotificationInfo {
    @SerializedName("source")
    private final String source;
    @SerializedName("id")
    private final String id;
    @SerializedName("stream")
    private final String stream;
    @SerializedName("volume")
    private final int volume;
    @SerializedName("notification")
    private final String notification;
    @SerializedName("sound_mode")
    private final int soundMode;

    public ReservedNotificationInfo(String source, String id, String stream, int volume, String notification, int soundMode) {
        this.source = source;
        this.id = id;
        this.stream = stream;
        this.volume = volume;
        this.notification = notification;
        this.soundMode = soundMode;
    }
}
