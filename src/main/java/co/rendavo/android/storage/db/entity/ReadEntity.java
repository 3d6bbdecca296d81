/*
 * Maps one row of the READ_ENTITY table, keyed by _id, holding a card id and type, a user id, a
 * timestamp, a read flag, a sync marker and a unique card id. Room builds rows through the public
 * no-arg constructor, because the all-fields constructor is marked @Ignore. Code that creates rows
 * in memory can use the nested builder instead, whose build() passes every collected value to that
 * constructor. getCardId and getCardType satisfy CardEntityProtocol, so a row can be handed to
 * code written against that interface.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import co.rendavo.android.module.home.data.CardEntityProtocol;

import java.io.Serializable;

@Entity(tableName = "READ_ENTITY")
public class ReadEntity implements Serializable, CardEntityProtocol {
    /**
     * Fixed serial version, so serialized rows stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -8302792327016609474L;

    /**
     * Boxed so it can be null; the builder leaves it null unless id() is called.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;

    @ColumnInfo(name = "CARD_TYPE")
    int cardType;

    @ColumnInfo(name = "TIMESTAMP")
    long timestamp;

    @ColumnInfo(name = "CARD_ID")
    String cardId;

    @ColumnInfo(name = "USER_ID")
    String userId;

    @ColumnInfo(name = "READ")
    boolean read;

    /**
     * Stored as an int rather than a boolean, and nothing in this class restricts its range.
     */
    @ColumnInfo(name = "IS_SYNCED_TO_SERVER")
    int isSyncedToServer;

    @ColumnInfo(name = "UNIQUE_CARD_ID")
    String uniqueCardId;

    /**
     * Ignored by Room so that rows are mapped through the no-arg constructor; the builder's
     * build() is what calls this one.
     */
    @Ignore
    public ReadEntity(Long id, int cardType, long timestamp, String cardId, String userId, boolean read, int isSyncedToServer, String uniqueCardId) {
        this.id = id;
        this.cardType = cardType;
        this.timestamp = timestamp;
        this.cardId = cardId;
        this.userId = userId;
        this.read = read;
        this.isSyncedToServer = isSyncedToServer;
        this.uniqueCardId = uniqueCardId;
    }

    /**
     * The true default only matters for objects created in code, since Room overwrites every
     * column field after construction.
     */
    public ReadEntity() {
        read = true;
    }

    /**
     * Each call returns a fresh builder whose id and strings are null, numbers zero and read
     * false.
     */
    public static LikeEntityBuilder builder() {
        return new LikeEntityBuilder();
    }

    public static class LikeEntityBuilder {
        private Long id;
        private int cardType;
        private long timestamp;
        private String cardId;
        private String userId;
        private boolean read;
        private int isSyncedToServer;
        private String uniqueCardId;

        LikeEntityBuilder() {
        }

        /**
         * Creates a new ReadEntity on every call, so one builder can produce several rows with the
         * same values.
         */
        public ReadEntity build() {
            return new ReadEntity(this.id, this.cardType, this.timestamp, this.cardId, this.userId, this.read, this.isSyncedToServer, this.uniqueCardId);
        }

        public LikeEntityBuilder cardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        public LikeEntityBuilder cardType(int cardType) {
            this.cardType = cardType;
            return this;
        }

        public LikeEntityBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public LikeEntityBuilder isSyncedToServer(int isSyncedToServer) {
            this.isSyncedToServer = isSyncedToServer;
            return this;
        }

        public LikeEntityBuilder read(boolean read) {
            this.read = read;
            return this;
        }

        /**
         * Unlike the other builder methods it carries a set prefix, but it still returns the
         * builder for chaining.
         */
        public LikeEntityBuilder setUniqueCardId(String uniqueCardId) {
            this.uniqueCardId = uniqueCardId;
            return this;
        }

        public LikeEntityBuilder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public LikeEntityBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

    }

    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public int getCardType() {
        return cardType;
    }

    public Long getId() {
        return id;
    }

    public int getIsSyncedToServer() {
        return isSyncedToServer;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUniqueCardId() {
        return uniqueCardId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRead() {
        return read;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSyncedToServer(int isSyncedToServer) {
        this.isSyncedToServer = isSyncedToServer;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUniqueCardId(String uniqueCardId) {
        this.uniqueCardId = uniqueCardId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
