package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.UserLikeListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of UserLikeListDao (what Room's compiler writes for it) over table USER_LIKE_LIST_ENTITY: inserts
 * replace on conflict, queries bind their values as parameters.
 */
public final class UserLikeListDaoImpl implements UserLikeListDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<UserLikeListEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteByCardIdStatement;

  public UserLikeListDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserLikeListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `USER_LIKE_LIST_ENTITY` (`_id`,`USER_ID`,`M_TIME`,`UNIQUE_CARD_ID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLikeListEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getMTime());
        if (value.getUniqueCardId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUniqueCardId());
        }
      }
    };
    this.deleteByCardIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM USER_LIKE_LIST_ENTITY WHERE UNIQUE_CARD_ID = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<UserLikeListEntity> readAll(RoomSQLiteQuery statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final List<UserLikeListEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final UserLikeListEntity item = new UserLikeListEntity();
        { final int i = cursor.getColumnIndex("_id"); if (i >= 0) item.setId(cursor.isNull(i) ? null : cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("USER_ID"); if (i >= 0) item.setUserId(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("M_TIME"); if (i >= 0) item.setMTime(cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("UNIQUE_CARD_ID"); if (i >= 0) item.setUniqueCardId(cursor.isNull(i) ? null : cursor.getString(i)); }
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private UserLikeListEntity readFirst(RoomSQLiteQuery statement) {
    final List<UserLikeListEntity> all = readAll(statement);
    return all.isEmpty() ? null : all.get(0);
  }

  private static void bindString(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /** Binds a list of strings from index 1 on, for an IN (…) of as many placeholders. */
  private static void bindStrings(RoomSQLiteQuery statement, int start, List<String> values) {
    int index = start;
    for (String value : values) {
      bindString(statement, index++, value);
    }
  }

  private RoomSQLiteQuery inQuery(String head, List<String> ids, String tail, int extra) {
    final StringBuilder sb = StringUtil.newStringBuilder();
    sb.append(head);
    StringUtil.appendPlaceholders(sb, ids.size());
    sb.append(tail);
    return RoomSQLiteQuery.acquire(sb.toString(), ids.size() + extra);
  }

  private void run(SharedSQLiteStatement shared, Binder binder) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = shared.acquire();
    binder.bind(stmt);
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      shared.release(stmt);
    }
  }

  private interface Binder {
    void bind(SupportSQLiteStatement stmt);
  }

  private void insertOne(UserLikeListEntity value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  private long insertOneReturningId(UserLikeListEntity value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long id = this.insertionAdapter.insertAndReturnId(value);
      this.database.setTransactionSuccessful();
      return id;
    } finally {
      this.database.endTransaction();
    }
  }

  private void insertMany(List<? extends UserLikeListEntity> values) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(values);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UserLikeListEntity> entities) {
    insertMany(entities);
  }

  @Override
  public List<UserLikeListEntity> getPage(final String uniqueCardId, final long offset, final long limit) {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT * FROM USER_LIKE_LIST_ENTITY WHERE UNIQUE_CARD_ID = ? ORDER  BY M_TIME DESC LIMIT ?, ?", 3);
    bindString(st, 1, uniqueCardId);
    st.bindLong(2, offset);
    st.bindLong(3, limit);
    return readAll(st);
  }

  @Override
  public void deleteByCardId(final String uniqueCardId) {
    run(deleteByCardIdStatement, stmt -> {
      if (uniqueCardId == null) stmt.bindNull(1); else stmt.bindString(1, uniqueCardId);
    });
  }
}
