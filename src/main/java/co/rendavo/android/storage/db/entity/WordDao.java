/*
 * Maps Word objects to rows of the SQLite table WORD through greenDAO's AbstractDao, with a Long
 * primary key held in the "_id" column. The Properties ordinals, the CREATE TABLE column order,
 * the 1-based bind indices and the 0-based cursor offsets all describe the same 15 columns in the
 * same order, so a column added or moved must change in all four places together. Writes go
 * through the two bindValues methods, reads through readKey and the readEntity overloads, and
 * inserts report the new row id back through updateKeyAfterInsert. One cached, lazily built query
 * returns the words whose chapter and verse ids match a given pair.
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
 * Key type Long matches the Id property; AbstractDao drives the bind and read methods below
 * through the base class's insert, update, load and query paths.
 */
public class WordDao extends AbstractDao<Word, Long> {

    /**
     * Same name as the literal in createTable and dropTable; a rename has to change all three.
     */
    public static final String TABLENAME = "WORD";

    /**
     * Properties of entity Word.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, so Id is column 0 and Urdu is column 14; only
         * Id is flagged as the primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ChapterId and VerseId are the two columns the verse query below filters on.
         */
        public final static Property ChapterId = new Property(1, Long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property VerseId = new Property(2, Long.class, "verseId", false, "VERSE_ID");
        public final static Property WordId = new Property(3, Long.class, "wordId", false, "WORD_ID");
        public final static Property Original = new Property(4, String.class, "original", false, "ORIGINAL");
        public final static Property Transliteration = new Property(5, String.class, "transliteration", false, "TRANSLITERATION");
        public final static Property TranslationBengali = new Property(6, String.class, "translationBengali", false, "TRANSLATION_BENGALI");
        public final static Property TranslationEnglish = new Property(7, String.class, "translationEnglish", false, "TRANSLATION_ENGLISH");
        public final static Property TranslationFrench = new Property(8, String.class, "translationFrench", false, "TRANSLATION_FRENCH");
        public final static Property TranslationHindi = new Property(9, String.class, "translationHindi", false, "TRANSLATION_HINDI");
        public final static Property TranslationIndonesian = new Property(10, String.class, "translationIndonesian", false, "TRANSLATION_INDONESIAN");
        public final static Property TranslationMalay = new Property(11, String.class, "translationMalay", false, "TRANSLATION_MALAY");
        public final static Property TranslationRussian = new Property(12, String.class, "translationRussian", false, "TRANSLATION_RUSSIAN");
        public final static Property TranslationTurkish = new Property(13, String.class, "translationTurkish", false, "TRANSLATION_TURKISH");
        public final static Property TranslationUrdu = new Property(14, String.class, "translationUrdu", false, "TRANSLATION_URDU");
    }

    /**
     * Built on the first call to _queryVerse_Words and then reused; reads and writes of this field
     * happen inside synchronized (this).
     */
    private Query<Word> verse_WordsQuery;

