/*
 * Maps ProfileEntity objects to rows of the PROFILE_ENTITY SQLite table and back, using greenDAO's
 * AbstractDao, which calls these hooks for inserts, updates, queries and key handling. One
 * numbering fixes the column layout: Properties ordinal n is column n in CREATE TABLE, cursor
 * index offset + n in both readEntity methods, and bind index n + 1 in both bindValues overloads.
 * On insert, bindValues fills the statement, and updateKeyAfterInsert then copies the new row id
 * into the entity so getKey and hasKey see it. A new column must go in at the same position in the
 * table SQL, both bindValues overloads and both readEntity methods.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "PROFILE_ENTITY".
*/
public class ProfileEntityDao extends AbstractDao<ProfileEntity, Long> {

    /**
     * The SQL strings below repeat this name in quotes rather than read this constant, so a rename
     * must change both.
     */
    public static final String TABLENAME = "PROFILE_ENTITY";

    /**
     * Properties of entity ProfileEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, marked as primary key and mapped to the _id column; every ordinal here is
         * also the column's cursor position relative to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is UNIQUE in createTable, so a plain insert with an existing non-null userId
         * fails; SQLite still allows any number of rows with a null userId.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property ImageBean = new Property(3, String.class, "imageBean", false, "IMAGE_BEAN");
        public final static Property AddInDbTimestamp = new Property(4, long.class, "addInDbTimestamp", false, "ADD_IN_DB_TIMESTAMP");
        public final static Property UserLevel = new Property(5, int.class, "userLevel", false, "USER_LEVEL");
        public final static Property Gender = new Property(6, int.class, "gender", false, "GENDER");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property MUniqueId = new Property(9, String.class, "mUniqueId", false, "M_UNIQUE_ID");
        public final static Property ShareUrl = new Property(10, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property UniqueIdEdit = new Property(11, int.class, "uniqueIdEdit", false, "UNIQUE_ID_EDIT");
    }


    public ProfileEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ProfileEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false,
        // execSQL fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one when the
        // inserted value is NULL. The primitive fields (timestamp, level, gender, uniqueIdEdit)
        // get NOT NULL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"PROFILE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT UNIQUE ," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"IMAGE_BEAN\" TEXT," + // 3: imageBean
                "\"ADD_IN_DB_TIMESTAMP\" INTEGER NOT NULL ," + // 4: addInDbTimestamp
                "\"USER_LEVEL\" INTEGER NOT NULL ," + // 5: userLevel
                "\"GENDER\" INTEGER NOT NULL ," + // 6: gender
                "\"CITY\" TEXT," + // 7: city
                "\"BIRTHDAY\" TEXT," + // 8: birthday
                "\"M_UNIQUE_ID\" TEXT," + // 9: mUniqueId
                "\"SHARE_URL\" TEXT," + // 10: shareUrl
                "\"UNIQUE_ID_EDIT\" INTEGER NOT NULL );"); // 11: uniqueIdEdit
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing; dropping
        // deletes every stored profile row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROFILE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileEntity entity) {
        // Statements are reused across entities and null fields below are skipped, not bound, so
        // clearing first makes each skipped parameter NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite picks a new row id, which
        // updateKeyAfterInsert then writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String imageBean = entity.getImageBean();
        if (imageBean != null) {
            stmt.bindString(4, imageBean);
        }
        // Primitive fields are bound with no null check, at indexes 5 to 7 (ordinals 4 to 6),
        // matching their NOT NULL columns.
        stmt.bindLong(5, entity.getAddInDbTimestamp());
        stmt.bindLong(6, entity.getUserLevel());
        stmt.bindLong(7, entity.getGender());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String mUniqueId = entity.getMUniqueId();
        if (mUniqueId != null) {
            stmt.bindString(10, mUniqueId);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(11, shareUrl);
        }
        // Index 12 is the last parameter and matches the last ordinal, 11; the bind count must
        // equal the column count.
        stmt.bindLong(12, entity.getUniqueIdEdit());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileEntity entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; both
        // must change together so every insert path writes the same columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String imageBean = entity.getImageBean();
        if (imageBean != null) {
            stmt.bindString(4, imageBean);
        }
        stmt.bindLong(5, entity.getAddInDbTimestamp());
        stmt.bindLong(6, entity.getUserLevel());
        stmt.bindLong(7, entity.getGender());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String mUniqueId = entity.getMUniqueId();
        if (mUniqueId != null) {
            stmt.bindString(10, mUniqueId);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(11, shareUrl);
        }
        stmt.bindLong(12, entity.getUniqueIdEdit());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and returns null when _id is NULL, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProfileEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the same code reads rows
        // whose columns start later; for example, with offset 3 gender is read at index 9. Text
        // columns turn NULL into null, and NOT NULL numeric columns are read directly.
        ProfileEntity entity = new ProfileEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageBean
            cursor.getLong(offset + 4), // addInDbTimestamp
            cursor.getInt(offset + 5), // userLevel
            cursor.getInt(offset + 6), // gender
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mUniqueId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shareUrl
            cursor.getInt(offset + 11) // uniqueIdEdit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProfileEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same positions as
        // the readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageBean(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddInDbTimestamp(cursor.getLong(offset + 4));
        entity.setUserLevel(cursor.getInt(offset + 5));
        entity.setGender(cursor.getInt(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMUniqueId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShareUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUniqueIdEdit(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProfileEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it lets later updates and deletes
        // find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProfileEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProfileEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
