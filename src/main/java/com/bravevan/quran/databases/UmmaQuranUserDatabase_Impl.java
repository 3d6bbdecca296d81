package com.bravevan.quran.databases;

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

import app.quran.db.LastReadDao;
import app.quran.db.LastReadDaoImpl;
import app.quran.db.VerseBookmarkDao;
import app.quran.db.VerseBookmarkDaoImpl;
import app.quran.db.VerseMarkDao2;
import app.quran.db.VerseMarkDao2Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of the user database (bookmarks, marks, last read), schema version 3.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmmaQuranUserDatabase_Impl extends UmmaQuranUserDatabase {
  private volatile VerseBookmarkDao _verseBookmarkDao;

  private volatile VerseMarkDao2 _verseMarkDao2;

  private volatile LastReadDao _lastReadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `verse_bookmark` (`id` INTEGER NOT NULL, `chapterId` INTEGER, `verseId` INTEGER, `isSyncedToServer` INTEGER, `timestamp` INTEGER, `bookmarked` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `verse_mark` (`id` INTEGER NOT NULL, `chapterId` INTEGER, `verseId` INTEGER, `markColor` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `verse_last_read` (`id` INTEGER NOT NULL, `userId` INTEGER, `chapterId` INTEGER, `verseId` INTEGER, `duration` INTEGER, `isSyncedToServer` INTEGER, `timestamp` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ffac7208ab3ee34c9b2b4b92764a002')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `verse_bookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `verse_mark`");
        _db.execSQL("DROP TABLE IF EXISTS `verse_last_read`");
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
        final HashMap<String, TableInfo.Column> _columnsVerseBookmark = new HashMap<String, TableInfo.Column>(6);
        _columnsVerseBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseBookmark.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseBookmark.put("verseId", new TableInfo.Column("verseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseBookmark.put("isSyncedToServer", new TableInfo.Column("isSyncedToServer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseBookmark.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseBookmark.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerseBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerseBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerseBookmark = new TableInfo("verse_bookmark", _columnsVerseBookmark, _foreignKeysVerseBookmark, _indicesVerseBookmark);
        final TableInfo _existingVerseBookmark = TableInfo.read(_db, "verse_bookmark");
        if (! _infoVerseBookmark.equals(_existingVerseBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "verse_bookmark(com.bravevan.quran.model.QuranVerseBookmark).\n"
                  + " Expected:\n" + _infoVerseBookmark + "\n"
                  + " Found:\n" + _existingVerseBookmark);
        }
        final HashMap<String, TableInfo.Column> _columnsVerseMark = new HashMap<String, TableInfo.Column>(4);
        _columnsVerseMark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseMark.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseMark.put("verseId", new TableInfo.Column("verseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseMark.put("markColor", new TableInfo.Column("markColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerseMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerseMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerseMark = new TableInfo("verse_mark", _columnsVerseMark, _foreignKeysVerseMark, _indicesVerseMark);
        final TableInfo _existingVerseMark = TableInfo.read(_db, "verse_mark");
        if (! _infoVerseMark.equals(_existingVerseMark)) {
          return new RoomOpenHelper.ValidationResult(false, "verse_mark(com.bravevan.quran.model.QuranVerseMark).\n"
                  + " Expected:\n" + _infoVerseMark + "\n"
                  + " Found:\n" + _existingVerseMark);
        }
        final HashMap<String, TableInfo.Column> _columnsVerseLastRead = new HashMap<String, TableInfo.Column>(7);
        _columnsVerseLastRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseLastRead.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseLastRead.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseLastRead.put("verseId", new TableInfo.Column("verseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseLastRead.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseLastRead.put("isSyncedToServer", new TableInfo.Column("isSyncedToServer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseLastRead.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerseLastRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerseLastRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerseLastRead = new TableInfo("verse_last_read", _columnsVerseLastRead, _foreignKeysVerseLastRead, _indicesVerseLastRead);
        final TableInfo _existingVerseLastRead = TableInfo.read(_db, "verse_last_read");
        if (! _infoVerseLastRead.equals(_existingVerseLastRead)) {
          return new RoomOpenHelper.ValidationResult(false, "verse_last_read(com.bravevan.quran.model.QuranVerseLastRead).\n"
                  + " Expected:\n" + _infoVerseLastRead + "\n"
                  + " Found:\n" + _existingVerseLastRead);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ffac7208ab3ee34c9b2b4b92764a002", "322b45e2726c0db4cc2147a7f0a39f21");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "verse_bookmark","verse_mark","verse_last_read");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `verse_bookmark`");
      _db.execSQL("DELETE FROM `verse_mark`");
      _db.execSQL("DELETE FROM `verse_last_read`");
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
    _typeConvertersMap.put(VerseBookmarkDao.class, VerseBookmarkDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(VerseMarkDao2.class, VerseMarkDao2Impl.getRequiredConverters());
    _typeConvertersMap.put(LastReadDao.class, LastReadDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public VerseBookmarkDao verseBookmarkDao() {
    if (_verseBookmarkDao != null) {
      return _verseBookmarkDao;
    } else {
      synchronized(this) {
        if(_verseBookmarkDao == null) {
          _verseBookmarkDao = new VerseBookmarkDaoImpl(this);
        }
        return _verseBookmarkDao;
      }
    }
  }

  @Override
  public VerseMarkDao2 verseMarkDao() {
    if (_verseMarkDao2 != null) {
      return _verseMarkDao2;
    } else {
      synchronized(this) {
        if(_verseMarkDao2 == null) {
          _verseMarkDao2 = new VerseMarkDao2Impl(this);
        }
        return _verseMarkDao2;
      }
    }
  }

  @Override
  public LastReadDao verseLastReadDao() {
    if (_lastReadDao != null) {
      return _lastReadDao;
    } else {
      synchronized(this) {
        if(_lastReadDao == null) {
          _lastReadDao = new LastReadDaoImpl(this);
        }
        return _lastReadDao;
      }
    }
  }
}
