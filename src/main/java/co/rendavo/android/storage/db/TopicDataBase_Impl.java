package co.rendavo.android.storage.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.CategoryDao;
import app.db.CategoryDaoImpl;
import app.db.TopicDao;
import app.db.TopicDaoImpl;

/**
 * Room database implementation of the topic database (topic-v2.db, shipped in the assets): it creates, validates
 * and clears the TOPIC and CATEGORY tables and hands out one lazily built DAO per interface.
 */
public final class TopicDataBase_Impl extends TopicDataBase {
  private volatile TopicDao topicDao;

  private volatile CategoryDao categoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TOPIC` (`_id` INTEGER, `TOPIC_ID` INTEGER NOT NULL, `TOPIC_NAME_EN` TEXT, `TOPIC_NAME_IN` TEXT, `CLICK_COUNT` INTEGER NOT NULL, `IMAGE_URL` TEXT, `CATEGORY_ID` INTEGER NOT NULL, `CATEGORY_NAME_EN` TEXT, `CATEGORY_NAME_IN` TEXT, `IMAGE` BLOB, `HAS_IMAGE` INTEGER NOT NULL, `VERSES` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORY` (`_id` INTEGER, `CATEGORY_ID` INTEGER NOT NULL, `CATEGORY_NAME_EN` TEXT, `CATEGORY_NAME_IN` TEXT, `CLICK_COUNT` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1d0c6b2e7a4c3f9d8e1b0a6c2d4e7f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TOPIC`");
        _db.execSQL("DROP TABLE IF EXISTS `CATEGORY`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTOPIC = new HashMap<String, TableInfo.Column>(12);
        _columnsTOPIC.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("TOPIC_ID", new TableInfo.Column("TOPIC_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("TOPIC_NAME_EN", new TableInfo.Column("TOPIC_NAME_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("TOPIC_NAME_IN", new TableInfo.Column("TOPIC_NAME_IN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("CLICK_COUNT", new TableInfo.Column("CLICK_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("IMAGE_URL", new TableInfo.Column("IMAGE_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("CATEGORY_NAME_EN", new TableInfo.Column("CATEGORY_NAME_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("CATEGORY_NAME_IN", new TableInfo.Column("CATEGORY_NAME_IN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("IMAGE", new TableInfo.Column("IMAGE", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("HAS_IMAGE", new TableInfo.Column("HAS_IMAGE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOPIC.put("VERSES", new TableInfo.Column("VERSES", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTOPIC = new TableInfo("TOPIC", _columnsTOPIC, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTOPIC = TableInfo.read(_db, "TOPIC");
        if (!_infoTOPIC.equals(_existingTOPIC)) {
          return new RoomOpenHelper.ValidationResult(false, "TOPIC(co.rendavo.android.storage.db.entity.Topic).\n"
                  + " Expected:\n" + _infoTOPIC + "\n"
                  + " Found:\n" + _existingTOPIC);
        }
        final HashMap<String, TableInfo.Column> _columnsCATEGORY = new HashMap<String, TableInfo.Column>(5);
        _columnsCATEGORY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("CATEGORY_NAME_EN", new TableInfo.Column("CATEGORY_NAME_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("CATEGORY_NAME_IN", new TableInfo.Column("CATEGORY_NAME_IN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("CLICK_COUNT", new TableInfo.Column("CLICK_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCATEGORY = new TableInfo("CATEGORY", _columnsCATEGORY, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCATEGORY = TableInfo.read(_db, "CATEGORY");
        if (!_infoCATEGORY.equals(_existingCATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "CATEGORY(co.rendavo.android.storage.db.entity.Category).\n"
                  + " Expected:\n" + _infoCATEGORY + "\n"
                  + " Found:\n" + _existingCATEGORY);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1d0c6b2e7a4c3f9d8e1b0a6c2d4e7f", "5f1d0c6b2e7a4c3f9d8e1b0a6c2d4e7f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TOPIC","CATEGORY");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TOPIC`");
      _db.execSQL("DELETE FROM `CATEGORY`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopicDao.class, TopicDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public TopicDao topicDao() {
    if (topicDao != null) {
      return topicDao;
    } else {
      synchronized(this) {
        if(topicDao == null) {
          topicDao = new TopicDaoImpl(this);
        }
        return topicDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }
}
