/*
 * Maps Topic objects to rows of the TOPIC table for greenDAO, with one ordinal, column, bind-index
 * and cursor-offset layout shared by Properties, createTable, both bindValues overloads and both
 * readEntity methods. Besides plain columns, it stores an image as a BLOB and a List<Integer> of
 * verses as text. The verses go through a ListStringConverter held in a field, so every write and
 * read of that column uses the same converter. It also answers a to-many lookup by category id
 * with a query that is built once, kept in a field and reused on each call.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import co.rendavo.android.module.discover.data.ListStringConverter;

import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "TOPIC".
*/
public class TopicDao extends AbstractDao<Topic, Long> {

    public static final String TABLENAME = "TOPIC";

    /**
     * Properties of entity Topic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * topicId is a separate NOT NULL integer column; the table key is "_id", so nothing in the
         * schema makes topicId unique.
         */
        public final static Property TopicId = new Property(1, int.class, "topicId", false, "TOPIC_ID");
        public final static Property TopicNameEn = new Property(2, String.class, "topicNameEn", false, "TOPIC_NAME_EN");
        public final static Property TopicNameIn = new Property(3, String.class, "topicNameIn", false, "TOPIC_NAME_IN");
        public final static Property ClickCount = new Property(4, long.class, "clickCount", false, "CLICK_COUNT");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property CategoryId = new Property(6, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryNameEn = new Property(7, String.class, "categoryNameEn", false, "CATEGORY_NAME_EN");
        public final static Property CategoryNameIn = new Property(8, String.class, "categoryNameIn", false, "CATEGORY_NAME_IN");
        /**
         * Raw bytes kept in a BLOB column; hasImage is stored separately, and bindValues never
         * derives one from the other.
         */
        public final static Property Image = new Property(9, byte[].class, "image", false, "IMAGE");
        public final static Property HasImage = new Property(10, boolean.class, "hasImage", false, "HAS_IMAGE");
        /**
         * Held as a List<Integer> on the entity but as TEXT in the database; versesConverter
         * translates in both directions.
         */
        public final static Property Verses = new Property(11, String.class, "verses", false, "VERSES");
    }

    /**
     * A single converter instance handles every bind and read of the VERSES column in this DAO.
     */
    private final ListStringConverter versesConverter = new ListStringConverter();

