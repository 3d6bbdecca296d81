package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One synced Quran bookmark of BookmarkListResult: the verse it marks and when it changed.
 */
public class BookmarkListBean implements Serializable {

    @SerializedName("chap_verse_id")
    private int chapVerseId;

    @SerializedName("mtime")
    private long mtime;

    public int getChapVerseId() {
        return chapVerseId;
    }

    public long getMtime() {
        return mtime;
    }
}
