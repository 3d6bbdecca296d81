package co.lanrozo.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.lanrozo.db.entity.TafsirDownloadEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the tafsir_download table (processor form for a Kotlin DAO with suspend methods).
 */
public final class TafsirDownloadDao_Impl implements TafsirDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TafsirDownloadEntity> __insertionAdapterOfTafsirDownloadEntity;

  public TafsirDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTafsirDownloadEntity = new EntityInsertionAdapter<TafsirDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): an entity with id 0 gets a new AUTOINCREMENT id, so REPLACE only ever
        // meets a row with the same non-zero id.
        return "INSERT OR REPLACE INTO `tafsir_download` (`id`,`dbName`,`surah`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TafsirDownloadEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getDbName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDbName());
        }
        stmt.bindLong(3, value.getSurah());
      }
    };
  }

  @Override
  public Object insertTafsirDownload(final TafsirDownloadEntity tafsirDownloadEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTafsirDownloadEntity.insert(tafsirDownloadEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * First matching row, or null; surah and dbName are bound as parameters.
   */
  @Override
  public Object getTafsirDownload(final int surah, final String dbName,
      final Continuation<? super TafsirDownloadEntity> continuation) {
    final String _sql = "SELECT * FROM tafsir_download where surah = ? and dbName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surah);
    _argIndex = 2;
    if (dbName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TafsirDownloadEntity>() {
      @Override
      public TafsirDownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final TafsirDownloadEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDbName;
            if (_cursor.isNull(_cursorIndexOfDbName)) {
              _tmpDbName = null;
            } else {
              _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
            }
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _result = new TafsirDownloadEntity(_tmpId,_tmpDbName,_tmpSurah);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
