/*
 * Maps TranslationVerse objects to rows of the TRANSLATION_VERSE table for greenDAO, using four
 * columns: the "_id" key and three NOT NULL integers for chapter, verse and timestamp. This DAO
 * also keeps the DaoSession it was built with and hands it to each entity passed to attachEntity.
 * Entities attached through a DAO made with the one-argument constructor therefore get a null
 * session. The column order in createTable, the Properties ordinals, the bind indexes and the
 * cursor offsets are kept in step.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "TRANSLATION_VERSE".
*/
public class TranslationVerseDao extends AbstractDao<TranslationVerse, Long> {

    public static final String TABLENAME = "TRANSLATION_VERSE";

    /**
     * Properties of entity TranslationVerse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChapterId = new Property(1, int.class, "chapterId", false, "CHAPTER_ID");
        public final static Property VerseId = new Property(2, int.class, "verseId", false, "VERSE_ID");
        /**
         * Stored in an INTEGER NOT NULL column and read back with getLong, so the full long value
         * survives the round trip.
         */
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
    }

    /**
     * Set only by the two-argument constructor and null otherwise.
     */
    private DaoSession daoSession;


    public TranslationVerseDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public TranslationVerseDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSLATION_VERSE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 1: chapterId
                "\"VERSE_ID\" INTEGER NOT NULL ," + // 2: verseId
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 3: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSLATION_VERSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TranslationVerse entity) {
        // Clears earlier bindings so an entity with a null id does not reuse the id bound for the
        // previous insert; with "_id" left NULL, SQLite assigns a new rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getVerseId());
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TranslationVerse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getVerseId());
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    protected final void attachEntity(TranslationVerse entity) {
        // Keeps the base class's attach behaviour and then stores this DAO's session on the entity
        // through __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TranslationVerse readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the four columns starting at offset; with offset 0, chapterId
        // comes from column 1 and timestamp from column 3.
        TranslationVerse entity = new TranslationVerse(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // chapterId
            cursor.getInt(offset + 2), // verseId
            cursor.getLong(offset + 3) // timestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TranslationVerse entity, int offset) {
        // Refreshes an existing instance in place from the same column positions that the
        // constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.getInt(offset + 1));
        entity.setVerseId(cursor.getInt(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TranslationVerse entity, long rowId) {
        // Copies the new row's SQLite rowid into id; for an INTEGER PRIMARY KEY column, that rowid
        // is the "_id" value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TranslationVerse entity) {
        // Handles a null entity, unlike hasKey below, which dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TranslationVerse entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
