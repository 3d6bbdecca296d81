package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.CardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of CardDao (what Room's compiler writes for it) over table CardEntityV8: inserts
 * replace on conflict, queries bind their values as parameters.
 */
public final class CardDaoImpl implements CardDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CardEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CardEntity> updateAdapter;

  public CardDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CardEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CardEntityV8` (`ITEM_DATA_JSON`,`_id`,`UNIQUE_CARD_ID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardEntity value) {
        if (value.getItemDataJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataJson());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getUniqueCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueCardId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CardEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CardEntityV8` SET `ITEM_DATA_JSON` = ?,`_id` = ?,`UNIQUE_CARD_ID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardEntity value) {
        if (value.getItemDataJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataJson());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getUniqueCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueCardId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<CardEntity> readAll(RoomSQLiteQuery statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final List<CardEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final CardEntity item = new CardEntity();
        { final int i = cursor.getColumnIndex("ITEM_DATA_JSON"); if (i >= 0) item.setItemDataJson(cursor.isNull(i) ? null : cursor.getString(i)); }
        { final int i = cursor.getColumnIndex("_id"); if (i >= 0) item.setId(cursor.isNull(i) ? null : cursor.getLong(i)); }
        { final int i = cursor.getColumnIndex("UNIQUE_CARD_ID"); if (i >= 0) item.setUniqueCardId(cursor.isNull(i) ? null : cursor.getString(i)); }
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private CardEntity readFirst(RoomSQLiteQuery statement) {
    final List<CardEntity> all = readAll(statement);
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

  private void insertOne(CardEntity value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  private long insertOneReturningId(CardEntity value) {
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

  private void insertMany(List<? extends CardEntity> values) {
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
  public void insert(final CardEntity card) {
    insertOne(card);
  }

  @Override
  public void insertAll(final List<? extends CardEntity> cards) {
    insertMany(cards);
  }

  @Override
  public void save(final CardEntity card) {
    insertOne(card);
  }

  @Override
  public void update(final CardEntity card) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(card);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public CardEntity getByUniqueId(final String uniqueCardId) {
    final RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT * FROM CardEntityV8 WHERE UNIQUE_CARD_ID = ?", 1);
    bindString(st, 1, uniqueCardId);
    return readFirst(st);
  }

  @Override
  public List<CardEntity> getByIds(final List<String> ids) {
    final RoomSQLiteQuery st = inQuery("SELECT * FROM CardEntityV8 WHERE UNIQUE_CARD_ID IN (", ids, ")", 0);
    bindStrings(st, 1, ids);
    return readAll(st);
  }
}
