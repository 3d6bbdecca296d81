/*
 * Reads verse rows from the VERSE table through a Room database handle and turns each row into a
 * Verse, sometimes paired with its Bookmark. The two list queries select verses either by chapter
 * or by a chapter-and-verse composite. They collect the CHAPTER_VERSE_ID values of the result into
 * one LongSparseArray and hand it to the private bookmark loader, which fills in the matching
 * BOOKMARKV6 rows. Each verse is then paired with whatever bookmark its key maps to. Those two
 * queries run inside a database transaction, while the single-row lookup by SQLite ROWID reads
 * only the verse and attaches no bookmark. The database handle given to the constructor is the
 * only state, and every query shares it.
 */
package app.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import co.rendavo.android.storage.db.entity.Bookmark;
import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VerseDao by mapping cursor rows directly onto entity setters. Each public query
 * acquires a pooled RoomSQLiteQuery and binds its arguments starting at index 1. It then closes
 * the cursor and releases the statement in finally blocks, so a mapping step that throws still
 * returns both to the library.
 */
public final class VerseDao_Impl implements VerseDao {
  /**
   * Database that every query and the bookmark loader run against; nothing in this class opens or
   * closes it, so it must stay open while this object is used.
   */
  private final RoomDatabase __db;

  /**
   * Stores the handle without a null check, so a null argument only fails when the first query
   * touches it.
   */
  public VerseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the shared immutable empty list from Collections; adding to it throws, so callers must
   * treat it as read-only.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Returns all verses of one chapter in ascending VERSE_ID order, each paired with its bookmark
   * or null. It makes two passes over one cursor: the first gathers the CHAPTER_VERSE_ID keys, the
   * bookmark loader resolves them, and the second builds the Verse objects and looks up each
   * bookmark by the same key. An unknown chapter id yields an empty list, not null.
   */
  @Override
  public List<VerseWithBookMark> getByChapterId(long id) {
    final String _sql = "SELECT * FROM VERSE WHERE CHAPTER_ID = ? ORDER BY VERSE_ID ASC";
    // Statement comes from Room's pool sized for one argument; it must be released in the finally
    // below to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Puts the verse read and the bookmark read in one transaction so both see the same database
    // state; endTransaction in the outer finally closes it on every path.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once, before any row is read, so a missing column
        // throws at once instead of producing half-filled verses.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
        final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_ID");
        final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BOOK_MARKED");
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
        final int _cursorIndexOfTranslationIndopak = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDOPAK");
        final int _cursorIndexOfTranslationUthmani = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_Uthmani");
        final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "JUZ_ID");
        final int _cursorIndexOfChapterVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_VERSE_ID");
        // Keys are the CHAPTER_VERSE_ID values of the result; putting null records each distinct
        // key once, so two verse rows with the same key share one slot and one bookmark.
        final LongSparseArray<Bookmark> _collectionBookmark = new LongSparseArray<Bookmark>();
        while (_cursor.moveToNext()) {
          // First pass reads only the key column of each row.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfChapterVerseId);
          _collectionBookmark.put(_tmpKey, null);
        }
        // Rewinds to before the first row; without it the second loop would start past the end and
        // the method would return an empty list.
        _cursor.moveToPosition(-1);
        // Replaces null values in place with Bookmark objects for keys that have a BOOKMARKV6 row;
        // keys without one stay null.
        __fetchRelationshipBookmarkAsCoRendavoAndroidStorageDbEntityBookmark(_collectionBookmark);
        // Capacity is the row count, since exactly one VerseWithBookMark is added per row.
        final List<VerseWithBookMark> _result = new ArrayList<VerseWithBookMark>(_cursor.getCount());
        // Second pass builds one Verse per row, in the order set by the ORDER BY clause.
        while (_cursor.moveToNext()) {
          final VerseWithBookMark _item;
          final Verse _tmpVerse;
          _tmpVerse = new Verse();
          final Long _tmpId;
          // _id is read as a nullable Long, so a NULL column gives a null id instead of a number.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _tmpVerse.setId(_tmpId);
          final long _tmpChapterId;
          _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
          _tmpVerse.setChapterId(_tmpChapterId);
          final long _tmpVerseId;
          _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
          _tmpVerse.setVerseId(_tmpVerseId);
          final boolean _tmpIsBookMarked;
          final int _tmp;
          // IS_BOOK_MARKED is stored as an integer and any nonzero value becomes true, so 2 maps
          // to true and only 0 maps to false.
          _tmp = _cursor.getInt(_cursorIndexOfIsBookMarked);
          _tmpIsBookMarked = _tmp != 0;
          _tmpVerse.setIsBookMarked(_tmpIsBookMarked);
          final String _tmpOriginal;
          // Each text column is checked for NULL first, so a missing translation stays null in the
          // Verse.
          if (_cursor.isNull(_cursorIndexOfOriginal)) {
            _tmpOriginal = null;
          } else {
            _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
          }
          _tmpVerse.setOriginal(_tmpOriginal);
          final String _tmpTransliteration;
          if (_cursor.isNull(_cursorIndexOfTransliteration)) {
            _tmpTransliteration = null;
          } else {
            _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
          }
          _tmpVerse.setTransliteration(_tmpTransliteration);
          final String _tmpTranslationBengali;
          if (_cursor.isNull(_cursorIndexOfTranslationBengali)) {
            _tmpTranslationBengali = null;
          } else {
            _tmpTranslationBengali = _cursor.getString(_cursorIndexOfTranslationBengali);
          }
          _tmpVerse.setTranslationBengali(_tmpTranslationBengali);
          final String _tmpTranslationEnglish;
          if (_cursor.isNull(_cursorIndexOfTranslationEnglish)) {
            _tmpTranslationEnglish = null;
          } else {
            _tmpTranslationEnglish = _cursor.getString(_cursorIndexOfTranslationEnglish);
          }
          _tmpVerse.setTranslationEnglish(_tmpTranslationEnglish);
          final String _tmpTranslationFrench;
          if (_cursor.isNull(_cursorIndexOfTranslationFrench)) {
            _tmpTranslationFrench = null;
          } else {
            _tmpTranslationFrench = _cursor.getString(_cursorIndexOfTranslationFrench);
          }
          _tmpVerse.setTranslationFrench(_tmpTranslationFrench);
          final String _tmpTranslationHindi;
          if (_cursor.isNull(_cursorIndexOfTranslationHindi)) {
            _tmpTranslationHindi = null;
          } else {
            _tmpTranslationHindi = _cursor.getString(_cursorIndexOfTranslationHindi);
          }
          _tmpVerse.setTranslationHindi(_tmpTranslationHindi);
          final String _tmpTranslationIndonesian;
          if (_cursor.isNull(_cursorIndexOfTranslationIndonesian)) {
            _tmpTranslationIndonesian = null;
          } else {
            _tmpTranslationIndonesian = _cursor.getString(_cursorIndexOfTranslationIndonesian);
          }
          _tmpVerse.setTranslationIndonesian(_tmpTranslationIndonesian);
          final String _tmpTranslationMalay;
          if (_cursor.isNull(_cursorIndexOfTranslationMalay)) {
            _tmpTranslationMalay = null;
          } else {
            _tmpTranslationMalay = _cursor.getString(_cursorIndexOfTranslationMalay);
          }
          _tmpVerse.setTranslationMalay(_tmpTranslationMalay);
          final String _tmpTranslationRussian;
          if (_cursor.isNull(_cursorIndexOfTranslationRussian)) {
            _tmpTranslationRussian = null;
          } else {
            _tmpTranslationRussian = _cursor.getString(_cursorIndexOfTranslationRussian);
          }
          _tmpVerse.setTranslationRussian(_tmpTranslationRussian);
          final String _tmpTranslationTurkish;
          if (_cursor.isNull(_cursorIndexOfTranslationTurkish)) {
            _tmpTranslationTurkish = null;
          } else {
            _tmpTranslationTurkish = _cursor.getString(_cursorIndexOfTranslationTurkish);
          }
          _tmpVerse.setTranslationTurkish(_tmpTranslationTurkish);
          final String _tmpTranslationUrdu;
          if (_cursor.isNull(_cursorIndexOfTranslationUrdu)) {
            _tmpTranslationUrdu = null;
          } else {
            _tmpTranslationUrdu = _cursor.getString(_cursorIndexOfTranslationUrdu);
          }
          _tmpVerse.setTranslationUrdu(_tmpTranslationUrdu);
          final String _tmpTranslationIndopak;
          if (_cursor.isNull(_cursorIndexOfTranslationIndopak)) {
            _tmpTranslationIndopak = null;
          } else {
            _tmpTranslationIndopak = _cursor.getString(_cursorIndexOfTranslationIndopak);
          }
          _tmpVerse.setTranslationIndopak(_tmpTranslationIndopak);
          final String _tmpTranslationUthmani;
          if (_cursor.isNull(_cursorIndexOfTranslationUthmani)) {
            _tmpTranslationUthmani = null;
          } else {
            _tmpTranslationUthmani = _cursor.getString(_cursorIndexOfTranslationUthmani);
          }
          _tmpVerse.setTranslationUthmani(_tmpTranslationUthmani);
          final long _tmpJuzId;
          _tmpJuzId = _cursor.getLong(_cursorIndexOfJuzId);
          _tmpVerse.setJuzId(_tmpJuzId);
          final int _tmpChapterVerseId;
          // CHAPTER_VERSE_ID is stored on the verse as an int, while the bookmark lookup just
          // below reads the same column as a long to match the map's long keys.
          _tmpChapterVerseId = _cursor.getInt(_cursorIndexOfChapterVerseId);
          _tmpVerse.setChapterVerseId(_tmpChapterVerseId);
          final Bookmark _tmpBookmark;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfChapterVerseId);
          // Gets the bookmark the loader filled in, or null when no BOOKMARKV6 row had this key.
          _tmpBookmark = _collectionBookmark.get(_tmpKey_1);
          _item = new VerseWithBookMark(_tmpVerse,_tmpBookmark);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; if mapping throws, this is skipped and
        // endTransaction rolls back, though the transaction only reads.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both cleanup steps run even when mapping throws, and both happen before the transaction
        // ends in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns verses whose CHAPTER_ID * 1000 + VERSE_ID is in the given list, each paired with its
   * bookmark; chapter 2 verse 255 is requested as 2255. Results come back sorted by chapter then
   * verse, not in input order, and a value repeated in the list still matches each row only once.
   * Bookmarks are attached by the same two-pass scheme as getByChapterId.
   */
  @Override
  public List<VerseWithBookMark> getByChapterVerseIds(List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The composite is computed in SQL for each row and is distinct per verse only while VERSE_ID
    // stays below 1000; chapter 1 verse 1255 would also yield 2255.
    _stringBuilder.append("SELECT * FROM VERSE WHERE CHAPTER_ID * 1000 + VERSE_ID in (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per list element, so three ids give IN (?,?,?) and
    // the argument count below must equal ids.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY CHAPTER_ID ASC , VERSE_ID ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order from index 1 to match the placeholders; a null element is bound as SQL
    // NULL, which no IN comparison matches, so it selects nothing.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Same transaction scope as in getByChapterId, covering both the verse read and the bookmark
    // read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
        final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_ID");
        final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BOOK_MARKED");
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
        final int _cursorIndexOfTranslationIndopak = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDOPAK");
        final int _cursorIndexOfTranslationUthmani = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_Uthmani");
        final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "JUZ_ID");
        final int _cursorIndexOfChapterVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_VERSE_ID");
        // Keys come from each row's stored CHAPTER_VERSE_ID column, not from the composite used in
        // the WHERE clause.
        final LongSparseArray<Bookmark> _collectionBookmark = new LongSparseArray<Bookmark>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfChapterVerseId);
          _collectionBookmark.put(_tmpKey, null);
        }
        // Rewinds so the mapping loop starts again from the first row.
        _cursor.moveToPosition(-1);
        // Fills the map in place; keys without a bookmark row keep their null value.
        __fetchRelationshipBookmarkAsCoRendavoAndroidStorageDbEntityBookmark(_collectionBookmark);
        final List<VerseWithBookMark> _result = new ArrayList<VerseWithBookMark>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final VerseWithBookMark _item_1;
          final Verse _tmpVerse;
          _tmpVerse = new Verse();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _tmpVerse.setId(_tmpId);
          final long _tmpChapterId;
          _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
          _tmpVerse.setChapterId(_tmpChapterId);
          final long _tmpVerseId;
          _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
          _tmpVerse.setVerseId(_tmpVerseId);
          final boolean _tmpIsBookMarked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsBookMarked);
          _tmpIsBookMarked = _tmp != 0;
          _tmpVerse.setIsBookMarked(_tmpIsBookMarked);
          final String _tmpOriginal;
          if (_cursor.isNull(_cursorIndexOfOriginal)) {
            _tmpOriginal = null;
          } else {
            _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
          }
          _tmpVerse.setOriginal(_tmpOriginal);
          final String _tmpTransliteration;
          if (_cursor.isNull(_cursorIndexOfTransliteration)) {
            _tmpTransliteration = null;
          } else {
            _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
          }
          _tmpVerse.setTransliteration(_tmpTransliteration);
          final String _tmpTranslationBengali;
          if (_cursor.isNull(_cursorIndexOfTranslationBengali)) {
            _tmpTranslationBengali = null;
          } else {
            _tmpTranslationBengali = _cursor.getString(_cursorIndexOfTranslationBengali);
          }
          _tmpVerse.setTranslationBengali(_tmpTranslationBengali);
          final String _tmpTranslationEnglish;
          if (_cursor.isNull(_cursorIndexOfTranslationEnglish)) {
            _tmpTranslationEnglish = null;
          } else {
            _tmpTranslationEnglish = _cursor.getString(_cursorIndexOfTranslationEnglish);
          }
          _tmpVerse.setTranslationEnglish(_tmpTranslationEnglish);
          final String _tmpTranslationFrench;
          if (_cursor.isNull(_cursorIndexOfTranslationFrench)) {
            _tmpTranslationFrench = null;
          } else {
            _tmpTranslationFrench = _cursor.getString(_cursorIndexOfTranslationFrench);
          }
          _tmpVerse.setTranslationFrench(_tmpTranslationFrench);
          final String _tmpTranslationHindi;
          if (_cursor.isNull(_cursorIndexOfTranslationHindi)) {
            _tmpTranslationHindi = null;
          } else {
            _tmpTranslationHindi = _cursor.getString(_cursorIndexOfTranslationHindi);
          }
          _tmpVerse.setTranslationHindi(_tmpTranslationHindi);
          final String _tmpTranslationIndonesian;
          if (_cursor.isNull(_cursorIndexOfTranslationIndonesian)) {
            _tmpTranslationIndonesian = null;
          } else {
            _tmpTranslationIndonesian = _cursor.getString(_cursorIndexOfTranslationIndonesian);
          }
          _tmpVerse.setTranslationIndonesian(_tmpTranslationIndonesian);
          final String _tmpTranslationMalay;
          if (_cursor.isNull(_cursorIndexOfTranslationMalay)) {
            _tmpTranslationMalay = null;
          } else {
            _tmpTranslationMalay = _cursor.getString(_cursorIndexOfTranslationMalay);
          }
          _tmpVerse.setTranslationMalay(_tmpTranslationMalay);
          final String _tmpTranslationRussian;
          if (_cursor.isNull(_cursorIndexOfTranslationRussian)) {
            _tmpTranslationRussian = null;
          } else {
            _tmpTranslationRussian = _cursor.getString(_cursorIndexOfTranslationRussian);
          }
          _tmpVerse.setTranslationRussian(_tmpTranslationRussian);
          final String _tmpTranslationTurkish;
          if (_cursor.isNull(_cursorIndexOfTranslationTurkish)) {
            _tmpTranslationTurkish = null;
          } else {
            _tmpTranslationTurkish = _cursor.getString(_cursorIndexOfTranslationTurkish);
          }
          _tmpVerse.setTranslationTurkish(_tmpTranslationTurkish);
          final String _tmpTranslationUrdu;
          if (_cursor.isNull(_cursorIndexOfTranslationUrdu)) {
            _tmpTranslationUrdu = null;
          } else {
            _tmpTranslationUrdu = _cursor.getString(_cursorIndexOfTranslationUrdu);
          }
          _tmpVerse.setTranslationUrdu(_tmpTranslationUrdu);
          final String _tmpTranslationIndopak;
          if (_cursor.isNull(_cursorIndexOfTranslationIndopak)) {
            _tmpTranslationIndopak = null;
          } else {
            _tmpTranslationIndopak = _cursor.getString(_cursorIndexOfTranslationIndopak);
          }
          _tmpVerse.setTranslationIndopak(_tmpTranslationIndopak);
          final String _tmpTranslationUthmani;
          if (_cursor.isNull(_cursorIndexOfTranslationUthmani)) {
            _tmpTranslationUthmani = null;
          } else {
            _tmpTranslationUthmani = _cursor.getString(_cursorIndexOfTranslationUthmani);
          }
          _tmpVerse.setTranslationUthmani(_tmpTranslationUthmani);
          final long _tmpJuzId;
          _tmpJuzId = _cursor.getLong(_cursorIndexOfJuzId);
          _tmpVerse.setJuzId(_tmpJuzId);
          final int _tmpChapterVerseId;
          _tmpChapterVerseId = _cursor.getInt(_cursorIndexOfChapterVerseId);
          _tmpVerse.setChapterVerseId(_tmpChapterVerseId);
          final Bookmark _tmpBookmark;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfChapterVerseId);
          // Null here means no BOOKMARKV6 row had this verse's key.
          _tmpBookmark = _collectionBookmark.get(_tmpKey_1);
          _item_1 = new VerseWithBookMark(_tmpVerse,_tmpBookmark);
          _result.add(_item_1);
        }
        // Set only after the full list is built, just as in getByChapterId.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads a single verse by SQLite's implicit ROWID and returns null when no row has that id.
   * Unlike the list queries, it looks up no bookmark and opens no transaction, since only one
   * table is read.
   */
  @Override
  public Verse getByRowId(int idx) {
    final String _sql = "SELECT * FROM VERSE WHERE ROWID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int index widens to a long for binding, so any int value is accepted.
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_ID");
      final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BOOK_MARKED");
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
      final int _cursorIndexOfTranslationIndopak = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSLATION_INDOPAK");
      final int _cursorIndexOfTranslationUthmani = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_Uthmani");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "JUZ_ID");
      final int _cursorIndexOfChapterVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_VERSE_ID");
      final Verse _result;
      // Only the first row is read, and ROWID is unique within a table, so at most one row can
      // match; an empty cursor leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new Verse();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpChapterId;
        _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapterId);
        final long _tmpVerseId;
        _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
        _result.setVerseId(_tmpVerseId);
        final boolean _tmpIsBookMarked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _tmpIsBookMarked = _tmp != 0;
        _result.setIsBookMarked(_tmpIsBookMarked);
        final String _tmpOriginal;
        if (_cursor.isNull(_cursorIndexOfOriginal)) {
          _tmpOriginal = null;
        } else {
          _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
        }
        _result.setOriginal(_tmpOriginal);
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        _result.setTransliteration(_tmpTransliteration);
        final String _tmpTranslationBengali;
        if (_cursor.isNull(_cursorIndexOfTranslationBengali)) {
          _tmpTranslationBengali = null;
        } else {
          _tmpTranslationBengali = _cursor.getString(_cursorIndexOfTranslationBengali);
        }
        _result.setTranslationBengali(_tmpTranslationBengali);
        final String _tmpTranslationEnglish;
        if (_cursor.isNull(_cursorIndexOfTranslationEnglish)) {
          _tmpTranslationEnglish = null;
        } else {
          _tmpTranslationEnglish = _cursor.getString(_cursorIndexOfTranslationEnglish);
        }
        _result.setTranslationEnglish(_tmpTranslationEnglish);
        final String _tmpTranslationFrench;
        if (_cursor.isNull(_cursorIndexOfTranslationFrench)) {
          _tmpTranslationFrench = null;
        } else {
          _tmpTranslationFrench = _cursor.getString(_cursorIndexOfTranslationFrench);
        }
        _result.setTranslationFrench(_tmpTranslationFrench);
        final String _tmpTranslationHindi;
        if (_cursor.isNull(_cursorIndexOfTranslationHindi)) {
          _tmpTranslationHindi = null;
        } else {
          _tmpTranslationHindi = _cursor.getString(_cursorIndexOfTranslationHindi);
        }
        _result.setTranslationHindi(_tmpTranslationHindi);
        final String _tmpTranslationIndonesian;
        if (_cursor.isNull(_cursorIndexOfTranslationIndonesian)) {
          _tmpTranslationIndonesian = null;
        } else {
          _tmpTranslationIndonesian = _cursor.getString(_cursorIndexOfTranslationIndonesian);
        }
        _result.setTranslationIndonesian(_tmpTranslationIndonesian);
        final String _tmpTranslationMalay;
        if (_cursor.isNull(_cursorIndexOfTranslationMalay)) {
          _tmpTranslationMalay = null;
        } else {
          _tmpTranslationMalay = _cursor.getString(_cursorIndexOfTranslationMalay);
        }
        _result.setTranslationMalay(_tmpTranslationMalay);
        final String _tmpTranslationRussian;
        if (_cursor.isNull(_cursorIndexOfTranslationRussian)) {
          _tmpTranslationRussian = null;
        } else {
          _tmpTranslationRussian = _cursor.getString(_cursorIndexOfTranslationRussian);
        }
        _result.setTranslationRussian(_tmpTranslationRussian);
        final String _tmpTranslationTurkish;
        if (_cursor.isNull(_cursorIndexOfTranslationTurkish)) {
          _tmpTranslationTurkish = null;
        } else {
          _tmpTranslationTurkish = _cursor.getString(_cursorIndexOfTranslationTurkish);
        }
        _result.setTranslationTurkish(_tmpTranslationTurkish);
        final String _tmpTranslationUrdu;
        if (_cursor.isNull(_cursorIndexOfTranslationUrdu)) {
          _tmpTranslationUrdu = null;
        } else {
          _tmpTranslationUrdu = _cursor.getString(_cursorIndexOfTranslationUrdu);
        }
        _result.setTranslationUrdu(_tmpTranslationUrdu);
        final String _tmpTranslationIndopak;
        if (_cursor.isNull(_cursorIndexOfTranslationIndopak)) {
          _tmpTranslationIndopak = null;
        } else {
          _tmpTranslationIndopak = _cursor.getString(_cursorIndexOfTranslationIndopak);
        }
        _result.setTranslationIndopak(_tmpTranslationIndopak);
        final String _tmpTranslationUthmani;
        if (_cursor.isNull(_cursorIndexOfTranslationUthmani)) {
          _tmpTranslationUthmani = null;
        } else {
          _tmpTranslationUthmani = _cursor.getString(_cursorIndexOfTranslationUthmani);
        }
        _result.setTranslationUthmani(_tmpTranslationUthmani);
        final long _tmpJuzId;
        _tmpJuzId = _cursor.getLong(_cursorIndexOfJuzId);
        _result.setJuzId(_tmpJuzId);
        final int _tmpChapterVerseId;
        _tmpChapterVerseId = _cursor.getInt(_cursorIndexOfChapterVerseId);
        _result.setChapterVerseId(_tmpChapterVerseId);
      } else {
        _result = null;
      }
      // Callers must handle a null result for a row id that does not exist.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the values of the caller's map, whose keys are CHAPTER_VERSE_ID values and whose values
   * start as null, with matching BOOKMARKV6 rows, writing into that same map. Keys with no row
   * keep their null value. Key sets above the bind-parameter limit are cut into chunks, each
   * handled by a recursive call whose results are copied back with putAll.
   */
  private void __fetchRelationshipBookmarkAsCoRendavoAndroidStorageDbEntityBookmark(final LongSparseArray<Bookmark> _map) {
    // No keys means no query runs and the map is left as it is.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys in the map's sorted key order into a fresh inner map; each time it holds
      // exactly the limit, the chunk is loaded and merged back. With a limit of 999 and 2,500
      // keys, chunks of 999, 999 and 502 are loaded, the last one by the remainder step below.
      LongSparseArray<Bookmark> _tmpInnerMap = new LongSparseArray<Bookmark>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each recursive call receives at most the limit, so it skips this branch and goes
          // straight to the query.
          __fetchRelationshipBookmarkAsCoRendavoAndroidStorageDbEntityBookmark(_tmpInnerMap);
          // putAll writes the chunk's results over the caller's null values; keys the chunk found
          // no row for are written back as null, so they stay unchanged in effect.
          _map.putAll(_tmpInnerMap);
          // A new inner map is started rather than reusing the old one, whose entries have already
          // been merged.
          _tmpInnerMap = new LongSparseArray<Bookmark>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshipBookmarkAsCoRendavoAndroidStorageDbEntityBookmark(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Skips the single query below, since every key was handled in some chunk.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed in a fixed order that the positions 0 to 5 below rely on; changing this
    // select list means changing those positions too.
    _stringBuilder.append("SELECT `_id`,`TIMESTAMP`,`BOOKMARKED`,`USER_ID`,`IS_SYNCED_TO_SERVER`,`CHAPTER_VERSE_ID` FROM `BOOKMARKV6` WHERE `CHAPTER_VERSE_ID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order; the order does not matter for IN, only that the count
    // equals the placeholders.
    for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    // Opens no transaction of its own; when called from the list queries, it runs inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CHAPTER_VERSE_ID");
      // If the key column is absent, every value keeps its null and no bookmark is attached; the
      // finally still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the explicit select list instead of name lookups.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTimestamp = 1;
      final int _cursorIndexOfBookmarked = 2;
      final int _cursorIndexOfUserId = 3;
      final int _cursorIndexOfIsSyncedToServer = 4;
      final int _cursorIndexOfChapterVerseId = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose key is not in this map; if several rows share a key, each one
        // overwrites the last, so the last row read wins.
        if (_map.containsKey(_tmpKey)) {
          final Bookmark _item_1;
          _item_1 = new Bookmark();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _item_1.setTimestamp(_tmpTimestamp);
          final boolean _tmpBookmarked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
          // BOOKMARKED is stored as an integer where any nonzero value means true.
          _tmpBookmarked = _tmp != 0;
          _item_1.setBookmarked(_tmpBookmarked);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          _item_1.setUserId(_tmpUserId);
          final int _tmpIsSyncedToServer;
          // IS_SYNCED_TO_SERVER is kept as the raw int from the column, not turned into a boolean.
          _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
          _item_1.setIsSyncedToServer(_tmpIsSyncedToServer);
          final int _tmpChapterVerseId;
          _tmpChapterVerseId = _cursor.getInt(_cursorIndexOfChapterVerseId);
          _item_1.setChapterVerseId(_tmpChapterVerseId);
          // Because the key was just found by containsKey, this replaces an existing slot in the
          // caller's map and never adds a new key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
