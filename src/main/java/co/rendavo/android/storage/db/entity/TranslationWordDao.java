/*
 * Maps TranslationWord objects to rows of the TRANSLATION_WORD table for greenDAO's AbstractDao,
 * which calls bindValues when writing and readKey or readEntity when loading. Every method depends
 * on one column order: the Properties ordinals, the CREATE TABLE column list, the 1-based bind
 * positions and the 0-based cursor offsets all follow it, so a column must be added or moved in
 * all of them together. Rows are keyed by the nullable mainId, stored in _id, which the database
 * assigns on insert and updateKeyAfterInsert copies back into the object.
 * _queryTranslationVerse_Words lists the words that share one chapterNum and verseNum, using a
 * query that is built once and then reused.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "TRANSLATION_WORD".
*/
public class TranslationWordDao extends AbstractDao<TranslationWord, Long> {

    public static final String TABLENAME = "TRANSLATION_WORD";

    /**
     * Properties of entity TranslationWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the cursor offset, and the bind position minus one. MainId is the only
         * primary-key property and maps to _id, while the int-valued id below is an ordinary
         * column named ID.
         */
        public final static Property MainId = new Property(0, Long.class, "mainId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property ChapterNum = new Property(2, int.class, "chapterNum", false, "CHAPTER_NUM");
        public final static Property VerseNum = new Property(3, int.class, "verseNum", false, "VERSE_NUM");
        public final static Property LetterNum = new Property(4, int.class, "letterNum", false, "LETTER_NUM");
        public final static Property Arabic = new Property(5, String.class, "arabic", false, "ARABIC");
        public final static Property Transliteration = new Property(6, String.class, "transliteration", false, "TRANSLITERATION");
        public final static Property English = new Property(7, String.class, "english", false, "ENGLISH");
        public final static Property Indonesian = new Property(8, String.class, "indonesian", false, "INDONESIAN");
        public final static Property CompressedMp3 = new Property(9, String.class, "compressedMp3", false, "COMPRESSED_MP3");
        public final static Property OriginalMp3 = new Property(10, String.class, "originalMp3", false, "ORIGINAL_MP3");
        public final static Property ZenbenexNoteId = new Property(11, String.class, "zenbenexNoteId", false, "ZENBENEX_NOTE_ID");
        /**
         * VerseId has ordinal 12, so it is read from offset + 12 and bound at position 13.
         */
        public final static Property VerseId = new Property(12, String.class, "verseId", false, "VERSE_ID");
    }

    /**
     * Built on the first _queryTranslationVerse_Words call and reused afterwards; its creation is
     * guarded by synchronizing on this DAO.
     */
    private Query<TranslationWord> translationVerseWordsQuery;

