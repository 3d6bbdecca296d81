package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.ProfileExtraEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ProfileExtraDao (what Room's compiler writes for it) over table PROFILE_EXTRA_ENTITY: inserts
 * replace on conflict, queries bind their values as parameters.
 */
public final class ProfileExtraDaoImpl implements ProfileExtraDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ProfileExtraEntity> insertionAdapter;

  public ProfileExtraDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ProfileExtraEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PROFILE_EXTRA_ENTITY` (`_id`,`USER_ID`,`EXTRA_DATA_JSON`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileExtraEntity value) {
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
        if (value.getExtraDataJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtraDataJson());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<ProfileExtraEntity> readAll(RoomSQLiteQuery statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final List<ProfileExtraEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final ProfileExtraEntity item = new ProfileExtraEntity();
        { final int i = cursor.getColumnIndex("_id"); if (i >= 0) item.setId(cursor.isNull(i) ? null : cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("USER_ID"); if (i >= 0) item.setUserId(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("EXTRA_DATA_JSON"); if (i >= 0) item.setExtraDataJson(cursor.isNull(i) ? null : cursor.getString(i)); }
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private ProfileExtraEntity readFirst(RoomSQLiteQuery statement) {
    final List<ProfileExtraEntity> all = readAll(statement);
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

  private void insertOne(ProfileExtraEntity value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  private long insertOneReturningId(ProfileExtraEntity value) {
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

  private void insertMany(List<? extends ProfileExtraEntity> values) {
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
  public void insert(final ProfileExtraEntity profileExtra) {
    insertOne(profileExtra);
  }

  @Override
  public ProfileExtraEntity getByUserId(final String userId) {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT * FROM PROFILE_EXTRA_ENTITY where USER_ID = ?", 1);
    bindString(st, 1, userId);
    return readFirst(st);
  }
}
