/*
 * Maps Verse objects to rows of the VERSE table through greenDAO's AbstractDao, and can also load
 * each verse together with its Bookmark in one joined query. The Properties ordinals, the column
 * order in createTable, the statement parameter positions (ordinal + 1) and the cursor offsets
 * (offset + ordinal) all follow the same 19-column order, so adding or moving a column means
 * changing all four together. Plain loads go through readEntity. The deep methods instead build a
 * LEFT JOIN to BOOKMARKV6, reading the verse columns first and the bookmark columns after them.
 * The deep path needs the DaoSession passed to the two-argument constructor, which attachEntity
 * also hands to each attached verse.
 */
package co.rendavo.android.storage.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "VERSE".
 */
public class VerseDao extends AbstractDao<Verse, Long> {

    /**
     * Unquoted table name for callers; the SQL in this class writes the name out itself rather
     * than reading this constant.
     */
    public static final String TABLENAME = "VERSE";

    /**
     * Properties of entity Verse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property marked as primary key, and its boxed Long type lets a new verse
         * carry a null id so the database assigns one on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChapterId = new Property(1, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property VerseId = new Property(2, long.class, "verseId", false, "VERSE_ID");
        /**
         * Kept in an INTEGER column as 1 or 0, which is how bindValues writes it and readEntity
         * reads it back.
         */
        public final static Property IsBookMarked = new Property(3, boolean.class, "isBookMarked", false, "IS_BOOK_MARKED");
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
        public final static Property TranslationIndopak = new Property(15, String.class, "translationIndopak", false, "TRANSLATION_INDOPAK");
        public final static Property TranslationUthmani = new Property(16, String.class, "translationUthmani", false, "TRANSLATION_UTHMANI");
        /**
         * Boxed, unlike ChapterId and VerseId, so a verse may have no juz; apart from _id, its
         * column is the only INTEGER column without NOT NULL.
         */
        public final static Property JuzId = new Property(17, Long.class, "juzId", false, "JUZ_ID");
        /**
         * Held as an int and read with getInt; getSelectDeep joins on this column against the
         * bookmark table's _id.
         */
        public final static Property ChapterVerseId = new Property(18, int.class, "chapterVerseId", false, "CHAPTER_VERSE_ID");
    }

    /**
     * Deep SELECT text, built on first use by getSelectDeep and reused by every later deep query
     * on this DAO.
     */
    private String selectDeep;
    /**
     * Set only by the two-argument constructor; attachEntity and every deep-loading method read
     * it, including the lookup of the bookmark DAO.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so verses attached by a DAO built this way receive a null session.
     */
    public VerseDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public VerseDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement; with ifNotExists false,
        // either one fails if its object already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Properties ordinal order, and only the four primitive fields are
        // NOT NULL, matching the values bindValues always binds. _id as INTEGER PRIMARY KEY is the
        // SQLite rowid alias, so a NULL id gets a new rowid. The unique index created next makes a
        // second row with the same CHAPTER_ID and VERSE_ID pair fail on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"VERSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 1: chapterId
                "\"VERSE_ID\" INTEGER NOT NULL ," + // 2: verseId
                "\"IS_BOOK_MARKED\" INTEGER NOT NULL ," + // 3: isBookMarked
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
                "\"TRANSLATION_URDU\" TEXT," + // 14: translationUrdu
                "\"TRANSLATION_INDOPAK\" TEXT," + // 15: translationIndopak
                "\"TRANSLATION_UTHMANI\" TEXT," + // 16: translationUthmani
                "\"JUZ_ID\" INTEGER," + // 17: juzId
                "\"CHAPTER_VERSE_ID\" INTEGER NOT NULL );"); // 18: chapterVerseId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_VERSE_CHAPTER_ID_VERSE_ID ON \"VERSE\"" +
                " (\"CHAPTER_ID\" ASC,\"VERSE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERSE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Verse entity) {
        // The statement is reused across entities, so clearing first stops an earlier entity's
        // value from staying bound where this entity's field is null; an unbound parameter is
        // written as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the insert writes NULL into _id and SQLite
        // picks the rowid, which updateKeyAfterInsert then copies back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getVerseId());
        // A bookmarked verse stores 1, any other stores 0.
        stmt.bindLong(4, entity.getIsBookMarked() ? 1L: 0L);
 
        // Each nullable text field is bound only when set, at its Properties ordinal plus one;
        // Original, ordinal 4, binds at 5.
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
 
        String translationIndopak = entity.getTranslationIndopak();
        if (translationIndopak != null) {
            stmt.bindString(16, translationIndopak);
        }
 
        String translationUthmani = entity.getTranslationUthmani();
        if (translationUthmani != null) {
            stmt.bindString(17, translationUthmani);
        }
 
        // Bound at 18 only when present, otherwise the nullable JUZ_ID column gets NULL.
        Long juzId = entity.getJuzId();
        if (juzId != null) {
            stmt.bindLong(18, juzId);
        }
        // A primitive, so it is always bound, matching its NOT NULL column.
        stmt.bindLong(19, entity.getChapterVerseId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Verse entity) {
        // Binds exactly as the DatabaseStatement overload does, for the platform SQLiteStatement;
        // a column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getVerseId());
        stmt.bindLong(4, entity.getIsBookMarked() ? 1L: 0L);
 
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
 
        String translationIndopak = entity.getTranslationIndopak();
        if (translationIndopak != null) {
            stmt.bindString(16, translationIndopak);
        }
 
        String translationUthmani = entity.getTranslationUthmani();
        if (translationUthmani != null) {
            stmt.bindString(17, translationUthmani);
        }
 
        Long juzId = entity.getJuzId();
        if (juzId != null) {
            stmt.bindLong(18, juzId);
        }
        stmt.bindLong(19, entity.getChapterVerseId());
    }

    @Override
    protected final void attachEntity(Verse entity) {
        // The base class runs first, then the verse receives the session this DAO was built with.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column of the row at the given offset; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Verse readEntity(Cursor cursor, int offset) {
        // Builds a new Verse with constructor arguments in column order. Text columns and juzId
        // become null when NULL, the primitive columns are read directly, and isBookMarked is true
        // for any non-zero value.
        Verse entity = new Verse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // chapterId
            cursor.getLong(offset + 2), // verseId
            cursor.getShort(offset + 3) != 0, // isBookMarked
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
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // translationUrdu
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // translationIndopak
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // translationUthmani
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // juzId
            cursor.getInt(offset + 18) // chapterVerseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Verse entity, int offset) {
        // Overwrites every column-backed field of an existing Verse in place, with the same null
        // rules as the constructing overload; the bookmark field is not touched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.getLong(offset + 1));
        entity.setVerseId(cursor.getLong(offset + 2));
        entity.setIsBookMarked(cursor.getShort(offset + 3) != 0);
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
        entity.setTranslationIndopak(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTranslationUthmani(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setJuzId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setChapterVerseId(cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Verse entity, long rowId) {
        // Because _id is the rowid alias, the new row's rowid is the entity's id, and storing it
        // lets a later update or delete reach the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Verse entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Verse entity) {
        // True once the entity has an id, set either by the caller or by updateKeyAfterInsert;
        // unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that Verse objects may be changed in place, as the
        // readEntity overload that fills an existing object does.
        return true;
    }
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Verse columns come first under alias T and bookmark columns second under T0;
            // loadCurrentDeep relies on this order when it reads the bookmark starting at the
            // verse column count.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Takes the bookmark column list from the session's bookmark DAO, so this line needs
            // daoSession.
            SqlUtils.appendColumns(builder, "T0", daoSession.getBookmarkDao().getAllColumns());
            builder.append(" FROM VERSE T");
    
            // A LEFT JOIN keeps verses with no matching bookmark row, whose T0 columns are then
            // all NULL; the match is CHAPTER_VERSE_ID against the bookmark table's _id.
            builder.append(" LEFT JOIN BOOKMARKV6 T0 ON T.\"CHAPTER_VERSE_ID\"=T0.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append their clause directly after
            // the join condition.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Verse loadCurrentDeep(Cursor cursor, boolean lock) {
        // The verse fills columns 0 to 18 of the joined row.
        Verse entity = loadCurrent(cursor, 0, lock);
        // With 19 verse columns, the bookmark columns start at offset 19.
        int offset = getAllColumns().length;
    
        // When this yields null the verse keeps whatever bookmark it already held; otherwise the
        // loaded bookmark is set on it.
        Bookmark bookmark = loadCurrentOther(daoSession.getBookmarkDao(), cursor, offset);
         if(bookmark != null) {
            entity.setBookmark(bookmark);
        }
    
        return entity;    
    }
    
    public Verse loadDeep(Long key) {
        // Rejects a key spanning several columns, since only one argument is bound below.
        assertSinglePk();
        // A null key returns null without querying.
        if (key == null) {
            return null;
        }
    
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a ? placeholder for the T._id column, so the query selects
        // the one verse with that id.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key goes in as text for the single placeholder; key 7 is passed as "7".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // moveToFirst is false on an empty result, so an unknown id returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // Reached when the join produced more than one row for this id, for example a
                // count of 2.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Locks the identity scope for this single row; the finally block closes the cursor on
            // every path, including the exception above.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new Verse objects. */
    public List<Verse> loadAllDeepFromCursor(Cursor cursor) {
        // The count sizes the list up front and is used to reserve room in the identity scope.
        int count = cursor.getCount();
        List<Verse> list = new ArrayList<Verse>(count);
        
        // An empty cursor returns the empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole batch, which is why each row is loaded with
            // lock false; the finally block unlocks it even when a row fails to load.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor on both normal return and exception, so the caller must not use it
     * afterwards.
     */
    protected List<Verse> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Verse> queryDeep(String where, String... selectionArg) {
        // The where text is appended straight after the SELECT and its trailing space, so it must
        // bring its own keyword. For example, queryDeep("WHERE T.CHAPTER_ID=?", "2") loads the
        // verses of chapter 2 with their bookmarks; prefix columns with T or T0, since both tables
        // have an _id.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
