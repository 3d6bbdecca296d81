/*
 * Splash entry mapped from JSON by Gson. @SerializedName binds each public field to a snake_case
 * key. Because the class has a no-argument constructor, keys missing from the JSON keep the
 * initial values: empty strings, zero numbers, and a sequence count of 1. It implements
 * Serializable so it can travel through Java serialization.
 */
package co.rendavo.android.storage.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashConfig implements Serializable {
    @SerializedName("id")
    public String id = "";

    @SerializedName("media_url")
    public String mediaUrl = "";

    @SerializedName("media_type")
    public String mediaType = "";

    @SerializedName("target_url")
    public String targetUrl = "";

    @SerializedName("start_timestamp")
    public long startTimestamp = 0;

    @SerializedName("end_timestamp")
    public long endTimestamp = 0;

    @SerializedName("display_duration")
    public long displayDuration = 0;

    @SerializedName("allow_skip_duration")
    public long allowSkipDuration = 0;

    /**
     * Starts at 1 rather than 0, so an entry with no value still counts as one showing.
     */
    @SerializedName("display_times_in_sequence")
    public int displayTimesInSequence = 1;

    @Override
    public String toString() {
        // The printed label is SplashConfigEntity, not the class name, so search logs for that
        // string.
        return "SplashConfigEntity{" +
                "id='" + id + '\'' +
                ", mediaUrl='" + mediaUrl + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", displayDuration=" + displayDuration +
                ", allowSkipDuration=" + allowSkipDuration +
                ", displayTimesInSequence=" + displayTimesInSequence +
                '}';
    }
}
