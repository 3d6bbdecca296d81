/*
 * Maps Chapter objects to rows of the CHAPTER table through greenDAO's AbstractDao, with a
 * nullable Long id in _id, two required numeric columns and twelve optional text columns.
 * createTable also builds a unique index on CHAPTER_ID, so no two rows may share a chapterId.
 * bindValues writes the fifteen fields to statement parameters 1 to 15, and readEntity reads them
 * back from cursor columns offset+0 to offset+14. The order in Properties, the CREATE TABLE text,
 * both binders and both readers must therefore change together. Unlike CategoryDao, this DAO keeps
 * no session reference and does not override attachEntity.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;

/**
 * DAO for table "CHAPTER".
*/
public class ChapterDao extends AbstractDao<Chapter, Long> {

    /**
     * Same name as the literal quoted in the CREATE, index and DROP statements, so a rename has to
     * change all of them.
     */
    public static final String TABLENAME = "CHAPTER";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property's first argument is its column position, which fixes both the cursor
         * offset and the bind index. For example, TranslationUrdu at position 13 is read from
         * offset+13 and bound as parameter 14. Only Id carries the primary-key flag.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as a primitive long and backed by a NOT NULL column with a unique index, so
         * every stored chapter needs a distinct value.
         */
        public final static org.greenrobot.greendao.Property ChapterId = new org.greenrobot.greendao.Property(1, long.class, "chapterId", false, "CHAPTER_ID");
        /**
         * Primitive long, so it is always written; a chapter built without setting it is stored
         * with 0.
         */
        public final static org.greenrobot.greendao.Property VerseCount = new org.greenrobot.greendao.Property(2, long.class, "verseCount", false, "VERSE_COUNT");
        /**
         * This and the eleven String properties after it map to nullable TEXT columns, so a
         * missing translation is simply stored and read back as null.
         */
        public final static org.greenrobot.greendao.Property Original = new org.greenrobot.greendao.Property(3, String.class, "original", false, "ORIGINAL");
        public final static org.greenrobot.greendao.Property Transliteration = new org.greenrobot.greendao.Property(4, String.class, "transliteration", false, "TRANSLITERATION");
        public final static org.greenrobot.greendao.Property TranslationBengali = new org.greenrobot.greendao.Property(5, String.class, "translationBengali", false, "TRANSLATION_BENGALI");
        public final static org.greenrobot.greendao.Property TranslationEnglish = new org.greenrobot.greendao.Property(6, String.class, "translationEnglish", false, "TRANSLATION_ENGLISH");
        public final static org.greenrobot.greendao.Property TranslationFrench = new org.greenrobot.greendao.Property(7, String.class, "translationFrench", false, "TRANSLATION_FRENCH");
        public final static org.greenrobot.greendao.Property TranslationHindi = new org.greenrobot.greendao.Property(8, String.class, "translationHindi", false, "TRANSLATION_HINDI");
        public final static org.greenrobot.greendao.Property TranslationIndonesian = new org.greenrobot.greendao.Property(9, String.class, "translationIndonesian", false, "TRANSLATION_INDONESIAN");
        public final static org.greenrobot.greendao.Property TranslationMalay = new org.greenrobot.greendao.Property(10, String.class, "translationMalay", false, "TRANSLATION_MALAY");
        public final static org.greenrobot.greendao.Property TranslationRussian = new org.greenrobot.greendao.Property(11, String.class, "translationRussian", false, "TRANSLATION_RUSSIAN");
        public final static org.greenrobot.greendao.Property TranslationTurkish = new org.greenrobot.greendao.Property(12, String.class, "translationTurkish", false, "TRANSLATION_TURKISH");
        public final static org.greenrobot.greendao.Property TranslationUrdu = new org.greenrobot.greendao.Property(13, String.class, "translationUrdu", false, "TRANSLATION_URDU");
        /**
         * Last column, position 14, which is why readEntity's highest offset is offset+14 and the
         * highest bind index is 15.
         */
        public final static org.greenrobot.greendao.Property TitleInUnicode = new org.greenrobot.greendao.Property(14, String.class, "titleInUnicode", false, "TITLE_IN_UNICODE");
    }


    /**
     * Without a session the base class gets none, which is enough for plain reads and writes
     * against the table.
     */
    public ChapterDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; nothing here keeps it, since Chapter entities are
     * not given a session on attach.
     */
    public ChapterDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix is used for the table and for its index, so repeating createTable with
        // ifNotExists true leaves both untouched instead of failing on the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Numeric primitive fields get NOT NULL columns and String fields get plain TEXT columns.
        // The unique index created afterwards makes an insert with a duplicate CHAPTER_ID fail
        // with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 1: chapterId
                "\"VERSE_COUNT\" INTEGER NOT NULL ," + // 2: verseCount
                "\"ORIGINAL\" TEXT," + // 3: original
                "\"TRANSLITERATION\" TEXT," + // 4: transliteration
                "\"TRANSLATION_BENGALI\" TEXT," + // 5: translationBengali
                "\"TRANSLATION_ENGLISH\" TEXT," + // 6: translationEnglish
                "\"TRANSLATION_FRENCH\" TEXT," + // 7: translationFrench
                "\"TRANSLATION_HINDI\" TEXT," + // 8: translationHindi
                "\"TRANSLATION_INDONESIAN\" TEXT," + // 9: translationIndonesian
                "\"TRANSLATION_MALAY\" TEXT," + // 10: translationMalay
                "\"TRANSLATION_RUSSIAN\" TEXT," + // 11: translationRussian
                "\"TRANSLATION_TURKISH\" TEXT," + // 12: translationTurkish
                "\"TRANSLATION_URDU\" TEXT," + // 13: translationUrdu
                "\"TITLE_IN_UNICODE\" TEXT);"); // 14: titleInUnicode
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CHAPTER_CHAPTER_ID ON \"CHAPTER\"" +
                " (\"CHAPTER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops IDX_CHAPTER_CHAPTER_ID, so no separate DROP
        // INDEX is issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // Clearing first matters more here because twelve text parameters are skipped when null:
        // without it a reused statement would keep the previous chapter's strings.
        stmt.clearBindings();
 
        // When the id is null, parameter 1 stays NULL and SQLite assigns the INTEGER PRIMARY KEY,
        // which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Both numeric fields are bound unconditionally to match their NOT NULL columns, with
        // chapterId also subject to the unique index.
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getVerseCount());
 
        // From here to the end, each text field is bound only when non-null, at its Property
        // position plus one, for example original at position 3 goes to parameter 4.
        String original = entity.getOriginal();
        if (original != null) {
            stmt.bindString(4, original);
        }
 
        String transliteration = entity.getTransliteration();
        if (transliteration != null) {
            stmt.bindString(5, transliteration);
        }
 
        String translationBengali = entity.getTranslationBengali();
        if (translationBengali != null) {
            stmt.bindString(6, translationBengali);
        }
 
        String translationEnglish = entity.getTranslationEnglish();
        if (translationEnglish != null) {
            stmt.bindString(7, translationEnglish);
        }
 
        String translationFrench = entity.getTranslationFrench();
        if (translationFrench != null) {
            stmt.bindString(8, translationFrench);
        }
 
        String translationHindi = entity.getTranslationHindi();
        if (translationHindi != null) {
            stmt.bindString(9, translationHindi);
        }
 
        String translationIndonesian = entity.getTranslationIndonesian();
        if (translationIndonesian != null) {
            stmt.bindString(10, translationIndonesian);
        }
 
        String translationMalay = entity.getTranslationMalay();
        if (translationMalay != null) {
            stmt.bindString(11, translationMalay);
        }
 
        String translationRussian = entity.getTranslationRussian();
        if (translationRussian != null) {
            stmt.bindString(12, translationRussian);
        }
 
        String translationTurkish = entity.getTranslationTurkish();
        if (translationTurkish != null) {
            stmt.bindString(13, translationTurkish);
        }
 
        String translationUrdu = entity.getTranslationUrdu();
        if (translationUrdu != null) {
            stmt.bindString(14, translationUrdu);
        }
 
        String titleInUnicode = entity.getTitleInUnicode();
        if (titleInUnicode != null) {
            stmt.bindString(15, titleInUnicode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Chapter entity) {
        // Same binding sequence as the DatabaseStatement overload above; the two must stay
        // identical, or rows written through one path will differ from rows written through the
        // other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getVerseCount());
 
        String original = entity.getOriginal();
        if (original != null) {
            stmt.bindString(4, original);
        }
 
        String transliteration = entity.getTransliteration();
        if (transliteration != null) {
            stmt.bindString(5, transliteration);
        }
 
        String translationBengali = entity.getTranslationBengali();
        if (translationBengali != null) {
            stmt.bindString(6, translationBengali);
        }
 
        String translationEnglish = entity.getTranslationEnglish();
        if (translationEnglish != null) {
            stmt.bindString(7, translationEnglish);
        }
 
        String translationFrench = entity.getTranslationFrench();
        if (translationFrench != null) {
            stmt.bindString(8, translationFrench);
        }
 
        String translationHindi = entity.getTranslationHindi();
        if (translationHindi != null) {
            stmt.bindString(9, translationHindi);
        }
 
        String translationIndonesian = entity.getTranslationIndonesian();
        if (translationIndonesian != null) {
            stmt.bindString(10, translationIndonesian);
        }
 
        String translationMalay = entity.getTranslationMalay();
        if (translationMalay != null) {
            stmt.bindString(11, translationMalay);
        }
 
        String translationRussian = entity.getTranslationRussian();
        if (translationRussian != null) {
            stmt.bindString(12, translationRussian);
        }
 
        String translationTurkish = entity.getTranslationTurkish();
        if (translationTurkish != null) {
            stmt.bindString(13, translationTurkish);
        }
 
        String translationUrdu = entity.getTranslationUrdu();
        if (translationUrdu != null) {
            stmt.bindString(14, translationUrdu);
        }
 
        String titleInUnicode = entity.getTitleInUnicode();
        if (titleInUnicode != null) {
            stmt.bindString(15, titleInUnicode);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id so the base class can check for an already-loaded Chapter before building
        // a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order, which matches the column order. Offsets let
        // CHAPTER's columns sit after other columns in a joined cursor, for example with offset 5,
        // translationEnglish comes from cursor column 11.
        Chapter entity = new Chapter(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // chapterId
            cursor.getLong(offset + 2), // verseCount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // original
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // transliteration
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // translationBengali
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // translationEnglish
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // translationFrench
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // translationHindi
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // translationIndonesian
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // translationMalay
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // translationRussian
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // translationTurkish
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // translationUrdu
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // titleInUnicode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Overwrites every field of an existing instance, including nulls for NULL text columns,
        // so no stale translation survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.getLong(offset + 1));
        entity.setVerseCount(cursor.getLong(offset + 2));
        entity.setOriginal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTransliteration(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTranslationBengali(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTranslationEnglish(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTranslationFrench(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTranslationHindi(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTranslationIndonesian(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTranslationMalay(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTranslationRussian(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTranslationTurkish(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTranslationUrdu(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTitleInUnicode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Chapter entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and therefore the SQLite rowid, so the returned rowId is
        // the chapter's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Chapter entity) {
        // Returns null both for a null entity and for one not yet given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Chapter entity) {
        // Dereferences the entity directly, so callers must pass a non-null chapter.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to refresh existing instances in place through the three-argument
        // readEntity.
        return true;
    }
    
}
