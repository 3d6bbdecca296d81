/*
 * Room entity for LIKE_ENTITY recording a user's like on a card, with card id, type, a unique card
 * id, a timestamp and an int sync marker. It extends BaseLikeEntity and overrides the inherited
 * card id, card type, liked and unique card id accessors, which read these columns. As with the
 * favorite entity, the no-arg constructor that Room uses sets liked to true. builder() goes
 * through the @Ignore constructor instead and leaves liked false unless liked(true) is called.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import co.rendavo.android.module.home.data.BaseLikeEntity;

import java.io.Serializable;

/**
 * There is no unique index here, so unlike in CardEntityV8 the UNIQUE_CARD_ID column may repeat
 * across rows.
 */
@Entity(tableName = "LIKE_ENTITY")
public class LikeEntity extends BaseLikeEntity implements Serializable
{
    @ColumnInfo(name = "CARD_ID")
    String cardId;
    @ColumnInfo(name = "CARD_TYPE")
    int cardType;
    @ColumnInfo(name = "LIKED")
    boolean liked;
    /**
     * Null until the row is inserted, unless set explicitly.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "IS_SYNCED_TO_SERVER")
    int isSyncedToServer;
    @ColumnInfo(name = "TIMESTAMP")
    long timestamp;
    @ColumnInfo(name = "UNIQUE_CARD_ID")
    String uniqueCardId;
    @ColumnInfo(name = "USER_ID")
    String userId;

    private static final long serialVersionUID = -8302792327016600474L;

    @Ignore public LikeEntity(Long id, int cardType, long timestamp, String cardId, String userId, String uniqueCardId, boolean liked, int isSyncedToServer)
    {
        this.id = id;
        this.cardType = cardType;
        this.timestamp = timestamp;
        this.cardId = cardId;
        this.userId = userId;
        this.uniqueCardId = uniqueCardId;
        this.liked = liked;
        this.isSyncedToServer = isSyncedToServer;
    }

    /**
     * Returns a new builder each time; unset values stay null, 0 or false.
     */
    public static LikeEntityBuilder builder()
    {
        return new LikeEntityBuilder();
    }

    @Override
    public String getCardId()
    {
        return this.cardId;
    }

    @Override
    public int getCardType()
    {
        return this.cardType;
    }

    public Long getId()
    {
        return this.id;
    }

    public int getIsSyncedToServer()
    {
        return this.isSyncedToServer;
    }

    /**
     * Overrides the inherited accessor with the value of the LIKED column.
     */
    @Override
    public boolean getLiked()
    {
        return this.liked;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    @Override
    public String getUniqueCardId()
    {
        return this.uniqueCardId;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public void setCardId(String cardId)
    {
        this.cardId = cardId;
    }

    public void setCardType(int cardType)
    {
        this.cardType = cardType;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsSyncedToServer(int isSyncedToServer)
    {
        this.isSyncedToServer = isSyncedToServer;
    }

    public void setLiked(boolean liked)
    {
        this.liked = liked;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setUniqueCardId(String uniqueCardId)
    {
        this.uniqueCardId = uniqueCardId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * Room builds rows through this constructor, so liked defaults to true before column values
     * are applied.
     */
    public LikeEntity()
    {
        this.liked = true;
    }

    /**
     * Same shape as FavoriteEntity's builder of the same name, but a separate nested class, so the
     * two are not interchangeable.
     */
    public static class LikeEntityBuilder
    {
        private String cardId;
        private int cardType;
        private Long id;
        private int isSyncedToServer;
        private boolean liked;
        private long timestamp;
        private String uniqueCardId;
        private String userId;

        LikeEntityBuilder()
        {
        }

        /**
         * The argument order must match the constructor: id, cardType, timestamp, cardId, userId,
         * uniqueCardId, liked, isSyncedToServer. The three strings cardId, userId and uniqueCardId
         * can be swapped without any compile error.
         */
        public LikeEntity build()
        {
            return new LikeEntity(id, cardType, timestamp, cardId, userId, uniqueCardId, liked, isSyncedToServer);
        }

        public LikeEntityBuilder cardId(String cardId)
        {
            this.cardId = cardId;
            return this;
        }

        public LikeEntityBuilder cardType(int cardType)
        {
            this.cardType = cardType;
            return this;
        }

        public LikeEntityBuilder id(Long id)
        {
            this.id = id;
            return this;
        }

        public LikeEntityBuilder isSyncedToServer(int isSyncedToServer)
        {
            this.isSyncedToServer = isSyncedToServer;
            return this;
        }

        public LikeEntityBuilder liked(boolean liked)
        {
            this.liked = liked;
            return this;
        }

        public LikeEntityBuilder timestamp(long timestamp)
        {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Not validated; any string, including null, is stored.
         */
        public LikeEntityBuilder uniqueCardId(String uniqueCardId)
        {
            this.uniqueCardId = uniqueCardId;
            return this;
        }

        public LikeEntityBuilder userId(String userId)
        {
            this.userId = userId;
            return this;
        }
    }
}
