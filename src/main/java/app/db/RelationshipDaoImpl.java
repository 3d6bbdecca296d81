/*
 * Maps RelationshipEntity objects to rows of the RELATIONSHIP_ENTITY table and back through a Room
 * database. The constructor builds three reusable statements: an insert-or-replace, an update
 * keyed on _id, and a delete by owner and friend status. The write methods run these inside their
 * own transactions. The read methods build pooled queries, copy each cursor row into a new entity
 * field by field, and release the cursor and query in finally blocks. In each binder, the order of
 * bound values must match the order of the placeholders in its SQL string.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.RelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RelationshipDaoImpl implements RelationshipDao {
  /**
   * Database that every statement is compiled against; its beginTransaction and endTransaction
   * calls wrap each write method.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds one entity per execution; both insert and
   * insertAll go through it.
   */
  private final EntityInsertionAdapter<RelationshipEntity> __insertionAdapterOfRelationshipEntity;

  private final EntityDeletionOrUpdateAdapter<RelationshipEntity> __updateAdapterOfRelationshipEntity;

  /**
   * Shared delete statement, handed out by acquire and returned by release; only deleteByStatus
   * uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStatus;

  public RelationshipDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationshipEntity = new EntityInsertionAdapter<RelationshipEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a uniqueness constraint
        // replaces that row instead of failing, so inserting an entity again with the same key
        // overwrites the stored one.
        return "INSERT OR REPLACE INTO `RELATIONSHIP_ENTITY` (`_id`,`ME_TO_OTHER_ID`,`MY_UID`,`OTHER_UID`,`FRIEND_STATUS`,`MUTUAL_FRIEND_TYPE`,`MUTUAL_FRIEND_COUNT`,`M_TIME`,`FOLLOWED`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationshipEntity value) {
        // Nullable object fields bind SQL NULL instead of passing null to bindLong or bindString;
        // the primitive fields from index 5 on are always bound as integers.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMeToOtherId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeToOtherId());
        }
        if (value.getMyUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMyUid());
        }
        if (value.getOtherUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtherUid());
        }
        stmt.bindLong(5, value.getFriendStatus());
        stmt.bindLong(6, value.getMutualFriendType());
        stmt.bindLong(7, value.getMutualFriendCount());
        stmt.bindLong(8, value.getMTime());
        // FOLLOWED is stored as an integer, 1 for true and 0 for false; the readers turn any
        // non-zero value back into true.
        final int _tmp = value.getFollowed() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfRelationshipEntity = new EntityDeletionOrUpdateAdapter<RelationshipEntity>(__db) {
      @Override
      public String createQuery() {
        // _id appears twice: index 1 writes the same value back and index 10 selects the row, so
        // an entity whose id is null matches no row and the update changes nothing.
        return "UPDATE OR ABORT `RELATIONSHIP_ENTITY` SET `_id` = ?,`ME_TO_OTHER_ID` = ?,`MY_UID` = ?,`OTHER_UID` = ?,`FRIEND_STATUS` = ?,`MUTUAL_FRIEND_TYPE` = ?,`MUTUAL_FRIEND_COUNT` = ?,`M_TIME` = ?,`FOLLOWED` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationshipEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMeToOtherId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeToOtherId());
        }
        if (value.getMyUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMyUid());
        }
        if (value.getOtherUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtherUid());
        }
        stmt.bindLong(5, value.getFriendStatus());
        stmt.bindLong(6, value.getMutualFriendType());
        stmt.bindLong(7, value.getMutualFriendCount());
        stmt.bindLong(8, value.getMTime());
        final int _tmp = value.getFollowed() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // The WHERE key is bound last to fill the tenth placeholder; for example, id 42 gives SET
        // _id = 42 … WHERE _id = 42.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only rows with one owner and one status are removed.
        final String _query = "DELETE  FROM RELATIONSHIP_ENTITY WHERE MY_UID = ? AND FRIEND_STATUS = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<? extends RelationshipEntity> entities) {
    // The whole list goes in one transaction. If any row's insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written, so the list is stored all
    // or nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationshipEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByStatus(String myUserId, int friendStatus) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, and its parameters are rebound on every call.
    // The release call in the finally block hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatus.acquire();
    int _argIndex = 1;
    // A null user id binds NULL, and in SQL MY_UID = NULL is never true, so the delete then
    // removes nothing.
    if (myUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, myUserId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, friendStatus);
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded, so callers cannot tell whether any
      // row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStatus.release(_stmt);
    }
  }

  @Override
  public RelationshipEntity getByOtherId(String meToOtherId) {
    final String _sql = "SELECT * FROM RELATIONSHIP_ENTITY WHERE ME_TO_OTHER_ID = ?";
    // Pooled query object with one argument slot; it is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meToOtherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meToOtherId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name before any row is read, so a missing column throws
      // even when the query matches nothing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMeToOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "ME_TO_OTHER_ID");
      final int _cursorIndexOfMyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "MY_UID");
      final int _cursorIndexOfOtherUid = CursorUtil.getColumnIndexOrThrow(_cursor, "OTHER_UID");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FRIEND_STATUS");
      final int _cursorIndexOfMutualFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "MUTUAL_FRIEND_TYPE");
      final int _cursorIndexOfMutualFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "MUTUAL_FRIEND_COUNT");
      final int _cursorIndexOfMTime = CursorUtil.getColumnIndexOrThrow(_cursor, "M_TIME");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWED");
      final RelationshipEntity _result;
      // Only the first matching row is mapped, and any further rows with the same ME_TO_OTHER_ID
      // are ignored; if nothing matches, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new RelationshipEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpMeToOtherId;
        if (_cursor.isNull(_cursorIndexOfMeToOtherId)) {
          _tmpMeToOtherId = null;
        } else {
          _tmpMeToOtherId = _cursor.getString(_cursorIndexOfMeToOtherId);
        }
        _result.setMeToOtherId(_tmpMeToOtherId);
        final String _tmpMyUid;
        if (_cursor.isNull(_cursorIndexOfMyUid)) {
          _tmpMyUid = null;
        } else {
          _tmpMyUid = _cursor.getString(_cursorIndexOfMyUid);
        }
        _result.setMyUid(_tmpMyUid);
        final String _tmpOtherUid;
        if (_cursor.isNull(_cursorIndexOfOtherUid)) {
          _tmpOtherUid = null;
        } else {
          _tmpOtherUid = _cursor.getString(_cursorIndexOfOtherUid);
        }
        _result.setOtherUid(_tmpOtherUid);
        _result.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
        _result.setMutualFriendType(_cursor.getInt(_cursorIndexOfMutualFriendType));
        _result.setMutualFriendCount(_cursor.getInt(_cursorIndexOfMutualFriendCount));
        _result.setMTime(_cursor.getLong(_cursorIndexOfMTime));
        final boolean _tmpFollowed;
        final int _tmp;
        // A stored 1 reads back as true and 0 as false; any other non-zero value also reads as
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfFollowed);
        _tmpFollowed = _tmp != 0;
        _result.setFollowed(_tmpFollowed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs whether the mapping succeeds or throws, so the cursor is always closed and the
      // query returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(RelationshipEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-entity form of insertAll; the transaction rolls the write back if the insert
      // throws.
      __insertionAdapterOfRelationshipEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(RelationshipEntity bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has this _id
      // or the id is null.
      _total +=__updateAdapterOfRelationshipEntity.handle(bean);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in the finally block, and that commits
      // because setTransactionSuccessful has already been called.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RelationshipEntity> getByOtherIds(List<String> otherIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. For three ids the SQL ends in IN (?,?,?), and the
    // ids bind to arguments 1, 2 and 3 in list order.
    _stringBuilder.append("SELECT * FROM RELATIONSHIP_ENTITY WHERE ME_TO_OTHER_ID IN (");
    final int _inputSize = otherIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : otherIds) {
      // A null id binds NULL, which an IN comparison never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMeToOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "ME_TO_OTHER_ID");
      final int _cursorIndexOfMyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "MY_UID");
      final int _cursorIndexOfOtherUid = CursorUtil.getColumnIndexOrThrow(_cursor, "OTHER_UID");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FRIEND_STATUS");
      final int _cursorIndexOfMutualFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "MUTUAL_FRIEND_TYPE");
      final int _cursorIndexOfMutualFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "MUTUAL_FRIEND_COUNT");
      final int _cursorIndexOfMTime = CursorUtil.getColumnIndexOrThrow(_cursor, "M_TIME");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWED");
      // Rows come back in whatever order the database yields, not in the order of otherIds, and
      // ids with no stored row are simply absent; the list is presized from the cursor's row
      // count.
      final List<RelationshipEntity> _result = new ArrayList<RelationshipEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RelationshipEntity _item_1;
        _item_1 = new RelationshipEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpMeToOtherId;
        if (_cursor.isNull(_cursorIndexOfMeToOtherId)) {
          _tmpMeToOtherId = null;
        } else {
          _tmpMeToOtherId = _cursor.getString(_cursorIndexOfMeToOtherId);
        }
        _item_1.setMeToOtherId(_tmpMeToOtherId);
        final String _tmpMyUid;
        if (_cursor.isNull(_cursorIndexOfMyUid)) {
          _tmpMyUid = null;
        } else {
          _tmpMyUid = _cursor.getString(_cursorIndexOfMyUid);
        }
        _item_1.setMyUid(_tmpMyUid);
        final String _tmpOtherUid;
        if (_cursor.isNull(_cursorIndexOfOtherUid)) {
          _tmpOtherUid = null;
        } else {
          _tmpOtherUid = _cursor.getString(_cursorIndexOfOtherUid);
        }
        _item_1.setOtherUid(_tmpOtherUid);
        _item_1.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
        _item_1.setMutualFriendType(_cursor.getInt(_cursorIndexOfMutualFriendType));
        _item_1.setMutualFriendCount(_cursor.getInt(_cursorIndexOfMutualFriendCount));
        _item_1.setMTime(_cursor.getLong(_cursorIndexOfMTime));
        final boolean _tmpFollowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFollowed);
        _tmpFollowed = _tmp != 0;
        _item_1.setFollowed(_tmpFollowed);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RelationshipEntity> getFirstByStatus(String myUserId, int status) {
    // LIMIT 1 caps the result, so the list holds zero or one entity. With no ORDER BY, which
    // matching row comes back is not defined.
    final String _sql = "SELECT *  FROM RELATIONSHIP_ENTITY WHERE MY_UID = ? AND FRIEND_STATUS = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUserId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMeToOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "ME_TO_OTHER_ID");
      final int _cursorIndexOfMyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "MY_UID");
      final int _cursorIndexOfOtherUid = CursorUtil.getColumnIndexOrThrow(_cursor, "OTHER_UID");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FRIEND_STATUS");
      final int _cursorIndexOfMutualFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "MUTUAL_FRIEND_TYPE");
      final int _cursorIndexOfMutualFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "MUTUAL_FRIEND_COUNT");
      final int _cursorIndexOfMTime = CursorUtil.getColumnIndexOrThrow(_cursor, "M_TIME");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLLOWED");
      final List<RelationshipEntity> _result = new ArrayList<RelationshipEntity>(_cursor.getCount());
      // Because of the limit, this loop body runs at most once.
      while (_cursor.moveToNext()) {
        final RelationshipEntity _item;
        _item = new RelationshipEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMeToOtherId;
        if (_cursor.isNull(_cursorIndexOfMeToOtherId)) {
          _tmpMeToOtherId = null;
        } else {
          _tmpMeToOtherId = _cursor.getString(_cursorIndexOfMeToOtherId);
        }
        _item.setMeToOtherId(_tmpMeToOtherId);
        final String _tmpMyUid;
        if (_cursor.isNull(_cursorIndexOfMyUid)) {
          _tmpMyUid = null;
        } else {
          _tmpMyUid = _cursor.getString(_cursorIndexOfMyUid);
        }
        _item.setMyUid(_tmpMyUid);
        final String _tmpOtherUid;
        if (_cursor.isNull(_cursorIndexOfOtherUid)) {
          _tmpOtherUid = null;
        } else {
          _tmpOtherUid = _cursor.getString(_cursorIndexOfOtherUid);
        }
        _item.setOtherUid(_tmpOtherUid);
        _item.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
        _item.setMutualFriendType(_cursor.getInt(_cursorIndexOfMutualFriendType));
        _item.setMutualFriendCount(_cursor.getInt(_cursorIndexOfMutualFriendCount));
        _item.setMTime(_cursor.getLong(_cursorIndexOfMTime));
        final boolean _tmpFollowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFollowed);
        _tmpFollowed = _tmp != 0;
        _item.setFollowed(_tmpFollowed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are declared: every column maps to a String, a boxed or primitive number,
   * or a boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
