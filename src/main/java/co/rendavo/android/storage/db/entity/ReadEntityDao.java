/*
 * Maps ReadEntity objects to rows of the READ_ENTITY table through greenDAO's AbstractDao, using
 * the same column scheme as the other DAOs here: Properties ordinal n is CREATE TABLE column n,
 * cursor index offset + n and bind index n + 1. The boolean read field is stored as INTEGER 1 or 0
 * and turned back into a boolean on load. A null id is left for SQLite to assign, and
 * updateKeyAfterInsert copies it back after the insert.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "READ_ENTITY".
*/
public class ReadEntityDao extends AbstractDao<ReadEntity, Long> {

    public static final String TABLENAME = "READ_ENTITY";

    /**
     * Properties of entity ReadEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CardType = new Property(1, int.class, "cardType", false, "CARD_TYPE");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property CardId = new Property(3, String.class, "cardId", false, "CARD_ID");
        /**
         * Unlike the profile tables, USER_ID here has no UNIQUE constraint, so any number of rows
         * may share a userId; the same holds for CARD_ID and UNIQUE_CARD_ID.
         */
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        /**
         * A boolean field kept in an INTEGER NOT NULL column: bindValues writes it as 1 or 0, and
         * readEntity turns any nonzero value back into true.
         */
        public final static Property Read = new Property(5, boolean.class, "read", false, "READ");
        /**
         * An int, not a boolean: it is bound and read as a plain integer, so values other than 0
         * and 1 come back unchanged.
         */
        public final static Property IsSyncedToServer = new Property(6, int.class, "isSyncedToServer", false, "IS_SYNCED_TO_SERVER");
        public final static Property UniqueCardId = new Property(7, String.class, "uniqueCardId", false, "UNIQUE_CARD_ID");
    }


    public ReadEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ReadEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CARD_TYPE, TIMESTAMP, READ and IS_SYNCED_TO_SERVER are NOT NULL, matching the primitive
        // fields that are always bound; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CARD_TYPE\" INTEGER NOT NULL ," + // 1: cardType
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"CARD_ID\" TEXT," + // 3: cardId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"READ\" INTEGER NOT NULL ," + // 5: read
                "\"IS_SYNCED_TO_SERVER\" INTEGER NOT NULL ," + // 6: isSyncedToServer
                "\"UNIQUE_CARD_ID\" TEXT);"); // 7: uniqueCardId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadEntity entity) {
        // Needed because cardId, userId and uniqueCardId are skipped when null, and a reused
        // statement would otherwise keep the previous row's values at those indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitives are bound with no null check: cardType at 2 and timestamp at 3.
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
        // true is written as 1 and false as 0.
        stmt.bindLong(6, entity.getRead() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsSyncedToServer());
 
        String uniqueCardId = entity.getUniqueCardId();
        if (uniqueCardId != null) {
            stmt.bindString(8, uniqueCardId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadEntity entity) {
        // Same sequence as the DatabaseStatement overload, for Android's SQLiteStatement; both
        // must change together.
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
        stmt.bindLong(6, entity.getRead() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsSyncedToServer());
 
        String uniqueCardId = entity.getUniqueCardId();
        if (uniqueCardId != null) {
            stmt.bindString(8, uniqueCardId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReadEntity readEntity(Cursor cursor, int offset) {
        // Positions are relative to offset, so with offset 0 the read flag is column 5;
        // getShort(...) != 0 turns a stored 1 into true and 0 into false.
        ReadEntity entity = new ReadEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cardType
            cursor.getLong(offset + 2), // timestamp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.getShort(offset + 5) != 0, // read
            cursor.getInt(offset + 6), // isSyncedToServer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // uniqueCardId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReadEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardType(cursor.getInt(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setCardId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Uses the same != 0 rule as the constructor form, so the flag round-trips as 1/0.
        entity.setRead(cursor.getShort(offset + 5) != 0);
        entity.setIsSyncedToServer(cursor.getInt(offset + 6));
        entity.setUniqueCardId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReadEntity entity, long rowId) {
        // Stores the row id SQLite assigned back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReadEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ReadEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
