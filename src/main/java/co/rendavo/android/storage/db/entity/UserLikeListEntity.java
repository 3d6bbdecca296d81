package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A user who liked a card, kept locally for the card's like list.
 * Its columns are those of the USER_LIKE_LIST_ENTITY table as UserLikeListEntityDao reads and writes them.
 */
@Entity(tableName = "USER_LIKE_LIST_ENTITY")
public class UserLikeListEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "USER_ID")
    String userId;
    @ColumnInfo(name = "M_TIME")
    long mTime;
    @ColumnInfo(name = "UNIQUE_CARD_ID")
    String uniqueCardId;

    public UserLikeListEntity() {
    }

    @Ignore
    public UserLikeListEntity(Long id, String userId, long mTime, String uniqueCardId) {
        this.id = id;
        this.userId = userId;
        this.mTime = mTime;
        this.uniqueCardId = uniqueCardId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getMTime() {
        return mTime;
    }

    public void setMTime(long mTime) {
        this.mTime = mTime;
    }

    public String getUniqueCardId() {
        return uniqueCardId;
    }

    public void setUniqueCardId(String uniqueCardId) {
        this.uniqueCardId = uniqueCardId;
    }

}
