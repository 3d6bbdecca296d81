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

import app.quran.db.AyatDao;
import app.quran.db.AyatDaoImpl;
import app.quran.db.ChapterDao;
import app.quran.db.ChapterDaoImpl2;
import app.quran.db.JuzDao;
import app.quran.db.JuzDaoImpl2;
import app.quran.db.PageDao;
import app.quran.db.PageDaoImpl2;
import app.quran.db.QuranDao;
import app.quran.db.QuranDaoImpl2;
import app.quran.db.QuranTranslationDao;
import app.quran.db.QuranVerseDao;
import app.quran.db.QuranVerseDaoImpl2;
import app.quran.db.QuranTranslationDaoImpl;
import app.quran.db.VerseTranslationSymbolDaoImpl;
import app.quran.db.VerseTranslationSymbolDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UmmaQuranAssetsDatabase_Impl extends UmmaQuranAssetsDatabase {
  /**
   * The DAO fields are volatile so the unsynchronized null check in each getter sees a fully built
   * instance published by another thread.
   */
  private volatile QuranVerseDao _verseDao;

  private volatile QuranTranslationDao _verseTranslationDao;

  private volatile VerseTranslationSymbolDao _verseTranslationSymbolDao;

  private volatile QuranDao _quranWordDao;

  private volatile PageDao _pagesDao;

  private volatile ChapterDao _chapterDao;

  private volatile JuzDao _juzDao;

  private volatile AyatDao _verseZenbenexUthmaniDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 236 is handed to the open helper. Any change to a CREATE statement below needs
    // a new version and identity hash, or existing databases fail validation on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(236) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves a table that is already present untouched. Its shape is then
        // checked only by onValidateSchema, so an old layout fails validation instead of being
        // replaced.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_original` (`id` INTEGER NOT NULL, `sura` INTEGER, `aya` INTEGER, `juz` INTEGER, `edition` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `juz` (`id` INTEGER, `sura` INTEGER, `aya` INTEGER, `page` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`id` INTEGER, `sura` INTEGER, `aya` INTEGER, PRIMARY KEY(`id`))");
        // This is the only table whose key is AUTOINCREMENT, so SQLite hands out ids itself and
        // does not reuse the ids of deleted rows. The other tables take their ids from the
        // inserted data.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sura` INTEGER, `aya` INTEGER, `juz` INTEGER, `local` TEXT NOT NULL, `text` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_en_transliteration_with_symbol` (`id` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_word` (`id` INTEGER, `sura` INTEGER, `aya` INTEGER, `word` INTEGER, `ar` TEXT, `tr` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ayat_zenbenex` (`id` INTEGER NOT NULL, `surat_id` INTEGER, `edition_id` INTEGER, `numberinsurat` INTEGER NOT NULL, `juz_id` INTEGER, `text` TEXT NOT NULL, `number` INTEGER NOT NULL, `manzil_id` INTEGER, `page_id` INTEGER, `ruku_id` INTEGER, `sajda_id` INTEGER, `hizbQuarter_id` INTEGER, PRIMARY KEY(`id`))");
        // All ten indices on ayat_zenbenex are non-unique and cover one column each, so rows may
        // repeat any of these values.
        db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_D270F366339FB716` ON `ayat_zenbenex` (`hizbQuarter_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_D270F3665A868AC2` ON `ayat_zenbenex` (`manzil_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_D270F366967788DE` ON `ayat_zenbenex` (`ruku_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_D270F366B57B7FBE` ON `ayat_zenbenex` (`sajda_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_D270F366C4663E4` ON `ayat_zenbenex` (`page_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `edition_idx` ON `ayat_zenbenex` (`edition_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `juz_idx` ON `ayat_zenbenex` (`juz_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `number_idx` ON `ayat_zenbenex` (`number`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `numberinsurat_idx` ON `ayat_zenbenex` (`numberinsurat`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `surat_idx` ON `ayat_zenbenex` (`surat_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`_id` INTEGER, `CHAPTER_ID` INTEGER NOT NULL, `VERSE_COUNT` INTEGER NOT NULL, `ORIGINAL` TEXT, `TRANSLITERATION` TEXT, `TRANSLATION_BENGALI` TEXT, `TRANSLATION_ENGLISH` TEXT, `TRANSLATION_FRENCH` TEXT, `TRANSLATION_HINDI` TEXT, `TRANSLATION_INDONESIAN` TEXT, `TRANSLATION_MALAY` TEXT, `TRANSLATION_RUSSIAN` TEXT, `TRANSLATION_TURKISH` TEXT, `TRANSLATION_URDU` TEXT, `TITLE_IN_UNICODE` TEXT, PRIMARY KEY(`_id`))");
        // CHAPTER_ID is unique. A second chapter row with the same CHAPTER_ID fails its insert
        // with a constraint error unless the insert uses a conflict strategy. The index is
        // declared unique again at line 271 so validation matches.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_CHAPTER_CHAPTER_ID` ON `chapter` (`CHAPTER_ID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the only row ever written here. INSERT OR REPLACE keeps it single when this
        // runs again, and its hash must stay equal to the identity hash passed at line 281.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba88a7ba0a6053fab6d99d060a00d7f1')");
      }

      // Only the eight entity tables are dropped. room_master_table stays, and createAllTables
      // later overwrites its hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `quran_original`");
        db.execSQL("DROP TABLE IF EXISTS `juz`");
        db.execSQL("DROP TABLE IF EXISTS `pages`");
        db.execSQL("DROP TABLE IF EXISTS `quran_translation`");
        db.execSQL("DROP TABLE IF EXISTS `quran_en_transliteration_with_symbol`");
        db.execSQL("DROP TABLE IF EXISTS `quran_word`");
        db.execSQL("DROP TABLE IF EXISTS `ayat_zenbenex`");
        db.execSQL("DROP TABLE IF EXISTS `chapter`");
        // Callbacks are optional and may be null. After the tables are dropped, each registered
        // callback hears of the destructive migration in the order it was registered.
        if (mCallbacks != null) {
          for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is set up, so the tracker and the
        // callbacks that follow already see the open database.
        mDatabase = db;
        // The tracker is set up before user onOpen callbacks run, so queries they issue already
        // take part in change tracking.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // This runs before any migration, so FTS sync triggers do not fire while tables are being
        // altered.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Tables are checked in the same order they are created. The first mismatch returns at once,
      // so only one table's difference is reported per open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsQuranOriginal = new HashMap<String, TableInfo.Column>(6);
        _columnsQuranOriginal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranOriginal.put("sura", new TableInfo.Column("sura", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranOriginal.put("aya", new TableInfo.Column("aya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranOriginal.put("juz", new TableInfo.Column("juz", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranOriginal.put("edition", new TableInfo.Column("edition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranOriginal.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranOriginal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranOriginal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranOriginal = new TableInfo("quran_original", _columnsQuranOriginal, _foreignKeysQuranOriginal, _indicesQuranOriginal);
        final TableInfo _existingQuranOriginal = TableInfo.read(db, "quran_original");
        // TableInfo equality compares column names, types, NOT NULL flags, primary-key positions,
        // foreign keys and indices. Any drift between the CREATE statements above and these
        // expectations returns a failed result, and the open then stops with the Expected and
        // Found dump in the message.
        if (! _infoQuranOriginal.equals(_existingQuranOriginal)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_original(com.bravevan.quran.model.QuranVerse).\n"
                  + " Expected:\n" + _infoQuranOriginal + "\n"
                  + " Found:\n" + _existingQuranOriginal);
        }
        final HashMap<String, TableInfo.Column> _columnsJuz = new HashMap<String, TableInfo.Column>(4);
        // The id is expected to be nullable here, matching `id INTEGER` without NOT NULL at line
        // 62. Declaring it NOT NULL in only one of the two places would fail validation. The same
        // pairing holds for pages, quran_word and chapter._id.
        _columnsJuz.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJuz.put("sura", new TableInfo.Column("sura", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJuz.put("aya", new TableInfo.Column("aya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJuz.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJuz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJuz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJuz = new TableInfo("juz", _columnsJuz, _foreignKeysJuz, _indicesJuz);
        final TableInfo _existingJuz = TableInfo.read(db, "juz");
        if (! _infoJuz.equals(_existingJuz)) {
          return new RoomOpenHelper.ValidationResult(false, "juz(com.bravevan.quran.model.QuranJuz).\n"
                  + " Expected:\n" + _infoJuz + "\n"
                  + " Found:\n" + _existingJuz);
        }
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(3);
        _columnsPages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("sura", new TableInfo.Column("sura", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("aya", new TableInfo.Column("aya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(db, "pages");
        if (! _infoPages.equals(_existingPages)) {
          return new RoomOpenHelper.ValidationResult(false, "pages(com.bravevan.quran.model.QuranPage).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        final HashMap<String, TableInfo.Column> _columnsQuranTranslation = new HashMap<String, TableInfo.Column>(6);
        _columnsQuranTranslation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTranslation.put("sura", new TableInfo.Column("sura", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTranslation.put("aya", new TableInfo.Column("aya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTranslation.put("juz", new TableInfo.Column("juz", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTranslation.put("local", new TableInfo.Column("local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTranslation.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranTranslation = new TableInfo("quran_translation", _columnsQuranTranslation, _foreignKeysQuranTranslation, _indicesQuranTranslation);
        final TableInfo _existingQuranTranslation = TableInfo.read(db, "quran_translation");
        if (! _infoQuranTranslation.equals(_existingQuranTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_translation(com.bravevan.quran.model.QuranVerseTranslation).\n"
                  + " Expected:\n" + _infoQuranTranslation + "\n"
                  + " Found:\n" + _existingQuranTranslation);
        }
        final HashMap<String, TableInfo.Column> _columnsQuranEnTransliterationWithSymbol = new HashMap<String, TableInfo.Column>(4);
        _columnsQuranEnTransliterationWithSymbol.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranEnTransliterationWithSymbol.put("sura", new TableInfo.Column("sura", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranEnTransliterationWithSymbol.put("aya", new TableInfo.Column("aya", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranEnTransliterationWithSymbol.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranEnTransliterationWithSymbol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranEnTransliterationWithSymbol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranEnTransliterationWithSymbol = new TableInfo("quran_en_transliteration_with_symbol", _columnsQuranEnTransliterationWithSymbol, _foreignKeysQuranEnTransliterationWithSymbol, _indicesQuranEnTransliterationWithSymbol);
        final TableInfo _existingQuranEnTransliterationWithSymbol = TableInfo.read(db, "quran_en_transliteration_with_symbol");
        if (! _infoQuranEnTransliterationWithSymbol.equals(_existingQuranEnTransliterationWithSymbol)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_en_transliteration_with_symbol(com.bravevan.quran.model.QuranVerseTranslationSymbol).\n"
                  + " Expected:\n" + _infoQuranEnTransliterationWithSymbol + "\n"
                  + " Found:\n" + _existingQuranEnTransliterationWithSymbol);
        }
        final HashMap<String, TableInfo.Column> _columnsQuranWord = new HashMap<String, TableInfo.Column>(6);
        _columnsQuranWord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranWord.put("sura", new TableInfo.Column("sura", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranWord.put("aya", new TableInfo.Column("aya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranWord.put("word", new TableInfo.Column("word", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranWord.put("ar", new TableInfo.Column("ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranWord.put("tr", new TableInfo.Column("tr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranWord = new TableInfo("quran_word", _columnsQuranWord, _foreignKeysQuranWord, _indicesQuranWord);
        final TableInfo _existingQuranWord = TableInfo.read(db, "quran_word");
        if (! _infoQuranWord.equals(_existingQuranWord)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_word(com.bravevan.quran.model.QuranWord).\n"
                  + " Expected:\n" + _infoQuranWord + "\n"
                  + " Found:\n" + _existingQuranWord);
        }
        final HashMap<String, TableInfo.Column> _columnsAyatZenbenex = new HashMap<String, TableInfo.Column>(12);
        _columnsAyatZenbenex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("surat_id", new TableInfo.Column("surat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("edition_id", new TableInfo.Column("edition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("numberinsurat", new TableInfo.Column("numberinsurat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("juz_id", new TableInfo.Column("juz_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("manzil_id", new TableInfo.Column("manzil_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("page_id", new TableInfo.Column("page_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("ruku_id", new TableInfo.Column("ruku_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("sajda_id", new TableInfo.Column("sajda_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatZenbenex.put("hizbQuarter_id", new TableInfo.Column("hizbQuarter_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAyatZenbenex = new HashSet<TableInfo.ForeignKey>(0);
        // These ten index entries must match the CREATE INDEX statements at lines 68 to 77 in
        // name, uniqueness and column. An index added or renamed in only one place fails
        // validation.
        final HashSet<TableInfo.Index> _indicesAyatZenbenex = new HashSet<TableInfo.Index>(10);
        _indicesAyatZenbenex.add(new TableInfo.Index("IDX_D270F366339FB716", false, Arrays.asList("hizbQuarter_id"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("IDX_D270F3665A868AC2", false, Arrays.asList("manzil_id"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("IDX_D270F366967788DE", false, Arrays.asList("ruku_id"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("IDX_D270F366B57B7FBE", false, Arrays.asList("sajda_id"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("IDX_D270F366C4663E4", false, Arrays.asList("page_id"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("edition_idx", false, Arrays.asList("edition_id"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("juz_idx", false, Arrays.asList("juz_id"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("number_idx", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("numberinsurat_idx", false, Arrays.asList("numberinsurat"), Arrays.asList("ASC")));
        _indicesAyatZenbenex.add(new TableInfo.Index("surat_idx", false, Arrays.asList("surat_id"), Arrays.asList("ASC")));
        final TableInfo _infoAyatZenbenex = new TableInfo("ayat_zenbenex", _columnsAyatZenbenex, _foreignKeysAyatZenbenex, _indicesAyatZenbenex);
        final TableInfo _existingAyatZenbenex = TableInfo.read(db, "ayat_zenbenex");
        if (! _infoAyatZenbenex.equals(_existingAyatZenbenex)) {
          return new RoomOpenHelper.ValidationResult(false, "ayat_zenbenex(com.bravevan.quran.zenbenex.VerseZenbenexUthmani).\n"
                  + " Expected:\n" + _infoAyatZenbenex + "\n"
                  + " Found:\n" + _existingAyatZenbenex);
        }
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(15);
        _columnsChapter.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("CHAPTER_ID", new TableInfo.Column("CHAPTER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("VERSE_COUNT", new TableInfo.Column("VERSE_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("ORIGINAL", new TableInfo.Column("ORIGINAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLITERATION", new TableInfo.Column("TRANSLITERATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_BENGALI", new TableInfo.Column("TRANSLATION_BENGALI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_ENGLISH", new TableInfo.Column("TRANSLATION_ENGLISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_FRENCH", new TableInfo.Column("TRANSLATION_FRENCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_HINDI", new TableInfo.Column("TRANSLATION_HINDI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_INDONESIAN", new TableInfo.Column("TRANSLATION_INDONESIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_MALAY", new TableInfo.Column("TRANSLATION_MALAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_RUSSIAN", new TableInfo.Column("TRANSLATION_RUSSIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_TURKISH", new TableInfo.Column("TRANSLATION_TURKISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TRANSLATION_URDU", new TableInfo.Column("TRANSLATION_URDU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("TITLE_IN_UNICODE", new TableInfo.Column("TITLE_IN_UNICODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(1);
        _indicesChapter.add(new TableInfo.Index("IDX_CHAPTER_CHAPTER_ID", true, Arrays.asList("CHAPTER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoChapter = new TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(db, "chapter");
        if (! _infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter(com.bravevan.quran.model.QuranChapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ba88a7ba0a6053fab6d99d060a00d7f1", "67d23d1af0502b80984915097f865819");
    // The open helper takes its name from the configuration. A null name gives an in-memory
    // database, which is lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must cover every table created above. A table left out here would not notify
    // observers when it changes. The maps are empty because no FTS shadow tables or views exist in
    // this schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quran_original","juz","pages","quran_translation","quran_en_transliteration_with_symbol","quran_word","ayat_zenbenex","chapter");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the deletes, checkpoint and VACUUM block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs commit together or not at all. If one throws, setTransactionSuccessful
      // is never reached and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `quran_original`");
      _db.execSQL("DELETE FROM `juz`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `quran_translation`");
      _db.execSQL("DELETE FROM `quran_en_transliteration_with_symbol`");
      _db.execSQL("DELETE FROM `quran_word`");
      _db.execSQL("DELETE FROM `ayat_zenbenex`");
      _db.execSQL("DELETE FROM `chapter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction only closes the nested level, so the database is still in a transaction and
      // VACUUM is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Each DAO interface maps to the converter classes its implementation declares. The translation
   * and zenbenex DAOs report an empty list.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChapterDao.class, ChapterDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(QuranVerseDao.class, QuranVerseDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(JuzDao.class, JuzDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(PageDao.class, PageDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(QuranTranslationDao.class, QuranTranslationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VerseTranslationSymbolDao.class, VerseTranslationSymbolDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuranDao.class, QuranDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(AyatDao.class, AyatDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * An empty set means no auto-migration spec classes have to be supplied when the database is
   * built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist at version 236, so an empty list is returned for any map passed in.
    return Arrays.asList();
  }

  /**
   * This is double-checked locking. The fast path reads the volatile field without a lock, and the
   * second check inside the lock stops two threads from each building an instance. Every later
   * call returns the same one.
   */
  @Override
  public QuranVerseDao verseDao() {
    if (_verseDao != null) {
      return _verseDao;
    } else {
      synchronized(this) {
        if(_verseDao == null) {
          _verseDao = new QuranVerseDaoImpl2(this);
        }
        return _verseDao;
      }
    }
  }

  /**
   * This uses the same lazy, single-instance pattern as verseDao, building QuranTranslationDaoImpl on
   * first use.
   */
  @Override
  public QuranTranslationDao verseTranslationDao() {
    if (_verseTranslationDao != null) {
      return _verseTranslationDao;
    } else {
      synchronized(this) {
        if(_verseTranslationDao == null) {
          _verseTranslationDao = new QuranTranslationDaoImpl(this);
        }
        return _verseTranslationDao;
      }
    }
  }

  /**
   * This uses the same lazy, single-instance pattern, building VerseTranslationSymbolDaoImpl on first
   * use.
   */
  @Override
  public VerseTranslationSymbolDao verseTranslationSymbolDao() {
    if (_verseTranslationSymbolDao != null) {
      return _verseTranslationSymbolDao;
    } else {
      synchronized(this) {
        if(_verseTranslationSymbolDao == null) {
          _verseTranslationSymbolDao = new VerseTranslationSymbolDaoImpl(this);
        }
        return _verseTranslationSymbolDao;
      }
    }
  }

  /**
   * This uses the same lazy, single-instance pattern, building QuranDaoImpl2 on first use.
   */
  @Override
  public QuranDao quranWordDao() {
    if (_quranWordDao != null) {
      return _quranWordDao;
    } else {
      synchronized(this) {
        if(_quranWordDao == null) {
          _quranWordDao = new QuranDaoImpl2(this);
        }
        return _quranWordDao;
      }
    }
  }

  /**
   * This uses the same lazy, single-instance pattern, building PageDaoImpl2 on first use.
   */
  @Override
  public PageDao pagesDao() {
    if (_pagesDao != null) {
      return _pagesDao;
    } else {
      synchronized(this) {
        if(_pagesDao == null) {
          _pagesDao = new PageDaoImpl2(this);
        }
        return _pagesDao;
      }
    }
  }

  /**
   * This uses the same lazy, single-instance pattern, building ChapterDaoImpl2 on first use.
   */
  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDaoImpl2(this);
        }
        return _chapterDao;
      }
    }
  }

  /**
   * This uses the same lazy, single-instance pattern, building JuzDaoImpl2 on first use.
   */
  @Override
  public JuzDao juzDao() {
    if (_juzDao != null) {
      return _juzDao;
    } else {
      synchronized(this) {
        if(_juzDao == null) {
          _juzDao = new JuzDaoImpl2(this);
        }
        return _juzDao;
      }
    }
  }

  /**
   * This uses the same lazy, single-instance pattern, building AyatDaoImpl on first use.
   */
  @Override
  public AyatDao verseZenbenexUthmaniDao() {
    if (_verseZenbenexUthmaniDao != null) {
      return _verseZenbenexUthmaniDao;
    } else {
      synchronized(this) {
        if(_verseZenbenexUthmaniDao == null) {
          _verseZenbenexUthmaniDao = new AyatDaoImpl(this);
        }
        return _verseZenbenexUthmaniDao;
      }
    }
  }
}
