package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ProfileDao (what Room's compiler writes for it) over table PROFILE_ENTITY: inserts
 * replace on conflict, queries bind their values as parameters.
 */
public final class ProfileDaoImpl implements ProfileDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ProfileEntity> insertionAdapter;

  public ProfileDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PROFILE_ENTITY` (`_id`,`USER_ID`,`USER_NAME`,`IMAGE_BEAN`,`ADD_IN_DB_TIMESTAMP`,`USER_LEVEL`,`GENDER`,`CITY`,`BIRTHDAY`,`M_UNIQUE_ID`,`SHARE_URL`,`UNIQUE_ID_EDIT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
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
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getImageBean() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageBean());
        }
        stmt.bindLong(5, value.getAddInDbTimestamp());
        stmt.bindLong(6, value.getUserLevel());
        stmt.bindLong(7, value.getGender());
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthday());
        }
        if (value.getMUniqueId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMUniqueId());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareUrl());
        }
        stmt.bindLong(12, value.getUniqueIdEdit());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<ProfileEntity> readAll(RoomSQLiteQuery statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final List<ProfileEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final ProfileEntity item = new ProfileEntity();
        { final int i = cursor.getColumnIndex("_id"); if (i >= 0) item.setId(cursor.isNull(i) ? null : cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("USER_ID"); if (i >= 0) item.setUserId(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("USER_NAME"); if (i >= 0) item.setUserName(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("IMAGE_BEAN"); if (i >= 0) item.setImageBean(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("ADD_IN_DB_TIMESTAMP"); if (i >= 0) item.setAddInDbTimestamp(cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("USER_LEVEL"); if (i >= 0) item.setUserLevel(cursor.getInt(i)); }
        { final int i = cursor.getColumnIndex("GENDER"); if (i >= 0) item.setGender(cursor.getInt(i)); }
        { final int i = cursor.getColumnIndex("CITY"); if (i >= 0) item.setCity(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("BIRTHDAY"); if (i >= 0) item.setBirthday(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("M_UNIQUE_ID"); if (i >= 0) item.setMUniqueId(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("SHARE_URL"); if (i >= 0) item.setShareUrl(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("UNIQUE_ID_EDIT"); if (i >= 0) item.setUniqueIdEdit(cursor.getInt(i)); }
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private ProfileEntity readFirst(RoomSQLiteQuery statement) {
    final List<ProfileEntity> all = readAll(statement);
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

  private void insertOne(ProfileEntity value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  private long insertOneReturningId(ProfileEntity value) {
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

  private void insertMany(List<? extends ProfileEntity> values) {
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
  public void insert(final ProfileEntity profile) {
    insertOne(profile);
  }

  @Override
  public void insertAll(final List<? extends ProfileEntity> profiles) {
    insertMany(profiles);
  }

  @Override
  public ProfileEntity getByUserId(final String userId) {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT * FROM PROFILE_ENTITY WHERE USER_ID = ?", 1);
    bindString(st, 1, userId);
    return readFirst(st);
  }

  @Override
  public List<ProfileEntity> getByUserIds(final List<String> ids) {
    final RoomSQLiteQuery st = inQuery("SELECT * FROM PROFILE_ENTITY WHERE USER_ID IN (", ids, ")", 0);
    bindStrings(st, 1, ids);
    return readAll(st);
  }

  @Override
  public List<ProfileEntity> getByUserIdsSortedByName(final List<String> ids) {
    final RoomSQLiteQuery st = inQuery("SELECT * FROM PROFILE_ENTITY WHERE USER_ID IN (", ids, ") ORDER BY USER_NAME ASC", 0);
    bindStrings(st, 1, ids);
    return readAll(st);
  }
}
