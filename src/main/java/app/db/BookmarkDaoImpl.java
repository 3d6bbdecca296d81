/*
 * Room-style DAO over the BOOKMARKV6 table. It writes Bookmark rows through two reusable statement
 * adapters built in the constructor and reads them back with hand-bound SELECT queries. Each write
 * runs in its own transaction, which commits only when the adapter call returns normally. Each
 * read maps cursor columns by name into new Bookmark objects. Booleans are stored as 1/0, and the
 * nullable id and user id map to SQL NULL.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.Bookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarkDaoImpl implements BookmarkDao {
  private final RoomDatabase database;

  /**
   * Reused insert statement; with INSERT OR REPLACE, a row that clashes with an existing key
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  /**
   * Reused update statement keyed on _id; with UPDATE OR ABORT, a constraint violation aborts the
   * statement and throws.
   */
  private final EntityDeletionOrUpdateAdapter<Bookmark> __updateAdapterOfBookmark;

  public BookmarkDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BOOKMARKV6` (`_id`,`TIMESTAMP`,`BOOKMARKED`,`USER_ID`,`IS_SYNCED_TO_SERVER`,`CHAPTER_VERSE_ID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Parameter positions 1 to 6 follow the column list in createQuery, and a null id is bound
        // as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        // The flag is stored as an integer, true as 1 and false as 0, which matches the readers
        // decoding it with != 0.
        _tmp = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        // The sync column is a plain int rather than a boolean, so callers must pass and compare
        // the exact value stored here.
        stmt.bindLong(5, value.getIsSyncedToServer());
        stmt.bindLong(6, value.getChapterVerseId());
      }
    };
    this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BOOKMARKV6` SET `_id` = ?,`TIMESTAMP` = ?,`BOOKMARKED` = ?,`USER_ID` = ?,`IS_SYNCED_TO_SERVER` = ?,`CHAPTER_VERSE_ID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        _tmp = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        stmt.bindLong(5, value.getIsSyncedToServer());
        stmt.bindLong(6, value.getChapterVerseId());
        // Parameter 7 feeds WHERE _id = ?. With a null id the clause becomes _id = NULL, which SQL
        // never treats as true, so no row changes.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Bookmark bookmark) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.__insertionAdapterOfBookmark.insert(bookmark);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the write back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int update(final Bookmark bookmark) {
    this.database.assertNotSuspendingTransaction();
    int _total = 0;
    this.database.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has that _id.
      _total +=__updateAdapterOfBookmark.handle(bookmark);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _total;
  }

  @Override
  public int updateAll(final List<? extends Bookmark> bookmarkList) {
    this.database.assertNotSuspendingTransaction();
    int _total = 0;
    this.database.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the changed rows; for example,
      // three bookmarks of which two match existing ids return 2. All elements share one
      // transaction, so an exception on any of them also undoes the earlier ones.
      _total +=__updateAdapterOfBookmark.handleMultiple(bookmarkList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _total;
  }

  @Override
  public Bookmark findByChapterVerse(final int chapterVerseId, final String userId) {
    // acquire takes a statement with two parameter slots from Room's pool, and release() in the
    // finally block returns it.
    final String _sql = "SELECT * FROM bookmarkv6 WHERE CHAPTER_VERSE_ID = ? AND USER_ID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterVerseId);
    _argIndex = 2;
    // A null userId binds NULL, and USER_ID = NULL matches no row, so the method then returns
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKMARKED");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
      final int _cursorIndexOfChapterVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_VERSE_ID");
      final Bookmark _result;
      // Only the first matching row is mapped and further matches are ignored; when no row
      // matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Bookmark();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final boolean _tmpBookmarked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        // Any nonzero stored value reads as true.
        _tmpBookmarked = _tmp != 0;
        _result.setBookmarked(_tmpBookmarked);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final int _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _result.setIsSyncedToServer(_tmpIsSyncedToServer);
        final int _tmpChapterVerseId;
        _tmpChapterVerseId = _cursor.getInt(_cursorIndexOfChapterVerseId);
        _result.setChapterVerseId(_tmpChapterVerseId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bookmark> getUnsynced(final String userId, final int isSynced) {
    // Returns the rows whose sync flag equals isSynced, oldest timestamp first.
    final String _sql = "SELECT * FROM bookmarkv6 WHERE USER_ID =? AND IS_SYNCED_TO_SERVER = ? ORDER BY TIMESTAMP ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSynced);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKMARKED");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
      final int _cursorIndexOfChapterVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_VERSE_ID");
      // The capacity comes from the row count; an empty result gives an empty list, never null.
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      // moveToNext, starting before the first row, visits every row exactly once.
      while (_cursor.moveToNext()) {
        final Bookmark _item;
        _item = new Bookmark();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final boolean _tmpBookmarked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        _tmpBookmarked = _tmp != 0;
        _item.setBookmarked(_tmpBookmarked);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final int _tmpChapterVerseId;
        _tmpChapterVerseId = _cursor.getInt(_cursorIndexOfChapterVerseId);
        _item.setChapterVerseId(_tmpChapterVerseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bookmark> getByUserAndState(final String userId, final boolean bookmarked,
      final int isSynced) {
    // Unlike getUnsynced, this query compares the sync column with !=, so isSynced names the state
    // to exclude; results come newest first.
    final String _sql = "SELECT * FROM bookmarkv6 WHERE USER_ID =? AND BOOKMARKED = ? AND IS_SYNCED_TO_SERVER != ? ORDER BY TIMESTAMP DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final int _tmp;
    // bookmarked is bound as 1 or 0 so that it compares equal to the stored integer form.
    _tmp = bookmarked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isSynced);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKMARKED");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
      final int _cursorIndexOfChapterVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_VERSE_ID");
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmark _item;
        _item = new Bookmark();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final boolean _tmpBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarked);
        _tmpBookmarked = _tmp_1 != 0;
        _item.setBookmarked(_tmpBookmarked);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final int _tmpChapterVerseId;
        _tmpChapterVerseId = _cursor.getInt(_cursorIndexOfChapterVerseId);
        _item.setChapterVerseId(_tmpChapterVerseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO maps every column directly, needs no type converters, and so returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
