/*
 * Stores and reads verse translations in the `quran_translation` table through Room, mapping each
 * row to a `QuranVerseTranslation` whose chapter, verse, juz, type and text fields come from the
 * `sura`, `aya`, `juz`, `local` and `text` columns. Writes go through one insertion adapter inside
 * a single transaction, so a batch is committed whole or not at all. Every read binds its
 * arguments into a pooled `RoomSQLiteQuery`, walks the cursor once and builds a new list, then
 * closes the cursor and releases the statement in `finally`. Each query filters on `local`, so a
 * null `local` matches no rows.
 */
package app.quran.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.quran.model.QuranVerseTranslation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuranTranslationDaoImpl implements QuranTranslationDao {
  /**
   * Database handle shared by every method; it runs the queries and owns the transactions that
   * `insertTranslations` opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch insert; it holds the INSERT text and
   * the rule for binding one entity into it.
   */
  private final EntityInsertionAdapter<QuranVerseTranslation> __insertionAdapterOfQuranVerseTranslation;

  public QuranTranslationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter needs the database to compile its statement, so it must be created after `__db`
    // is assigned.
    this.__insertionAdapterOfQuranVerseTranslation = new EntityInsertionAdapter<QuranVerseTranslation>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a table constraint get skipped instead of aborting the
        // batch; `nullif(?, 0)` turns an id of 0 into SQL NULL, so a new entity with the default
        // id of 0 does not insert a literal 0 into `id`.
        return "INSERT OR IGNORE INTO `quran_translation` (`id`,`sura`,`aya`,`juz`,`local`,`text`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranVerseTranslation value) {
        // The id is a primitive and is bound directly; index 1 lines up with the first `?`, the
        // one inside `nullif`.
        stmt.bindLong(1, value.getId());
        // Each nullable Integer is bound as SQL NULL when absent, because unboxing a null into
        // `bindLong` would throw a NullPointerException.
        if (value.getChapterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChapterId());
        }
        if (value.getVerseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVerseId());
        }
        if (value.getJuzId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getJuzId());
        }
        // Parameter 5 is the `local` column and takes the entity's translation type, the same
        // value every read method filters on.
        if (value.getTranslationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslationType());
        }
        if (value.getTranslationText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslationText());
        }
      }
    };
  }

  @Override
  public List<Long> insertTranslations(final List<QuranVerseTranslation> translations) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // current thread; it throws rather than let the call run in that state.
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list, so a large batch is written in one commit instead of
    // one commit per row.
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in the same order as `translations`.
      List<Long> _result = __insertionAdapterOfQuranVerseTranslation.insertAndReturnIdsList(translations);
      // Marking success before the `finally` is what makes `endTransaction` commit; if the insert
      // throws, this line is skipped and the batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction never stays open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public List<QuranVerseTranslation> getBySurah(final int sura, final String local) {
    // No ORDER BY, so the query sets no row order; callers that need verses in order must sort
    // them.
    final String _sql = "SELECT * FROM quran_translation WHERE local = ? AND sura = ?";
    // Takes a statement with room for 2 arguments from a shared pool; it must be released in
    // `finally`, and it must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQL `local = NULL` is never true, so passing null here yields an empty list rather than rows
    // with a NULL `local`.
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sura);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cursor copy and no cancellation signal; the cursor is read
    // on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop, so the SELECT * column order does not
      // matter; a missing column throws IllegalArgumentException instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // The row count is only a capacity hint; an empty result gives an empty list, never null.
      final List<QuranVerseTranslation> _result = new ArrayList<QuranVerseTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranVerseTranslation _item;
        final long _tmpId;
        // The id has no null check because the entity takes a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpChapterId;
        // `getInt` on a NULL cell gives 0, so the null check keeps a missing `sura` as null
        // instead of turning it into chapter 0.
        if (_cursor.isNull(_cursorIndexOfSura)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfSura);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfAya)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfAya);
        }
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuz)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuz);
        }
        final String _tmpTranslationType;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpTranslationType = null;
        } else {
          _tmpTranslationType = _cursor.getString(_cursorIndexOfLocal);
        }
        final String _tmpTranslationText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpTranslationText = null;
        } else {
          _tmpTranslationText = _cursor.getString(_cursorIndexOfText);
        }
        // Argument order must match the entity constructor: id, chapter, verse, juz, type, text.
        _item = new QuranVerseTranslation(_tmpId,_tmpChapterId,_tmpVerseId,_tmpJuzId,_tmpTranslationType,_tmpTranslationText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor comes before releasing the statement, and both run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuranVerseTranslation> getByJuz(final int juz, final String local) {
    // Same flow as `getBySurah`, filtering on the `juz` column instead; for example `getByJuz(30,
    // "en")` binds "en" to argument 1 and 30 to argument 2.
    final String _sql = "SELECT * FROM quran_translation WHERE local = ? AND juz = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, juz);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<QuranVerseTranslation> _result = new ArrayList<QuranVerseTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranVerseTranslation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfSura)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfSura);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfAya)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfAya);
        }
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuz)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuz);
        }
        final String _tmpTranslationType;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpTranslationType = null;
        } else {
          _tmpTranslationType = _cursor.getString(_cursorIndexOfLocal);
        }
        final String _tmpTranslationText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpTranslationText = null;
        } else {
          _tmpTranslationText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new QuranVerseTranslation(_tmpId,_tmpChapterId,_tmpVerseId,_tmpJuzId,_tmpTranslationType,_tmpTranslationText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuranVerseTranslation> getByVerse(final int aya, final int sura, final String local) {
    // A verse is found by its `aya` within a `sura`, since `aya` alone repeats across chapters;
    // the list can hold more than one row if the table holds duplicates.
    final String _sql = "SELECT * FROM quran_translation WHERE local = ? AND aya = ? AND sura = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    // The method takes `aya` before `sura`, and the binds follow the SQL order: `local` is 1,
    // `aya` is 2, `sura` is 3; for example `getByVerse(255, 2, "en")` binds 255 to 2 and 2 to 3.
    _argIndex = 2;
    _statement.bindLong(_argIndex, aya);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sura);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<QuranVerseTranslation> _result = new ArrayList<QuranVerseTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranVerseTranslation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfSura)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfSura);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfAya)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfAya);
        }
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuz)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuz);
        }
        final String _tmpTranslationType;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpTranslationType = null;
        } else {
          _tmpTranslationType = _cursor.getString(_cursorIndexOfLocal);
        }
        final String _tmpTranslationText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpTranslationText = null;
        } else {
          _tmpTranslationText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new QuranVerseTranslation(_tmpId,_tmpChapterId,_tmpVerseId,_tmpJuzId,_tmpTranslationType,_tmpTranslationText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuranVerseTranslation> getAllTranslations(final String local) {
    // Returns every row for one `local` value with no paging, so the whole set is loaded into
    // memory at once.
    final String _sql = "SELECT * FROM quran_translation WHERE local = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<QuranVerseTranslation> _result = new ArrayList<QuranVerseTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranVerseTranslation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfSura)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfSura);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfAya)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfAya);
        }
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuz)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuz);
        }
        final String _tmpTranslationType;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpTranslationType = null;
        } else {
          _tmpTranslationType = _cursor.getString(_cursorIndexOfLocal);
        }
        final String _tmpTranslationText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpTranslationText = null;
        } else {
          _tmpTranslationText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new QuranVerseTranslation(_tmpId,_tmpChapterId,_tmpVerseId,_tmpJuzId,_tmpTranslationType,_tmpTranslationText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuranVerseTranslation> searchTranslations(final String query, final String local) {
    // LIKE makes `query` a pattern, not a substring.
    final String _sql = "SELECT * FROM quran_translation WHERE local = ? AND text LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    _argIndex = 2;
    // The query is bound as given, with no wildcards added, so a caller wanting a substring match
    // passes something like "%mercy%"; a bare "mercy" matches only text equal to it, and a null
    // query matches nothing.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<QuranVerseTranslation> _result = new ArrayList<QuranVerseTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranVerseTranslation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfSura)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfSura);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfAya)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfAya);
        }
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuz)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuz);
        }
        final String _tmpTranslationType;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpTranslationType = null;
        } else {
          _tmpTranslationType = _cursor.getString(_cursorIndexOfLocal);
        }
        final String _tmpTranslationText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpTranslationText = null;
        } else {
          _tmpTranslationText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new QuranVerseTranslation(_tmpId,_tmpChapterId,_tmpVerseId,_tmpJuzId,_tmpTranslationType,_tmpTranslationText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countTranslations(final String local) {
    // COUNT(*) returns exactly one row, so the result is the number of rows for `local`, or 0 when
    // `local` is null.
    final String _sql = "SELECT COUNT(*) FROM quran_translation WHERE local = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The first column of the single row holds the count; the 0 branch covers a cursor with no
      // row.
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

  @Override
  public List<QuranVerseTranslation> getByVerseIds(final List<Integer> keys, final String local) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each key encodes one verse as `sura * 1000 + aya`, so chapter 2 verse 255 is passed as 2255
    // and chapter 1 verse 1 as 1001.
    _stringBuilder.append("SELECT * FROM quran_translation WHERE sura * 1000 + aya IN (");
    final int _inputSize = keys.size();
    // Appends one comma-separated `?` per key, so the SQL text changes with the list size and is
    // built per call instead of being a fixed string.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND local = ");
    _stringBuilder.append("?");
    // Rows come back sorted by chapter then verse, not in the order of `keys`, and a key listed
    // twice still yields its row once because IN tests membership.
    _stringBuilder.append(" ORDER BY sura ASC, aya ASC");
    final String _sql = _stringBuilder.toString();
    // The key placeholders come first and the `local` placeholder last; for 3 keys the statement
    // has 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind to indexes 1..n in list order; a null key binds SQL NULL, which matches no row.
    for (Integer _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // `local` goes after all keys, at index n + 1; with 3 keys that is index 4.
    _argIndex = 1 + _inputSize;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<QuranVerseTranslation> _result = new ArrayList<QuranVerseTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranVerseTranslation _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfSura)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfSura);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfAya)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfAya);
        }
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuz)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuz);
        }
        final String _tmpTranslationType;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpTranslationType = null;
        } else {
          _tmpTranslationType = _cursor.getString(_cursorIndexOfLocal);
        }
        final String _tmpTranslationText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpTranslationText = null;
        } else {
          _tmpTranslationText = _cursor.getString(_cursorIndexOfText);
        }
        _item_1 = new QuranVerseTranslation(_tmpId,_tmpChapterId,_tmpVerseId,_tmpJuzId,_tmpTranslationType,_tmpTranslationText);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive, boxed number or String, so this DAO needs no type
    // converters and the list is empty.
    return Collections.emptyList();
  }
}
