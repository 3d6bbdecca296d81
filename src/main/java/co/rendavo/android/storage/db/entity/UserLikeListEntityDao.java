/*
 * Maps UserLikeListEntity objects to USER_LIKE_LIST_ENTITY rows, each holding a user id string, a
 * long mTime and a card id string under a nullable Long id stored in _id. AbstractDao writes
 * through bindValues and reads through readKey and readEntity, all tied to one column order in
 * which cursor offset N is bind position N+1. mTime is the only primitive field, so it is always
 * bound and stored NOT NULL, while the two strings may be NULL. No uniqueness rule is declared on
 * the user or card columns, so the same pair can be stored more than once.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "USER_LIKE_LIST_ENTITY".
*/
public class UserLikeListEntityDao extends AbstractDao<UserLikeListEntity, Long> {

    public static final String TABLENAME = "USER_LIKE_LIST_ENTITY";

    /**
     * Properties of entity UserLikeListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * MTime is a primitive long, unlike the boxed Long key; its ordinal 2 means cursor offset
         * + 2 and bind position 3.
         */
        public final static Property MTime = new Property(2, long.class, "mTime", false, "M_TIME");
        public final static Property UniqueCardId = new Property(3, String.class, "uniqueCardId", false, "UNIQUE_CARD_ID");
    }


    public UserLikeListEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public UserLikeListEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // M_TIME is NOT NULL to match its unconditional binding; USER_ID and UNIQUE_CARD_ID accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LIKE_LIST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"M_TIME\" INTEGER NOT NULL ," + // 2: mTime
                "\"UNIQUE_CARD_ID\" TEXT);"); // 3: uniqueCardId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LIKE_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserLikeListEntity entity) {
        // Reset so that skipped null strings bind as NULL instead of values from the previous row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Bound without a null check because getMTime returns a primitive.
        stmt.bindLong(3, entity.getMTime());
 
        String uniqueCardId = entity.getUniqueCardId();
        if (uniqueCardId != null) {
            stmt.bindString(4, uniqueCardId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserLikeListEntity entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; positions must stay
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getMTime());
 
        String uniqueCardId = entity.getUniqueCardId();
        if (uniqueCardId != null) {
            stmt.bindString(4, uniqueCardId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserLikeListEntity readEntity(Cursor cursor, int offset) {
        // mTime is read with getLong and no isNull check, relying on its NOT NULL column; the
        // other three columns map NULL to null.
        UserLikeListEntity entity = new UserLikeListEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getLong(offset + 2), // mTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // uniqueCardId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserLikeListEntity entity, int offset) {
        // Fills an existing object from the same offsets as the constructing form, so offset 0
        // reads id from column 0 and uniqueCardId from column 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMTime(cursor.getLong(offset + 2));
        entity.setUniqueCardId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserLikeListEntity entity, long rowId) {
        // Writes the assigned row id back as the entity's id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserLikeListEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserLikeListEntity entity) {
        // The entity must not be null here; true once id has been set or assigned by an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
