/*
 * Maps UniversalCacheEntity objects to rows of UNIVERSAL_CACHE_ENTITY, a three-column table that
 * pairs a string key with a JSON text payload under a nullable Long id stored in _id. AbstractDao
 * calls bindValues to write and readKey or readEntity to load. All of these share one column
 * order, in which each bind position is one higher than the cursor offset. Loading builds an empty
 * object and fills it through the setter-based readEntity, so both read paths behave the same.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "UNIVERSAL_CACHE_ENTITY".
*/
public class UniversalCacheEntityDao extends AbstractDao<UniversalCacheEntity, Long> {

    public static final String TABLENAME = "UNIVERSAL_CACHE_ENTITY";

    /**
     * Properties of entity UniversalCacheEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor offsets; the matching bind positions are 1 to 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UniqueKey = new Property(1, String.class, "uniqueKey", false, "UNIQUE_KEY");
        public final static Property CachedDataJson = new Property(2, String.class, "cachedDataJson", false, "CACHED_DATA_JSON");
    }


    public UniversalCacheEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public UniversalCacheEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE_KEY is UNIQUE, so inserting a second row with an existing non-null key fails the
        // constraint. SQLite still lets several rows hold NULL in that column.
        db.execSQL("CREATE TABLE " + constraint + "\"UNIVERSAL_CACHE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UNIQUE_KEY\" TEXT UNIQUE ," + // 1: uniqueKey
                "\"CACHED_DATA_JSON\" TEXT);"); // 2: cachedDataJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNIVERSAL_CACHE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UniversalCacheEntity entity) {
        // Reset so that fields skipped below because they are null are written as NULL, not as
        // values from the previous use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id for SQLite to assign on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueKey = entity.getUniqueKey();
        if (uniqueKey != null) {
            stmt.bindString(2, uniqueKey);
        }
 
        String cachedDataJson = entity.getCachedDataJson();
        if (cachedDataJson != null) {
            stmt.bindString(3, cachedDataJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UniversalCacheEntity entity) {
        // Same bindings as the other overload; keep both in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueKey = entity.getUniqueKey();
        if (uniqueKey != null) {
            stmt.bindString(2, uniqueKey);
        }
 
        String cachedDataJson = entity.getCachedDataJson();
        if (cachedDataJson != null) {
            stmt.bindString(3, cachedDataJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UniversalCacheEntity readEntity(Cursor cursor, int offset) {
        // Rather than passing column values to a constructor, this fills a blank object through
        // the setter version, so all column reading lives in one method.
        UniversalCacheEntity entity = new UniversalCacheEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UniversalCacheEntity entity, int offset) {
        // Every column here is nullable, so each is checked with isNull first. With offset 0, id,
        // uniqueKey and cachedDataJson come from columns 0, 1 and 2.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniqueKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCachedDataJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UniversalCacheEntity entity, long rowId) {
        // Stores the assigned row id so that later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UniversalCacheEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UniversalCacheEntity entity) {
        // Unlike getKey, this requires a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
