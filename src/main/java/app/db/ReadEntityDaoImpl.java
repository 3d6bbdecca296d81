package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.ReadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ReadDao (what Room's compiler writes for it) over table READ_ENTITY: inserts
 * replace on conflict, queries bind their values as parameters.
 */
public final class ReadEntityDaoImpl implements ReadDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ReadEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteOlderThanStatement;

  public ReadEntityDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ReadEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `READ_ENTITY` (`_id`,`CARD_TYPE`,`TIMESTAMP`,`CARD_ID`,`USER_ID`,`READ`,`IS_SYNCED_TO_SERVER`,`UNIQUE_CARD_ID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCardType());
        stmt.bindLong(3, value.getTimestamp());
        if (value.getCardId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        stmt.bindLong(6, value.isRead() ? 1 : 0);
        stmt.bindLong(7, value.getIsSyncedToServer());
        if (value.getUniqueCardId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUniqueCardId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE From READ_ENTITY";
      }
    };
    this.deleteOlderThanStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM READ_ENTITY WHERE TIMESTAMP <= ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<ReadEntity> readAll(RoomSQLiteQuery statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final List<ReadEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final ReadEntity item = new ReadEntity();
        { final int i = cursor.getColumnIndex("_id"); if (i >= 0) item.setId(cursor.isNull(i) ? null : cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("CARD_TYPE"); if (i >= 0) item.setCardType(cursor.getInt(i)); }
        { final int i = cursor.getColumnIndex("TIMESTAMP"); if (i >= 0) item.setTimestamp(cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("CARD_ID"); if (i >= 0) item.setCardId(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("USER_ID"); if (i >= 0) item.setUserId(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("READ"); if (i >= 0) item.setRead(cursor.getInt(i) != 0); }
        { final int i = cursor.getColumnIndex("IS_SYNCED_TO_SERVER"); if (i >= 0) item.setIsSyncedToServer(cursor.getInt(i)); }
        { final int i = cursor.getColumnIndex("UNIQUE_CARD_ID"); if (i >= 0) item.setUniqueCardId(cursor.isNull(i) ? null : cursor.getString(i)); }
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private ReadEntity readFirst(RoomSQLiteQuery statement) {
    final List<ReadEntity> all = readAll(statement);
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

  private void insertOne(ReadEntity value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  private long insertOneReturningId(ReadEntity value) {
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

  private void insertMany(List<? extends ReadEntity> values) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(values);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /** The type converters the DAO needs: none. */
  public static List<Class<?>> emptyClassList() {
    return getRequiredConverters();
  }

  @Override
  public long insert(final ReadEntity read) {
    return insertOneReturningId(read);
  }

  @Override
  public ReadEntity getByCardAndUser(final String uniqueCardId, final String userId) {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT * FROM READ_ENTITY WHERE UNIQUE_CARD_ID = ? AND USER_ID = ?", 2);
    bindString(st, 1, uniqueCardId);
    bindString(st, 2, userId);
    return readFirst(st);
  }

  @Override
  public List<ReadEntity> getByCardIdsAndUser(final List<String> uniqueIds, final String userId) {
    final RoomSQLiteQuery st = inQuery("SELECT * FROM READ_ENTITY WHERE UNIQUE_CARD_ID IN (", uniqueIds, ") AND USER_ID = ?", 1);
    bindStrings(st, 1, uniqueIds);
    bindString(st, uniqueIds.size() + 1, userId);
    return readAll(st);
  }

  @Override
  public long count() {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM READ_ENTITY", 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, st, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
    } finally {
      cursor.close();
      st.release();
    }
  }

  @Override
  public void deleteAll() {
    run(deleteAllStatement, stmt -> { });
  }

  @Override
  public List<ReadEntity> getPage(final int limit, final int offset) {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT * FROM READ_ENTITY limit ?,?", 2);
    st.bindLong(1, limit);
    st.bindLong(2, offset);
    return readAll(st);
  }

  @Override
  public void deleteOlderThan(final long timestamp) {
    run(deleteOlderThanStatement, stmt -> stmt.bindLong(1, timestamp));
  }
}
