/*
 * Maps QuranVerseBookmark objects to and from rows of the verse_bookmark table on Android's Room
 * library. Writes go through three adapters built once in the constructor, one each for insert,
 * delete and update, and every write runs inside its own database transaction. Reads run a SQL
 * query, look up each column index by name, and rebuild objects from the cursor, turning NULL
 * columns into null fields and 0/1 integers into Booleans. One read returns LiveData that re-runs
 * its query whenever Room reports a change to verse_bookmark; the other reads block and return at
 * once.
 */
package app.quran.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.quran.model.QuranVerseBookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read and write here goes through the single RoomDatabase passed to the constructor, and
 * the adapters hold prepared SQL that is bound fresh for each entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseBookmarkDaoImpl implements VerseBookmarkDao {
  private final RoomDatabase database;

  // Shared by insertBookmark and insertBookmarkForId, so both follow the same replace-on-conflict
  // rule.
  private final EntityInsertionAdapter<QuranVerseBookmark> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<QuranVerseBookmark> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<QuranVerseBookmark> updateAdapter;

  public VerseBookmarkDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<QuranVerseBookmark>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with the new one, for example one with the same
        // id, is removed and the new row written, so inserting an existing bookmark overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `verse_bookmark` (`id`,`chapterId`,`verseId`,`isSyncedToServer`,`timestamp`,`bookmarked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranVerseBookmark value) {
        // The id is bound exactly as the object holds it, so the object's id is the key that gets
        // written.
        stmt.bindLong(1, value.getId());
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
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL, so
        // the column keeps three states.
        final Integer _tmp = value.isSyncedToServer() == null ? null : (value.isSyncedToServer() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimestamp());
        }
        final Integer _tmp_1 = value.getBookmarked() == null ? null : (value.getBookmarked() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<QuranVerseBookmark>(database) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, so the other fields of the passed object have no
        // effect on what gets deleted.
        return "DELETE FROM `verse_bookmark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranVerseBookmark value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<QuranVerseBookmark>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and the caller's transaction then rolls back
        // without marking success.
        return "UPDATE OR ABORT `verse_bookmark` SET `id` = ?,`chapterId` = ?,`verseId` = ?,`isSyncedToServer` = ?,`timestamp` = ?,`bookmarked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranVerseBookmark value) {
        stmt.bindLong(1, value.getId());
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
        final Integer _tmp = value.isSyncedToServer() == null ? null : (value.isSyncedToServer() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimestamp());
        }
        final Integer _tmp_1 = value.getBookmarked() == null ? null : (value.getBookmarked() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The id fills both the SET list and the WHERE clause with the same value, so an update
        // can change every column except which row it targets.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void deleteBookmarks(final QuranVerseBookmark... verses) {
    // Lets Room reject this blocking call when it is made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Each bookmark runs the bound delete in turn. Because all of them share one transaction, a
      // failure partway rolls back the earlier deletes too.
      this.deleteAdapter.handleMultiple(verses);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int updateBookmarks(final List<QuranVerseBookmark> verseBookmarks) {
    this.database.assertNotSuspendingTransaction();
    int _total = 0;
    this.database.beginTransaction();
    try {
      _total +=this.updateAdapter.handleMultiple(verseBookmarks);
      this.database.setTransactionSuccessful();
      // The value is returned only after the success mark; the finally block then commits. An
      // exception skips the mark and rolls every update back.
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<QuranVerseBookmark>> getAllBookmarksLive() {
    // No WHERE clause and no ORDER BY, so the list holds every row in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM verse_bookmark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction. The String array names
    // the table whose changes make the LiveData re-run call().
    return this.database.getInvalidationTracker().createLiveData(new String[]{"verse_bookmark"}, false, new Callable<List<QuranVerseBookmark>>() {
      @Override
      public List<QuranVerseBookmark> call() throws Exception {
        // The same statement object is reused every time the table changes, which is why it is not
        // released here but only in finalize.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          // The row count is used only to size the list up front; an empty table yields an empty
          // list, never null.
          final List<QuranVerseBookmark> _result = new ArrayList<QuranVerseBookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranVerseBookmark _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsSyncedToServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSyncedToServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            }
            // Any nonzero stored value reads back as true, so 2 would map to true, and NULL reads
            // back as null.
            _tmpIsSyncedToServer = _tmp == null ? null : _tmp != 0;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Boolean _tmpBookmarked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookmarked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarked);
            }
            _tmpBookmarked = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new QuranVerseBookmark(_tmpId,_tmpChapterId,_tmpVerseId,_tmpIsSyncedToServer,_tmpTimestamp,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable itself is garbage-collected, because
      // call() may run many times over the LiveData's life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertBookmark(final QuranVerseBookmark verseBookmark) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The row id that the insert produces is discarded here; use insertBookmarkForId when the
      // caller needs it.
      this.insertAdapter.insert(verseBookmark);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public QuranVerseBookmark getBookmarkById(final int id) {
    final String _sql = "SELECT * FROM verse_bookmark WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final QuranVerseBookmark _result;
      // moveToFirst is false on an empty result, which leads to the null branch below instead of
      // an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final Boolean _tmpIsSyncedToServer;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSyncedToServer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        }
        _tmpIsSyncedToServer = _tmp == null ? null : _tmp != 0;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Boolean _tmpBookmarked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        _tmpBookmarked = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new QuranVerseBookmark(_tmpId,_tmpChapterId,_tmpVerseId,_tmpIsSyncedToServer,_tmpTimestamp,_tmpBookmarked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single query, so it is released right away, unlike the one kept
      // for the LiveData.
      _statement.release();
    }
  }

  @Override
  public int getBookmarkCount(final int id) {
    // COUNT(*) always yields one row, so the value is 0 when no bookmark has the id, letting
    // callers test for existence with a count above 0.
    final String _sql = "SELECT COUNT(*) FROM verse_bookmark WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // Kept as a guard even though the aggregate query always returns a row, so the fallback
      // value is 0.
      if(_cursor.moveToFirst()) {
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
  public long insertBookmarkForId(final QuranVerseBookmark verseBookmark) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the row id that SQLite assigns to the inserted or replacing row, read while the
      // transaction is still open.
      final long _result = this.insertAdapter.insertAndReturnId(verseBookmark);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<QuranVerseBookmark> getBookmarksBySyncState(final boolean isSyncedToServer) {
    // Rows whose isSyncedToServer is NULL never match, since NULL equals neither 1 nor 0. Matches
    // come back oldest timestamp first, with NULL timestamps ahead of all others in SQLite's
    // ascending order.
    final String _sql = "SELECT * FROM verse_bookmark WHERE isSyncedToServer = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as 1 or 0 to match how the adapters store the flag.
    final int _tmp = isSyncedToServer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final List<QuranVerseBookmark> _result = new ArrayList<QuranVerseBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuranVerseBookmark _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final Boolean _tmpIsSyncedToServer;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSyncedToServer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        }
        _tmpIsSyncedToServer = _tmp_1 == null ? null : _tmp_1 != 0;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Boolean _tmpBookmarked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        _tmpBookmarked = _tmp_2 == null ? null : _tmp_2 != 0;
        // Field order in the constructor call must follow the column order id, chapterId, verseId,
        // isSyncedToServer, timestamp, bookmarked.
        _item = new QuranVerseBookmark(_tmpId,_tmpChapterId,_tmpVerseId,_tmpIsSyncedToServer,_tmpTimestamp,_tmpBookmarked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list, so a caller that tries to add to it gets an
  // UnsupportedOperationException.
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }
}
