/*
 * Room entity for FAVORITE_ENTITY recording that a user has faved a card, identified by card id
 * and type, with a timestamp and an int sync marker. It exposes the card id and type through
 * CardEntityProtocol. Instances come from two paths with different defaults. The no-arg
 * constructor, which Room uses, sets faved to true. builder() collects values in LikeEntityBuilder
 * and passes them all to the @Ignore constructor, where faved is false unless set.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import co.rendavo.android.module.home.data.CardEntityProtocol;

import java.io.Serializable;

/**
 * The table has no unique index, so the schema allows several rows for the same user and card.
 */
@Entity(tableName = "FAVORITE_ENTITY")
public class FavoriteEntity implements Serializable, CardEntityProtocol
{
    @ColumnInfo(name = "CARD_ID")
    String cardId;
    @ColumnInfo(name = "CARD_TYPE")
    int cardType;
    @ColumnInfo(name = "FAVED")
    boolean faved;
    /**
     * Null until inserted; the builder leaves it null unless id() is called.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "IS_SYNCED_TO_SERVER")
    int isSyncedToServer;
    @ColumnInfo(name = "TIMESTAMP")
    long timestamp;
    @ColumnInfo(name = "USER_ID")
    String userId;

    private static final long serialVersionUID = -8302792327016689474L;

    @Ignore public FavoriteEntity(Long id, int cardType, long timestamp, String cardId, String userId,
        boolean faved, int isSyncedToServer)
    {
        this.id = id;
        this.cardType = cardType;
        this.timestamp = timestamp;
        this.cardId = cardId;
        this.userId = userId;
        this.faved = faved;
        this.isSyncedToServer = isSyncedToServer;
    }

    /**
     * Each call returns a fresh builder, and unset fields keep Java defaults: null id and strings,
     * 0 for numbers, false for faved.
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

    public boolean getFaved()
    {
        return this.faved;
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

    public void setCardId(String cardId)
    {
        this.cardId = cardId;
    }

    public void setCardType(int cardType)
    {
        this.cardType = cardType;
    }

    public void setFaved(boolean faved)
    {
        this.faved = faved;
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

    /**
     * Room's constructor; faved starts true here, unlike on the builder path.
     */
    public FavoriteEntity()
    {
        this.faved = true;
    }

    /**
     * A fluent builder: each setter returns this so calls chain, and build() can be called
     * repeatedly to make separate instances from the same values.
     */
    public static class LikeEntityBuilder
    {
        private String cardId;
        private int cardType;
        private boolean faved;
        private Long id;
        private int isSyncedToServer;
        private long timestamp;
        private String userId;

        LikeEntityBuilder()
        {
        }

        /**
         * Passes fields in the constructor's order (id, cardType, timestamp, cardId, userId,
         * faved, isSyncedToServer); keep both in step when adding a field.
         */
        public FavoriteEntity build()
        {
            return new FavoriteEntity(id, cardType, timestamp, cardId, userId, faved, isSyncedToServer);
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

        public LikeEntityBuilder faved(boolean faved)
        {
            this.faved = faved;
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

        public LikeEntityBuilder timestamp(long timestamp)
        {
            this.timestamp = timestamp;
            return this;
        }

        public LikeEntityBuilder userId(String userId)
        {
            this.userId = userId;
            return this;
        }
    }
}
