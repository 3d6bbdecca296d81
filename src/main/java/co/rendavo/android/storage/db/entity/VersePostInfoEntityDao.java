/*
 * Maps VersePostInfoEntity objects to the VERSE_POST_INFO_ENTITY table through greenDAO's
 * AbstractDao. All four columns keep the Properties ordinal order: createTable declares them in
 * it, bindValues binds ordinal + 1, and readEntity reads offset + ordinal, so a column change must
 * touch all three. Every column is nullable; null fields are left unbound and stored as NULL, and
 * NULL columns read back as null.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "VERSE_POST_INFO_ENTITY".
 */
public class VersePostInfoEntityDao extends AbstractDao<VersePostInfoEntity, Long> {

    public static final String TABLENAME = "VERSE_POST_INFO_ENTITY";

    /**
     * Properties of entity VersePostInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key property; a null id lets SQLite choose the rowid on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column is UNIQUE, so inserting a second row with the same non-null verse key fails,
         * while SQLite still allows several rows with a NULL key.
         */
        public final static Property VerseKey = new Property(1, String.class, "verseKey", false, "VERSE_KEY");
        public final static Property CardId = new Property(2, String.class, "cardId", false, "CARD_ID");
        public final static Property YoutubeKey = new Property(3, String.class, "youtubeKey", false, "YOUTUBE_KEY");
    }


    public VersePostInfoEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * The session goes only to the base class; unlike VerseDao, this DAO keeps no reference and
     * attaches nothing to its entities.
     */
    public VersePostInfoEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VERSE_POST_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VERSE_KEY\" TEXT UNIQUE ," + // 1: verseKey
                "\"CARD_ID\" TEXT," + // 2: cardId
                "\"YOUTUBE_KEY\" TEXT);"); // 3: youtubeKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERSE_POST_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VersePostInfoEntity entity) {
        // The statement is reused, so clearing first makes a null field here write NULL rather
        // than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Text fields bind at their ordinal plus one, and only when set; verseKey, ordinal 1,
        // binds at 2.
        String verseKey = entity.getVerseKey();
        if (verseKey != null) {
            stmt.bindString(2, verseKey);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(3, cardId);
        }
 
        String youtubeKey = entity.getYoutubeKey();
        if (youtubeKey != null) {
            stmt.bindString(4, youtubeKey);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VersePostInfoEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, so both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String verseKey = entity.getVerseKey();
        if (verseKey != null) {
            stmt.bindString(2, verseKey);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(3, cardId);
        }
 
        String youtubeKey = entity.getYoutubeKey();
        if (youtubeKey != null) {
            stmt.bindString(4, youtubeKey);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VersePostInfoEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and each NULL column becomes null.
        VersePostInfoEntity entity = new VersePostInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // verseKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // youtubeKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VersePostInfoEntity entity, int offset) {
        // Refills an existing entity in place from the row, with the same null rules.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVerseKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYoutubeKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VersePostInfoEntity entity, long rowId) {
        // _id is the rowid alias, so the insert's rowid becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VersePostInfoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(VersePostInfoEntity entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
