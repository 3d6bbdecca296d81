package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.UniversalCacheEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of UniversalCacheDao (what Room's compiler writes for it) over table UNIVERSAL_CACHE_ENTITY: inserts
 * replace on conflict, queries bind their values as parameters.
 */
public final class UniversalCacheDaoImpl implements UniversalCacheDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<UniversalCacheEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteByKeyStatement;

  public UniversalCacheDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UniversalCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UNIVERSAL_CACHE_ENTITY` (`_id`,`UNIQUE_KEY`,`CACHED_DATA_JSON`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniversalCacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUniqueKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueKey());
        }
        if (value.getCachedDataJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCachedDataJson());
        }
      }
    };
    this.deleteByKeyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM UNIVERSAL_CACHE_ENTITY WHERE UNIQUE_KEY = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<UniversalCacheEntity> readAll(RoomSQLiteQuery statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final List<UniversalCacheEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final UniversalCacheEntity item = new UniversalCacheEntity();
        { final int i = cursor.getColumnIndex("_id"); if (i >= 0) item.setId(cursor.isNull(i) ? null : cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("UNIQUE_KEY"); if (i >= 0) item.setUniqueKey(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("CACHED_DATA_JSON"); if (i >= 0) item.setCachedDataJson(cursor.isNull(i) ? null : cursor.getString(i)); }
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private UniversalCacheEntity readFirst(RoomSQLiteQuery statement) {
    final List<UniversalCacheEntity> all = readAll(statement);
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

  private void insertOne(UniversalCacheEntity value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  private long insertOneReturningId(UniversalCacheEntity value) {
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

  private void insertMany(List<? extends UniversalCacheEntity> values) {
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
  public long insert(final UniversalCacheEntity entity) {
    return insertOneReturningId(entity);
  }

  @Override
  public void deleteByKey(final String key) {
    run(deleteByKeyStatement, stmt -> {
      if (key == null) stmt.bindNull(1); else stmt.bindString(1, key);
    });
  }

  @Override
  public UniversalCacheEntity getByKey(final String key) {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT *  FROM UNIVERSAL_CACHE_ENTITY WHERE UNIQUE_KEY = ?", 1);
    bindString(st, 1, key);
    return readFirst(st);
  }
}
