/*
 * Reads chapter rows from the CHAPTER table through a Room database handle and returns them either
 * as QuranChapter objects or as a single verse count. Every query method follows the same order:
 * take a pooled RoomSQLiteQuery, bind its arguments by 1-based position, assert that no suspending
 * transaction is active, run the query through DBUtil, then read rows inside a try block. That
 * block's finally closes the cursor and releases the statement. The three list-returning methods
 * share one mapping shape: they resolve column indexes by name once before the loop, then read
 * each row field by field into the fifteen-argument QuranChapter constructor. The only state
 * shared between calls is the database handle given to the constructor.
 */
package app.quran.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bravevan.quran.model.QuranChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChapterDao with explicit SQL and cursor mapping; it keeps no cached results, so every
 * call reads the database afresh.
 */
public final class ChapterDaoImpl2 implements ChapterDao {
    /**
     * Database that every query in this class runs against; it is set once in the constructor and
     * never replaced.
     */
    private final RoomDatabase __db;

    public ChapterDaoImpl2(@NonNull final RoomDatabase database) {
        this.__db = database;
    }

    /**
     * Reports that no type converters are needed, because every column is read as a plain long,
     * int or String. It returns the shared immutable empty list, so callers must not add to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns every chapter whose ORIGINAL or TRANSLITERATION matches the query pattern, mapped
     * into QuranChapter objects in whatever order SQLite yields them.
     */
    @Override
    public List<QuranChapter> searchChapters(final String query) {
        // LIKE gets the argument as is, with no wildcards added, so the whole column value must
        // match unless the caller puts % or _ into the query. For example, 'Al-%' matches any
        // chapter whose ORIGINAL or TRANSLITERATION starts with 'Al-'. SQLite's LIKE ignores case
        // only for ASCII letters.
        final String _sql = "SELECT * FROM CHAPTER WHERE ORIGINAL LIKE ? OR TRANSLITERATION LIKE ?";
        // Takes a statement from Room's shared pool, sized for two arguments; it has to be handed
        // back with release, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The same query string fills both placeholders. A null query binds SQL NULL, and LIKE
        // NULL is never true, so a null query yields an empty list rather than an exception.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The index moves to 2 for the TRANSLITERATION placeholder; bind indexes start at 1, not
        // 0.
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // Fails fast if the current thread is inside a suspending transaction, where a blocking
        // query like this one must not run.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is used directly rather than copied into memory, and null means
        // the query cannot be cancelled; the cursor stays live and must be closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if any of these fifteen columns is absent, so a renamed
            // column fails here rather than turning into silent nulls.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCHAPTERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
            final int _cursorIndexOfVERSECOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
            final int _cursorIndexOfORIGINAL = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL");
            final int _cursorIndexOfTRANSLITERATION = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLITERATION");
            final int _cursorIndexOfTRANSLATIONBENGALI = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_BENGALI");
            final int _cursorIndexOfTRANSLATIONENGLISH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_ENGLISH");
            final int _cursorIndexOfTRANSLATIONFRENCH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_FRENCH");
            final int _cursorIndexOfTRANSLATIONHINDI = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_HINDI");
            final int _cursorIndexOfTRANSLATIONINDONESIAN = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDONESIAN");
            final int _cursorIndexOfTRANSLATIONMALAY = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_MALAY");
            final int _cursorIndexOfTRANSLATIONRUSSIAN = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_RUSSIAN");
            final int _cursorIndexOfTRANSLATIONTURKISH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_TURKISH");
            final int _cursorIndexOfTRANSLATIONURDU = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_URDU");
            final int _cursorIndexOfTITLEINUNICODE = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE_IN_UNICODE");
            // The list is presized to the cursor's row count so it does not grow while being
            // filled.
            final List<QuranChapter> _result = new ArrayList<QuranChapter>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when the rows run out. An empty result leaves the list empty, never
            // null.
            while (_cursor.moveToNext()) {
                final QuranChapter _item;
                // _id is null-checked into a boxed Long, so a row with no _id value gives a
                // QuranChapter with a null id instead of 0.
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                // CHAPTER_ID and VERSE_COUNT are read straight into int with no null check, unlike
                // the text columns below.
                final int _tmpChapter_id;
                _tmpChapter_id = _cursor.getInt(_cursorIndexOfCHAPTERID);
                final int _tmpVerse_count;
                _tmpVerse_count = _cursor.getInt(_cursorIndexOfVERSECOUNT);
                // Each text column is tested for NULL first, so an empty cell stays null in the
                // model rather than being read through getString.
                final String _tmpOriginal;
                if (_cursor.isNull(_cursorIndexOfORIGINAL)) {
                    _tmpOriginal = null;
                } else {
                    _tmpOriginal = _cursor.getString(_cursorIndexOfORIGINAL);
                }
                final String _tmpTransliteration;
                if (_cursor.isNull(_cursorIndexOfTRANSLITERATION)) {
                    _tmpTransliteration = null;
                } else {
                    _tmpTransliteration = _cursor.getString(_cursorIndexOfTRANSLITERATION);
                }
                final String _tmpTranslation_bengali;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONBENGALI)) {
                    _tmpTranslation_bengali = null;
                } else {
                    _tmpTranslation_bengali = _cursor.getString(_cursorIndexOfTRANSLATIONBENGALI);
                }
                final String _tmpTranslation_english;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONENGLISH)) {
                    _tmpTranslation_english = null;
                } else {
                    _tmpTranslation_english = _cursor.getString(_cursorIndexOfTRANSLATIONENGLISH);
                }
                final String _tmpTranslation_french;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONFRENCH)) {
                    _tmpTranslation_french = null;
                } else {
                    _tmpTranslation_french = _cursor.getString(_cursorIndexOfTRANSLATIONFRENCH);
                }
                final String _tmpTranslation_hindi;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONHINDI)) {
                    _tmpTranslation_hindi = null;
                } else {
                    _tmpTranslation_hindi = _cursor.getString(_cursorIndexOfTRANSLATIONHINDI);
                }
                final String _tmpTranslation_indonesian;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONINDONESIAN)) {
                    _tmpTranslation_indonesian = null;
                } else {
                    _tmpTranslation_indonesian = _cursor.getString(_cursorIndexOfTRANSLATIONINDONESIAN);
                }
                final String _tmpTranslation_malay;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONMALAY)) {
                    _tmpTranslation_malay = null;
                } else {
                    _tmpTranslation_malay = _cursor.getString(_cursorIndexOfTRANSLATIONMALAY);
                }
                final String _tmpTranslation_russian;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONRUSSIAN)) {
                    _tmpTranslation_russian = null;
                } else {
                    _tmpTranslation_russian = _cursor.getString(_cursorIndexOfTRANSLATIONRUSSIAN);
                }
                final String _tmpTranslation_turkish;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONTURKISH)) {
                    _tmpTranslation_turkish = null;
                } else {
                    _tmpTranslation_turkish = _cursor.getString(_cursorIndexOfTRANSLATIONTURKISH);
                }
                final String _tmpTranslation_urdu;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONURDU)) {
                    _tmpTranslation_urdu = null;
                } else {
                    _tmpTranslation_urdu = _cursor.getString(_cursorIndexOfTRANSLATIONURDU);
                }
                final String _tmpTitle_in_unicode;
                if (_cursor.isNull(_cursorIndexOfTITLEINUNICODE)) {
                    _tmpTitle_in_unicode = null;
                } else {
                    _tmpTitle_in_unicode = _cursor.getString(_cursorIndexOfTITLEINUNICODE);
                }
                // The argument order must match the QuranChapter constructor exactly. The thirteen
                // String columns share one type, so swapping two of them would still compile but
                // would put text into the wrong field.
                _item = new QuranChapter(_tmpId,_tmpChapter_id,_tmpVerse_count,_tmpOriginal,_tmpTransliteration,_tmpTranslation_bengali,_tmpTranslation_english,_tmpTranslation_french,_tmpTranslation_hindi,_tmpTranslation_indonesian,_tmpTranslation_malay,_tmpTranslation_russian,_tmpTranslation_turkish,_tmpTranslation_urdu,_tmpTitle_in_unicode);
                _result.add(_item);
            }
            // The returned list is a fresh ArrayList that belongs to the caller, who may modify
            // it.
            return _result;
        } finally {
            // This runs on both return and exception. It closes the cursor before handing the
            // statement back to the pool; the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up VERSE_COUNT for one chapter. Only column 0 of the first row is read: if several
     * rows share the CHAPTER_ID the rest are ignored, and if none matches the result is 0, so a 0
     * cannot tell a missing chapter from a stored 0.
     */
    @Override
    public int getVerseCount(final int chapterId) {
        final String _sql = "SELECT VERSE_COUNT FROM  CHAPTER WHERE CHAPTER_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // chapterId is bound as a long; an int widens without loss, so 114 binds as 114L.
        _statement.bindLong(_argIndex, chapterId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst is false on an empty result, which selects the 0 fallback below.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every CHAPTER row whose CHAPTER_ID equals the argument, as a list. The list is empty
     * if no row matches and has several elements if the id repeats in the table. Rows are mapped
     * exactly as in searchChapters.
     */
    @Override
    public List<QuranChapter> getChapterById(final int chapterId) {
        final String _sql = "SELECT * FROM CHAPTER WHERE CHAPTER_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chapterId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These are the same fifteen lookups as in searchChapters. SELECT * means every one of
            // these columns must still exist under these exact names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCHAPTERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
            final int _cursorIndexOfVERSECOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
            final int _cursorIndexOfORIGINAL = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL");
            final int _cursorIndexOfTRANSLITERATION = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLITERATION");
            final int _cursorIndexOfTRANSLATIONBENGALI = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_BENGALI");
            final int _cursorIndexOfTRANSLATIONENGLISH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_ENGLISH");
            final int _cursorIndexOfTRANSLATIONFRENCH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_FRENCH");
            final int _cursorIndexOfTRANSLATIONHINDI = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_HINDI");
            final int _cursorIndexOfTRANSLATIONINDONESIAN = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDONESIAN");
            final int _cursorIndexOfTRANSLATIONMALAY = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_MALAY");
            final int _cursorIndexOfTRANSLATIONRUSSIAN = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_RUSSIAN");
            final int _cursorIndexOfTRANSLATIONTURKISH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_TURKISH");
            final int _cursorIndexOfTRANSLATIONURDU = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_URDU");
            final int _cursorIndexOfTITLEINUNICODE = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE_IN_UNICODE");
            final List<QuranChapter> _result = new ArrayList<QuranChapter>(_cursor.getCount());
            // Each matching row becomes one QuranChapter; nothing here removes duplicates.
            while (_cursor.moveToNext()) {
                final QuranChapter _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpChapter_id;
                _tmpChapter_id = _cursor.getInt(_cursorIndexOfCHAPTERID);
                final int _tmpVerse_count;
                _tmpVerse_count = _cursor.getInt(_cursorIndexOfVERSECOUNT);
                final String _tmpOriginal;
                if (_cursor.isNull(_cursorIndexOfORIGINAL)) {
                    _tmpOriginal = null;
                } else {
                    _tmpOriginal = _cursor.getString(_cursorIndexOfORIGINAL);
                }
                final String _tmpTransliteration;
                if (_cursor.isNull(_cursorIndexOfTRANSLITERATION)) {
                    _tmpTransliteration = null;
                } else {
                    _tmpTransliteration = _cursor.getString(_cursorIndexOfTRANSLITERATION);
                }
                final String _tmpTranslation_bengali;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONBENGALI)) {
                    _tmpTranslation_bengali = null;
                } else {
                    _tmpTranslation_bengali = _cursor.getString(_cursorIndexOfTRANSLATIONBENGALI);
                }
                final String _tmpTranslation_english;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONENGLISH)) {
                    _tmpTranslation_english = null;
                } else {
                    _tmpTranslation_english = _cursor.getString(_cursorIndexOfTRANSLATIONENGLISH);
                }
                final String _tmpTranslation_french;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONFRENCH)) {
                    _tmpTranslation_french = null;
                } else {
                    _tmpTranslation_french = _cursor.getString(_cursorIndexOfTRANSLATIONFRENCH);
                }
                final String _tmpTranslation_hindi;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONHINDI)) {
                    _tmpTranslation_hindi = null;
                } else {
                    _tmpTranslation_hindi = _cursor.getString(_cursorIndexOfTRANSLATIONHINDI);
                }
                final String _tmpTranslation_indonesian;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONINDONESIAN)) {
                    _tmpTranslation_indonesian = null;
                } else {
                    _tmpTranslation_indonesian = _cursor.getString(_cursorIndexOfTRANSLATIONINDONESIAN);
                }
                final String _tmpTranslation_malay;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONMALAY)) {
                    _tmpTranslation_malay = null;
                } else {
                    _tmpTranslation_malay = _cursor.getString(_cursorIndexOfTRANSLATIONMALAY);
                }
                final String _tmpTranslation_russian;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONRUSSIAN)) {
                    _tmpTranslation_russian = null;
                } else {
                    _tmpTranslation_russian = _cursor.getString(_cursorIndexOfTRANSLATIONRUSSIAN);
                }
                final String _tmpTranslation_turkish;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONTURKISH)) {
                    _tmpTranslation_turkish = null;
                } else {
                    _tmpTranslation_turkish = _cursor.getString(_cursorIndexOfTRANSLATIONTURKISH);
                }
                final String _tmpTranslation_urdu;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONURDU)) {
                    _tmpTranslation_urdu = null;
                } else {
                    _tmpTranslation_urdu = _cursor.getString(_cursorIndexOfTRANSLATIONURDU);
                }
                final String _tmpTitle_in_unicode;
                if (_cursor.isNull(_cursorIndexOfTITLEINUNICODE)) {
                    _tmpTitle_in_unicode = null;
                } else {
                    _tmpTitle_in_unicode = _cursor.getString(_cursorIndexOfTITLEINUNICODE);
                }
                // This is the same constructor call and argument order as in the other two mapping
                // loops, so a change to QuranChapter's fields has to be made in all three.
                _item = new QuranChapter(_tmpId,_tmpChapter_id,_tmpVerse_count,_tmpOriginal,_tmpTransliteration,_tmpTranslation_bengali,_tmpTranslation_english,_tmpTranslation_french,_tmpTranslation_hindi,_tmpTranslation_indonesian,_tmpTranslation_malay,_tmpTranslation_russian,_tmpTranslation_turkish,_tmpTranslation_urdu,_tmpTitle_in_unicode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the whole CHAPTER table into one list in memory. The SQL has no ORDER BY, so the list
     * order is whatever SQLite returns and is not guaranteed to follow CHAPTER_ID.
     */
    @Override
    public List<QuranChapter> getAllChapters() {
        final String _sql = "SELECT * FROM CHAPTER";
        // Zero arguments are declared, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCHAPTERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
            final int _cursorIndexOfVERSECOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
            final int _cursorIndexOfORIGINAL = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL");
            final int _cursorIndexOfTRANSLITERATION = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLITERATION");
            final int _cursorIndexOfTRANSLATIONBENGALI = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_BENGALI");
            final int _cursorIndexOfTRANSLATIONENGLISH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_ENGLISH");
            final int _cursorIndexOfTRANSLATIONFRENCH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_FRENCH");
            final int _cursorIndexOfTRANSLATIONHINDI = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_HINDI");
            final int _cursorIndexOfTRANSLATIONINDONESIAN = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDONESIAN");
            final int _cursorIndexOfTRANSLATIONMALAY = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_MALAY");
            final int _cursorIndexOfTRANSLATIONRUSSIAN = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_RUSSIAN");
            final int _cursorIndexOfTRANSLATIONTURKISH = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_TURKISH");
            final int _cursorIndexOfTRANSLATIONURDU = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_URDU");
            final int _cursorIndexOfTITLEINUNICODE = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE_IN_UNICODE");
            final List<QuranChapter> _result = new ArrayList<QuranChapter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuranChapter _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpChapter_id;
                _tmpChapter_id = _cursor.getInt(_cursorIndexOfCHAPTERID);
                final int _tmpVerse_count;
                _tmpVerse_count = _cursor.getInt(_cursorIndexOfVERSECOUNT);
                final String _tmpOriginal;
                if (_cursor.isNull(_cursorIndexOfORIGINAL)) {
                    _tmpOriginal = null;
                } else {
                    _tmpOriginal = _cursor.getString(_cursorIndexOfORIGINAL);
                }
                final String _tmpTransliteration;
                if (_cursor.isNull(_cursorIndexOfTRANSLITERATION)) {
                    _tmpTransliteration = null;
                } else {
                    _tmpTransliteration = _cursor.getString(_cursorIndexOfTRANSLITERATION);
                }
                final String _tmpTranslation_bengali;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONBENGALI)) {
                    _tmpTranslation_bengali = null;
                } else {
                    _tmpTranslation_bengali = _cursor.getString(_cursorIndexOfTRANSLATIONBENGALI);
                }
                final String _tmpTranslation_english;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONENGLISH)) {
                    _tmpTranslation_english = null;
                } else {
                    _tmpTranslation_english = _cursor.getString(_cursorIndexOfTRANSLATIONENGLISH);
                }
                final String _tmpTranslation_french;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONFRENCH)) {
                    _tmpTranslation_french = null;
                } else {
                    _tmpTranslation_french = _cursor.getString(_cursorIndexOfTRANSLATIONFRENCH);
                }
                final String _tmpTranslation_hindi;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONHINDI)) {
                    _tmpTranslation_hindi = null;
                } else {
                    _tmpTranslation_hindi = _cursor.getString(_cursorIndexOfTRANSLATIONHINDI);
                }
                final String _tmpTranslation_indonesian;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONINDONESIAN)) {
                    _tmpTranslation_indonesian = null;
                } else {
                    _tmpTranslation_indonesian = _cursor.getString(_cursorIndexOfTRANSLATIONINDONESIAN);
                }
                final String _tmpTranslation_malay;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONMALAY)) {
                    _tmpTranslation_malay = null;
                } else {
                    _tmpTranslation_malay = _cursor.getString(_cursorIndexOfTRANSLATIONMALAY);
                }
                final String _tmpTranslation_russian;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONRUSSIAN)) {
                    _tmpTranslation_russian = null;
                } else {
                    _tmpTranslation_russian = _cursor.getString(_cursorIndexOfTRANSLATIONRUSSIAN);
                }
                final String _tmpTranslation_turkish;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONTURKISH)) {
                    _tmpTranslation_turkish = null;
                } else {
                    _tmpTranslation_turkish = _cursor.getString(_cursorIndexOfTRANSLATIONTURKISH);
                }
                final String _tmpTranslation_urdu;
                if (_cursor.isNull(_cursorIndexOfTRANSLATIONURDU)) {
                    _tmpTranslation_urdu = null;
                } else {
                    _tmpTranslation_urdu = _cursor.getString(_cursorIndexOfTRANSLATIONURDU);
                }
                final String _tmpTitle_in_unicode;
                if (_cursor.isNull(_cursorIndexOfTITLEINUNICODE)) {
                    _tmpTitle_in_unicode = null;
                } else {
                    _tmpTitle_in_unicode = _cursor.getString(_cursorIndexOfTITLEINUNICODE);
                }
                // This uses the same argument order as the constructor calls in searchChapters and
                // getChapterById; keep all three in step.
                _item = new QuranChapter(_tmpId,_tmpChapter_id,_tmpVerse_count,_tmpOriginal,_tmpTransliteration,_tmpTranslation_bengali,_tmpTranslation_english,_tmpTranslation_french,_tmpTranslation_hindi,_tmpTranslation_indonesian,_tmpTranslation_malay,_tmpTranslation_russian,_tmpTranslation_turkish,_tmpTranslation_urdu,_tmpTitle_in_unicode);
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            // The cursor is closed and the pooled statement returned even when a missing column
            // makes getColumnIndexOrThrow throw.
            _cursor.close();
            _statement.release();
        }
    }
}
