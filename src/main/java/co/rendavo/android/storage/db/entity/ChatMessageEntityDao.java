/*
 * Maps ChatMessageEntity objects to and from rows of the CHAT_MESSAGE_ENTITY table through
 * greenDAO's AbstractDao, which calls the bind, read and key methods during inserts, updates and
 * loads. Column positions 0 to 14 are shared by the CREATE TABLE statement, the cursor readers and
 * the Properties ordinals, and they become parameter indexes 1 to 15 in the bind methods. Deep
 * loading joins LINK_PREVIEW_ENTITY on LINK_ID and reads the preview columns that follow this
 * table's columns in each row. The deep-join SQL is built once and cached in selectDeep, and the
 * deep paths and attachEntity depend on the session passed to the two-argument constructor.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHAT_MESSAGE_ENTITY".
*/
public class ChatMessageEntityDao extends AbstractDao<ChatMessageEntity, Long> {

    /**
     * Must match the table name quoted in createTable, dropTable and the FROM clause of
     * getSelectDeep.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_ENTITY";

    /**
     * Stays null when the one-argument constructor is used, so getSelectDeep and loadCurrentDeep
     * can only reach LinkPreviewEntityDao through an instance built with a session.
     */
    private DaoSession daoSession;

    public ChatMessageEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ChatMessageEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call succeeds when the table already exists instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes _id SQLite's rowid alias, which lets updateKeyAfterInsert
        // copy the insert rowId into id; UNIQUE_ID UNIQUE makes an insert fail when another row
        // already holds the same non-null value; INDEX is quoted because it is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UNIQUE_ID\" TEXT UNIQUE ," + // 1: uniqueID
                "\"SID\" TEXT," + // 2: sid
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 3: messageType
                "\"AUTHOR_USER_ID\" TEXT," + // 4: authorUserId
                "\"DATE_CREATED\" INTEGER NOT NULL ," + // 5: dateCreated
                "\"INDEX\" INTEGER NOT NULL ," + // 6: index
                "\"ATTRIBUTES\" TEXT," + // 7: attributes
                "\"TEXT\" TEXT," + // 8: text
                "\"CHANNEL_SID\" TEXT," + // 9: channelSid
                "\"MEDIA_JSON\" TEXT," + // 10: mediaJson
                "\"EXTRA_JSON_STRING\" TEXT," + // 11: extraJsonString
                "\"LINK_ID\" INTEGER NOT NULL ," + // 12: linkId
                "\"STATE\" INTEGER NOT NULL ," + // 13: state
                "\"SEND_TIMESTAMP\" INTEGER NOT NULL );"); // 14: sendTimestamp
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageEntity entity) {
        // Statements are reused and null fields are skipped below, so without clearing, a message
        // with null text bound after one with text "hi" would keep "hi"; cleared parameters are
        // bound as NULL.
        stmt.clearBindings();
 
        // Each parameter index is the column position plus one; when id is null, _id is left NULL,
        // so SQLite assigns a fresh rowid on insert.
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
        // Primitive fields back NOT NULL columns, so they are bound unconditionally.
        stmt.bindLong(4, entity.getMessageType());
 
        String authorUserId = entity.getAuthorUserId();
        if (authorUserId != null) {
            stmt.bindString(5, authorUserId);
        }
        stmt.bindLong(6, entity.getDateCreated());
        stmt.bindLong(7, entity.getIndex());
 
        String attributes = entity.getAttributes();
        if (attributes != null) {
            stmt.bindString(8, attributes);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
 
        String channelSid = entity.getChannelSid();
        if (channelSid != null) {
            stmt.bindString(10, channelSid);
        }
 
        String mediaJson = entity.getMediaJson();
        if (mediaJson != null) {
            stmt.bindString(11, mediaJson);
        }
 
        String extraJsonString = entity.getExtraJsonString();
        if (extraJsonString != null) {
            stmt.bindString(12, extraJsonString);
        }
        stmt.bindLong(13, entity.getLinkId());
        stmt.bindLong(14, entity.getState());
        stmt.bindLong(15, entity.getSendTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageEntity entity) {
        // Repeats the DatabaseStatement version for a raw SQLiteStatement; the two must list the
        // same fields at the same indexes whenever the columns change.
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
        stmt.bindLong(4, entity.getMessageType());
 
        String authorUserId = entity.getAuthorUserId();
        if (authorUserId != null) {
            stmt.bindString(5, authorUserId);
        }
        stmt.bindLong(6, entity.getDateCreated());
        stmt.bindLong(7, entity.getIndex());
 
        String attributes = entity.getAttributes();
        if (attributes != null) {
            stmt.bindString(8, attributes);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
 
        String channelSid = entity.getChannelSid();
        if (channelSid != null) {
            stmt.bindString(10, channelSid);
        }
 
        String mediaJson = entity.getMediaJson();
        if (mediaJson != null) {
            stmt.bindString(11, mediaJson);
        }
 
        String extraJsonString = entity.getExtraJsonString();
        if (extraJsonString != null) {
            stmt.bindString(12, extraJsonString);
        }
        stmt.bindLong(13, entity.getLinkId());
        stmt.bindLong(14, entity.getState());
        stmt.bindLong(15, entity.getSendTimestamp());
    }

    @Override
    protected final void attachEntity(ChatMessageEntity entity) {
        super.attachEntity(entity);
        // Hands this DAO's session to every entity the base class attaches, so an instance built
        // without a session hands on null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset, and a NULL _id reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatMessageEntity readEntity(Cursor cursor, int offset) {
        // Indexes offset+0 to offset+14 follow the createTable order; nullable columns check
        // isNull to produce null, while NOT NULL numeric columns are read directly.
        ChatMessageEntity entity = new ChatMessageEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sid
            cursor.getInt(offset + 3), // messageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // authorUserId
            cursor.getLong(offset + 5), // dateCreated
            cursor.getLong(offset + 6), // index
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attributes
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // text
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // channelSid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mediaJson
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extraJsonString
            cursor.getLong(offset + 12), // linkId
            cursor.getInt(offset + 13), // state
            cursor.getLong(offset + 14) // sendTimestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatMessageEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniqueID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageType(cursor.getInt(offset + 3));
        entity.setAuthorUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateCreated(cursor.getLong(offset + 5));
        entity.setIndex(cursor.getLong(offset + 6));
        entity.setAttributes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChannelSid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMediaJson(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtraJsonString(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLinkId(cursor.getLong(offset + 12));
        entity.setState(cursor.getInt(offset + 13));
        entity.setSendTimestamp(cursor.getLong(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatMessageEntity entity, long rowId) {
        // Because _id is the rowid alias, rowId is the new primary key, and storing it makes
        // hasKey true for the entity from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatMessageEntity entity) {
        // A null entity yields a null key here, whereas hasKey dereferences its argument and needs
        // a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMessageEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for this entity type.
        return true;
    }

    /**
     * Built lazily on first use and never cleared; concurrent first calls would each build the
     * same text.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Produces SELECT with the T columns, then the T0 columns, then FROM and the join,
            // ending in a space so callers can append "WHERE ..." directly; the LEFT JOIN keeps
            // messages with no matching preview row, and their T0 columns come back NULL.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getLinkPreviewEntityDao().getAllColumns());
            builder.append(" FROM CHAT_MESSAGE_ENTITY T");
            builder.append(" LEFT JOIN LINK_PREVIEW_ENTITY T0 ON T.\"LINK_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected ChatMessageEntity loadCurrentDeep(Cursor cursor, boolean lock) {
        // This table's columns come first in the joined row, so the message is read at offset 0.
        ChatMessageEntity entity = loadCurrent(cursor, 0, lock);
        // Preview columns start right after this table's 15 columns, at index 15.
        int offset = getAllColumns().length;

        // A null result, as for a message whose LINK_ID matched no preview row, leaves the
        // entity's link untouched.
        LinkPreviewEntity link = loadCurrentOther(daoSession.getLinkPreviewEntityDao(), cursor, offset);
        if (link != null) {
            entity.setLink(link);
        }

        return entity;    
    }

    public ChatMessageEntity loadDeep(Long key) {
        // Throws unless the table has exactly one primary-key column, which appendColumnsEqValue
        // below relies on for a single bind argument.
        assertSinglePk();
        // A null key returns null without querying.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key travels as a string bind argument for the single "?" produced by
        // appendColumnsEqValue.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; a first row that is not also the last means more than one match,
            // which is reported with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load is not wrapped in an identity-scope lock,
            // unlike the batch path below.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Runs on every exit, including the null return and the thrown exception.
            cursor.close();
        }
    }
    
    
    public List<ChatMessageEntity> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // Presized to the row count; an empty cursor returns this empty list without locking
        // anything.
        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch and reserves room for count
            // entries, so each row loads with lock false instead of locking per entity.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }

            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even when a row fails to load.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    protected List<ChatMessageEntity> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed whether loading succeeds or throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ChatMessageEntity> queryDeep(String where, String... selectionArg) {
        // where is appended right after the trailing space of the deep select, so it must include
        // its own WHERE keyword and use the T or T0 aliases, for example "WHERE T.\"SID\"=?" with
        // one argument bound to the "?".
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /**
     * Each ordinal equals the column position used in createTable and readEntity; the true flag on
     * Id marks the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UniqueID = new Property(1, String.class, "uniqueID", false, "UNIQUE_ID");
        public final static Property Sid = new Property(2, String.class, "sid", false, "SID");
        public final static Property MessageType = new Property(3, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property AuthorUserId = new Property(4, String.class, "authorUserId", false, "AUTHOR_USER_ID");
        public final static Property DateCreated = new Property(5, long.class, "dateCreated", false, "DATE_CREATED");
        public final static Property Index = new Property(6, long.class, "index", false, "INDEX");
        public final static Property Attributes = new Property(7, String.class, "attributes", false, "ATTRIBUTES");
        public final static Property Text = new Property(8, String.class, "text", false, "TEXT");
        public final static Property ChannelSid = new Property(9, String.class, "channelSid", false, "CHANNEL_SID");
        public final static Property MediaJson = new Property(10, String.class, "mediaJson", false, "MEDIA_JSON");
        public final static Property ExtraJsonString = new Property(11, String.class, "extraJsonString", false, "EXTRA_JSON_STRING");
        public final static Property LinkId = new Property(12, long.class, "linkId", false, "LINK_ID");
        public final static Property State = new Property(13, int.class, "state", false, "STATE");
        public final static Property SendTimestamp = new Property(14, long.class, "sendTimestamp", false, "SEND_TIMESTAMP");
    }

}
