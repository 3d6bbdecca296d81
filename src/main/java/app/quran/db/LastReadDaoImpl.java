package app.quran.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.quran.model.QuranVerseLastRead;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the verse_last_read table (the last-read positions, per user).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LastReadDaoImpl implements LastReadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuranVerseLastRead> __insertionAdapterOfQuranVerseLastRead;

  private final EntityDeletionOrUpdateAdapter<QuranVerseLastRead> __updateAdapterOfQuranVerseLastRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LastReadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuranVerseLastRead = new EntityInsertionAdapter<QuranVerseLastRead>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `verse_last_read` (`id`,`userId`,`chapterId`,`verseId`,`duration`,`isSyncedToServer`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranVerseLastRead value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChapterId());
        }
        if (value.getVerseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVerseId());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDuration());
        }
        final Integer _tmp_isSyncedToServer = value.isSyncedToServer() == null ? null : (value.isSyncedToServer() ? 1 : 0);
        if (_tmp_isSyncedToServer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_isSyncedToServer);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimestamp());
        }
      }
    };
    this.__updateAdapterOfQuranVerseLastRead = new EntityDeletionOrUpdateAdapter<QuranVerseLastRead>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `verse_last_read` SET `id` = ?,`userId` = ?,`chapterId` = ?,`verseId` = ?,`duration` = ?,`isSyncedToServer` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranVerseLastRead value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChapterId());
        }
        if (value.getVerseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVerseId());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDuration());
        }
        final Integer _tmp_isSyncedToServer = value.isSyncedToServer() == null ? null : (value.isSyncedToServer() ? 1 : 0);
        if (_tmp_isSyncedToServer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_isSyncedToServer);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimestamp());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM verse_last_read";
        return _query;
      }
    };
  }

  @Override
  public void insertLastRead(final QuranVerseLastRead lastRead) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuranVerseLastRead.insert(lastRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLastRead(final QuranVerseLastRead lastRead) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfQuranVerseLastRead.handle(lastRead);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<QuranVerseLastRead> getLastReadLive() {
    final String _sql = "SELECT * FROM verse_last_read";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"verse_last_read"}, false, new Callable<QuranVerseLastRead>() {
      @Override
      public QuranVerseLastRead call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final QuranVerseLastRead _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Integer _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            }
            final Integer _tmpVerseId;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpVerseId = null;
            } else {
              _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Boolean _tmpIsSyncedToServer;
            final Integer _tmp_isSyncedToServer;
            if (_cursor.isNull(_cursorIndexOfIsSyncedToServer)) {
              _tmp_isSyncedToServer = null;
            } else {
              _tmp_isSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            }
            _tmpIsSyncedToServer = _tmp_isSyncedToServer == null ? null : _tmp_isSyncedToServer != 0;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _result = new QuranVerseLastRead(_tmpId,_tmpUserId,_tmpChapterId,_tmpVerseId,_tmpDuration,_tmpIsSyncedToServer,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuranVerseLastRead>> getAllLastRead() {
    final String _sql = "SELECT * FROM verse_last_read";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"verse_last_read"}, false, new Callable<List<QuranVerseLastRead>>() {
      @Override
      public List<QuranVerseLastRead> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<QuranVerseLastRead> _result = new ArrayList<QuranVerseLastRead>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranVerseLastRead _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Integer _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            }
            final Integer _tmpVerseId;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpVerseId = null;
            } else {
              _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Boolean _tmpIsSyncedToServer;
            final Integer _tmp_isSyncedToServer;
            if (_cursor.isNull(_cursorIndexOfIsSyncedToServer)) {
              _tmp_isSyncedToServer = null;
            } else {
              _tmp_isSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            }
            _tmpIsSyncedToServer = _tmp_isSyncedToServer == null ? null : _tmp_isSyncedToServer != 0;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item = new QuranVerseLastRead(_tmpId,_tmpUserId,_tmpChapterId,_tmpVerseId,_tmpDuration,_tmpIsSyncedToServer,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public QuranVerseLastRead getLastReadByUser(final long id) {
    final String _sql = "SELECT * FROM verse_last_read WHERE userId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final QuranVerseLastRead _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfVerseId)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Boolean _tmpIsSyncedToServer;
        final Integer _tmp_isSyncedToServer;
        if (_cursor.isNull(_cursorIndexOfIsSyncedToServer)) {
          _tmp_isSyncedToServer = null;
        } else {
          _tmp_isSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        }
        _tmpIsSyncedToServer = _tmp_isSyncedToServer == null ? null : _tmp_isSyncedToServer != 0;
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result = new QuranVerseLastRead(_tmpId,_tmpUserId,_tmpChapterId,_tmpVerseId,_tmpDuration,_tmpIsSyncedToServer,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuranVerseLastRead> getUnsyncedLastRead(final boolean isSyncedToServer) {
    final String _sql = "SELECT * FROM verse_last_read WHERE isSyncedToServer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isSyncedToServer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<QuranVerseLastRead> _result = new ArrayList<QuranVerseLastRead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuranVerseLastRead _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfVerseId)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Boolean _tmpIsSyncedToServer;
        final Integer _tmp_isSyncedToServer;
        if (_cursor.isNull(_cursorIndexOfIsSyncedToServer)) {
          _tmp_isSyncedToServer = null;
        } else {
          _tmp_isSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        }
        _tmpIsSyncedToServer = _tmp_isSyncedToServer == null ? null : _tmp_isSyncedToServer != 0;
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new QuranVerseLastRead(_tmpId,_tmpUserId,_tmpChapterId,_tmpVerseId,_tmpDuration,_tmpIsSyncedToServer,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
