/*
 * Maps FavoriteEntity objects to rows of the FAVORITE_ENTITY table for greenDAO. Properties gives
 * each of the seven columns an ordinal, and createTable, both bindValues overloads and both
 * readEntity overloads use the columns in that same order. Writing goes entity to statement
 * parameters (ordinal + 1); reading goes cursor columns (offset + ordinal) back to an entity. The
 * row id SQLite assigns on insert is copied back into the entity through updateKeyAfterInsert.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "FAVORITE_ENTITY".
*/
public class FavoriteEntityDao extends AbstractDao<FavoriteEntity, Long> {

    /**
     * The table name in the SQL of createTable and dropTable is written out separately and must
     * stay equal to this value.
     */
    public static final String TABLENAME = "FAVORITE_ENTITY";

    /**
     * Properties of entity FavoriteEntity.
    */
    public static class Properties {
        /**
         * Each ordinal fixes a column's position: it is bind parameter ordinal + 1 and cursor
         * column offset + ordinal. For example, Faved has ordinal 5, so it is parameter 6 and
         * column offset + 5. Reordering a property means changing createTable, bindValues and
         * readEntity together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CardType = new Property(1, int.class, "cardType", false, "CARD_TYPE");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property CardId = new Property(3, String.class, "cardId", false, "CARD_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property Faved = new Property(5, boolean.class, "faved", false, "FAVED");
        public final static Property IsSyncedToServer = new Property(6, int.class, "isSyncedToServer", false, "IS_SYNCED_TO_SERVER");
    }


    /**
     * Without a session the DAO is not registered anywhere, so it only serves direct calls on
     * itself.
     */
    public FavoriteEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public FavoriteEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table
        // succeeds and leaves the table unchanged.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's alias for rowid, so inserting with a NULL _id
        // lets SQLite pick the key. The NOT NULL columns match primitive fields, which bindValues
        // always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CARD_TYPE\" INTEGER NOT NULL ," + // 1: cardType
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"CARD_ID\" TEXT," + // 3: cardId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"FAVED\" INTEGER NOT NULL ," + // 5: faved
                "\"IS_SYNCED_TO_SERVER\" INTEGER NOT NULL );"); // 6: isSyncedToServer
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteEntity entity) {
        // Statements are reused between entities. Without clearing, a null field left unbound
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so it is written as NULL and SQLite assigns the next rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // CardType has ordinal 1, so it goes to parameter 2; every later index follows the same
        // ordinal + 1 rule.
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
        // The boolean is stored as 1 or 0 because SQLite has no boolean column type.
        stmt.bindLong(6, entity.getFaved() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsSyncedToServer());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteEntity entity) {
        // Mirrors the DatabaseStatement overload for Android's own statement type. The indices and
        // null handling must stay the same in both.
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
        stmt.bindLong(6, entity.getFaved() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsSyncedToServer());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, which lets one row hold
        // several entities; a NULL key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FavoriteEntity readEntity(Cursor cursor, int offset) {
        // Arguments go in ordinal order to FavoriteEntity's constructor. Faved is read as getShort
        // != 0, so any nonzero stored value becomes true.
        FavoriteEntity entity = new FavoriteEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cardType
            cursor.getLong(offset + 2), // timestamp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.getShort(offset + 5) != 0, // faved
            cursor.getInt(offset + 6) // isSyncedToServer
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FavoriteEntity entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping, so a caller's
        // reference stays valid after a reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardType(cursor.getInt(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setCardId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFaved(cursor.getShort(offset + 5) != 0);
        entity.setIsSyncedToServer(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FavoriteEntity entity, long rowId) {
        // After an insert with id null, SQLite returns a rowId such as 42; the entity's id becomes
        // 42, and 42 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FavoriteEntity entity) {
        // Returns null for a null entity, as well as for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FavoriteEntity entity) {
        // Unlike getKey, the entity must be non-null here; the result is false only while the id
        // is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares that entity instances may be changed in place, which both updateKeyAfterInsert
        // and the filling readEntity overload do.
        return true;
    }

}