    public WordDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * The session-taking constructor hands daoSession to the base class as well.
     */
    public WordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "WORD", so a
        // second call does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid; that is why
        // updateKeyAfterInsert can copy the insert's row id straight into id.
        db.execSQL("CREATE TABLE " + constraint + "\"WORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAPTER_ID\" INTEGER," + // 1: chapterId
                "\"VERSE_ID\" INTEGER," + // 2: verseId
                "\"WORD_ID\" INTEGER," + // 3: wordId
                "\"ORIGINAL\" TEXT," + // 4: original
                "\"TRANSLITERATION\" TEXT," + // 5: transliteration
                "\"TRANSLATION_BENGALI\" TEXT," + // 6: translationBengali
                "\"TRANSLATION_ENGLISH\" TEXT," + // 7: translationEnglish
                "\"TRANSLATION_FRENCH\" TEXT," + // 8: translationFrench
                "\"TRANSLATION_HINDI\" TEXT," + // 9: translationHindi
                "\"TRANSLATION_INDONESIAN\" TEXT," + // 10: translationIndonesian
                "\"TRANSLATION_MALAY\" TEXT," + // 11: translationMalay
                "\"TRANSLATION_RUSSIAN\" TEXT," + // 12: translationRussian
                "\"TRANSLATION_TURKISH\" TEXT," + // 13: translationTurkish
                "\"TRANSLATION_URDU\" TEXT);"); // 14: translationUrdu
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Word entity) {
        // Statements can be reused across entities, so old bindings are cleared first; any
        // parameter skipped below because its field is null then stays SQL NULL instead of keeping
        // the previous entity's value.
        stmt.clearBindings();
 
        // Bind index is ordinal plus one; for example id is ordinal 0, so it binds at 1.
        Long id = entity.getId();
        if (id != null) {
            // A Word with a null id leaves parameter 1 NULL, so on insert SQLite picks the next
            // rowid for "_id".
            stmt.bindLong(1, id.longValue());
        }
 
        Long chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(2, chapterId.longValue());
        }
 
        Long verseId = entity.getVerseId();
        if (verseId != null) {
            stmt.bindLong(3, verseId.longValue());
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(4, wordId.longValue());
        }
 
        // A null string stays NULL in the row, while an empty string is stored as an empty TEXT
        // value, and readEntity returns the two differently.
        String original = entity.getOriginal();
        if (original != null) {
            stmt.bindString(5, original);
        }
 
        String transliteration = entity.getTransliteration();
        if (transliteration != null) {
            stmt.bindString(6, transliteration);
        }
 
        String translationBengali = entity.getTranslationBengali();
        if (translationBengali != null) {
            stmt.bindString(7, translationBengali);
        }
 
        String translationEnglish = entity.getTranslationEnglish();
        if (translationEnglish != null) {
            stmt.bindString(8, translationEnglish);
        }
 
        String translationFrench = entity.getTranslationFrench();
        if (translationFrench != null) {
            stmt.bindString(9, translationFrench);
        }
 
        String translationHindi = entity.getTranslationHindi();
        if (translationHindi != null) {
            stmt.bindString(10, translationHindi);
        }
 
        String translationIndonesian = entity.getTranslationIndonesian();
        if (translationIndonesian != null) {
            stmt.bindString(11, translationIndonesian);
        }
 
        String translationMalay = entity.getTranslationMalay();
        if (translationMalay != null) {
            stmt.bindString(12, translationMalay);
        }
 
        String translationRussian = entity.getTranslationRussian();
        if (translationRussian != null) {
            stmt.bindString(13, translationRussian);
        }
 
        String translationTurkish = entity.getTranslationTurkish();
        if (translationTurkish != null) {
            stmt.bindString(14, translationTurkish);
        }
 
        String translationUrdu = entity.getTranslationUrdu();
        if (translationUrdu != null) {
            // Urdu is ordinal 14, so its bind index is 15, the last placeholder.
            stmt.bindString(15, translationUrdu);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both must
     * bind the same indices or the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Word entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The Long auto-unboxes to a long here; the null check above keeps that from throwing.
            stmt.bindLong(1, id);
        }
 
        Long chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(2, chapterId);
        }
 
        Long verseId = entity.getVerseId();
        if (verseId != null) {
            stmt.bindLong(3, verseId);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(4, wordId);
        }
 
        String original = entity.getOriginal();
        if (original != null) {
            stmt.bindString(5, original);
        }
 
        String transliteration = entity.getTransliteration();
        if (transliteration != null) {
            stmt.bindString(6, transliteration);
        }
 
        String translationBengali = entity.getTranslationBengali();
        if (translationBengali != null) {
            stmt.bindString(7, translationBengali);
        }
 
        String translationEnglish = entity.getTranslationEnglish();
        if (translationEnglish != null) {
            stmt.bindString(8, translationEnglish);
        }
 
        String translationFrench = entity.getTranslationFrench();
        if (translationFrench != null) {
            stmt.bindString(9, translationFrench);
        }
 
        String translationHindi = entity.getTranslationHindi();
        if (translationHindi != null) {
            stmt.bindString(10, translationHindi);
        }
 
        String translationIndonesian = entity.getTranslationIndonesian();
        if (translationIndonesian != null) {
            stmt.bindString(11, translationIndonesian);
        }
 
        String translationMalay = entity.getTranslationMalay();
        if (translationMalay != null) {
            stmt.bindString(12, translationMalay);
        }
 
        String translationRussian = entity.getTranslationRussian();
        if (translationRussian != null) {
            stmt.bindString(13, translationRussian);
        }
 
        String translationTurkish = entity.getTranslationTurkish();
        if (translationTurkish != null) {
            stmt.bindString(14, translationTurkish);
        }
 
        String translationUrdu = entity.getTranslationUrdu();
        if (translationUrdu != null) {
            stmt.bindString(15, translationUrdu);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset + 0 is read, the "_id" value; a NULL there yields a null key instead
        // of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Word readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 3, chapterId
        // comes from column 4 and translationUrdu from column 17.
        Word entity = new Word( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // verseId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // wordId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // original
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // transliteration
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // translationBengali
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // translationEnglish
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // translationFrench
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // translationHindi
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // translationIndonesian
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // translationMalay
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // translationRussian
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // translationTurkish
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // translationUrdu
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Word entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, including setting fields
        // to null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setVerseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setWordId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setOriginal(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTransliteration(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTranslationBengali(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTranslationEnglish(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTranslationFrench(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTranslationHindi(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTranslationIndonesian(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTranslationMalay(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTranslationRussian(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTranslationTurkish(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTranslationUrdu(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Word entity, long rowId) {
        // rowId is the value returned by the insert; it is stored into the entity and also
        // returned as the key, for example an insert that gets rowid 42 leaves entity.getId()
        // equal to 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Word entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Word entity) {
        // Decides between a Word that already has a row key and one still waiting for an id, by
        // checking only whether id is non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows this DAO's update methods to be used for Word rows.
        return true;
    }
    
    /** Internal query to resolve the "words" to-many relationship of Verse. */
    public List<Word> _queryVerse_Words(Long chapterId, Long verseId) {
        // The lock on this DAO makes only one thread build and store the shared query; the built
        // template is then reused by every caller.
        synchronized (this) {
            if (verse_WordsQuery == null) {
                QueryBuilder<Word> queryBuilder = queryBuilder();
                // eq(null) adds a placeholder condition whose value is supplied later by
                // setParameter; the empty array means no extra conditions.
                queryBuilder.where(Properties.ChapterId.eq(null), new WhereCondition[0]);
                // Adding a second where call ANDs it with the first, so a row must match both
                // chapter and verse.
                queryBuilder.where(Properties.VerseId.eq(null), new WhereCondition[0]);
                verse_WordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to the calling thread, so the parameters set next
        // do not leak into queries run on other threads.
        Query<Word> query = verse_WordsQuery.forCurrentThread();
        // Parameter 0 is the ChapterId condition and 1 the VerseId condition, in the order they
        // were added above.
        query.setParameter(0, chapterId);
        query.setParameter(1, verseId);
        // Runs the query and returns every matching Word; when nothing matches, the list is empty
        // rather than null.
        return query.list();
    }

}