    public TopicDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public TopicDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The column order in this statement must match the Properties ordinals, because
        // readEntity reads by position starting from offset.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 1: topicId
                "\"TOPIC_NAME_EN\" TEXT," + // 2: topicNameEn
                "\"TOPIC_NAME_IN\" TEXT," + // 3: topicNameIn
                "\"CLICK_COUNT\" INTEGER NOT NULL ," + // 4: clickCount
                "\"IMAGE_URL\" TEXT," + // 5: imageUrl
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 6: categoryId
                "\"CATEGORY_NAME_EN\" TEXT," + // 7: categoryNameEn
                "\"CATEGORY_NAME_IN\" TEXT," + // 8: categoryNameIn
                "\"IMAGE\" BLOB," + // 9: image
                "\"HAS_IMAGE\" INTEGER NOT NULL ," + // 10: hasImage
                "\"VERSES\" TEXT);"); // 11: verses
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Topic entity) {
        // Clears earlier bindings because null fields are skipped below; without this, a reused
        // statement would keep the previous topic's name, image or verses for a topic where those
        // are null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // NOT NULL primitives are bound unconditionally; topicId, at ordinal 1, goes to parameter
        // 2.
        stmt.bindLong(2, entity.getTopicId());
 
        String topicNameEn = entity.getTopicNameEn();
        if (topicNameEn != null) {
            stmt.bindString(3, topicNameEn);
        }
 
        String topicNameIn = entity.getTopicNameIn();
        if (topicNameIn != null) {
            stmt.bindString(4, topicNameIn);
        }
        stmt.bindLong(5, entity.getClickCount());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }
        stmt.bindLong(7, entity.getCategoryId());
 
        String categoryNameEn = entity.getCategoryNameEn();
        if (categoryNameEn != null) {
            stmt.bindString(8, categoryNameEn);
        }
 
        String categoryNameIn = entity.getCategoryNameIn();
        if (categoryNameIn != null) {
            stmt.bindString(9, categoryNameIn);
        }
 
        // A null image leaves parameter 10 unbound, so IMAGE is stored as NULL and readEntity
        // later returns null rather than an empty array.
        byte[] image = entity.getImage();
        if (image != null) {
            stmt.bindBlob(10, image);
        }
        // A true hasImage is written as 1 and a false one as 0; readEntity maps any non-zero value
        // back to true.
        stmt.bindLong(11, entity.getHasImage() ? 1L: 0L);
 
        // A null list stores NULL in VERSES, while a non-null list, including an empty one, is
        // stored as whatever text the converter produces.
        List<Integer> verses = entity.getVerses();
        if (verses != null) {
            stmt.bindString(12, versesConverter.convertToDatabaseValue(verses));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Topic entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same parameters in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTopicId());
 
        String topicNameEn = entity.getTopicNameEn();
        if (topicNameEn != null) {
            stmt.bindString(3, topicNameEn);
        }
 
        String topicNameIn = entity.getTopicNameIn();
        if (topicNameIn != null) {
            stmt.bindString(4, topicNameIn);
        }
        stmt.bindLong(5, entity.getClickCount());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }
        stmt.bindLong(7, entity.getCategoryId());
 
        String categoryNameEn = entity.getCategoryNameEn();
        if (categoryNameEn != null) {
            stmt.bindString(8, categoryNameEn);
        }
 
        String categoryNameIn = entity.getCategoryNameIn();
        if (categoryNameIn != null) {
            stmt.bindString(9, categoryNameIn);
        }
 
        byte[] image = entity.getImage();
        if (image != null) {
            stmt.bindBlob(10, image);
        }
        stmt.bindLong(11, entity.getHasImage() ? 1L: 0L);
 
        List<Integer> verses = entity.getVerses();
        if (verses != null) {
            stmt.bindString(12, versesConverter.convertToDatabaseValue(verses));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads "_id" from the row position given by offset; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Topic readEntity(Cursor cursor, int offset) {
        // Constructs the topic in ordinal order from the row; only a NULL VERSES column skips the
        // converter, which gives a null list. With offset 0, verses are read from column 11.
        Topic entity = new Topic(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicNameEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topicNameIn
            cursor.getLong(offset + 4), // clickCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageUrl
            cursor.getInt(offset + 6), // categoryId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // categoryNameEn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // categoryNameIn
            cursor.isNull(offset + 9) ? null : cursor.getBlob(offset + 9), // image
            cursor.getShort(offset + 10) != 0, // hasImage
            cursor.isNull(offset + 11) ? null : versesConverter.convertToEntityProperty(cursor.getString(offset + 11)) // verses
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Topic entity, int offset) {
        // Refreshes an existing topic field by field from the same positions used to build a new
        // one, including passing VERSES through the converter.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicId(cursor.getInt(offset + 1));
        entity.setTopicNameEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopicNameIn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClickCount(cursor.getLong(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryId(cursor.getInt(offset + 6));
        entity.setCategoryNameEn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoryNameIn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getBlob(offset + 9));
        entity.setHasImage(cursor.getShort(offset + 10) != 0);
        entity.setVerses(cursor.isNull(offset + 11) ? null : versesConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Topic entity, long rowId) {
        // Copies the new row's SQLite rowid into id; for an INTEGER PRIMARY KEY column, that rowid
        // is the "_id" value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Topic entity) {
        // Returns null for a null topic, while hasKey below dereferences its argument, so it must
        // receive a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Topic entity) {
        return entity.getId() != null;
    }

    /** Internal query to resolve the "topics" to-many relationship of Category. */
    public List<Topic> _queryCategory_Topics(int categoryId) {
        // Builds the shared query lazily while holding this DAO's lock, so two threads cannot both
        // build it; the eq(null) placeholder only creates parameter 0, which each call fills in.
        synchronized (this) {
            if (categoryTopicsQuery == null) {
                QueryBuilder<Topic> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CategoryId.eq(null));
                categoryTopicsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread() gives this call its own query instance, so setting the parameter does not change
        // other threads' queries.
        Query<Topic> query = categoryTopicsQuery.forCurrentThread();
        // With a categoryId of 3, for example, parameter 0 becomes 3 and list() returns every
        // topic whose CATEGORY_ID is 3, or an empty list if none match.
        query.setParameter(0, categoryId);
        return query.list();
    }

    /**
     * Null until the first _queryCategory_Topics call builds it, and assigned only inside the
     * synchronized block.
     */
    private Query<Topic> categoryTopicsQuery;

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
