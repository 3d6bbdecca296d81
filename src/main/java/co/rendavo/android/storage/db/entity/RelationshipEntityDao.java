/*
 * Maps RelationshipEntity objects to rows of the RELATIONSHIP_ENTITY SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it writes, loads and refreshes entities.
 * Properties gives each field an ordinal. That ordinal is also the field's column position in
 * createTable and its cursor offset in readEntity, and it is one less than its bind index in
 * bindValues. Writes pass from the entity through bindValues to a statement, and reads pass from a
 * cursor through readEntity. After an insert, updateKeyAfterInsert copies the new row id back into
 * the entity. Adding or reordering a column means changing Properties, the CREATE TABLE text, both
 * bindValues overloads and both readEntity methods together.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "RELATIONSHIP_ENTITY".
*/
public class RelationshipEntityDao extends AbstractDao<RelationshipEntity, Long> {

    public static final String TABLENAME = "RELATIONSHIP_ENTITY";

    /**
     * Properties of entity RelationshipEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps the id field to "_id", and the true flag marks it as the primary key that
         * readKey, getKey and hasKey work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column is declared UNIQUE in createTable, so inserting a second row with the same
         * non-null value fails with a constraint error, while SQLite still accepts any number of
         * rows where it is null.
         */
        public final static Property MeToOtherId = new Property(1, String.class, "meToOtherId", false, "ME_TO_OTHER_ID");
        public final static Property MyUid = new Property(2, String.class, "myUid", false, "MY_UID");
        public final static Property OtherUid = new Property(3, String.class, "otherUid", false, "OTHER_UID");
        public final static Property FriendStatus = new Property(4, int.class, "friendStatus", false, "FRIEND_STATUS");
        public final static Property MutualFriendType = new Property(5, int.class, "mutualFriendType", false, "MUTUAL_FRIEND_TYPE");
        public final static Property MutualFriendCount = new Property(6, int.class, "mutualFriendCount", false, "MUTUAL_FRIEND_COUNT");
        public final static Property MTime = new Property(7, long.class, "mTime", false, "M_TIME");
        /**
         * Stored as INTEGER 1 or 0 because SQLite has no boolean type; bindValues writes it this
         * way and readEntity turns any non-zero value back into true.
         */
        public final static Property Followed = new Property(8, boolean.class, "followed", false, "FOLLOWED");
    }


    public RelationshipEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public RelationshipEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table, so it can run on every open; with false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RELATIONSHIP_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ME_TO_OTHER_ID\" TEXT UNIQUE ," + // 1: meToOtherId
                "\"MY_UID\" TEXT," + // 2: myUid
                "\"OTHER_UID\" TEXT," + // 3: otherUid
                "\"FRIEND_STATUS\" INTEGER NOT NULL ," + // 4: friendStatus
                "\"MUTUAL_FRIEND_TYPE\" INTEGER NOT NULL ," + // 5: mutualFriendType
                "\"MUTUAL_FRIEND_COUNT\" INTEGER NOT NULL ," + // 6: mutualFriendCount
                "\"M_TIME\" INTEGER NOT NULL ," + // 7: mTime
                "\"FOLLOWED\" INTEGER NOT NULL );"); // 8: followed
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATIONSHIP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RelationshipEntity entity) {
        // Clears the previous entity's values first, because null fields below are skipped rather
        // than bound and would otherwise keep whatever the reused statement held; an unbound
        // parameter is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves "_id" as NULL, so SQLite assigns a new rowid to the INTEGER PRIMARY
        // KEY, for example 42, which updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meToOtherId = entity.getMeToOtherId();
        if (meToOtherId != null) {
            stmt.bindString(2, meToOtherId);
        }
 
        String myUid = entity.getMyUid();
        if (myUid != null) {
            stmt.bindString(3, myUid);
        }
 
        String otherUid = entity.getOtherUid();
        if (otherUid != null) {
            stmt.bindString(4, otherUid);
        }
        // Primitive fields are bound unconditionally to match their NOT NULL columns; the bind
        // index is the ordinal plus one, so friendStatus at ordinal 4 goes to parameter 5.
        stmt.bindLong(5, entity.getFriendStatus());
        stmt.bindLong(6, entity.getMutualFriendType());
        stmt.bindLong(7, entity.getMutualFriendCount());
        stmt.bindLong(8, entity.getMTime());
        stmt.bindLong(9, entity.getFollowed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RelationshipEntity entity) {
        // Binds the same values as the DatabaseStatement overload, but to Android's
        // SQLiteStatement; the two must stay identical or rows written through one path will
        // differ from rows written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meToOtherId = entity.getMeToOtherId();
        if (meToOtherId != null) {
            stmt.bindString(2, meToOtherId);
        }
 
        String myUid = entity.getMyUid();
        if (myUid != null) {
            stmt.bindString(3, myUid);
        }
 
        String otherUid = entity.getOtherUid();
        if (otherUid != null) {
            stmt.bindString(4, otherUid);
        }
        stmt.bindLong(5, entity.getFriendStatus());
        stmt.bindLong(6, entity.getMutualFriendType());
        stmt.bindLong(7, entity.getMutualFriendCount());
        stmt.bindLong(8, entity.getMTime());
        stmt.bindLong(9, entity.getFollowed() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the row; with offset 9, for
        // example, the key comes from column 9 and followed comes from column 17.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RelationshipEntity readEntity(Cursor cursor, int offset) {
        // Builds a new instance through the all-fields constructor in ordinal order; nullable text
        // columns become null, and the primitive columns are read directly because their NOT NULL
        // constraint keeps them from being null.
        RelationshipEntity entity = new RelationshipEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meToOtherId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // myUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // otherUid
            cursor.getInt(offset + 4), // friendStatus
            cursor.getInt(offset + 5), // mutualFriendType
            cursor.getInt(offset + 6), // mutualFriendCount
            cursor.getLong(offset + 7), // mTime
            cursor.getShort(offset + 8) != 0 // followed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RelationshipEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, so the instance matches the
        // row without a new object being created.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeToOtherId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMyUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOtherUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFriendStatus(cursor.getInt(offset + 4));
        entity.setMutualFriendType(cursor.getInt(offset + 5));
        entity.setMutualFriendCount(cursor.getInt(offset + 6));
        entity.setMTime(cursor.getLong(offset + 7));
        entity.setFollowed(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RelationshipEntity entity, long rowId) {
        // rowId is the SQLite rowid of the inserted row, which equals "_id" for an INTEGER PRIMARY
        // KEY column, so afterwards the entity holds its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RelationshipEntity entity) {
        // Returns null for a null entity, unlike hasKey below, which requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RelationshipEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
