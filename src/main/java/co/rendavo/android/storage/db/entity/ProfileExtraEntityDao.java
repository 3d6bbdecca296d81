/*
 * Maps ProfileExtraEntity objects to the three-column PROFILE_EXTRA_ENTITY table through
 * greenDAO's AbstractDao: an _id that SQLite can assign, a UNIQUE USER_ID and an EXTRA_DATA_JSON
 * text column. Each Properties ordinal gives the column's place in createTable, its cursor
 * position in readEntity and, plus one, its bind index in both bindValues overloads. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "PROFILE_EXTRA_ENTITY".
*/
public class ProfileExtraEntityDao extends AbstractDao<ProfileExtraEntity, Long> {

    public static final String TABLENAME = "PROFILE_EXTRA_ENTITY";

    /**
     * Properties of entity ProfileExtraEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * As in PROFILE_ENTITY, USER_ID is UNIQUE, so there is at most one row per non-null
         * userId; rows with a null userId are not limited.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ExtraDataJson = new Property(2, String.class, "extraDataJson", false, "EXTRA_DATA_JSON");
    }


    public ProfileExtraEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ProfileExtraEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id gets special handling: as INTEGER PRIMARY KEY it becomes the row id and SQLite
        // fills it in when inserted as NULL. The other two columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PROFILE_EXTRA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT UNIQUE ," + // 1: userId
                "\"EXTRA_DATA_JSON\" TEXT);"); // 2: extraDataJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROFILE_EXTRA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileExtraEntity entity) {
        // All three fields are optional, and a null field is left unbound, so without this clear a
        // reused statement would keep the previous entity's value there.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        // The JSON is stored as plain text; nothing here parses or checks it, so any string is
        // written exactly as given.
        String extraDataJson = entity.getExtraDataJson();
        if (extraDataJson != null) {
            stmt.bindString(3, extraDataJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileExtraEntity entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; both
        // must keep the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String extraDataJson = entity.getExtraDataJson();
        if (extraDataJson != null) {
            stmt.bindString(3, extraDataJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProfileExtraEntity readEntity(Cursor cursor, int offset) {
        // Reads positions offset to offset + 2; with offset 0, for example, the JSON text is
        // column 2, and a NULL there becomes a null field.
        ProfileExtraEntity entity = new ProfileExtraEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // extraDataJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProfileExtraEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same positions as the readEntity
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtraDataJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProfileExtraEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so later updates and deletes have a
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProfileExtraEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProfileExtraEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
