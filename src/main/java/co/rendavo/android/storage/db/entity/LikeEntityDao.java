/*
 * Maps LikeEntity objects to rows of the LIKE_ENTITY table for greenDAO. Eight columns are
 * declared in Properties, and createTable, both bindValues overloads and both readEntity overloads
 * all use that order. Saving binds entity fields to parameters ordinal + 1, with null object
 * fields left as SQL NULL. Loading reads columns offset + ordinal back into a new or existing
 * entity. The key SQLite assigns on insert is written back to the entity.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "LIKE_ENTITY".
*/
public class LikeEntityDao extends AbstractDao<LikeEntity, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out again, so both must change
     * with this value.
     */
    public static final String TABLENAME = "LIKE_ENTITY";

    /**
     * Properties of entity LikeEntity.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 fix column positions. For example, Liked has ordinal 6, so it is bound
         * as parameter 7 and read from cursor column offset + 6. Inserting UniqueCardId at ordinal
         * 5 shifted Liked and IsSyncedToServer by one in every method below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CardType = new Property(1, int.class, "cardType", false, "CARD_TYPE");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property CardId = new Property(3, String.class, "cardId", false, "CARD_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property UniqueCardId = new Property(5, String.class, "uniqueCardId", false, "UNIQUE_CARD_ID");
        public final static Property Liked = new Property(6, boolean.class, "liked", false, "LIKED");
        public final static Property IsSyncedToServer = new Property(7, int.class, "isSyncedToServer", false, "IS_SYNCED_TO_SERVER");
    }


    /**
     * A DAO built without a session is not registered in any session, so it only works through
     * direct calls on this object.
     */
    public LikeEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * This is the form DaoSession uses, passing its own per-session config copy.
     */
    public LikeEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing on a database where LIKE_ENTITY
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so a NULL id on insert gets a fresh
        // key. UNIQUE_CARD_ID is plain nullable TEXT with no constraint, so duplicate and null
        // values are both stored as given.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CARD_TYPE\" INTEGER NOT NULL ," + // 1: cardType
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"CARD_ID\" TEXT," + // 3: cardId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"UNIQUE_CARD_ID\" TEXT," + // 5: uniqueCardId
                "\"LIKED\" INTEGER NOT NULL ," + // 6: liked
                "\"IS_SYNCED_TO_SERVER\" INTEGER NOT NULL );"); // 7: isSyncedToServer
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LikeEntity entity) {
        // Clearing first stops a null field left unbound from inheriting the value bound for the
        // previous entity on this reused statement.
        stmt.clearBindings();
 
        // A null id stays unbound and is written as NULL, so SQLite chooses the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCardType());
        stmt.bindLong(3, entity.getTimestamp());
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(4, cardId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        // uniqueCardId is parameter 6 because its ordinal is 5; null leaves it unbound, so it is
        // stored as NULL.
        String uniqueCardId = entity.getUniqueCardId();
        if (uniqueCardId != null) {
            stmt.bindString(6, uniqueCardId);
        }
        // Stored as 1 or 0, since SQLite has no boolean type; the column is NOT NULL and always
        // bound.
        stmt.bindLong(7, entity.getLiked() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSyncedToServer());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LikeEntity entity) {
        // Same binding as the DatabaseStatement overload but for Android's statement type, so any
        // index change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCardType());
        stmt.bindLong(3, entity.getTimestamp());
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(4, cardId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String uniqueCardId = entity.getUniqueCardId();
        if (uniqueCardId != null) {
            stmt.bindString(6, uniqueCardId);
        }
        stmt.bindLong(7, entity.getLiked() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSyncedToServer());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the first column of this entity in the cursor; a NULL key column gives
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LikeEntity readEntity(Cursor cursor, int offset) {
        // Values are passed in ordinal order to LikeEntity's constructor. Liked is read as
        // getShort != 0, so any nonzero stored value becomes true.
        LikeEntity entity = new LikeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cardType
            cursor.getLong(offset + 2), // timestamp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uniqueCardId
            cursor.getShort(offset + 6) != 0, // liked
            cursor.getInt(offset + 7) // isSyncedToServer
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LikeEntity entity, int offset) {
        // Fills an existing instance with the same mapping as the constructor form, so references
        // held elsewhere see the reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardType(cursor.getInt(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setCardId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUniqueCardId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLiked(cursor.getShort(offset + 6) != 0);
        entity.setIsSyncedToServer(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LikeEntity entity, long rowId) {
        // If SQLite assigns rowId 7 to an insert with id null, the entity's id becomes 7 and 7 is
        // also returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LikeEntity entity) {
        // Null-safe: a null entity gives null, the same result as an entity that has not been
        // inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LikeEntity entity) {
        // The entity must not be null here. The result is true once an id is set, whether it came
        // from the caller or from updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks instances as changeable in place, as updateKeyAfterInsert and the filling
        // readEntity overload both require.
        return true;
    }

}
