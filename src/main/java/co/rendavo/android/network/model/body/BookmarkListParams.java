package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bookmark of a {@link BookmarkAddParams} request: the verse, when it changed and whether it is
 * bookmarked (1) or not (0).
 */
public class BookmarkListParams implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("chap_verse_id")
    private int chapVerseId;

    @SerializedName("mtime")
    private long mtime;

    @SerializedName("status")
    private int status;

    public int getChapVerseId() {
        return chapVerseId;
    }

    public void setChapVerseId(int chapVerseId) {
        this.chapVerseId = chapVerseId;
    }

    public long getMtime() {
        return mtime;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
