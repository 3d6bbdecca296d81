/*
 * Moves Chapter objects into and out of the CHAPTER table through Room. Writes go through one
 * insertion adapter, built in the constructor, which binds the fifteen columns by position inside
 * a single transaction per batch. Reads run a parameterized SELECT and look up column indices by
 * name once per cursor. They then copy each row into a new Chapter through its setters. The
 * RoomDatabase and the adapter are the only state and are fixed at construction; each query
 * acquires its own statement and cursor and releases both in a finally block.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDaoImpl implements ChapterDao {
  // Database every method runs against. The insertion adapter is bound to it too, so inserts and
  // queries share its connection and transaction state.
  private final RoomDatabase __db;

  // Created once and reused by insertAll. It compiles the SQL from createQuery and fills each row
  // through bind, so those two methods must agree on column order.
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  public ChapterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter captures the same database passed in here, so its statements join the
    // transaction that insertAll opens.
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate key, throw instead of
        // skipping or replacing the row. The fifteen placeholders map one-to-one, left to right,
        // to the column list, and bind below uses the same 1-based positions.
        return "INSERT OR ABORT INTO `CHAPTER` (`_id`,`CHAPTER_ID`,`VERSE_COUNT`,`ORIGINAL`,`TRANSLITERATION`,`TRANSLATION_BENGALI`,`TRANSLATION_ENGLISH`,`TRANSLATION_FRENCH`,`TRANSLATION_HINDI`,`TRANSLATION_INDONESIAN`,`TRANSLATION_MALAY`,`TRANSLATION_RUSSIAN`,`TRANSLATION_TURKISH`,`TRANSLATION_URDU`,`TITLE_IN_UNICODE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // getId() can return null. Binding SQL NULL for that case avoids unboxing a null into
        // bindLong's long parameter, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // CHAPTER_ID and VERSE_COUNT are bound with no null check. The read paths below also take
        // them with getLong and no isNull test, so both sides treat them as always-present
        // numbers.
        stmt.bindLong(2, value.getChapterId());
        stmt.bindLong(3, value.getVerseCount());
        // From here to position 15, each text field is bound the same way: NULL when the getter
        // returns null, the string otherwise. The positions follow the column list, for example 7
        // is TRANSLATION_ENGLISH and 15 is TITLE_IN_UNICODE.
        if (value.getOriginal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginal());
        }
        if (value.getTransliteration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransliteration());
        }
        if (value.getTranslationBengali() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslationBengali());
        }
        if (value.getTranslationEnglish() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTranslationEnglish());
        }
        if (value.getTranslationFrench() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTranslationFrench());
        }
        if (value.getTranslationHindi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTranslationHindi());
        }
        if (value.getTranslationIndonesian() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTranslationIndonesian());
        }
        if (value.getTranslationMalay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTranslationMalay());
        }
        if (value.getTranslationRussian() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTranslationRussian());
        }
        if (value.getTranslationTurkish() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTranslationTurkish());
        }
        if (value.getTranslationUrdu() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTranslationUrdu());
        }
        if (value.getTitleInUnicode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitleInUnicode());
        }
      }
    };
  }

  // Inserts the whole list as one unit. Either every row is written, or, if any insert throws,
  // none of them are. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<? extends Chapter> chapterList) {
    // Room check that throws when this blocking call is made from a context that holds a
    // suspending transaction. Without it, such a call could block on the database from the wrong
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the list, rebinding it per element in
      // iteration order. If an abort is raised on, say, the third element, the first two were
      // already executed but are still uncommitted.
      __insertionAdapterOfChapter.insert(chapterList);
      // Reached only if every insert returned normally. This flag is what makes endTransaction
      // commit rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike. After a failed insert, the flag above was never
      // set, so the batch is rolled back and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  // Looks a chapter up by SQLite's implicit ROWID, not by CHAPTER_ID. The int argument is widened
  // to long for binding. It returns the mapped Chapter, or null when no row has that ROWID.
  @Override
  public Chapter getByRowId(final int rowId) {
    final String _sql = "SELECT * FROM CHAPTER WHERE ROWID = ?";
    // Pooled statement sized for exactly one bound argument, matching the single placeholder. It
    // must be handed back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The returned cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once, before any row is read, so SELECT * column order does
      // not matter. A missing column throws here, rather than silently reading the wrong field.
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
      final Chapter _result;
      // False on an empty result, which leads to the null return below. Only the first row is read
      // even if more matched.
      if(_cursor.moveToFirst()) {
        _result = new Chapter();
        final Long _tmpId;
        // _id is nullable, so SQL NULL becomes a null Long here rather than being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // Read with getLong and no isNull check, matching the unchecked bind on the write side.
        final long _tmpChapterId;
        _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapterId);
        final long _tmpVerseCount;
        _tmpVerseCount = _cursor.getLong(_cursorIndexOfVerseCount);
        _result.setVerseCount(_tmpVerseCount);
        // The text columns below share one pattern: isNull is tested first so a NULL column
        // becomes a Java null. The value then goes to the setter of the same name.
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
        final String _tmpTitleInUnicode;
        if (_cursor.isNull(_cursorIndexOfTitleInUnicode)) {
          _tmpTitleInUnicode = null;
        } else {
          _tmpTitleInUnicode = _cursor.getString(_cursorIndexOfTitleInUnicode);
        }
        _result.setTitleInUnicode(_tmpTitleInUnicode);
      } else {
        // No matching row. Callers must handle null rather than an empty Chapter.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then returning the pooled statement happens on the normal return
      // and when a column lookup throws. Skipping either would leak the cursor or keep the
      // statement out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on the CHAPTER_ID column, not on _id or ROWID. With no ORDER BY, if several rows share
  // a CHAPTER_ID, the one returned is whichever SQLite yields first. For example, getById(3) binds
  // 3, and returns null if no row has CHAPTER_ID 3.
  @Override
  public Chapter getById(final long id) {
    final String _sql = "SELECT * FROM CHAPTER WHERE CHAPTER_ID = ?";
    // Same single-argument pooled statement as getByRowId; it is released in this method's own
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same blocking-access guard as in the other methods, checked before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups repeat per call because each call gets a fresh cursor; nothing is cached
      // across methods.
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
      final Chapter _result;
      // Empty result gives null; otherwise only the first matching row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Chapter();
        final Long _tmpId;
        // Nullable primary-key column; NULL maps to a null Long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpChapterId;
        // Read with getLong and no isNull check, as on the write side. The value comes from the
        // matched row and equals the bound argument.
        _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapterId);
        final long _tmpVerseCount;
        _tmpVerseCount = _cursor.getLong(_cursorIndexOfVerseCount);
        _result.setVerseCount(_tmpVerseCount);
        // Each string column below is tested with isNull before getString, so NULLs come through
        // as Java nulls.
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
        final String _tmpTitleInUnicode;
        if (_cursor.isNull(_cursorIndexOfTitleInUnicode)) {
          _tmpTitleInUnicode = null;
        } else {
          _tmpTitleInUnicode = _cursor.getString(_cursorIndexOfTitleInUnicode);
        }
        _result.setTitleInUnicode(_tmpTitleInUnicode);
      } else {
        // No row carries this CHAPTER_ID, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup order matches getByRowId: close the cursor, then return the statement to its pool.
      // Both run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the entire table into memory, one Chapter per row. Without ORDER BY, the list follows
  // whatever order SQLite returns. An empty table yields an empty list, never null.
  @Override
  public List<Chapter> getAll() {
    final String _sql = "SELECT * FROM CHAPTER";
    // Zero bound arguments, since the SQL has no placeholders. The statement still comes from the
    // pool and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Uncopied cursor with no cancellation signal. A large table is therefore read row by row from
    // the live cursor while the loop below runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once for the whole loop rather than per row. A missing column throws
      // before any Chapter is built.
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
      // Presized to the row count, so adding each mapped row avoids growing the list. A count of 0
      // gives an empty list, which is still returned.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits row one first, then each
      // later row exactly once, and stops after the last.
      while(_cursor.moveToNext()) {
        final Chapter _item;
        // A fresh Chapter per row, so list entries never share state.
        _item = new Chapter();
        final Long _tmpId;
        // Nullable _id handled per row, as in the single-row lookups.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpChapterId;
        // CHAPTER_ID and VERSE_COUNT are read without isNull, matching how the adapter binds them.
        _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        final long _tmpVerseCount;
        _tmpVerseCount = _cursor.getLong(_cursorIndexOfVerseCount);
        _item.setVerseCount(_tmpVerseCount);
        // String columns follow: each NULL column becomes a null field rather than an empty
        // string.
        final String _tmpOriginal;
        if (_cursor.isNull(_cursorIndexOfOriginal)) {
          _tmpOriginal = null;
        } else {
          _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
        }
        _item.setOriginal(_tmpOriginal);
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        _item.setTransliteration(_tmpTransliteration);
        final String _tmpTranslationBengali;
        if (_cursor.isNull(_cursorIndexOfTranslationBengali)) {
          _tmpTranslationBengali = null;
        } else {
          _tmpTranslationBengali = _cursor.getString(_cursorIndexOfTranslationBengali);
        }
        _item.setTranslationBengali(_tmpTranslationBengali);
        final String _tmpTranslationEnglish;
        if (_cursor.isNull(_cursorIndexOfTranslationEnglish)) {
          _tmpTranslationEnglish = null;
        } else {
          _tmpTranslationEnglish = _cursor.getString(_cursorIndexOfTranslationEnglish);
        }
        _item.setTranslationEnglish(_tmpTranslationEnglish);
        final String _tmpTranslationFrench;
        if (_cursor.isNull(_cursorIndexOfTranslationFrench)) {
          _tmpTranslationFrench = null;
        } else {
          _tmpTranslationFrench = _cursor.getString(_cursorIndexOfTranslationFrench);
        }
        _item.setTranslationFrench(_tmpTranslationFrench);
        final String _tmpTranslationHindi;
        if (_cursor.isNull(_cursorIndexOfTranslationHindi)) {
          _tmpTranslationHindi = null;
        } else {
          _tmpTranslationHindi = _cursor.getString(_cursorIndexOfTranslationHindi);
        }
        _item.setTranslationHindi(_tmpTranslationHindi);
        final String _tmpTranslationIndonesian;
        if (_cursor.isNull(_cursorIndexOfTranslationIndonesian)) {
          _tmpTranslationIndonesian = null;
        } else {
          _tmpTranslationIndonesian = _cursor.getString(_cursorIndexOfTranslationIndonesian);
        }
        _item.setTranslationIndonesian(_tmpTranslationIndonesian);
        final String _tmpTranslationMalay;
        if (_cursor.isNull(_cursorIndexOfTranslationMalay)) {
          _tmpTranslationMalay = null;
        } else {
          _tmpTranslationMalay = _cursor.getString(_cursorIndexOfTranslationMalay);
        }
        _item.setTranslationMalay(_tmpTranslationMalay);
        final String _tmpTranslationRussian;
        if (_cursor.isNull(_cursorIndexOfTranslationRussian)) {
          _tmpTranslationRussian = null;
        } else {
          _tmpTranslationRussian = _cursor.getString(_cursorIndexOfTranslationRussian);
        }
        _item.setTranslationRussian(_tmpTranslationRussian);
        final String _tmpTranslationTurkish;
        if (_cursor.isNull(_cursorIndexOfTranslationTurkish)) {
          _tmpTranslationTurkish = null;
        } else {
          _tmpTranslationTurkish = _cursor.getString(_cursorIndexOfTranslationTurkish);
        }
        _item.setTranslationTurkish(_tmpTranslationTurkish);
        final String _tmpTranslationUrdu;
        if (_cursor.isNull(_cursorIndexOfTranslationUrdu)) {
          _tmpTranslationUrdu = null;
        } else {
          _tmpTranslationUrdu = _cursor.getString(_cursorIndexOfTranslationUrdu);
        }
        _item.setTranslationUrdu(_tmpTranslationUrdu);
        final String _tmpTitleInUnicode;
        if (_cursor.isNull(_cursorIndexOfTitleInUnicode)) {
          _tmpTitleInUnicode = null;
        } else {
          _tmpTitleInUnicode = _cursor.getString(_cursorIndexOfTitleInUnicode);
        }
        _item.setTitleInUnicode(_tmpTitleInUnicode);
        // Appended in cursor order, so the list's positions follow the row order SQLite produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the single-row lookups. It runs after the list is fully built, or when a
      // column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column here is stored and read as a long or a string. No type converter is
  // needed to map Chapter fields to SQL values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
