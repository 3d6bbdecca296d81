/*
 * Reads rows of the ayat_zenbenex table through Room and turns each into an AyahZenbenex, offering
 * lookups by juz_id, by surat_id, by one verse, by a list of encoded verse positions, or over the
 * whole table, plus a single page_id lookup. Every method follows one path: build the SQL, acquire
 * a pooled RoomSQLiteQuery and bind arguments by 1-based index, check the transaction state, run
 * the query on the shared RoomDatabase, then map the cursor row by row. The five list methods
 * resolve all twelve column indexes once before their loop and build each object with the same
 * constructor argument order. Cursor and statement are freed in a finally block, whether mapping
 * returns or throws. The class holds no state besides the database handle, and each call is a
 * blocking read on the calling thread.
 */
package app.quran.db;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * RestrictedApi is suppressed because the androidx.room.util helpers used below (DBUtil,
 * CursorUtil, StringUtil) are marked as library-internal, and lint would otherwise flag every
 * call.
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AyatDaoImpl implements AyatDao {
  // The single RoomDatabase every query in this class runs against; it is supplied once at
  // construction and never replaced.
  private final RoomDatabase database;

  // Takes the database handle that all six query methods use; nothing is opened or queried here.
  public AyatDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
  }

  // Reports which type converter classes this DAO needs; none are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps straight to a long, int, Integer or String, so
    // no custom conversion is involved.
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<AyahZenbenex> getZenbenexByJuz(final int juzId) {
    // No ORDER BY, so rows come back in whatever order SQLite produces them.
    final String _sql = "SELECT * FROM ayat_zenbenex WHERE juz_id = ?";
    // The second argument to acquire must equal the number of ? placeholders in the SQL, here one;
    // the statement comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, and the int juzId is widened to long for binding.
    _statement.bindLong(_argIndex, juzId);
    // A blocking query must not run inside a suspending transaction; this check throws if it is
    // called from one, before any cursor is opened.
    database.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor into memory first, and null means the
    // query cannot be cancelled through a signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once per query instead of once per row;
      // getColumnIndexOrThrow throws if the table lacks a column, so a schema rename fails here
      // rather than returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberinsurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // Presized to the cursor's row count so the list never has to grow while rows are added.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests; when no row
      // matches, the loop never runs and an empty list is returned, never null.
      while (_cursor.moveToNext()) {
        final long _tmpId;
        // id is read as a primitive long with no null check, unlike the boxed columns that follow.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpSuratId;
        // Nullable columns are checked with isNull first so a SQL NULL becomes a Java null Integer
        // instead of a number.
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
        final int _tmpNumberinsurat;
        // numberinsurat, like id and number, is taken as a primitive with no null check.
        _tmpNumberinsurat = _cursor.getInt(_cursorIndexOfNumberinsurat);
        final Integer _tmpJuzId;
        if (_cursor.isNull(_cursorIndexOfJuzId)) {
          _tmpJuzId = null;
        } else {
          _tmpJuzId = _cursor.getInt(_cursorIndexOfJuzId);
        }
        // text is the one String column; NULL is kept as null rather than turned into an empty
        // string.
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpNumber;
        // number is read as a primitive int with no null check.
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
        // Argument order must match the AyahZenbenex constructor exactly. Several neighbouring
        // parameters are Integer, so a swap still compiles.
        _result.add(new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberinsurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId));
      }
      // The list is returned before the finally block runs, so the caller never sees the cursor,
      // only fully built objects.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, since the statement goes back to
      // the shared pool and may be reused by another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<AyahZenbenex> getZenbenexByVerseIds(@NonNull final List<Integer> positions) {
    // Each position is encoded as surat_id * 1000 + numberinsurat.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The position is computed per row in SQL, so the IN list is compared against that expression
    // rather than against a stored column. Example: surat_id 2 with numberinsurat 255 gives 2 *
    // 1000 + 255 = 2255. The encoding is only one-to-one while numberinsurat stays in 0..999;
    // surat 1 with numberinsurat 1000 and surat 2 with numberinsurat 0 would both give 2000.
    _stringBuilder.append("SELECT * FROM ayat_zenbenex WHERE surat_id * 1000 + numberinsurat IN (");
    final int _inputSize = positions.size();
    // Writes one comma-separated ? per list element, so three positions produce "?,?,?" and the
    // bound argument count matches the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Results are always sorted by surat_id and then numberinsurat, whatever order the positions
    // were passed in; passing [2255, 1001] returns the 1001 row first.
    _stringBuilder.append(") ORDER BY surat_id ASC, numberinsurat ASC");
    final String _sql = _stringBuilder.toString();
    // No fixed placeholders precede the IN list, so the argument count is simply the number of
    // positions.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order, starting at index 1, matching the order of placeholders
    // written above.
    for (Integer _item : positions) {
      // A null element is bound as SQL NULL; since NULL never compares equal in an IN list, it
      // matches no row and is silently ignored.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Same column lookup as the other list methods; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberinsurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // An IN list matches each row at most once, so a position passed twice still yields its row
      // only once and the size is bounded by the table, not the input.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      // Rows are mapped exactly as in getZenbenexByJuz; the argument order in the constructor call
      // below must stay identical across all list methods.
      while (_cursor.moveToNext()) {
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
        final int _tmpNumberinsurat;
        _tmpNumberinsurat = _cursor.getInt(_cursorIndexOfNumberinsurat);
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
        _result.add(new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberinsurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId));
      }
      // The list follows the ORDER BY above, ascending by surat_id and then numberinsurat.
      return _result;
    } finally {
      // Closing and releasing in finally means a throw during mapping still frees both the cursor
      // and the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<AyahZenbenex> getAllZenbenex() {
    // Reads every row of the table with no filter and no ordering, so the result grows with the
    // whole table.
    final String _sql = "SELECT * FROM ayat_zenbenex";
    // Zero bound arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The whole table is loaded in one blocking call on the calling thread.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberinsurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // Presized to the full row count of the table.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final int _tmpNumberinsurat;
        _tmpNumberinsurat = _cursor.getInt(_cursorIndexOfNumberinsurat);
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
        // Same twelve-argument construction as the filtered queries; any change to the constructor
        // must be made in all five list methods.
        _result.add(new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberinsurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId));
      }
      // Returns an empty list when the table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<AyahZenbenex> getZenbenexBySurah(final int suratId) {
    // Filters on surat_id only and has no ORDER BY, so verse order within the surah is whatever
    // SQLite returns; callers needing sorted verses must sort themselves.
    final String _sql = "SELECT * FROM ayat_zenbenex WHERE surat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes suratId at index 1.
    _statement.bindLong(_argIndex, suratId);
    database.assertNotSuspendingTransaction();
    // Opened only after the transaction check, like every other query here.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberinsurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // Presized to the number of rows found for the surah.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final int _tmpNumberinsurat;
        _tmpNumberinsurat = _cursor.getInt(_cursorIndexOfNumberinsurat);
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
        // Rows with a null surat_id cannot reach this point, because NULL never equals the bound
        // value, yet the mapped field is still read through the nullable path.
        _result.add(new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberinsurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId));
      }
      // An unknown surat_id yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<AyahZenbenex> getZenbenexByVerse(final int numberinsurat, final int suratId) {
    // The placeholders are numberinsurat first and surat_id second, and the bind indexes below
    // follow that order.
    final String _sql = "SELECT * FROM ayat_zenbenex WHERE numberinsurat = ? AND surat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 carries numberinsurat, matching the first placeholder.
    _statement.bindLong(_argIndex, numberinsurat);
    _argIndex = 2;
    // Index 2 carries suratId, matching the second placeholder.
    _statement.bindLong(_argIndex, suratId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuratId = CursorUtil.getColumnIndexOrThrow(_cursor, "surat_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNumberinsurat = CursorUtil.getColumnIndexOrThrow(_cursor, "numberinsurat");
      final int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juz_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfManzilId = CursorUtil.getColumnIndexOrThrow(_cursor, "manzil_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfRukuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruku_id");
      final int _cursorIndexOfSajdaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sajda_id");
      final int _cursorIndexOfHizbQuarterId = CursorUtil.getColumnIndexOrThrow(_cursor, "hizbQuarter_id");
      // A list is returned rather than one object, so every row sharing the pair is kept.
      final List<AyahZenbenex> _result = new ArrayList<AyahZenbenex>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final int _tmpNumberinsurat;
        _tmpNumberinsurat = _cursor.getInt(_cursorIndexOfNumberinsurat);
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
        // Each matching row becomes its own object, built in the same order as in the other list
        // methods.
        _result.add(new AyahZenbenex(_tmpId,_tmpSuratId,_tmpEditionId,_tmpNumberinsurat,_tmpJuzId,_tmpText,_tmpNumber,_tmpManzilId,_tmpPageId,_tmpRukuId,_tmpSajdaId,_tmpHizbQuarterId));
      }
      // An empty list means no row has this numberinsurat and surat_id pair.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPageIdByVerse(final int surat, final int ayah) {
    // Only page_id is selected, so the result cursor has exactly one column.
    final String _sql = "SELECT page_id FROM ayat_zenbenex WHERE surat_id = ? AND numberinsurat = ?";
    // Two placeholders, so two bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surat);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ayah);
    database.assertNotSuspendingTransaction();
    // Same blocking query path as the list methods, without column-name lookup.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read; if several rows match, the rest are ignored and which one
      // comes first is not fixed because there is no ORDER BY.
      if (_cursor.moveToFirst()) {
        // Column index 0 is used directly because page_id is the only selected column.
        _result = _cursor.getInt(0);
      } else {
        // With no matching row the method returns 0 instead of throwing, so 0 means "not found"
        // unless a stored page_id is itself 0.
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released in finally like every other query, so an exception from getInt still
      // frees the cursor and statement.
      _cursor.close();
      _statement.release();
    }
  }
}
