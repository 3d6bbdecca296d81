/*
 * Room entity for table BOOKMARKV6, with one bookmark per row: the user, a chapter-verse id, a
 * timestamp, a bookmarked flag and an int sync marker, keyed by _id. Room builds instances through
 * the implicit no-arg constructor and the getter/setter pairs. The class is Serializable, so an
 * instance can be passed whole.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "BOOKMARKV6")
public class Bookmark implements Serializable
{
    /**
     * Starts true, so a newly constructed row counts as bookmarked until setBookmarked(false) is
     * called.
     */
    @ColumnInfo(name = "BOOKMARKED")
    boolean bookmarked = true;
    @ColumnInfo(name = "CHAPTER_VERSE_ID")
    int chapterVerseId;
    /**
     * A boxed Long, so it can be null before insert; for an INTEGER PRIMARY KEY, SQLite then
     * assigns the rowid.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    /**
     * An int rather than a boolean, starting at 0 on a new instance.
     */
    @ColumnInfo(name = "IS_SYNCED_TO_SERVER")
    int isSyncedToServer;
    @ColumnInfo(name = "TIMESTAMP")
    long timestamp;
    @ColumnInfo(name = "USER_ID")
    String userId;

    private static final long serialVersionUID = -6131422921361003837L;

    public boolean getBookmarked()
    {
        return this.bookmarked;
    }

    public int getChapterVerseId()
    {
        return this.chapterVerseId;
    }

    public Long getId()
    {
        return this.id;
    }

    public int getIsSyncedToServer()
    {
        return this.isSyncedToServer;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public void setBookmarked(boolean bookmarked)
    {
        this.bookmarked = bookmarked;
    }

    public void setChapterVerseId(int chapterVerseId)
    {
        this.chapterVerseId = chapterVerseId;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsSyncedToServer(int isSyncedToServer)
    {
        this.isSyncedToServer = isSyncedToServer;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
