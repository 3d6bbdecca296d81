/*
 * Reads rows of the CHAPTER table through Room and turns each row into a QuranChapter or, for the
 * verse count, into a single int. Every query method follows the same order: acquire a pooled
 * RoomSQLiteQuery, bind its arguments by 1-based index, check the transaction state, run it on the
 * RoomDatabase stored at construction, read the cursor, then close the cursor and release the
 * statement in a finally block. The three list-returning methods share one row mapping. It looks
 * up fifteen columns by name once and passes them to the QuranChapter constructor in a fixed
 * order. Each query call blocks until its cursor has been read in full.
 */
package app.quran.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bravevan.quran.model.QuranChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChapterDao with fixed SQL strings and holds no state apart from the database
 * reference that every query method reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDaoImpl implements ChapterDao {
  // The database every query runs against; it is set once in the constructor and never replaced.
  private final RoomDatabase database;

  // Stores the given database without checking it, so a null here only fails later, when a query
  // method calls database.assertNotSuspendingTransaction().
  public ChapterDaoImpl(RoomDatabase _db) {
    this.database = _db;
  }

  // searchChapters returns chapters whose ORIGINAL or TRANSLITERATION matches query as a SQL LIKE
  // pattern, with the same string bound to both placeholders. The query is not wrapped in
  // wildcards: "Fatiha" matches only a value equal to it (SQLite's LIKE ignores ASCII case), while
  // "%Fat%" matches any value containing it.
  @Override
  public List<QuranChapter> searchChapters(String query) {
    // The two ? placeholders are numbered 1 and 2 from left to right; the first is for ORIGINAL
    // and the second for TRANSLITERATION.
    final String _sql = "SELECT * FROM CHAPTER WHERE ORIGINAL LIKE ? OR TRANSLITERATION LIKE ?";
    // acquire takes the argument count, 2, which must match the placeholders. The statement comes
    // from a shared pool and must be released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query binds SQL NULL, and "x LIKE NULL" evaluates to NULL rather than true, so a null
    // query yields an empty list rather than an error.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // This is Room's guard against running this blocking query inside a coroutine-based
    // transaction; it throws before any SQL runs.
    database.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal, so rows are read from the live cursor while the loop below runs.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop, so the column order of SELECT *
      // doesn't matter. A missing column throws IllegalArgumentException here, and the finally
      // block still closes the cursor and releases the statement.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
      final int _cursorIndexOfVerseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
      final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL");
      final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLITERATION");
      final int _cursorIndexOfTranslationBengali = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_BENGALI");
      final int _cursorIndexOfTranslationEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_ENGLISH");
      final int _cursorIndexOfTranslationFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_FRENCH");
      final int _cursorIndexOfTranslationHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_HINDI");
      final int _cursorIndexOfTranslationIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDONESIAN");
      final int _cursorIndexOfTranslationMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_MALAY");
      final int _cursorIndexOfTranslationRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_RUSSIAN");
      final int _cursorIndexOfTranslationTurkish = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_TURKISH");
      final int _cursorIndexOfTranslationUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_URDU");
      final int _cursorIndexOfTitleInUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE_IN_UNICODE");
      // The list is sized by the row count up front. A query with no matches returns an empty
      // list, never null.
      final List<QuranChapter> _result = new ArrayList<QuranChapter>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while (_cursor.moveToNext()) {
        final QuranChapter _item;
        final Long _tmpId;
        // _id maps to a nullable Long, so SQL NULL stays null instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpChapterId;
        // CHAPTER_ID and VERSE_COUNT are read straight into int without the null test that every
        // other column gets.
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpVerseCount;
        _tmpVerseCount = _cursor.getInt(_cursorIndexOfVerseCount);
        final String _tmpOriginal;
        // Each text column gets the same null test, so a NULL cell becomes a null String field on
        // the chapter.
        if (_cursor.isNull(_cursorIndexOfOriginal)) {
          _tmpOriginal = null;
        } else {
          _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
        }
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        final String _tmpTranslationBengali;
        if (_cursor.isNull(_cursorIndexOfTranslationBengali)) {
          _tmpTranslationBengali = null;
        } else {
          _tmpTranslationBengali = _cursor.getString(_cursorIndexOfTranslationBengali);
        }
        final String _tmpTranslationEnglish;
        if (_cursor.isNull(_cursorIndexOfTranslationEnglish)) {
          _tmpTranslationEnglish = null;
        } else {
          _tmpTranslationEnglish = _cursor.getString(_cursorIndexOfTranslationEnglish);
        }
        final String _tmpTranslationFrench;
        if (_cursor.isNull(_cursorIndexOfTranslationFrench)) {
          _tmpTranslationFrench = null;
        } else {
          _tmpTranslationFrench = _cursor.getString(_cursorIndexOfTranslationFrench);
        }
        final String _tmpTranslationHindi;
        if (_cursor.isNull(_cursorIndexOfTranslationHindi)) {
          _tmpTranslationHindi = null;
        } else {
          _tmpTranslationHindi = _cursor.getString(_cursorIndexOfTranslationHindi);
        }
        final String _tmpTranslationIndonesian;
        if (_cursor.isNull(_cursorIndexOfTranslationIndonesian)) {
          _tmpTranslationIndonesian = null;
        } else {
          _tmpTranslationIndonesian = _cursor.getString(_cursorIndexOfTranslationIndonesian);
        }
        final String _tmpTranslationMalay;
        if (_cursor.isNull(_cursorIndexOfTranslationMalay)) {
          _tmpTranslationMalay = null;
        } else {
          _tmpTranslationMalay = _cursor.getString(_cursorIndexOfTranslationMalay);
        }
        final String _tmpTranslationRussian;
        if (_cursor.isNull(_cursorIndexOfTranslationRussian)) {
          _tmpTranslationRussian = null;
        } else {
          _tmpTranslationRussian = _cursor.getString(_cursorIndexOfTranslationRussian);
        }
        final String _tmpTranslationTurkish;
        if (_cursor.isNull(_cursorIndexOfTranslationTurkish)) {
          _tmpTranslationTurkish = null;
        } else {
          _tmpTranslationTurkish = _cursor.getString(_cursorIndexOfTranslationTurkish);
        }
        final String _tmpTranslationUrdu;
        if (_cursor.isNull(_cursorIndexOfTranslationUrdu)) {
          _tmpTranslationUrdu = null;
        } else {
          _tmpTranslationUrdu = _cursor.getString(_cursorIndexOfTranslationUrdu);
        }
        final String _tmpTitleInUnicode;
        if (_cursor.isNull(_cursorIndexOfTitleInUnicode)) {
          _tmpTitleInUnicode = null;
        } else {
          _tmpTitleInUnicode = _cursor.getString(_cursorIndexOfTitleInUnicode);
        }
        // Arguments must follow the QuranChapter constructor's parameter order exactly. The nine
        // translation values are all Strings, so swapping two would still compile but would put
        // text into the wrong language field.
        _item = new QuranChapter(_tmpId,_tmpChapterId,_tmpVerseCount,_tmpOriginal,_tmpTransliteration,_tmpTranslationBengali,_tmpTranslationEnglish,_tmpTranslationFrench,_tmpTranslationHindi,_tmpTranslationIndonesian,_tmpTranslationMalay,_tmpTranslationRussian,_tmpTranslationTurkish,_tmpTranslationUrdu,_tmpTitleInUnicode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // getVerseCount reads VERSE_COUNT for one chapter and returns 0 when no row has that CHAPTER_ID,
  // so callers cannot tell a missing chapter from one stored with a count of 0. If several rows
  // match, only the first one returned is used.
  @Override
  public int getVerseCount(int chapterId) {
    final String _sql = "SELECT VERSE_COUNT FROM  CHAPTER WHERE CHAPTER_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding and compared with CHAPTER_ID as an integer.
    _statement.bindLong(_argIndex, chapterId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty cursor, and that selects the 0 fallback; for
      // example, an id absent from the table gives 0 rather than an exception.
      if(_cursor.moveToFirst()) {
        // Index 0 is correct here because the SELECT names exactly one column, VERSE_COUNT.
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

  // getChapterById returns a list rather than a single chapter: it is empty when no row has that
  // CHAPTER_ID and holds every matching row when more than one exists. Callers that expect one
  // chapter must handle both cases.
  @Override
  public List<QuranChapter> getChapterById(int chapterId) {
    final String _sql = "SELECT * FROM CHAPTER WHERE CHAPTER_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // These are the same by-name lookups as in searchChapters. A renamed or added column has to
      // be changed here, in searchChapters and in getAllChapters, because each method keeps its
      // own copy of the mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
      final int _cursorIndexOfVerseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
      final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL");
      final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLITERATION");
      final int _cursorIndexOfTranslationBengali = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_BENGALI");
      final int _cursorIndexOfTranslationEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_ENGLISH");
      final int _cursorIndexOfTranslationFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_FRENCH");
      final int _cursorIndexOfTranslationHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_HINDI");
      final int _cursorIndexOfTranslationIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDONESIAN");
      final int _cursorIndexOfTranslationMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_MALAY");
      final int _cursorIndexOfTranslationRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_RUSSIAN");
      final int _cursorIndexOfTranslationTurkish = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_TURKISH");
      final int _cursorIndexOfTranslationUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_URDU");
      final int _cursorIndexOfTitleInUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE_IN_UNICODE");
      final List<QuranChapter> _result = new ArrayList<QuranChapter>(_cursor.getCount());
      // An empty cursor skips the loop and returns the empty list built just above.
      while (_cursor.moveToNext()) {
        final QuranChapter _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpVerseCount;
        _tmpVerseCount = _cursor.getInt(_cursorIndexOfVerseCount);
        final String _tmpOriginal;
        if (_cursor.isNull(_cursorIndexOfOriginal)) {
          _tmpOriginal = null;
        } else {
          _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
        }
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        final String _tmpTranslationBengali;
        if (_cursor.isNull(_cursorIndexOfTranslationBengali)) {
          _tmpTranslationBengali = null;
        } else {
          _tmpTranslationBengali = _cursor.getString(_cursorIndexOfTranslationBengali);
        }
        final String _tmpTranslationEnglish;
        if (_cursor.isNull(_cursorIndexOfTranslationEnglish)) {
          _tmpTranslationEnglish = null;
        } else {
          _tmpTranslationEnglish = _cursor.getString(_cursorIndexOfTranslationEnglish);
        }
        final String _tmpTranslationFrench;
        if (_cursor.isNull(_cursorIndexOfTranslationFrench)) {
          _tmpTranslationFrench = null;
        } else {
          _tmpTranslationFrench = _cursor.getString(_cursorIndexOfTranslationFrench);
        }
        final String _tmpTranslationHindi;
        if (_cursor.isNull(_cursorIndexOfTranslationHindi)) {
          _tmpTranslationHindi = null;
        } else {
          _tmpTranslationHindi = _cursor.getString(_cursorIndexOfTranslationHindi);
        }
        final String _tmpTranslationIndonesian;
        if (_cursor.isNull(_cursorIndexOfTranslationIndonesian)) {
          _tmpTranslationIndonesian = null;
        } else {
          _tmpTranslationIndonesian = _cursor.getString(_cursorIndexOfTranslationIndonesian);
        }
        final String _tmpTranslationMalay;
        if (_cursor.isNull(_cursorIndexOfTranslationMalay)) {
          _tmpTranslationMalay = null;
        } else {
          _tmpTranslationMalay = _cursor.getString(_cursorIndexOfTranslationMalay);
        }
        final String _tmpTranslationRussian;
        if (_cursor.isNull(_cursorIndexOfTranslationRussian)) {
          _tmpTranslationRussian = null;
        } else {
          _tmpTranslationRussian = _cursor.getString(_cursorIndexOfTranslationRussian);
        }
        final String _tmpTranslationTurkish;
        if (_cursor.isNull(_cursorIndexOfTranslationTurkish)) {
          _tmpTranslationTurkish = null;
        } else {
          _tmpTranslationTurkish = _cursor.getString(_cursorIndexOfTranslationTurkish);
        }
        final String _tmpTranslationUrdu;
        if (_cursor.isNull(_cursorIndexOfTranslationUrdu)) {
          _tmpTranslationUrdu = null;
        } else {
          _tmpTranslationUrdu = _cursor.getString(_cursorIndexOfTranslationUrdu);
        }
        final String _tmpTitleInUnicode;
        if (_cursor.isNull(_cursorIndexOfTitleInUnicode)) {
          _tmpTitleInUnicode = null;
        } else {
          _tmpTitleInUnicode = _cursor.getString(_cursorIndexOfTitleInUnicode);
        }
        // The argument order is the same as in searchChapters and must stay aligned with the
        // constructor.
        _item = new QuranChapter(_tmpId,_tmpChapterId,_tmpVerseCount,_tmpOriginal,_tmpTransliteration,_tmpTranslationBengali,_tmpTranslationEnglish,_tmpTranslationFrench,_tmpTranslationHindi,_tmpTranslationIndonesian,_tmpTranslationMalay,_tmpTranslationRussian,_tmpTranslationTurkish,_tmpTranslationUrdu,_tmpTitleInUnicode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a lookup above threw, so a failed
      // call leaves no open cursor behind.
      _cursor.close();
      _statement.release();
    }
  }

  // getAllChapters loads every CHAPTER row with no WHERE clause, so the whole table is in memory
  // at once. The SQL has no ORDER BY, so the list comes back in whatever order SQLite returns and
  // is not guaranteed to follow CHAPTER_ID.
  @Override
  public List<QuranChapter> getAllChapters() {
    final String _sql = "SELECT * FROM CHAPTER";
    // acquire is given zero arguments, so nothing is bound before the query runs, but the pooled
    // statement still has to be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The same uncopied cursor and null cancellation signal are used as in the other queries.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
      final int _cursorIndexOfVerseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
      final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL");
      final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLITERATION");
      final int _cursorIndexOfTranslationBengali = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_BENGALI");
      final int _cursorIndexOfTranslationEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_ENGLISH");
      final int _cursorIndexOfTranslationFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_FRENCH");
      final int _cursorIndexOfTranslationHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_HINDI");
      final int _cursorIndexOfTranslationIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDONESIAN");
      final int _cursorIndexOfTranslationMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_MALAY");
      final int _cursorIndexOfTranslationRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_RUSSIAN");
      final int _cursorIndexOfTranslationTurkish = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_TURKISH");
      final int _cursorIndexOfTranslationUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_URDU");
      final int _cursorIndexOfTitleInUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE_IN_UNICODE");
      // The list starts at the full table's row count, so a table of n chapters fills it with n
      // adds and no regrowth.
      final List<QuranChapter> _result = new ArrayList<QuranChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranChapter _item;
        final Long _tmpId;
        // The nullable _id handling matches the other methods, so each list holds the same kind of
        // object for the same row.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpVerseCount;
        _tmpVerseCount = _cursor.getInt(_cursorIndexOfVerseCount);
        final String _tmpOriginal;
        if (_cursor.isNull(_cursorIndexOfOriginal)) {
          _tmpOriginal = null;
        } else {
          _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
        }
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        final String _tmpTranslationBengali;
        if (_cursor.isNull(_cursorIndexOfTranslationBengali)) {
          _tmpTranslationBengali = null;
        } else {
          _tmpTranslationBengali = _cursor.getString(_cursorIndexOfTranslationBengali);
        }
        final String _tmpTranslationEnglish;
        if (_cursor.isNull(_cursorIndexOfTranslationEnglish)) {
          _tmpTranslationEnglish = null;
        } else {
          _tmpTranslationEnglish = _cursor.getString(_cursorIndexOfTranslationEnglish);
        }
        final String _tmpTranslationFrench;
        if (_cursor.isNull(_cursorIndexOfTranslationFrench)) {
          _tmpTranslationFrench = null;
        } else {
          _tmpTranslationFrench = _cursor.getString(_cursorIndexOfTranslationFrench);
        }
        final String _tmpTranslationHindi;
        if (_cursor.isNull(_cursorIndexOfTranslationHindi)) {
          _tmpTranslationHindi = null;
        } else {
          _tmpTranslationHindi = _cursor.getString(_cursorIndexOfTranslationHindi);
        }
        final String _tmpTranslationIndonesian;
        if (_cursor.isNull(_cursorIndexOfTranslationIndonesian)) {
          _tmpTranslationIndonesian = null;
        } else {
          _tmpTranslationIndonesian = _cursor.getString(_cursorIndexOfTranslationIndonesian);
        }
        final String _tmpTranslationMalay;
        if (_cursor.isNull(_cursorIndexOfTranslationMalay)) {
          _tmpTranslationMalay = null;
        } else {
          _tmpTranslationMalay = _cursor.getString(_cursorIndexOfTranslationMalay);
        }
        final String _tmpTranslationRussian;
        if (_cursor.isNull(_cursorIndexOfTranslationRussian)) {
          _tmpTranslationRussian = null;
        } else {
          _tmpTranslationRussian = _cursor.getString(_cursorIndexOfTranslationRussian);
        }
        final String _tmpTranslationTurkish;
        if (_cursor.isNull(_cursorIndexOfTranslationTurkish)) {
          _tmpTranslationTurkish = null;
        } else {
          _tmpTranslationTurkish = _cursor.getString(_cursorIndexOfTranslationTurkish);
        }
        final String _tmpTranslationUrdu;
        if (_cursor.isNull(_cursorIndexOfTranslationUrdu)) {
          _tmpTranslationUrdu = null;
        } else {
          _tmpTranslationUrdu = _cursor.getString(_cursorIndexOfTranslationUrdu);
        }
        final String _tmpTitleInUnicode;
        if (_cursor.isNull(_cursorIndexOfTitleInUnicode)) {
          _tmpTitleInUnicode = null;
        } else {
          _tmpTitleInUnicode = _cursor.getString(_cursorIndexOfTitleInUnicode);
        }
        // The fifteen values are passed in the same order as in the other two mappings.
        _item = new QuranChapter(_tmpId,_tmpChapterId,_tmpVerseCount,_tmpOriginal,_tmpTransliteration,_tmpTranslationBengali,_tmpTranslationEnglish,_tmpTranslationFrench,_tmpTranslationHindi,_tmpTranslationIndonesian,_tmpTranslationMalay,_tmpTranslationRussian,_tmpTranslationTurkish,_tmpTranslationUrdu,_tmpTitleInUnicode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before release keeps the finally order that every query method in this
      // class follows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to Long, int or String, so no type
  // converter classes are needed to read these rows.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