    public TranslationWordDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public TranslationWordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there; with false, a second call fails because the table
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four int columns are NOT NULL because bindValues always binds them from primitive
        // getters. The TEXT columns accept NULL because their bindings are skipped for null
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSLATION_WORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: mainId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"CHAPTER_NUM\" INTEGER NOT NULL ," + // 2: chapterNum
                "\"VERSE_NUM\" INTEGER NOT NULL ," + // 3: verseNum
                "\"LETTER_NUM\" INTEGER NOT NULL ," + // 4: letterNum
                "\"ARABIC\" TEXT," + // 5: arabic
                "\"TRANSLITERATION\" TEXT," + // 6: transliteration
                "\"ENGLISH\" TEXT," + // 7: english
                "\"INDONESIAN\" TEXT," + // 8: indonesian
                "\"COMPRESSED_MP3\" TEXT," + // 9: compressedMp3
                "\"ORIGINAL_MP3\" TEXT," + // 10: originalMp3
                "\"ZENBENEX_NOTE_ID\" TEXT," + // 11: zenbenexNoteId
                "\"VERSE_ID\" TEXT);"); // 12: verseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSLATION_WORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TranslationWord entity) {
        // Clearing first matters because statements are reused. A null field below is left
        // unbound, and SQLite treats an unbound parameter as NULL, not as the value left from the
        // previous entity.
        stmt.clearBindings();
 
        Long mainId = entity.getMainId();
        // A null mainId leaves _id NULL, so SQLite assigns the next rowid as the key of this
        // INTEGER PRIMARY KEY column.
        if (mainId != null) {
            stmt.bindLong(1, mainId);
        }
        // Bind positions are 1-based, one more than the Properties ordinal: id has ordinal 1 and
        // goes to position 2.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getChapterNum());
        stmt.bindLong(4, entity.getVerseNum());
        stmt.bindLong(5, entity.getLetterNum());
 
        String arabic = entity.getArabic();
        if (arabic != null) {
            stmt.bindString(6, arabic);
        }
 
        String transliteration = entity.getTransliteration();
        if (transliteration != null) {
            stmt.bindString(7, transliteration);
        }
 
        String english = entity.getEnglish();
        if (english != null) {
            stmt.bindString(8, english);
        }
 
        String indonesian = entity.getIndonesian();
        if (indonesian != null) {
            stmt.bindString(9, indonesian);
        }
 
        String compressedMp3 = entity.getCompressedMp3();
        if (compressedMp3 != null) {
            stmt.bindString(10, compressedMp3);
        }
 
        String originalMp3 = entity.getOriginalMp3();
        if (originalMp3 != null) {
            stmt.bindString(11, originalMp3);
        }
 
        String zenbenexNoteId = entity.getZenbenexNoteId();
        if (zenbenexNoteId != null) {
            stmt.bindString(12, zenbenexNoteId);
        }
 
        String verseId = entity.getVerseId();
        if (verseId != null) {
            stmt.bindString(13, verseId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TranslationWord entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must keep identical positions and order.
        stmt.clearBindings();
 
        Long mainId = entity.getMainId();
        if (mainId != null) {
            stmt.bindLong(1, mainId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getChapterNum());
        stmt.bindLong(4, entity.getVerseNum());
        stmt.bindLong(5, entity.getLetterNum());
 
        String arabic = entity.getArabic();
        if (arabic != null) {
            stmt.bindString(6, arabic);
        }
 
        String transliteration = entity.getTransliteration();
        if (transliteration != null) {
            stmt.bindString(7, transliteration);
        }
 
        String english = entity.getEnglish();
        if (english != null) {
            stmt.bindString(8, english);
        }
 
        String indonesian = entity.getIndonesian();
        if (indonesian != null) {
            stmt.bindString(9, indonesian);
        }
 
        String compressedMp3 = entity.getCompressedMp3();
        if (compressedMp3 != null) {
            stmt.bindString(10, compressedMp3);
        }
 
        String originalMp3 = entity.getOriginalMp3();
        if (originalMp3 != null) {
            stmt.bindString(11, originalMp3);
        }
 
        String zenbenexNoteId = entity.getZenbenexNoteId();
        if (zenbenexNoteId != null) {
            stmt.bindString(12, zenbenexNoteId);
        }
 
        String verseId = entity.getVerseId();
        if (verseId != null) {
            stmt.bindString(13, verseId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0; a NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TranslationWord readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. The int columns are read directly without a NULL
        // check, relying on their NOT NULL constraint, while each nullable column is checked with
        // isNull first so that NULL maps explicitly to null.
        TranslationWord entity = new TranslationWord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mainId
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2), // chapterNum
            cursor.getInt(offset + 3), // verseNum
            cursor.getInt(offset + 4), // letterNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // arabic
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // transliteration
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // english
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // indonesian
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // compressedMp3
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // originalMp3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // zenbenexNoteId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // verseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TranslationWord entity, int offset) {
        // Overwrites every field of an existing object in place, using the same offsets as the
        // constructing form. offset is where this entity's columns begin in the row: with offset
        // 0, _id comes from column 0 and verseId from column 12.
        entity.setMainId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setChapterNum(cursor.getInt(offset + 2));
        entity.setVerseNum(cursor.getInt(offset + 3));
        entity.setLetterNum(cursor.getInt(offset + 4));
        entity.setArabic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTransliteration(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEnglish(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIndonesian(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompressedMp3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOriginalMp3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setZenbenexNoteId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVerseId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TranslationWord entity, long rowId) {
        // Copies the database-assigned row id into mainId so the object now carries its key, and
        // returns the same value as the key.
        entity.setMainId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TranslationWord entity) {
        // A null entity gives a null key, and so does a new entity whose mainId has not been set.
        if(entity != null) {
            return entity.getMainId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TranslationWord entity) {
        // Dereferences entity directly, so the caller must pass a non-null object. Returns true
        // once mainId is set, either by the caller or after an insert.
        return entity.getMainId() != null;
    }

    /** Internal query to resolve the words to-many relationship of TranslationVerse. */
    public List<TranslationWord> _queryTranslationVerse_Words(int chapterNum, int verseNum) {
        synchronized (this) {
            // Checked and assigned inside the lock so that concurrent first calls build only one
            // Query.
            if (translationVerseWordsQuery == null) {
                QueryBuilder<TranslationWord> queryBuilder = queryBuilder();
                // The null passed to eq is a placeholder. This condition becomes parameter 0 and
                // the next one becomes parameter 1, following the order of the where calls.
                queryBuilder.where(Properties.ChapterNum.eq(null), new WhereCondition[0]);
                queryBuilder.where(Properties.VerseNum.eq(null), new WhereCondition[0]);
                translationVerseWordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting parameters here
        // does not disturb another thread running the same query.
        Query<TranslationWord> query = translationVerseWordsQuery.forCurrentThread();
        // Example: chapterNum 2 and verseNum 5 select every row with CHAPTER_NUM = 2 and VERSE_NUM
        // = 5, and give an empty list if there are none.
        query.setParameter(0, chapterNum);
        query.setParameter(1, verseNum);
        return query.list();
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class this entity has setters, which updateKeyAfterInsert
        // and the in-place readEntity rely on.
        return true;
    }

}
