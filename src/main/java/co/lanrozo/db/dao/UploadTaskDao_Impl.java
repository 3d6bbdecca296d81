package co.lanrozo.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.lanrozo.db.entity.TaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the TaskEntity table (the upload queue). taskDetail is @Ignore'd, so only the nine
 * stored columns are written and read; a loaded task has taskDetail null.
 */
public final class UploadTaskDao_Impl implements UploadTaskDao {
  private final RoomDatabase __db;

  /**
   * Plain INSERT (OR ABORT); nullif(?, 0) lets an id of 0 take the next AUTOINCREMENT value.
   */
  private final EntityInsertionAdapter<TaskEntity> __insertionAdapterOfTaskEntity;

  private final EntityDeletionOrUpdateAdapter<TaskEntity> __deletionAdapterOfTaskEntity;

  private final EntityDeletionOrUpdateAdapter<TaskEntity> __updateAdapterOfTaskEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UploadTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskEntity = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TaskEntity` (`id`,`authorId`,`retryCount`,`taskState`,`stateMsg`,`progressCurrent`,`progressMax`,`taskDetailJson`,`taskDetailType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAuthorId());
        }
        stmt.bindLong(3, value.getRetryCount());
        stmt.bindLong(4, value.getTaskState());
        if (value.getStateMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStateMsg());
        }
        stmt.bindLong(6, value.getProgressCurrent());
        stmt.bindLong(7, value.getProgressMax());
        if (value.getTaskDetailJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskDetailJson());
        }
        stmt.bindLong(9, value.getTaskDetailType());
      }
    };
    this.__deletionAdapterOfTaskEntity = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TaskEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTaskEntity = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TaskEntity` SET `id` = ?,`authorId` = ?,`retryCount` = ?,`taskState` = ?,`stateMsg` = ?,`progressCurrent` = ?,`progressMax` = ?,`taskDetailJson` = ?,`taskDetailType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAuthorId());
        }
        stmt.bindLong(3, value.getRetryCount());
        stmt.bindLong(4, value.getTaskState());
        if (value.getStateMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStateMsg());
        }
        stmt.bindLong(6, value.getProgressCurrent());
        stmt.bindLong(7, value.getProgressMax());
        if (value.getTaskDetailJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskDetailJson());
        }
        stmt.bindLong(9, value.getTaskDetailType());
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from taskentity";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id.
   */
  @Override
  public long insert(final TaskEntity taskEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTaskEntity.insertAndReturnId(taskEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend update by id; resumes with the number of rows matched (0 once the task is deleted).
   */
  @Override
  public Object update(final TaskEntity entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfTaskEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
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

  /**
   * The author's tasks, emitted again after each write to taskentity; userId is a bound parameter.
   */
  @Override
  public LiveData<List<TaskEntity>> fetchUploadQueueLive(final long userId) {
    final String _sql = "select * from taskentity where authorId = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"taskentity"}, false, new Callable<List<TaskEntity>>() {
      @Override
      public List<TaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "taskState");
          final int _cursorIndexOfStateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "stateMsg");
          final int _cursorIndexOfProgressCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressCurrent");
          final int _cursorIndexOfProgressMax = CursorUtil.getColumnIndexOrThrow(_cursor, "progressMax");
          final int _cursorIndexOfTaskDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDetailJson");
          final int _cursorIndexOfTaskDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDetailType");
          final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskEntity _item;
            _item = new TaskEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            _item.setAuthorId(_tmpAuthorId);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            _item.setRetryCount(_tmpRetryCount);
            final int _tmpTaskState;
            _tmpTaskState = _cursor.getInt(_cursorIndexOfTaskState);
            _item.setTaskState(_tmpTaskState);
            final String _tmpStateMsg;
            if (_cursor.isNull(_cursorIndexOfStateMsg)) {
              _tmpStateMsg = null;
            } else {
              _tmpStateMsg = _cursor.getString(_cursorIndexOfStateMsg);
            }
            _item.setStateMsg(_tmpStateMsg);
            final long _tmpProgressCurrent;
            _tmpProgressCurrent = _cursor.getLong(_cursorIndexOfProgressCurrent);
            _item.setProgressCurrent(_tmpProgressCurrent);
            final long _tmpProgressMax;
            _tmpProgressMax = _cursor.getLong(_cursorIndexOfProgressMax);
            _item.setProgressMax(_tmpProgressMax);
            final String _tmpTaskDetailJson;
            if (_cursor.isNull(_cursorIndexOfTaskDetailJson)) {
              _tmpTaskDetailJson = null;
            } else {
              _tmpTaskDetailJson = _cursor.getString(_cursorIndexOfTaskDetailJson);
            }
            _item.setTaskDetailJson(_tmpTaskDetailJson);
            final int _tmpTaskDetailType;
            _tmpTaskDetailType = _cursor.getInt(_cursorIndexOfTaskDetailType);
            _item.setTaskDetailType(_tmpTaskDetailType);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
