/*
 * Maps Category objects to rows of the CATEGORY table through greenDAO's AbstractDao, keyed by a
 * nullable Long id stored in the _id column. Writes go through bindValues, which fills statement
 * parameters 1 to 5 in column order. Reads go through readEntity, which pulls the same five
 * columns starting at a cursor offset. After an insert the generated row id is copied back into
 * the entity, and each entity the base class attaches is handed this DAO's session. createTable
 * and dropTable are static and need only a Database, so the schema can be built or removed before
 * any DAO instance exists.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;

/**
 * DAO for table "CATEGORY".
*/
public class CategoryDao extends AbstractDao<Category, Long> {

    /**
     * Same name as the literal quoted in the CREATE and DROP statements below, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The first Property argument is the column's position: it equals the cursor offset used
         * by readEntity and is one less than the parameter index used by bindValues. The true flag
         * marks the primary key.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property CategoryId = new org.greenrobot.greendao.Property(1, int.class, "categoryId", false, "CATEGORY_ID");
        public final static org.greenrobot.greendao.Property CategoryNameEn = new org.greenrobot.greendao.Property(2, String.class, "categoryNameEn", false, "CATEGORY_NAME_EN");
        public final static org.greenrobot.greendao.Property CategoryNameIn = new org.greenrobot.greendao.Property(3, String.class, "categoryNameIn", false, "CATEGORY_NAME_IN");
        public final static org.greenrobot.greendao.Property ClickCount = new org.greenrobot.greendao.Property(4, long.class, "clickCount", false, "CLICK_COUNT");
    }

    /**
     * Stays null when the one-argument constructor is used, in which case attachEntity hands
     * entities a null session.
     */
    private DaoSession daoSession;


    public CategoryDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public CategoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // An empty prefix makes CREATE TABLE fail if the table already exists, while "IF NOT
        // EXISTS " makes it a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 1: categoryId
                "\"CATEGORY_NAME_EN\" TEXT," + // 2: categoryNameEn
                "\"CATEGORY_NAME_IN\" TEXT," + // 3: categoryNameIn
                "\"CLICK_COUNT\" INTEGER NOT NULL );"); // 4: clickCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Statements are reused between entities, so clearing first makes every parameter skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite picks the INTEGER PRIMARY KEY itself on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int categoryId is widened to long, and it is bound even when zero because the column
        // is NOT NULL.
        stmt.bindLong(2, entity.getCategoryId());
 
        String categoryNameEn = entity.getCategoryNameEn();
        if (categoryNameEn != null) {
            stmt.bindString(3, categoryNameEn);
        }
 
        String categoryNameIn = entity.getCategoryNameIn();
        if (categoryNameIn != null) {
            stmt.bindString(4, categoryNameIn);
        }
        stmt.bindLong(5, entity.getClickCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        // Mirrors the DatabaseStatement overload above parameter for parameter, so a column change
        // has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCategoryId());
 
        String categoryNameEn = entity.getCategoryNameEn();
        if (categoryNameEn != null) {
            stmt.bindString(3, categoryNameEn);
        }
 
        String categoryNameIn = entity.getCategoryNameIn();
        if (categoryNameIn != null) {
            stmt.bindString(4, categoryNameIn);
        }
        stmt.bindLong(5, entity.getClickCount());
    }

    @Override
    protected final void attachEntity(Category entity) {
        // The base class registers the entity first, then the session is attached so the entity
        // can reach other DAOs through it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column so the base class can look up an already-loaded instance
        // without building a new entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the same code works when CATEGORY's columns
        // follow other columns in a joined query, for example offset 3 reads CLICK_COUNT from
        // cursor column 7.
        Category entity = new Category(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryNameEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryNameIn
            cursor.getLong(offset + 4) // clickCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Refills an existing instance in place instead of allocating one, using the same offsets
        // as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.getInt(offset + 1));
        entity.setCategoryNameEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryNameIn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClickCount(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so the returned rowId
        // is the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Category entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Category entity) {
        // Expects a non-null entity; a null id means the entity has not been inserted or assigned
        // a key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that existing instances can be refilled in place, which the three-argument
        // readEntity does.
        return true;
    }
    
}
