/*
 * Maps ConversationEntity objects to rows of the CONVERSATION_ENTITY SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long stored in the _id column. The Properties ordinals, the
 * column order in createTable, the 1-based parameter indices in both bindValues overloads and the
 * 0-based cursor offsets in both readEntity methods all describe the same 25 columns in the same
 * order, so adding, removing or moving a column means changing every one of them together. On
 * insert, AbstractDao calls bindValues to fill a prepared statement and then updateKeyAfterInsert
 * to copy the new row id back into the entity; on queries it calls readKey and readEntity with a
 * cursor positioned on a row. Booleans are stored as INTEGER 0 or 1, and absent String or Long
 * values are stored as SQL NULL.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CONVERSATION_ENTITY".
*/
public class ConversationEntityDao extends AbstractDao<ConversationEntity, Long> {

    /**
     * Must stay equal to the quoted table name that createTable and dropTable write into their
     * SQL.
     */
    public static final String TABLENAME = "CONVERSATION_ENTITY";

    /**
     * Properties of entity ConversationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key; each ordinal equals the cursor offset
         * readEntity reads and is one less than the statement index bindValues writes, e.g. Sid is
         * ordinal 2, cursor offset 2 and bind index 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UniqueID = new Property(1, String.class, "uniqueID", false, "UNIQUE_ID");
        public final static Property Sid = new Property(2, String.class, "sid", false, "SID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property MemberSID = new Property(4, String.class, "memberSID", false, "MEMBER_SID");
        /**
         * Primitive-typed properties such as this int map to NOT NULL columns, while String and
         * Long properties map to columns that may hold NULL.
         */
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property MessagePreview = new Property(6, String.class, "messagePreview", false, "MESSAGE_PREVIEW");
        public final static Property UnreadMessageCount = new Property(7, int.class, "unreadMessageCount", false, "UNREAD_MESSAGE_COUNT");
        public final static Property LastSyncMessageIndex = new Property(8, long.class, "lastSyncMessageIndex", false, "LAST_SYNC_MESSAGE_INDEX");
        public final static Property LastReadMessageIndex = new Property(9, long.class, "lastReadMessageIndex", false, "LAST_READ_MESSAGE_INDEX");
        public final static Property LastReadMessageID = new Property(10, String.class, "lastReadMessageID", false, "LAST_READ_MESSAGE_ID");
        public final static Property FriendlyName = new Property(11, String.class, "friendlyName", false, "FRIENDLY_NAME");
        /**
         * Held as INTEGER 1 or 0 in the table; bindValues converts on write and readEntity treats
         * any nonzero value as true.
         */
        public final static Property IsGroup = new Property(12, boolean.class, "isGroup", false, "IS_GROUP");
        public final static Property StickTime = new Property(13, long.class, "stickTime", false, "STICK_TIME");
        public final static Property JoinTime = new Property(14, long.class, "joinTime", false, "JOIN_TIME");
        public final static Property LastMessageTime = new Property(15, long.class, "lastMessageTime", false, "LAST_MESSAGE_TIME");
        public final static Property MuteNotification = new Property(16, boolean.class, "muteNotification", false, "MUTE_NOTIFICATION");
        public final static Property Banned = new Property(17, boolean.class, "banned", false, "BANNED");
        public final static Property Blacklisted = new Property(18, boolean.class, "blacklisted", false, "BLACKLISTED");
        public final static Property Description = new Property(19, String.class, "description", false, "DESCRIPTION");
        public final static Property Avatar = new Property(20, String.class, "avatar", false, "AVATAR");
        public final static Property ShareURL = new Property(21, String.class, "shareURL", false, "SHARE_URL");
        public final static Property MemberCount = new Property(22, long.class, "memberCount", false, "MEMBER_COUNT");
        public final static Property Admin = new Property(23, int.class, "admin", false, "ADMIN");
        public final static Property ExtraJsonString = new Property(24, String.class, "extraJsonString", false, "EXTRA_JSON_STRING");
    }


    public ConversationEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ConversationEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table makes the statement a no-op; with false, SQLite
        // reports an error for a table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it aliases the SQLite rowid and a NULL id lets SQLite
        // assign one; UNIQUE_ID rejects a second row with the same non-null value, while SQLite
        // still allows several NULLs in a UNIQUE column.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UNIQUE_ID\" TEXT UNIQUE ," + // 1: uniqueID
                "\"SID\" TEXT," + // 2: sid
                "\"UID\" TEXT," + // 3: uid
                "\"MEMBER_SID\" TEXT," + // 4: memberSID
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"MESSAGE_PREVIEW\" TEXT," + // 6: messagePreview
                "\"UNREAD_MESSAGE_COUNT\" INTEGER NOT NULL ," + // 7: unreadMessageCount
                "\"LAST_SYNC_MESSAGE_INDEX\" INTEGER NOT NULL ," + // 8: lastSyncMessageIndex
                "\"LAST_READ_MESSAGE_INDEX\" INTEGER NOT NULL ," + // 9: lastReadMessageIndex
                "\"LAST_READ_MESSAGE_ID\" TEXT," + // 10: lastReadMessageID
                "\"FRIENDLY_NAME\" TEXT," + // 11: friendlyName
                "\"IS_GROUP\" INTEGER NOT NULL ," + // 12: isGroup
                "\"STICK_TIME\" INTEGER NOT NULL ," + // 13: stickTime
                "\"JOIN_TIME\" INTEGER NOT NULL ," + // 14: joinTime
                "\"LAST_MESSAGE_TIME\" INTEGER NOT NULL ," + // 15: lastMessageTime
                "\"MUTE_NOTIFICATION\" INTEGER NOT NULL ," + // 16: muteNotification
                "\"BANNED\" INTEGER NOT NULL ," + // 17: banned
                "\"BLACKLISTED\" INTEGER NOT NULL ," + // 18: blacklisted
                "\"DESCRIPTION\" TEXT," + // 19: description
                "\"AVATAR\" TEXT," + // 20: avatar
                "\"SHARE_URL\" TEXT," + // 21: shareURL
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 22: memberCount
                "\"ADMIN\" INTEGER NOT NULL ," + // 23: admin
                "\"EXTRA_JSON_STRING\" TEXT);"); // 24: extraJsonString
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationEntity entity) {
        // The statement is reused across entities and null fields below skip their bind, so
        // without clearing, a null field would be written with the previous entity's value at that
        // index instead of NULL.
        stmt.clearBindings();
 
        // Leaving index 1 unbound inserts NULL into _id, which makes SQLite pick the row id; a
        // non-null id writes that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueID = entity.getUniqueID();
        if (uniqueID != null) {
            stmt.bindString(2, uniqueID);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String memberSID = entity.getMemberSID();
        if (memberSID != null) {
            stmt.bindString(5, memberSID);
        }
        // Parameter indices are 1-based, one above the Properties ordinal: status is ordinal 5 and
        // binds at index 6; primitives are always bound because their columns are NOT NULL.
        stmt.bindLong(6, entity.getStatus());
 
        String messagePreview = entity.getMessagePreview();
        if (messagePreview != null) {
            stmt.bindString(7, messagePreview);
        }
        stmt.bindLong(8, entity.getUnreadMessageCount());
        stmt.bindLong(9, entity.getLastSyncMessageIndex());
        stmt.bindLong(10, entity.getLastReadMessageIndex());
 
        String lastReadMessageID = entity.getLastReadMessageID();
        if (lastReadMessageID != null) {
            stmt.bindString(11, lastReadMessageID);
        }
 
        String friendlyName = entity.getFriendlyName();
        if (friendlyName != null) {
            stmt.bindString(12, friendlyName);
        }
        // true binds as 1L and false as 0L, the same mapping used for muteNotification, banned and
        // blacklisted below.
        stmt.bindLong(13, entity.getIsGroup() ? 1L: 0L);
        stmt.bindLong(14, entity.getStickTime());
        stmt.bindLong(15, entity.getJoinTime());
        stmt.bindLong(16, entity.getLastMessageTime());
        stmt.bindLong(17, entity.getMuteNotification() ? 1L: 0L);
        stmt.bindLong(18, entity.getBanned() ? 1L: 0L);
        stmt.bindLong(19, entity.getBlacklisted() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(20, description);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(21, avatar);
        }
 
        String shareURL = entity.getShareURL();
        if (shareURL != null) {
            stmt.bindString(22, shareURL);
        }
        // memberCount is already a long; admin on the next line is an int widened to long for
        // binding.
        stmt.bindLong(23, entity.getMemberCount());
        stmt.bindLong(24, entity.getAdmin());
 
        // The last column, index 25, matches the 25 placeholders the insert and update statements
        // expect for this table.
        String extraJsonString = entity.getExtraJsonString();
        if (extraJsonString != null) {
            stmt.bindString(25, extraJsonString);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationEntity entity) {
        // Same binding as the DatabaseStatement overload but for the raw Android SQLiteStatement;
        // both bodies must list identical indices and conversions, or rows written through one
        // path would differ from the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueID = entity.getUniqueID();
        if (uniqueID != null) {
            stmt.bindString(2, uniqueID);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String memberSID = entity.getMemberSID();
        if (memberSID != null) {
            stmt.bindString(5, memberSID);
        }
        stmt.bindLong(6, entity.getStatus());
 
        String messagePreview = entity.getMessagePreview();
        if (messagePreview != null) {
            stmt.bindString(7, messagePreview);
        }
        stmt.bindLong(8, entity.getUnreadMessageCount());
        stmt.bindLong(9, entity.getLastSyncMessageIndex());
        stmt.bindLong(10, entity.getLastReadMessageIndex());
 
        String lastReadMessageID = entity.getLastReadMessageID();
        if (lastReadMessageID != null) {
            stmt.bindString(11, lastReadMessageID);
        }
 
        String friendlyName = entity.getFriendlyName();
        if (friendlyName != null) {
            stmt.bindString(12, friendlyName);
        }
        stmt.bindLong(13, entity.getIsGroup() ? 1L: 0L);
        stmt.bindLong(14, entity.getStickTime());
        stmt.bindLong(15, entity.getJoinTime());
        stmt.bindLong(16, entity.getLastMessageTime());
        stmt.bindLong(17, entity.getMuteNotification() ? 1L: 0L);
        stmt.bindLong(18, entity.getBanned() ? 1L: 0L);
        stmt.bindLong(19, entity.getBlacklisted() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(20, description);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(21, avatar);
        }
 
        String shareURL = entity.getShareURL();
        if (shareURL != null) {
            stmt.bindString(22, shareURL);
        }
        stmt.bindLong(23, entity.getMemberCount());
        stmt.bindLong(24, entity.getAdmin());
 
        String extraJsonString = entity.getExtraJsonString();
        if (extraJsonString != null) {
            stmt.bindString(25, extraJsonString);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which lets its columns start
        // later in a wider result row; the key is column offset + 0, and a NULL there yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConversationEntity readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its Properties ordinal; nullable columns are checked
        // with isNull first so NULL becomes Java null, while NOT NULL columns are read directly,
        // e.g. at offset 0 a value of 1 in cursor column 12 gives isGroup true and 0 gives false.
        ConversationEntity entity = new ConversationEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberSID
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // messagePreview
            cursor.getInt(offset + 7), // unreadMessageCount
            cursor.getLong(offset + 8), // lastSyncMessageIndex
            cursor.getLong(offset + 9), // lastReadMessageIndex
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastReadMessageID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // friendlyName
            cursor.getShort(offset + 12) != 0, // isGroup
            cursor.getLong(offset + 13), // stickTime
            cursor.getLong(offset + 14), // joinTime
            cursor.getLong(offset + 15), // lastMessageTime
            cursor.getShort(offset + 16) != 0, // muteNotification
            cursor.getShort(offset + 17) != 0, // banned
            cursor.getShort(offset + 18) != 0, // blacklisted
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // description
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // avatar
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // shareURL
            cursor.getLong(offset + 22), // memberCount
            cursor.getInt(offset + 23), // admin
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // extraJsonString
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConversationEntity entity, int offset) {
        // Fills an existing instance in place with the same offsets and conversions as the
        // constructor path above, overwriting every field, including setting nullable ones to null
        // when their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniqueID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberSID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setMessagePreview(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnreadMessageCount(cursor.getInt(offset + 7));
        entity.setLastSyncMessageIndex(cursor.getLong(offset + 8));
        entity.setLastReadMessageIndex(cursor.getLong(offset + 9));
        entity.setLastReadMessageID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFriendlyName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsGroup(cursor.getShort(offset + 12) != 0);
        entity.setStickTime(cursor.getLong(offset + 13));
        entity.setJoinTime(cursor.getLong(offset + 14));
        entity.setLastMessageTime(cursor.getLong(offset + 15));
        entity.setMuteNotification(cursor.getShort(offset + 16) != 0);
        entity.setBanned(cursor.getShort(offset + 17) != 0);
        entity.setBlacklisted(cursor.getShort(offset + 18) != 0);
        entity.setDescription(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAvatar(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setShareURL(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMemberCount(cursor.getLong(offset + 22));
        entity.setAdmin(cursor.getInt(offset + 23));
        entity.setExtraJsonString(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConversationEntity entity, long rowId) {
        // rowId is the SQLite row id returned by the insert; because _id aliases rowid it is also
        // the stored key, so writing it back keeps the object and its row identified by the same
        // id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConversationEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ConversationEntity entity) {
        // Dereferences entity, so a null argument throws; false means no id is set, the case in
        // which an insert leaves _id to SQLite.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances of this type can be modified in place,
        // as updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
