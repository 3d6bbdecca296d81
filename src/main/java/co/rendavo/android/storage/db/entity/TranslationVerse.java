/*
 * Maps one row of TRANSLATION_VERSE, marking a chapter and verse pair with a timestamp, and the
 * unique index on CHAPTER_ID and VERSE_ID allows one row per pair. equals and hashCode compare all
 * four fields through their getters, with canEqual keeping equality symmetric when subclasses are
 * involved.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "TRANSLATION_VERSE", indices = @Index(unique = true,value = {"CHAPTER_ID","VERSE_ID"}))
public class TranslationVerse implements Serializable {

    private static final long serialVersionUID = -4651690704524681194L;
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long id;

    @ColumnInfo(name = "CHAPTER_ID")
    private int chapterId;          // 章节号

    @ColumnInfo(name = "VERSE_ID")
    private int verseId;          // 节号

    @ColumnInfo(name = "TIMESTAMP")
    private long timestamp;

    // Ignored by Room, which uses the no-arg constructor and the setters instead.
    @Ignore
    public TranslationVerse(Long id, int chapterId, int verseId, long timestamp) {
        this.id = id;
        this.chapterId = chapterId;
        this.verseId = verseId;
        this.timestamp = timestamp;
    }

    public TranslationVerse() {
    }

    // Stricter than the unique index: two objects for the same chapter and verse differ if their
    // ids or timestamps differ, and a null id equals only another null id.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TranslationVerse)) {
            return false;
        }
        TranslationVerse other = (TranslationVerse) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Long thisId = this.getId();
        Long otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        if (this.getChapterId() != other.getChapterId()) {
            return false;
        }
        if (this.getVerseId() != other.getVerseId()) {
            return false;
        }
        return this.getTimestamp() == other.getTimestamp();
    }

    // Folds the fields with multiplier 59, counting a null id as 43; for id null, chapter 1, verse
    // 1, timestamp 0 it gives ((102*59+1)*59+1)*59 = 20952198, with int overflow wrapping for
    // larger values. The timestamp is reduced to an int by XORing its high and low 32 bits.
    @Override
    public int hashCode() {
        Long thisId = this.getId();
        int result = (((thisId == null ? 43 : thisId.hashCode()) + 59) * 59 + this.getChapterId()) * 59 + this.getVerseId();
        long thisTimestamp = this.getTimestamp();
        return result * 59 + (int) (thisTimestamp >>> 32 ^ thisTimestamp);
    }

    // Lets a subclass refuse equality with a plain TranslationVerse by overriding this check.
    protected boolean canEqual(Object other) {
        return other instanceof TranslationVerse;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public Long getId() {
        return this.id;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getVerseId() {
        return this.verseId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVerseId(int verseId) {
        this.verseId = verseId;
    }
}
