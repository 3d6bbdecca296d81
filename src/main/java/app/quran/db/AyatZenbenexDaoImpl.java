/*
 * Reads rows of the ayat_zenbenex table through a RoomDatabase and turns each row into an
 * AyahZenbenex, serving the AyatDao queries by verse key list, surah, surah and verse, juz, or the
 * whole table, plus a single page_id lookup. Every query follows the same order of steps: build
 * the SQL, acquire a pooled RoomSQLiteQuery, bind arguments from index 1, check the transaction
 * state, run it through DBUtil.query, map the rows, then close the cursor and release the
 * statement in a finally block. The five list-returning methods share one row mapping, in which
 * nullable columns become null Integer or String values and id, numberinsurat and number are read
 * as primitives. The only state shared between calls is the database handle given to the
 * constructor.
 */
package app.quran.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.zenbenex.AyahZenbenex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no cursor or statement between calls, so each query method is self-contained and leaves
 * nothing open once it returns or throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AyatZenbenexDaoImpl implements AyatDao {
  // The database every query runs against; it is final, set once by the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Only stores the handle; no query runs until one of the methods below is called.
  public AyatZenbenexDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Expects each list entry to be encoded as surat_id * 1000 + numberinsurat, so surah 2 verse 255
  // is passed as 2255. That key stays unique only while numberinsurat is below 1000. Rows come
  // back sorted by surah and then verse whatever the input order, and keys with no matching row
  // are simply absent. A repeated key still yields each row once, because IN tests membership. A
  // null list throws on size() before any SQL runs.
  @Override
  public List<AyahZenbenex> getZenbenexByVerseIds(List<Integer> ayatNumbers) {
    // Each ayah is matched by the combined key surat_id * 1000 + numberinsurat
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter is an arithmetic expression over two columns, so it is computed for every row of
    // the table rather than compared against a single column.
    _stringBuilder.append("SELECT * FROM ayat_zenbenex WHERE surat_id * 1000 + numberinsurat IN (");
    final int _inputSize = ayatNumbers.size();
    // Appends one comma-separated "?" per list entry; for three entries this gives "?,?,?", so the
    // placeholder count always equals the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY surat_id ASC, numberinsurat ASC");
    final String _sql = _stringBuilder.toString();
    // There are no other parameters in this query, so the argument count is exactly the number of
    // list entries.
    final int _argCount = 0 + _inputSize;
    // Takes a statement from Room's shared pool sized for _argCount bindings; it must be released
    // in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, so the first placeholder is index 1, not 0.
    int _argIndex = 1;
    for (Integer _item : ayatNumbers) {
      // A null entry is bound as SQL NULL; since a comparison with NULL is never true, that entry
      // matches no row instead of failing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long, the only integer bind type the statement
        // offers.
        _statement.bindLong(_argIndex, _item);
      }
      // Advancing once per entry keeps each value on its own placeholder in list order.
      _argIndex++;
    }
    // Room's guard that rejects this blocking query when a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
    // signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // here, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberInSurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // Presizing with getCount avoids regrowing the list, at the cost of the cursor counting its
      // rows up front.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row; with zero rows the
      // loop never runs and an empty list, never null, is returned.
      while(_cursor.moveToNext()) {
        final AyahZenbenex _item_1;
        final long _tmpId;
        // The id is read as a primitive long with no null check, unlike most columns below.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpSuratId;
        // Checking isNull first keeps a SQL NULL distinct from a stored 0; getInt alone could not
        // tell them apart.
        if (_cursor.isNull(_cursorIndexOfSuratId)) {
          _tmpSuratId = null;
        } else {
          _tmpSuratId = _cursor.getInt(_cursorIndexOfSuratId);
        }
        final Integer _tmpEditionId;
        if (_cursor.isNull(_cursorIndexOfEditionId)) {
          _tmpEditionId = null;
        } else {
          _tmpEditionId = _cursor.getInt(_cursorIndexOfEditionId);
        }
        final int _tmpNumberInSurat;
        // numberinsurat is read as a primitive int with no null check, matching the int parameter
        // in the constructor call.
        _tmpNumberInSurat = _cursor.getInt(_cursorIndexOfNumberInSurat);
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuzId)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuzId);
        }
        final String _tmpText;
        // A NULL text stays null rather than becoming an empty string, so callers must handle a
        // missing text.
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpNumber;
        // number, like id and numberinsurat, skips the null check and is read directly as a
        // primitive.
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final Integer _tmpManzilId;
        if (_cursor.isNull(_cursorIndexOfManzilId)) {
          _tmpManzilId = null;
        } else {
          _tmpManzilId = _cursor.getInt(_cursorIndexOfManzilId);
        }
        final Integer _tmpPageId;
        if (_cursor.isNull(_cursorIndexOfPageId)) {
          _tmpPageId = null;
        } else {
          _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        }
        final Integer _tmpRukuId;
        if (_cursor.isNull(_cursorIndexOfRukuId)) {
          _tmpRukuId = null;
        } else {
          _tmpRukuId = _cursor.getInt(_cursorIndexOfRukuId);
        }
        final Integer _tmpSajdaId;
        if (_cursor.isNull(_cursorIndexOfSajdaId)) {
          _tmpSajdaId = null;
        } else {
          _tmpSajdaId = _cursor.getInt(_cursorIndexOfSajdaId);
        }
        final Integer _tmpHizbQuarterId;
        if (_cursor.isNull(_cursorIndexOfHizbQuarterId)) {
          _tmpHizbQuarterId = null;
        } else {
          _tmpHizbQuarterId = _cursor.getInt(_cursorIndexOfHizbQuarterId);
        }
        // Constructor arguments are positional and must follow AyahZenbenex's parameter order;
        // swapping two Integer fields would still compile.
        _item_1 = new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberInSurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId);
        _result.add(_item_1);
      }
      // Returns a new ArrayList built for this call, so the caller may change it without affecting
      // any later query.
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup or mapping
      // throws; otherwise the cursor would stay open and the pooled statement would never be
      // reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose surat_id equals the argument; the SQL has no ORDER BY, so rows come
  // back in whatever order SQLite returns them, not necessarily verse order. An unknown surah
  // gives an empty list.
  @Override
  public List<AyahZenbenex> getZenbenexBySurah(int suratId) {
    final String _sql = "SELECT * FROM ayat_zenbenex WHERE surat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding; there is only one placeholder, so index 1
    // is the only one used.
    _statement.bindLong(_argIndex, suratId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as the key-list query, so the mapping below must stay in
      // step with it if a column is added or renamed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberInSurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // Presized from the row count of this surah's result.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyahZenbenex _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpSuratId;
        // Null-aware reads here follow the same rule as above: NULL columns become null Integer
        // values, not 0.
        if (_cursor.isNull(_cursorIndexOfSuratId)) {
          _tmpSuratId = null;
        } else {
          _tmpSuratId = _cursor.getInt(_cursorIndexOfSuratId);
        }
        final Integer _tmpEditionId;
        if (_cursor.isNull(_cursorIndexOfEditionId)) {
          _tmpEditionId = null;
        } else {
          _tmpEditionId = _cursor.getInt(_cursorIndexOfEditionId);
        }
        final int _tmpNumberInSurat;
        _tmpNumberInSurat = _cursor.getInt(_cursorIndexOfNumberInSurat);
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuzId)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuzId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final Integer _tmpManzilId;
        if (_cursor.isNull(_cursorIndexOfManzilId)) {
          _tmpManzilId = null;
        } else {
          _tmpManzilId = _cursor.getInt(_cursorIndexOfManzilId);
        }
        final Integer _tmpPageId;
        if (_cursor.isNull(_cursorIndexOfPageId)) {
          _tmpPageId = null;
        } else {
          _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        }
        final Integer _tmpRukuId;
        if (_cursor.isNull(_cursorIndexOfRukuId)) {
          _tmpRukuId = null;
        } else {
          _tmpRukuId = _cursor.getInt(_cursorIndexOfRukuId);
        }
        final Integer _tmpSajdaId;
        if (_cursor.isNull(_cursorIndexOfSajdaId)) {
          _tmpSajdaId = null;
        } else {
          _tmpSajdaId = _cursor.getInt(_cursorIndexOfSajdaId);
        }
        final Integer _tmpHizbQuarterId;
        if (_cursor.isNull(_cursorIndexOfHizbQuarterId)) {
          _tmpHizbQuarterId = null;
        } else {
          _tmpHizbQuarterId = _cursor.getInt(_cursorIndexOfHizbQuarterId);
        }
        // Same positional argument order as in the other mappings; all five copies must change
        // together if AyahZenbenex's constructor changes.
        _item = new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberInSurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId);
        _result.add(_item);
      }
      // An empty list, not null, when the surah has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Parameters arrive as (numberInSurat, suratId), the reverse of getPageIdByVerse; each is bound
  // to the placeholder in SQL order, verse first and surah second. A list is returned because the
  // query does not limit how many rows match one pair, for example rows with different edition_id
  // values.
  @Override
  public List<AyahZenbenex> getZenbenexByVerse(int numberInSurat, int suratId) {
    final String _sql = "SELECT * FROM ayat_zenbenex WHERE numberinsurat = ? AND surat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 binds numberinsurat, the first placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, numberInSurat);
    _argIndex = 2;
    // Index 2 binds surat_id; swapping these two binds would silently search the wrong verse.
    _statement.bindLong(_argIndex, suratId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberInSurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // With one row per surah and verse this list usually holds a single element, but the code
      // reads as many rows as match.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyahZenbenex _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpSuratId;
        if (_cursor.isNull(_cursorIndexOfSuratId)) {
          _tmpSuratId = null;
        } else {
          _tmpSuratId = _cursor.getInt(_cursorIndexOfSuratId);
        }
        final Integer _tmpEditionId;
        if (_cursor.isNull(_cursorIndexOfEditionId)) {
          _tmpEditionId = null;
        } else {
          _tmpEditionId = _cursor.getInt(_cursorIndexOfEditionId);
        }
        final int _tmpNumberInSurat;
        _tmpNumberInSurat = _cursor.getInt(_cursorIndexOfNumberInSurat);
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuzId)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuzId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final Integer _tmpManzilId;
        if (_cursor.isNull(_cursorIndexOfManzilId)) {
          _tmpManzilId = null;
        } else {
          _tmpManzilId = _cursor.getInt(_cursorIndexOfManzilId);
        }
        final Integer _tmpPageId;
        if (_cursor.isNull(_cursorIndexOfPageId)) {
          _tmpPageId = null;
        } else {
          _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        }
        final Integer _tmpRukuId;
        if (_cursor.isNull(_cursorIndexOfRukuId)) {
          _tmpRukuId = null;
        } else {
          _tmpRukuId = _cursor.getInt(_cursorIndexOfRukuId);
        }
        final Integer _tmpSajdaId;
        if (_cursor.isNull(_cursorIndexOfSajdaId)) {
          _tmpSajdaId = null;
        } else {
          _tmpSajdaId = _cursor.getInt(_cursorIndexOfSajdaId);
        }
        final Integer _tmpHizbQuarterId;
        if (_cursor.isNull(_cursorIndexOfHizbQuarterId)) {
          _tmpHizbQuarterId = null;
        } else {
          _tmpHizbQuarterId = _cursor.getInt(_cursorIndexOfHizbQuarterId);
        }
        // The matching rows are mapped exactly as in the other list queries.
        _item = new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberInSurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the page of one verse, taking (suratId, numberInSurat) in that order. Only the first
  // matching row is read, and since there is no ORDER BY, which row is first is left to SQLite
  // when several match. When no row matches, 0 is returned instead of throwing.
  @Override
  public int getPageIdByVerse(int suratId, int numberInSurat) {
    final String _sql = "SELECT page_id FROM ayat_zenbenex WHERE surat_id = ? AND numberinsurat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, suratId);
    _argIndex = 2;
    // Index 2 binds numberinsurat, matching the second placeholder.
    _statement.bindLong(_argIndex, numberInSurat);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty result, which selects the fallback branch below.
      if(_cursor.moveToFirst()) {
        // Column 0 is used directly because the SELECT lists only page_id, so no name lookup is
        // needed.
        _result = _cursor.getInt(0);
      } else {
        // No matching verse yields 0, so callers get a number rather than an exception and must
        // treat 0 as "not found" if no real page uses it.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows of one juz, again with no ORDER BY; rows whose juz_id is NULL never match
  // because an equality test with NULL is never true.
  @Override
  public List<AyahZenbenex> getZenbenexByJuz(int juzId) {
    final String _sql = "SELECT * FROM ayat_zenbenex WHERE juz_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single juz_id argument is bound at index 1.
    _statement.bindLong(_argIndex, juzId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberInSurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // The list grows to the full size of the juz, since every matching row is kept.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyahZenbenex _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpSuratId;
        if (_cursor.isNull(_cursorIndexOfSuratId)) {
          _tmpSuratId = null;
        } else {
          _tmpSuratId = _cursor.getInt(_cursorIndexOfSuratId);
        }
        final Integer _tmpEditionId;
        if (_cursor.isNull(_cursorIndexOfEditionId)) {
          _tmpEditionId = null;
        } else {
          _tmpEditionId = _cursor.getInt(_cursorIndexOfEditionId);
        }
        final int _tmpNumberInSurat;
        _tmpNumberInSurat = _cursor.getInt(_cursorIndexOfNumberInSurat);
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuzId)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuzId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final Integer _tmpManzilId;
        if (_cursor.isNull(_cursorIndexOfManzilId)) {
          _tmpManzilId = null;
        } else {
          _tmpManzilId = _cursor.getInt(_cursorIndexOfManzilId);
        }
        final Integer _tmpPageId;
        if (_cursor.isNull(_cursorIndexOfPageId)) {
          _tmpPageId = null;
        } else {
          _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        }
        final Integer _tmpRukuId;
        if (_cursor.isNull(_cursorIndexOfRukuId)) {
          _tmpRukuId = null;
        } else {
          _tmpRukuId = _cursor.getInt(_cursorIndexOfRukuId);
        }
        final Integer _tmpSajdaId;
        if (_cursor.isNull(_cursorIndexOfSajdaId)) {
          _tmpSajdaId = null;
        } else {
          _tmpSajdaId = _cursor.getInt(_cursorIndexOfSajdaId);
        }
        final Integer _tmpHizbQuarterId;
        if (_cursor.isNull(_cursorIndexOfHizbQuarterId)) {
          _tmpHizbQuarterId = null;
        } else {
          _tmpHizbQuarterId = _cursor.getInt(_cursorIndexOfHizbQuarterId);
        }
        // Mapped with the same positional order as the other list queries.
        _item = new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberInSurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId);
        _result.add(_item);
      }
      // An unknown juz gives an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the entire table into memory in one list with no ordering or limit, so its cost grows
  // with the table size.
  @Override
  public List<AyahZenbenex> getAllZenbenex() {
    final String _sql = "SELECT * FROM ayat_zenbenex";
    // Acquired with zero arguments since the SQL has no placeholders; it still comes from the pool
    // and must be released below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberInSurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // Presized from the row count of the whole table.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyahZenbenex _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpSuratId;
        if (_cursor.isNull(_cursorIndexOfSuratId)) {
          _tmpSuratId = null;
        } else {
          _tmpSuratId = _cursor.getInt(_cursorIndexOfSuratId);
        }
        final Integer _tmpEditionId;
        if (_cursor.isNull(_cursorIndexOfEditionId)) {
          _tmpEditionId = null;
        } else {
          _tmpEditionId = _cursor.getInt(_cursorIndexOfEditionId);
        }
        final int _tmpNumberInSurat;
        _tmpNumberInSurat = _cursor.getInt(_cursorIndexOfNumberInSurat);
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuzId)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuzId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final Integer _tmpManzilId;
        if (_cursor.isNull(_cursorIndexOfManzilId)) {
          _tmpManzilId = null;
        } else {
          _tmpManzilId = _cursor.getInt(_cursorIndexOfManzilId);
        }
        final Integer _tmpPageId;
        if (_cursor.isNull(_cursorIndexOfPageId)) {
          _tmpPageId = null;
        } else {
          _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        }
        final Integer _tmpRukuId;
        if (_cursor.isNull(_cursorIndexOfRukuId)) {
          _tmpRukuId = null;
        } else {
          _tmpRukuId = _cursor.getInt(_cursorIndexOfRukuId);
        }
        final Integer _tmpSajdaId;
        if (_cursor.isNull(_cursorIndexOfSajdaId)) {
          _tmpSajdaId = null;
        } else {
          _tmpSajdaId = _cursor.getInt(_cursorIndexOfSajdaId);
        }
        final Integer _tmpHizbQuarterId;
        if (_cursor.isNull(_cursorIndexOfHizbQuarterId)) {
          _tmpHizbQuarterId = null;
        } else {
          _tmpHizbQuarterId = _cursor.getInt(_cursorIndexOfHizbQuarterId);
        }
        // Same positional mapping as every other list query in this class.
        _item = new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberInSurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same cleanup order applies here, cursor first and then the statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty, immutable list: every column is read as a long, int, Integer or String, so
  // this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
