/*
 * Sets up an on-device SQLite database through the Room library, covering sixteen tables for
 * bookmarks, cards, chapters, verses, words, translations, likes, favorites, reads, profiles,
 * relationships, link previews and a keyed cache. createOpenHelper hands Room a delegate that can
 * create, drop and check every table, plus the schema version and identity hash. Room uses the
 * delegate when the file is first created, upgraded or opened. createInvalidationTracker lists the
 * same tables so observers hear about writes. clearAllTables empties them all in one transaction.
 * Each DAO getter builds its implementation lazily, once, with this database as its connection
 * source.
 */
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

import app.db.BookmarkDao;
import app.db.BookmarkDaoImpl;
import app.db.CardDao;
import app.db.CardDaoImpl;
import app.db.ChapterDao;
import app.db.ChapterDaoImpl;
import app.db.FavoriteDao;
import app.db.FavoriteDao2;
import app.db.LikeDao;
import app.db.LikeDao2;
import app.db.PlaceholderDao;
import app.db.PlaceholderDao2;
import app.db.ProfileDao;
import app.db.ProfileDaoImpl;
import app.db.ProfileExtraDao;
import app.db.ProfileExtraDaoImpl;
import app.db.ReadDao;
import app.db.ReadEntityDaoImpl;
import app.db.RelationshipDao;
import app.db.RelationshipDaoImpl;
import app.db.TranslationVerseDao;
import app.db.TranslationVerseDaoImpl;
import app.db.TranslationWordDao;
import app.db.TranslationWordDaoImpl;
import app.db.UniversalCacheDao;
import app.db.UniversalCacheDaoImpl;
import app.db.UserLikeListDao;
import app.db.UserLikeListDaoImpl;
import app.db.VerseDao;
import app.db.VerseDao_Impl;

/**
 * The superclass gets its open helper and its invalidation tracker through the two factory
 * overrides below. Every DAO built here receives this instance, so all of them share one SQLite
 * connection pool and one invalidation tracker.
 */
public final class OriginDataBase_Impl extends OriginDataBase {
  /**
   * Cached DAO instances stay null until their getter first runs. They are volatile so that a
   * thread which sees a non-null value on the unlocked fast path also sees a fully constructed
   * object, which double-checked locking needs.
   */
  private volatile TranslationVerseDao translationVerseDao;

  private volatile TranslationWordDao translationWordDao;

  /**
   * Filled by readDao() with a ReadEntityDaoImpl.
   */
  private volatile ReadDao readDao;

  private volatile UserLikeListDao userLikeListDao;

  /**
   * Filled only by linkPreviewDao(), which builds a ProfileDaoImpl; none of the other getters
   * touches this field.
   */
  private volatile ProfileDao profileDao;

  private volatile RelationshipDao relationshipDao;

  private volatile ProfileExtraDao profileExtraDao;

  private volatile BookmarkDao bookmarkDao;

  private volatile VerseDao verseDao;

  /**
   * Filled by favoriteDao() with a FavoriteDao2 instance.
   */
  private volatile FavoriteDao favoriteDao;

  private volatile CardDao cardDao;

  /**
   * Filled by likeDao() with a LikeDao2 instance.
   */
  private volatile LikeDao likeDao;

  private volatile ChapterDao chapterDao;

  private volatile UniversalCacheDao universalCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper adapts the platform open-helper callbacks to this delegate. The 24 passed to
    // Delegate is the schema version the delegate reports. Room compares it with the version
    // stored in the file to decide between plain open, migration or destructive recreation.
    // Changing any table below without raising this number and the identity hash makes the next
    // open fail validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The `_id` column is an INTEGER PRIMARY KEY, so SQLite treats it as the rowid: inserting
        // a row with `_id` null assigns the next rowid, usually one more than the largest present,
        // for example 8 when the highest is 7. No index constrains CHAPTER_VERSE_ID, so the schema
        // itself allows several rows for one verse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOKMARKV6` (`_id` INTEGER, `TIMESTAMP` INTEGER NOT NULL, `BOOKMARKED` INTEGER NOT NULL, `USER_ID` TEXT, `IS_SYNCED_TO_SERVER` INTEGER NOT NULL, `CHAPTER_VERSE_ID` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Card rows keep their payload as JSON text in ITEM_DATA_JSON. The unique index on the
        // next line keys them by UNIQUE_CARD_ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardEntityV8` (`_id` INTEGER, `UNIQUE_CARD_ID` TEXT, `ITEM_DATA_JSON` TEXT, PRIMARY KEY(`_id`))");
        // A unique index: a second insert with an existing UNIQUE_CARD_ID raises a constraint
        // conflict, unless the DAO's insert uses a conflict strategy. SQLite unique indexes still
        // let several rows hold NULL in that column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CardEntityV8_UNIQUE_CARD_ID` ON `CardEntityV8` (`UNIQUE_CARD_ID`)");
        // One row per chapter, with one nullable text column per translation language next to
        // ORIGINAL and TRANSLITERATION. CHAPTER_ID and VERSE_COUNT are NOT NULL because they map
        // to primitive fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CHAPTER` (`_id` INTEGER, `CHAPTER_ID` INTEGER NOT NULL, `VERSE_COUNT` INTEGER NOT NULL, `ORIGINAL` TEXT, `TRANSLITERATION` TEXT, `TRANSLATION_BENGALI` TEXT, `TRANSLATION_ENGLISH` TEXT, `TRANSLATION_FRENCH` TEXT, `TRANSLATION_HINDI` TEXT, `TRANSLATION_INDONESIAN` TEXT, `TRANSLATION_MALAY` TEXT, `TRANSLATION_RUSSIAN` TEXT, `TRANSLATION_TURKISH` TEXT, `TRANSLATION_URDU` TEXT, `TITLE_IN_UNICODE` TEXT, PRIMARY KEY(`_id`))");
        // Makes CHAPTER_ID a second unique key beside `_id`: two rows with CHAPTER_ID 3 cannot
        // coexist even though their `_id` values differ.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CHAPTER_CHAPTER_ID` ON `CHAPTER` (`CHAPTER_ID`)");
        // The favorite state per card and user. FAVED and IS_SYNCED_TO_SERVER are NOT NULL
        // integers, which SQLite stores as 0 or 1 for booleans. The table has no index, so lookups
        // by CARD_ID or USER_ID scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_ENTITY` (`_id` INTEGER, `CARD_TYPE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, `CARD_ID` TEXT, `USER_ID` TEXT, `FAVED` INTEGER NOT NULL, `IS_SYNCED_TO_SERVER` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Same shape as FAVORITE_ENTITY plus a UNIQUE_CARD_ID column, with LIKED as the flag. The
        // schema does not stop duplicate likes for one card.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LIKE_ENTITY` (`_id` INTEGER, `CARD_TYPE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, `CARD_ID` TEXT, `USER_ID` TEXT, `UNIQUE_CARD_ID` TEXT, `LIKED` INTEGER NOT NULL, `IS_SYNCED_TO_SERVER` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Link preview fields are all nullable text. Only the unique index on the next line ties a
        // row to its URL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LINK_PREVIEW_ENTITY` (`_id` INTEGER, `URL` TEXT, `TITLE` TEXT, `DESCRIPTION` TEXT, `IMAGE_URL` TEXT, `DOMAIN` TEXT, `EXT_JSON` TEXT, `SHORT_CUT_ICON` TEXT, PRIMARY KEY(`_id`))");
        // At most one preview row per non-null URL; a second insert for the same URL conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LINK_PREVIEW_ENTITY_URL` ON `LINK_PREVIEW_ENTITY` (`URL`)");
        // One profile row per user, with image data held as text in IMAGE_BEAN. The NOT NULL
        // integer columns always need a value, so a missing Java field still stores as 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PROFILE_ENTITY` (`_id` INTEGER, `USER_ID` TEXT, `USER_NAME` TEXT, `IMAGE_BEAN` TEXT, `ADD_IN_DB_TIMESTAMP` INTEGER NOT NULL, `USER_LEVEL` INTEGER NOT NULL, `GENDER` INTEGER NOT NULL, `CITY` TEXT, `BIRTHDAY` TEXT, `M_UNIQUE_ID` TEXT, `SHARE_URL` TEXT, `UNIQUE_ID_EDIT` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Enforces one PROFILE_ENTITY row per non-null USER_ID.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PROFILE_ENTITY_USER_ID` ON `PROFILE_ENTITY` (`USER_ID`)");
        // Side table of extra profile data as JSON. It is kept separate from PROFILE_ENTITY and
        // keyed by USER_ID through the index on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PROFILE_EXTRA_ENTITY` (`_id` INTEGER, `USER_ID` TEXT, `EXTRA_DATA_JSON` TEXT, PRIMARY KEY(`_id`))");
        // Enforces one extra-data row per non-null USER_ID, matching the one-profile-per-user rule
        // of PROFILE_ENTITY.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PROFILE_EXTRA_ENTITY_USER_ID` ON `PROFILE_EXTRA_ENTITY` (`USER_ID`)");
        // The read-state rows mirror the like rows, with READ as the flag. Unlike LIKE_ENTITY,
        // UNIQUE_CARD_ID comes last in column order. Room's validation compares column maps, not
        // order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `READ_ENTITY` (`_id` INTEGER, `CARD_TYPE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, `CARD_ID` TEXT, `USER_ID` TEXT, `READ` INTEGER NOT NULL, `IS_SYNCED_TO_SERVER` INTEGER NOT NULL, `UNIQUE_CARD_ID` TEXT, PRIMARY KEY(`_id`))");
        // Each row links MY_UID to OTHER_UID. ME_TO_OTHER_ID is the unique key the next line
        // indexes, and the friend status, mutual-friend data, follow flag and M_TIME are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RELATIONSHIP_ENTITY` (`_id` INTEGER, `ME_TO_OTHER_ID` TEXT, `MY_UID` TEXT, `OTHER_UID` TEXT, `FRIEND_STATUS` INTEGER NOT NULL, `MUTUAL_FRIEND_TYPE` INTEGER NOT NULL, `MUTUAL_FRIEND_COUNT` INTEGER NOT NULL, `M_TIME` INTEGER NOT NULL, `FOLLOWED` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // One relationship row per non-null ME_TO_OTHER_ID, so a pair of users stored under the
        // same key cannot appear twice.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RELATIONSHIP_ENTITY_ME_TO_OTHER_ID` ON `RELATIONSHIP_ENTITY` (`ME_TO_OTHER_ID`)");
        // Records a chapter and verse pair with a TIMESTAMP. The composite unique index on the
        // next line keys each row by that pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRANSLATION_VERSE` (`_id` INTEGER, `CHAPTER_ID` INTEGER NOT NULL, `VERSE_ID` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Uniqueness covers the pair, not each column: (CHAPTER_ID 2, VERSE_ID 5) and (2, 6) may
        // both exist, but a second (2, 5) conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TRANSLATION_VERSE_CHAPTER_ID_VERSE_ID` ON `TRANSLATION_VERSE` (`CHAPTER_ID`, `VERSE_ID`)");
        // The only table whose primary key is not `_id`. MAIN_ID is the INTEGER PRIMARY KEY and
        // rowid alias, while `_id` is an ordinary NOT NULL integer that can repeat. VERSE_ID here
        // is TEXT, unlike the integer VERSE_ID of VERSE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRANSLATION_WORD` (`MAIN_ID` INTEGER, `_id` INTEGER NOT NULL, `CHAPTER_NUM` INTEGER NOT NULL, `VERSE_NUM` INTEGER NOT NULL, `LETTER_NUM` INTEGER NOT NULL, `ARABIC` TEXT, `TRANSLITERATION` TEXT, `ENGLISH` TEXT, `INDONESIAN` TEXT, `COMPRESSED_MP3` TEXT, `ORIGINAL_MP3` TEXT, `ZENBENEX_NOTE_ID` TEXT, `VERSE_ID` TEXT, PRIMARY KEY(`MAIN_ID`))");
        // A generic key–value cache: CACHED_DATA_JSON holds the value, and the unique index on the
        // next line makes UNIQUE_KEY the lookup key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNIVERSAL_CACHE_ENTITY` (`_id` INTEGER, `UNIQUE_KEY` TEXT, `CACHED_DATA_JSON` TEXT, PRIMARY KEY(`_id`))");
        // One cache row per non-null UNIQUE_KEY, so storing a second value under a key has to
        // replace the first or fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UNIVERSAL_CACHE_ENTITY_UNIQUE_KEY` ON `UNIVERSAL_CACHE_ENTITY` (`UNIQUE_KEY`)");
        // Pairs of a USER_ID and a UNIQUE_CARD_ID with a time. No index or uniqueness rule exists,
        // so the same pair can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER_LIKE_LIST_ENTITY` (`_id` INTEGER, `USER_ID` TEXT, `M_TIME` INTEGER NOT NULL, `UNIQUE_CARD_ID` TEXT, PRIMARY KEY(`_id`))");
        // The column `translation_Uthmani` is lower-case unlike its neighbours. The VERSE
        // validation below uses the same spelling as its map key, and the two must stay in step.
        // JUZ_ID and CHAPTER_VERSE_ID are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VERSE` (`_id` INTEGER, `CHAPTER_ID` INTEGER NOT NULL, `VERSE_ID` INTEGER NOT NULL, `IS_BOOK_MARKED` INTEGER NOT NULL, `ORIGINAL` TEXT, `TRANSLITERATION` TEXT, `TRANSLATION_BENGALI` TEXT, `TRANSLATION_ENGLISH` TEXT, `TRANSLATION_FRENCH` TEXT, `TRANSLATION_HINDI` TEXT, `TRANSLATION_INDONESIAN` TEXT, `TRANSLATION_MALAY` TEXT, `TRANSLATION_RUSSIAN` TEXT, `TRANSLATION_TURKISH` TEXT, `TRANSLATION_URDU` TEXT, `TRANSLATION_INDOPAK` TEXT, `translation_Uthmani` TEXT, `JUZ_ID` INTEGER NOT NULL, `CHAPTER_VERSE_ID` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Keys verses by the (CHAPTER_ID, VERSE_ID) pair, the same composite rule as
        // TRANSLATION_VERSE.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VERSE_CHAPTER_ID_VERSE_ID` ON `VERSE` (`CHAPTER_ID`, `VERSE_ID`)");
        // Unlike VERSE, the CHAPTER_ID, VERSE_ID and WORD_ID columns here are nullable INTEGER,
        // which reflects boxed fields. The validation below must mark them notNull false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WORD` (`_id` INTEGER, `CHAPTER_ID` INTEGER, `VERSE_ID` INTEGER, `WORD_ID` INTEGER, `ORIGINAL` TEXT, `TRANSLITERATION` TEXT, `TRANSLATION_BENGALI` TEXT, `TRANSLATION_ENGLISH` TEXT, `TRANSLATION_FRENCH` TEXT, `TRANSLATION_HINDI` TEXT, `TRANSLATION_INDONESIAN` TEXT, `TRANSLATION_MALAY` TEXT, `TRANSLATION_RUSSIAN` TEXT, `TRANSLATION_TURKISH` TEXT, `TRANSLATION_URDU` TEXT, PRIMARY KEY(`_id`))");
        // Room's bookkeeping table, with one row that stores the identity hash of the schema that
        // created the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE overwrites that single row instead of adding
        // one. The stored hash must equal the identity hash passed to RoomOpenHelper. On open,
        // Room compares the two and refuses a file whose stored hash differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c09d4f307bd1870be0c99e166fe8a2d1')");
      }

      // Used only for destructive recreation, when no migration path exists and the builder
      // allowed a fallback. All user data in the sixteen tables is lost, and room_master_table is
      // left for createAllTables to rewrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a partly built or older file that lacks some of
        // these tables.
        _db.execSQL("DROP TABLE IF EXISTS `BOOKMARKV6`");
        _db.execSQL("DROP TABLE IF EXISTS `CardEntityV8`");
        _db.execSQL("DROP TABLE IF EXISTS `CHAPTER`");
        _db.execSQL("DROP TABLE IF EXISTS `FAVORITE_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `LIKE_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `LINK_PREVIEW_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `PROFILE_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `PROFILE_EXTRA_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `READ_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `RELATIONSHIP_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `TRANSLATION_VERSE`");
        _db.execSQL("DROP TABLE IF EXISTS `TRANSLATION_WORD`");
        _db.execSQL("DROP TABLE IF EXISTS `UNIVERSAL_CACHE_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `USER_LIKE_LIST_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `VERSE`");
        _db.execSQL("DROP TABLE IF EXISTS `WORD`");
        // The callbacks are those registered on the database builder. They are told about the
        // destructive migration after every table is gone. mCallbacks may be null when none were
        // added, hence the guard.
        if (mCallbacks != null) {
          // An index loop that reads the size once; the list is not meant to change while
          // callbacks run.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file. It lets builder callbacks seed or
      // inspect the fresh schema; each callback receives the same raw database handle.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration has been validated. The steps must happen
      // in this order: the handle is stored and the tracker prepared before any callback might
      // issue queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the open handle to the superclass so later query and transaction calls use it.
        mDatabase = _db;
        // Creates the tracker's change-log table and triggers on this connection. Without this
        // step, observers of the tables below would never learn of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes any full-text sync triggers so migration steps that
      // alter tables are not blocked by them. This schema declares no FTS tables, so normally
      // nothing is dropped.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations because no FTS tables exist whose triggers would have
      // to be restored.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after creation checks and after migrations. For each table, it builds the expected
      // column, foreign-key and index sets, reads the real ones with TableInfo.read, and compares
      // them. It returns at the first mismatch, so later tables go unchecked, and RoomOpenHelper
      // turns a false result into a failed open that includes the Expected and Found text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, here 6. Each TableInfo.Column gives the name,
        // the SQLite type affinity, whether it is NOT NULL, its position in the primary key (1 for
        // `_id`, 0 otherwise), its default value (none) and where it came from.
        final HashMap<String, TableInfo.Column> _columnsBookmarkV6 = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmarkV6.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkV6.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkV6.put("BOOKMARKED", new TableInfo.Column("BOOKMARKED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkV6.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkV6.put("IS_SYNCED_TO_SERVER", new TableInfo.Column("IS_SYNCED_TO_SERVER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkV6.put("CHAPTER_VERSE_ID", new TableInfo.Column("CHAPTER_VERSE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the real table must have none either. Adding an
        // index to BOOKMARKV6 without updating this set would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkV6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkV6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkV6 = new TableInfo("BOOKMARKV6", _columnsBookmarkV6, _foreignKeysBookmarkV6, _indicesBookmarkV6);
        final TableInfo _existingBookmarkV6 = TableInfo.read(_db, "BOOKMARKV6");
        // Equality covers name, columns, foreign keys and indices. A device table missing
        // CHAPTER_VERSE_ID, for example, would read five columns against the six expected and fail
        // here.
        if (!_infoBookmarkV6.equals(_existingBookmarkV6)) {
          return new RoomOpenHelper.ValidationResult(false, "BOOKMARKV6(co.rendavo.android.storage.db.entity.Bookmark).\n"
                  + " Expected:\n" + _infoBookmarkV6 + "\n"
                  + " Found:\n" + _existingBookmarkV6);
        }
        // CardEntityV8 expects exactly three columns and one unique ascending index on
        // UNIQUE_CARD_ID, matching its CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsCardEntityV8 = new HashMap<String, TableInfo.Column>(3);
        _columnsCardEntityV8.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntityV8.put("UNIQUE_CARD_ID", new TableInfo.Column("UNIQUE_CARD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntityV8.put("ITEM_DATA_JSON", new TableInfo.Column("ITEM_DATA_JSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardEntityV8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardEntityV8 = new HashSet<TableInfo.Index>(1);
        // Index entries record the name, uniqueness, columns and sort orders. The name must match
        // the CREATE INDEX statement, index_CardEntityV8_UNIQUE_CARD_ID, or the comparison fails.
        _indicesCardEntityV8.add(new TableInfo.Index("index_CardEntityV8_UNIQUE_CARD_ID", true, Arrays.asList("UNIQUE_CARD_ID"), Arrays.asList("ASC")));
        final TableInfo _infoCardEntityV8 = new TableInfo("CardEntityV8", _columnsCardEntityV8, _foreignKeysCardEntityV8, _indicesCardEntityV8);
        final TableInfo _existingCardEntityV8 = TableInfo.read(_db, "CardEntityV8");
        if (!_infoCardEntityV8.equals(_existingCardEntityV8)) {
          return new RoomOpenHelper.ValidationResult(false, "CardEntityV8(co.rendavo.android.storage.db.entity.CardEntity).\n"
                  + " Expected:\n" + _infoCardEntityV8 + "\n"
                  + " Found:\n" + _existingCardEntityV8);
        }
        // Fifteen CHAPTER columns are expected. If a device lacks TITLE_IN_UNICODE, TableInfo.read
        // returns fourteen and the check below fails with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsCHAPTER = new HashMap<String, TableInfo.Column>(15);
        _columnsCHAPTER.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("CHAPTER_ID", new TableInfo.Column("CHAPTER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("VERSE_COUNT", new TableInfo.Column("VERSE_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("ORIGINAL", new TableInfo.Column("ORIGINAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLITERATION", new TableInfo.Column("TRANSLITERATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_BENGALI", new TableInfo.Column("TRANSLATION_BENGALI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_ENGLISH", new TableInfo.Column("TRANSLATION_ENGLISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_FRENCH", new TableInfo.Column("TRANSLATION_FRENCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_HINDI", new TableInfo.Column("TRANSLATION_HINDI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_INDONESIAN", new TableInfo.Column("TRANSLATION_INDONESIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_MALAY", new TableInfo.Column("TRANSLATION_MALAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_RUSSIAN", new TableInfo.Column("TRANSLATION_RUSSIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_TURKISH", new TableInfo.Column("TRANSLATION_TURKISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TRANSLATION_URDU", new TableInfo.Column("TRANSLATION_URDU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAPTER.put("TITLE_IN_UNICODE", new TableInfo.Column("TITLE_IN_UNICODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCHAPTER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCHAPTER = new HashSet<TableInfo.Index>(1);
        // Mirrors the unique CHAPTER_ID index. It must be flagged unique, because a plain index
        // with the same name and column would not compare equal.
        _indicesCHAPTER.add(new TableInfo.Index("index_CHAPTER_CHAPTER_ID", true, Arrays.asList("CHAPTER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoCHAPTER = new TableInfo("CHAPTER", _columnsCHAPTER, _foreignKeysCHAPTER, _indicesCHAPTER);
        final TableInfo _existingCHAPTER = TableInfo.read(_db, "CHAPTER");
        if (!_infoCHAPTER.equals(_existingCHAPTER)) {
          return new RoomOpenHelper.ValidationResult(false, "CHAPTER(co.rendavo.android.storage.db.entity.Chapter).\n"
                  + " Expected:\n" + _infoCHAPTER + "\n"
                  + " Found:\n" + _existingCHAPTER);
        }
        // FAVORITE_ENTITY: seven columns, and the empty sets below require the table to carry no
        // index and no foreign key.
        final HashMap<String, TableInfo.Column> _columnsFAVORITEENTITY = new HashMap<String, TableInfo.Column>(7);
        _columnsFAVORITEENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEENTITY.put("CARD_TYPE", new TableInfo.Column("CARD_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEENTITY.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEENTITY.put("CARD_ID", new TableInfo.Column("CARD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEENTITY.put("FAVED", new TableInfo.Column("FAVED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEENTITY.put("IS_SYNCED_TO_SERVER", new TableInfo.Column("IS_SYNCED_TO_SERVER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFAVORITEENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFAVORITEENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFAVORITEENTITY = new TableInfo("FAVORITE_ENTITY", _columnsFAVORITEENTITY, _foreignKeysFAVORITEENTITY, _indicesFAVORITEENTITY);
        final TableInfo _existingFAVORITEENTITY = TableInfo.read(_db, "FAVORITE_ENTITY");
        if (!_infoFAVORITEENTITY.equals(_existingFAVORITEENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "FAVORITE_ENTITY(co.rendavo.android.storage.db.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFAVORITEENTITY + "\n"
                  + " Found:\n" + _existingFAVORITEENTITY);
        }
        // LIKE_ENTITY: eight columns with no index, matching its CREATE statement, which also
        // declares none.
        final HashMap<String, TableInfo.Column> _columnsLIKEENTITY = new HashMap<String, TableInfo.Column>(8);
        _columnsLIKEENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEENTITY.put("CARD_TYPE", new TableInfo.Column("CARD_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEENTITY.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEENTITY.put("CARD_ID", new TableInfo.Column("CARD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEENTITY.put("UNIQUE_CARD_ID", new TableInfo.Column("UNIQUE_CARD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEENTITY.put("LIKED", new TableInfo.Column("LIKED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEENTITY.put("IS_SYNCED_TO_SERVER", new TableInfo.Column("IS_SYNCED_TO_SERVER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLIKEENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLIKEENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLIKEENTITY = new TableInfo("LIKE_ENTITY", _columnsLIKEENTITY, _foreignKeysLIKEENTITY, _indicesLIKEENTITY);
        final TableInfo _existingLIKEENTITY = TableInfo.read(_db, "LIKE_ENTITY");
        if (!_infoLIKEENTITY.equals(_existingLIKEENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "LIKE_ENTITY(co.rendavo.android.storage.db.entity.LikeEntity).\n"
                  + " Expected:\n" + _infoLIKEENTITY + "\n"
                  + " Found:\n" + _existingLIKEENTITY);
        }
        // LINK_PREVIEW_ENTITY: eight nullable text columns besides `_id`, plus one unique index on
        // URL.
        final HashMap<String, TableInfo.Column> _columnsLINKPREVIEWENTITY = new HashMap<String, TableInfo.Column>(8);
        _columnsLINKPREVIEWENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLINKPREVIEWENTITY.put("URL", new TableInfo.Column("URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLINKPREVIEWENTITY.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLINKPREVIEWENTITY.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLINKPREVIEWENTITY.put("IMAGE_URL", new TableInfo.Column("IMAGE_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLINKPREVIEWENTITY.put("DOMAIN", new TableInfo.Column("DOMAIN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLINKPREVIEWENTITY.put("EXT_JSON", new TableInfo.Column("EXT_JSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLINKPREVIEWENTITY.put("SHORT_CUT_ICON", new TableInfo.Column("SHORT_CUT_ICON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLINKPREVIEWENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLINKPREVIEWENTITY = new HashSet<TableInfo.Index>(1);
        _indicesLINKPREVIEWENTITY.add(new TableInfo.Index("index_LINK_PREVIEW_ENTITY_URL", true, Arrays.asList("URL"), Arrays.asList("ASC")));
        final TableInfo _infoLINKPREVIEWENTITY = new TableInfo("LINK_PREVIEW_ENTITY", _columnsLINKPREVIEWENTITY, _foreignKeysLINKPREVIEWENTITY, _indicesLINKPREVIEWENTITY);
        final TableInfo _existingLINKPREVIEWENTITY = TableInfo.read(_db, "LINK_PREVIEW_ENTITY");
        if (!_infoLINKPREVIEWENTITY.equals(_existingLINKPREVIEWENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "LINK_PREVIEW_ENTITY(co.rendavo.android.storage.db.entity.LinkPreviewEntity).\n"
                  + " Expected:\n" + _infoLINKPREVIEWENTITY + "\n"
                  + " Found:\n" + _existingLINKPREVIEWENTITY);
        }
        // PROFILE_ENTITY: twelve columns. The four integer fields marked true here must also be
        // NOT NULL on disk or validation fails.
        final HashMap<String, TableInfo.Column> _columnsPROFILEENTITY = new HashMap<String, TableInfo.Column>(12);
        _columnsPROFILEENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("IMAGE_BEAN", new TableInfo.Column("IMAGE_BEAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("ADD_IN_DB_TIMESTAMP", new TableInfo.Column("ADD_IN_DB_TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("USER_LEVEL", new TableInfo.Column("USER_LEVEL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("GENDER", new TableInfo.Column("GENDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("CITY", new TableInfo.Column("CITY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("BIRTHDAY", new TableInfo.Column("BIRTHDAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("M_UNIQUE_ID", new TableInfo.Column("M_UNIQUE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("SHARE_URL", new TableInfo.Column("SHARE_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEENTITY.put("UNIQUE_ID_EDIT", new TableInfo.Column("UNIQUE_ID_EDIT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPROFILEENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPROFILEENTITY = new HashSet<TableInfo.Index>(1);
        // The unique USER_ID index must exist under exactly this name for the profile table to
        // validate.
        _indicesPROFILEENTITY.add(new TableInfo.Index("index_PROFILE_ENTITY_USER_ID", true, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoPROFILEENTITY = new TableInfo("PROFILE_ENTITY", _columnsPROFILEENTITY, _foreignKeysPROFILEENTITY, _indicesPROFILEENTITY);
        final TableInfo _existingPROFILEENTITY = TableInfo.read(_db, "PROFILE_ENTITY");
        if (!_infoPROFILEENTITY.equals(_existingPROFILEENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "PROFILE_ENTITY(co.rendavo.android.storage.db.entity.ProfileEntity).\n"
                  + " Expected:\n" + _infoPROFILEENTITY + "\n"
                  + " Found:\n" + _existingPROFILEENTITY);
        }
        // PROFILE_EXTRA_ENTITY: three columns and a unique index on USER_ID named like its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPROFILEEXTRAENTITY = new HashMap<String, TableInfo.Column>(3);
        _columnsPROFILEEXTRAENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEEXTRAENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEEXTRAENTITY.put("EXTRA_DATA_JSON", new TableInfo.Column("EXTRA_DATA_JSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPROFILEEXTRAENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPROFILEEXTRAENTITY = new HashSet<TableInfo.Index>(1);
        _indicesPROFILEEXTRAENTITY.add(new TableInfo.Index("index_PROFILE_EXTRA_ENTITY_USER_ID", true, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoPROFILEEXTRAENTITY = new TableInfo("PROFILE_EXTRA_ENTITY", _columnsPROFILEEXTRAENTITY, _foreignKeysPROFILEEXTRAENTITY, _indicesPROFILEEXTRAENTITY);
        final TableInfo _existingPROFILEEXTRAENTITY = TableInfo.read(_db, "PROFILE_EXTRA_ENTITY");
        if (!_infoPROFILEEXTRAENTITY.equals(_existingPROFILEEXTRAENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "PROFILE_EXTRA_ENTITY(co.rendavo.android.storage.db.entity.ProfileExtraEntity).\n"
                  + " Expected:\n" + _infoPROFILEEXTRAENTITY + "\n"
                  + " Found:\n" + _existingPROFILEEXTRAENTITY);
        }
        // READ_ENTITY: eight columns and no index. The map is keyed by name, so column order
        // differs from LIKE_ENTITY without harm.
        final HashMap<String, TableInfo.Column> _columnsREADENTITY = new HashMap<String, TableInfo.Column>(8);
        _columnsREADENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREADENTITY.put("CARD_TYPE", new TableInfo.Column("CARD_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREADENTITY.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREADENTITY.put("CARD_ID", new TableInfo.Column("CARD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREADENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREADENTITY.put("READ", new TableInfo.Column("READ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREADENTITY.put("IS_SYNCED_TO_SERVER", new TableInfo.Column("IS_SYNCED_TO_SERVER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREADENTITY.put("UNIQUE_CARD_ID", new TableInfo.Column("UNIQUE_CARD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREADENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREADENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREADENTITY = new TableInfo("READ_ENTITY", _columnsREADENTITY, _foreignKeysREADENTITY, _indicesREADENTITY);
        final TableInfo _existingREADENTITY = TableInfo.read(_db, "READ_ENTITY");
        if (!_infoREADENTITY.equals(_existingREADENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "READ_ENTITY(co.rendavo.android.storage.db.entity.ReadEntity).\n"
                  + " Expected:\n" + _infoREADENTITY + "\n"
                  + " Found:\n" + _existingREADENTITY);
        }
        // RELATIONSHIP_ENTITY: nine columns and a unique index on ME_TO_OTHER_ID.
        final HashMap<String, TableInfo.Column> _columnsRELATIONSHIPENTITY = new HashMap<String, TableInfo.Column>(9);
        _columnsRELATIONSHIPENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("ME_TO_OTHER_ID", new TableInfo.Column("ME_TO_OTHER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("MY_UID", new TableInfo.Column("MY_UID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("OTHER_UID", new TableInfo.Column("OTHER_UID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("FRIEND_STATUS", new TableInfo.Column("FRIEND_STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("MUTUAL_FRIEND_TYPE", new TableInfo.Column("MUTUAL_FRIEND_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("MUTUAL_FRIEND_COUNT", new TableInfo.Column("MUTUAL_FRIEND_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("M_TIME", new TableInfo.Column("M_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRELATIONSHIPENTITY.put("FOLLOWED", new TableInfo.Column("FOLLOWED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRELATIONSHIPENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRELATIONSHIPENTITY = new HashSet<TableInfo.Index>(1);
        _indicesRELATIONSHIPENTITY.add(new TableInfo.Index("index_RELATIONSHIP_ENTITY_ME_TO_OTHER_ID", true, Arrays.asList("ME_TO_OTHER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoRELATIONSHIPENTITY = new TableInfo("RELATIONSHIP_ENTITY", _columnsRELATIONSHIPENTITY, _foreignKeysRELATIONSHIPENTITY, _indicesRELATIONSHIPENTITY);
        final TableInfo _existingRELATIONSHIPENTITY = TableInfo.read(_db, "RELATIONSHIP_ENTITY");
        if (!_infoRELATIONSHIPENTITY.equals(_existingRELATIONSHIPENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "RELATIONSHIP_ENTITY(co.rendavo.android.storage.db.entity.RelationshipEntity).\n"
                  + " Expected:\n" + _infoRELATIONSHIPENTITY + "\n"
                  + " Found:\n" + _existingRELATIONSHIPENTITY);
        }
        // TRANSLATION_VERSE: four columns, all integers, and only `_id` may be null.
        final HashMap<String, TableInfo.Column> _columnsTRANSLATIONVERSE = new HashMap<String, TableInfo.Column>(4);
        _columnsTRANSLATIONVERSE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONVERSE.put("CHAPTER_ID", new TableInfo.Column("CHAPTER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONVERSE.put("VERSE_ID", new TableInfo.Column("VERSE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONVERSE.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRANSLATIONVERSE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRANSLATIONVERSE = new HashSet<TableInfo.Index>(1);
        // A two-column index is described by parallel lists of columns and orders. Swapping
        // CHAPTER_ID and VERSE_ID in either list would not match the index on disk.
        _indicesTRANSLATIONVERSE.add(new TableInfo.Index("index_TRANSLATION_VERSE_CHAPTER_ID_VERSE_ID", true, Arrays.asList("CHAPTER_ID","VERSE_ID"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoTRANSLATIONVERSE = new TableInfo("TRANSLATION_VERSE", _columnsTRANSLATIONVERSE, _foreignKeysTRANSLATIONVERSE, _indicesTRANSLATIONVERSE);
        final TableInfo _existingTRANSLATIONVERSE = TableInfo.read(_db, "TRANSLATION_VERSE");
        if (!_infoTRANSLATIONVERSE.equals(_existingTRANSLATIONVERSE)) {
          return new RoomOpenHelper.ValidationResult(false, "TRANSLATION_VERSE(co.rendavo.android.storage.db.entity.TranslationVerse).\n"
                  + " Expected:\n" + _infoTRANSLATIONVERSE + "\n"
                  + " Found:\n" + _existingTRANSLATIONVERSE);
        }
        // TRANSLATION_WORD differs from the other tables: MAIN_ID carries primary-key position 1
        // and may be null, while `_id` has position 0 and is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTRANSLATIONWORD = new HashMap<String, TableInfo.Column>(13);
        _columnsTRANSLATIONWORD.put("MAIN_ID", new TableInfo.Column("MAIN_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("CHAPTER_NUM", new TableInfo.Column("CHAPTER_NUM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("VERSE_NUM", new TableInfo.Column("VERSE_NUM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("LETTER_NUM", new TableInfo.Column("LETTER_NUM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("ARABIC", new TableInfo.Column("ARABIC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("TRANSLITERATION", new TableInfo.Column("TRANSLITERATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("ENGLISH", new TableInfo.Column("ENGLISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("INDONESIAN", new TableInfo.Column("INDONESIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("COMPRESSED_MP3", new TableInfo.Column("COMPRESSED_MP3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("ORIGINAL_MP3", new TableInfo.Column("ORIGINAL_MP3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("ZENBENEX_NOTE_ID", new TableInfo.Column("ZENBENEX_NOTE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSLATIONWORD.put("VERSE_ID", new TableInfo.Column("VERSE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRANSLATIONWORD = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRANSLATIONWORD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRANSLATIONWORD = new TableInfo("TRANSLATION_WORD", _columnsTRANSLATIONWORD, _foreignKeysTRANSLATIONWORD, _indicesTRANSLATIONWORD);
        final TableInfo _existingTRANSLATIONWORD = TableInfo.read(_db, "TRANSLATION_WORD");
        if (!_infoTRANSLATIONWORD.equals(_existingTRANSLATIONWORD)) {
          return new RoomOpenHelper.ValidationResult(false, "TRANSLATION_WORD(co.rendavo.android.storage.db.entity.TranslationWord).\n"
                  + " Expected:\n" + _infoTRANSLATIONWORD + "\n"
                  + " Found:\n" + _existingTRANSLATIONWORD);
        }
        // UNIVERSAL_CACHE_ENTITY: three columns with a unique UNIQUE_KEY index.
        final HashMap<String, TableInfo.Column> _columnsUNIVERSALCACHEENTITY = new HashMap<String, TableInfo.Column>(3);
        _columnsUNIVERSALCACHEENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNIVERSALCACHEENTITY.put("UNIQUE_KEY", new TableInfo.Column("UNIQUE_KEY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUNIVERSALCACHEENTITY.put("CACHED_DATA_JSON", new TableInfo.Column("CACHED_DATA_JSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUNIVERSALCACHEENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUNIVERSALCACHEENTITY = new HashSet<TableInfo.Index>(1);
        _indicesUNIVERSALCACHEENTITY.add(new TableInfo.Index("index_UNIVERSAL_CACHE_ENTITY_UNIQUE_KEY", true, Arrays.asList("UNIQUE_KEY"), Arrays.asList("ASC")));
        final TableInfo _infoUNIVERSALCACHEENTITY = new TableInfo("UNIVERSAL_CACHE_ENTITY", _columnsUNIVERSALCACHEENTITY, _foreignKeysUNIVERSALCACHEENTITY, _indicesUNIVERSALCACHEENTITY);
        final TableInfo _existingUNIVERSALCACHEENTITY = TableInfo.read(_db, "UNIVERSAL_CACHE_ENTITY");
        if (!_infoUNIVERSALCACHEENTITY.equals(_existingUNIVERSALCACHEENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "UNIVERSAL_CACHE_ENTITY(co.rendavo.android.storage.db.entity.UniversalCacheEntity).\n"
                  + " Expected:\n" + _infoUNIVERSALCACHEENTITY + "\n"
                  + " Found:\n" + _existingUNIVERSALCACHEENTITY);
        }
        // USER_LIKE_LIST_ENTITY: four columns, no index; only M_TIME is NOT NULL besides the key
        // rules.
        final HashMap<String, TableInfo.Column> _columnsUSERLIKELISTENTITY = new HashMap<String, TableInfo.Column>(4);
        _columnsUSERLIKELISTENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERLIKELISTENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERLIKELISTENTITY.put("M_TIME", new TableInfo.Column("M_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERLIKELISTENTITY.put("UNIQUE_CARD_ID", new TableInfo.Column("UNIQUE_CARD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSERLIKELISTENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSERLIKELISTENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSERLIKELISTENTITY = new TableInfo("USER_LIKE_LIST_ENTITY", _columnsUSERLIKELISTENTITY, _foreignKeysUSERLIKELISTENTITY, _indicesUSERLIKELISTENTITY);
        final TableInfo _existingUSERLIKELISTENTITY = TableInfo.read(_db, "USER_LIKE_LIST_ENTITY");
        if (!_infoUSERLIKELISTENTITY.equals(_existingUSERLIKELISTENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "USER_LIKE_LIST_ENTITY(co.rendavo.android.storage.db.entity.UserLikeListEntity).\n"
                  + " Expected:\n" + _infoUSERLIKELISTENTITY + "\n"
                  + " Found:\n" + _existingUSERLIKELISTENTITY);
        }
        // VERSE: nineteen columns, with `translation_Uthmani` spelled exactly as in its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsVERSE = new HashMap<String, TableInfo.Column>(19);
        _columnsVERSE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("CHAPTER_ID", new TableInfo.Column("CHAPTER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("VERSE_ID", new TableInfo.Column("VERSE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("IS_BOOK_MARKED", new TableInfo.Column("IS_BOOK_MARKED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("ORIGINAL", new TableInfo.Column("ORIGINAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLITERATION", new TableInfo.Column("TRANSLITERATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_BENGALI", new TableInfo.Column("TRANSLATION_BENGALI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_ENGLISH", new TableInfo.Column("TRANSLATION_ENGLISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_FRENCH", new TableInfo.Column("TRANSLATION_FRENCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_HINDI", new TableInfo.Column("TRANSLATION_HINDI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_INDONESIAN", new TableInfo.Column("TRANSLATION_INDONESIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_MALAY", new TableInfo.Column("TRANSLATION_MALAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_RUSSIAN", new TableInfo.Column("TRANSLATION_RUSSIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_TURKISH", new TableInfo.Column("TRANSLATION_TURKISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_URDU", new TableInfo.Column("TRANSLATION_URDU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("TRANSLATION_INDOPAK", new TableInfo.Column("TRANSLATION_INDOPAK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("translation_Uthmani", new TableInfo.Column("translation_Uthmani", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("JUZ_ID", new TableInfo.Column("JUZ_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSE.put("CHAPTER_VERSE_ID", new TableInfo.Column("CHAPTER_VERSE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVERSE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVERSE = new HashSet<TableInfo.Index>(1);
        // The composite unique index on (CHAPTER_ID, VERSE_ID), both ascending, the same shape as
        // the TRANSLATION_VERSE one.
        _indicesVERSE.add(new TableInfo.Index("index_VERSE_CHAPTER_ID_VERSE_ID", true, Arrays.asList("CHAPTER_ID","VERSE_ID"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoVERSE = new TableInfo("VERSE", _columnsVERSE, _foreignKeysVERSE, _indicesVERSE);
        final TableInfo _existingVERSE = TableInfo.read(_db, "VERSE");
        if (!_infoVERSE.equals(_existingVERSE)) {
          return new RoomOpenHelper.ValidationResult(false, "VERSE(co.rendavo.android.storage.db.entity.Verse).\n"
                  + " Expected:\n" + _infoVERSE + "\n"
                  + " Found:\n" + _existingVERSE);
        }
        // WORD: fifteen columns. CHAPTER_ID, VERSE_ID and WORD_ID are expected nullable and the
        // table has no index.
        final HashMap<String, TableInfo.Column> _columnsWORD = new HashMap<String, TableInfo.Column>(15);
        _columnsWORD.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("CHAPTER_ID", new TableInfo.Column("CHAPTER_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("VERSE_ID", new TableInfo.Column("VERSE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("WORD_ID", new TableInfo.Column("WORD_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("ORIGINAL", new TableInfo.Column("ORIGINAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLITERATION", new TableInfo.Column("TRANSLITERATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_BENGALI", new TableInfo.Column("TRANSLATION_BENGALI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_ENGLISH", new TableInfo.Column("TRANSLATION_ENGLISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_FRENCH", new TableInfo.Column("TRANSLATION_FRENCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_HINDI", new TableInfo.Column("TRANSLATION_HINDI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_INDONESIAN", new TableInfo.Column("TRANSLATION_INDONESIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_MALAY", new TableInfo.Column("TRANSLATION_MALAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_RUSSIAN", new TableInfo.Column("TRANSLATION_RUSSIAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_TURKISH", new TableInfo.Column("TRANSLATION_TURKISH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWORD.put("TRANSLATION_URDU", new TableInfo.Column("TRANSLATION_URDU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWORD = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWORD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWORD = new TableInfo("WORD", _columnsWORD, _foreignKeysWORD, _indicesWORD);
        final TableInfo _existingWORD = TableInfo.read(_db, "WORD");
        if (!_infoWORD.equals(_existingWORD)) {
          return new RoomOpenHelper.ValidationResult(false, "WORD(co.rendavo.android.storage.db.entity.Word).\n"
                  + " Expected:\n" + _infoWORD + "\n"
                  + " Found:\n" + _existingWORD);
        }
        // Reached only when all sixteen tables matched; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c09d4f307bd1870be0c99e166fe8a2d1", "440b37de3eab263c756d0b458ce8b18d");
    // The platform open-helper configuration carries the database file name and the callback built
    // above. A null name, if the builder was in-memory, gives a database that lives only in
    // memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so another SQLite implementation can be
    // plugged in without touching this class. The returned helper opens the file lazily on first
    // use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers can watch. A table missing from the list would never
   * notify observers, even though queries on it still work.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table is an FTS table with shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views whose underlying tables would need
    // mapping.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BOOKMARKV6","CardEntityV8","CHAPTER","FAVORITE_ENTITY","LIKE_ENTITY","LINK_PREVIEW_ENTITY","PROFILE_ENTITY","PROFILE_EXTRA_ENTITY","READ_ENTITY","RELATIONSHIP_ENTITY","TRANSLATION_VERSE","TRANSLATION_WORD","UNIVERSAL_CACHE_ENTITY","USER_LIKE_LIST_ENTITY","VERSE","WORD");
  }

  /**
   * Deletes every row in every table but keeps the schema. It must not run on the main thread;
   * assertNotMainThread throws there unless the builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure part-way rolls back and no table is left
      // half cleared.
      super.beginTransaction();
      // Plain DELETE without WHERE removes all rows. The `_id` rowids may later restart from 1,
      // since no table uses AUTOINCREMENT.
      _db.execSQL("DELETE FROM `BOOKMARKV6`");
      _db.execSQL("DELETE FROM `CardEntityV8`");
      _db.execSQL("DELETE FROM `CHAPTER`");
      _db.execSQL("DELETE FROM `FAVORITE_ENTITY`");
      _db.execSQL("DELETE FROM `LIKE_ENTITY`");
      _db.execSQL("DELETE FROM `LINK_PREVIEW_ENTITY`");
      _db.execSQL("DELETE FROM `PROFILE_ENTITY`");
      _db.execSQL("DELETE FROM `PROFILE_EXTRA_ENTITY`");
      _db.execSQL("DELETE FROM `READ_ENTITY`");
      _db.execSQL("DELETE FROM `RELATIONSHIP_ENTITY`");
      _db.execSQL("DELETE FROM `TRANSLATION_VERSE`");
      _db.execSQL("DELETE FROM `TRANSLATION_WORD`");
      _db.execSQL("DELETE FROM `UNIVERSAL_CACHE_ENTITY`");
      _db.execSQL("DELETE FROM `USER_LIKE_LIST_ENTITY`");
      _db.execSQL("DELETE FROM `VERSE`");
      _db.execSQL("DELETE FROM `WORD`");
      // Marks the transaction for commit; if any DELETE throws, this is skipped and endTransaction
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even on failure. When the caller already holds an outer transaction,
      // ending this nested one does not commit yet.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file so the following
      // VACUUM can shrink it. The returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When an outer transaction is still open it is
      // skipped, and the freed pages stay in the file until a later clear or vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, taking whatever
   * list each implementation's static method returns. Room checks this against the converters
   * given to the builder, and a missing one fails when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TranslationVerseDao.class, TranslationVerseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TranslationWordDao.class, TranslationWordDaoImpl.getRequiredConverters());
    // For ReadDao, VerseDao and PlaceholderDao, the list comes from a differently named static
    // method on the implementation class rather than getRequiredConverters.
    _typeConvertersMap.put(ReadDao.class, ReadEntityDaoImpl.emptyClassList());
    _typeConvertersMap.put(UserLikeListDao.class, UserLikeListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RelationshipDao.class, RelationshipDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileExtraDao.class, ProfileExtraDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VerseDao.class, VerseDao_Impl.emptyClassList());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao2.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LikeDao.class, LikeDao2.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UniversalCacheDao.class, UniversalCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlaceholderDao.class, PlaceholderDao2.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so the set is empty and Room has no spec instances to
   * create.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations exist. Any version change relies on migrations added to the builder,
   * or on destructive recreation if allowed.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Each DAO getter follows the same pattern. The unlocked read serves the common case, and the
   * synchronized re-check ensures that two threads racing on first use still create only one
   * instance.
   */
  @Override
  public BookmarkDao bookmarkDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      // Locks on the database itself, so DAO creation is serialized with the other getters, which
      // take the same lock.
      synchronized(this) {
        // The second null check is required: another thread may have set the field while this one
        // waited for the lock.
        if(bookmarkDao == null) {
          bookmarkDao = new BookmarkDaoImpl(this);
        }
        return bookmarkDao;
      }
    }
  }

  /**
   * Same lazy pattern; the CardDaoImpl it builds reaches the CardEntityV8 table through this
   * database.
   */
  @Override
  public CardDao cardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new CardDaoImpl(this);
        }
        return cardDao;
      }
    }
  }

  /**
   * Lazily builds the single ChapterDaoImpl.
   */
  @Override
  public ChapterDao chapterDao() {
    if (chapterDao != null) {
      return chapterDao;
    } else {
      synchronized(this) {
        if(chapterDao == null) {
          chapterDao = new ChapterDaoImpl(this);
        }
        return chapterDao;
      }
    }
  }

  /**
   * Lazily builds a FavoriteDao2 as the FavoriteDao implementation for this database.
   */
  @Override
  public FavoriteDao favoriteDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDao2(this);
        }
        return favoriteDao;
      }
    }
  }

  /**
   * Lazily builds a LikeDao2 as the LikeDao implementation.
   */
  @Override
  public LikeDao likeDao() {
    if (likeDao != null) {
      return likeDao;
    } else {
      synchronized(this) {
        if(likeDao == null) {
          likeDao = new LikeDao2(this);
        }
        return likeDao;
      }
    }
  }

  /**
   * Despite its name, this getter returns the ProfileDao, creating a ProfileDaoImpl on first call
   * and caching it in profileDao.
   */
  @Override
  public ProfileDao linkPreviewDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileDaoImpl(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * Lazily builds the single ProfileExtraDaoImpl.
   */
  @Override
  public ProfileExtraDao profileExtraDao() {
    if (profileExtraDao != null) {
      return profileExtraDao;
    } else {
      synchronized(this) {
        if(profileExtraDao == null) {
          profileExtraDao = new ProfileExtraDaoImpl(this);
        }
        return profileExtraDao;
      }
    }
  }

  /**
   * Lazily builds a ReadEntityDaoImpl as the ReadDao.
   */
  @Override
  public ReadDao readDao() {
    if (readDao != null) {
      return readDao;
    } else {
      synchronized(this) {
        if(readDao == null) {
          readDao = new ReadEntityDaoImpl(this);
        }
        return readDao;
      }
    }
  }

  /**
   * Lazily builds the single RelationshipDaoImpl.
   */
  @Override
  public RelationshipDao relationshipDao() {
    if (relationshipDao != null) {
      return relationshipDao;
    } else {
      synchronized(this) {
        if(relationshipDao == null) {
          relationshipDao = new RelationshipDaoImpl(this);
        }
        return relationshipDao;
      }
    }
  }

  /**
   * Lazily builds the single TranslationVerseDaoImpl.
   */
  @Override
  public TranslationVerseDao translationVerseDao() {
    if (translationVerseDao != null) {
      return translationVerseDao;
    } else {
      synchronized(this) {
        if(translationVerseDao == null) {
          translationVerseDao = new TranslationVerseDaoImpl(this);
        }
        return translationVerseDao;
      }
    }
  }

  /**
   * Lazily builds the single TranslationWordDaoImpl.
   */
  @Override
  public TranslationWordDao translationWordDao() {
    if (translationWordDao != null) {
      return translationWordDao;
    } else {
      synchronized(this) {
        if(translationWordDao == null) {
          translationWordDao = new TranslationWordDaoImpl(this);
        }
        return translationWordDao;
      }
    }
  }

  /**
   * Lazily builds the single UniversalCacheDaoImpl.
   */
  @Override
  public UniversalCacheDao universalCacheDao() {
    if (universalCacheDao != null) {
      return universalCacheDao;
    } else {
      synchronized(this) {
        if(universalCacheDao == null) {
          universalCacheDao = new UniversalCacheDaoImpl(this);
        }
        return universalCacheDao;
      }
    }
  }

  /**
   * Lazily builds the single UserLikeListDaoImpl.
   */
  @Override
  public UserLikeListDao userLikeListDao() {
    if (userLikeListDao != null) {
      return userLikeListDao;
    } else {
      synchronized(this) {
        if(userLikeListDao == null) {
          userLikeListDao = new UserLikeListDaoImpl(this);
        }
        return userLikeListDao;
      }
    }
  }

  /**
   * Lazily builds the single VerseDao_Impl; later calls return the cached instance without
   * locking.
   */
  @Override
  public VerseDao verseDao() {
    if (verseDao != null) {
      return verseDao;
    } else {
      synchronized(this) {
        if(verseDao == null) {
          verseDao = new VerseDao_Impl(this);
        }
        return verseDao;
      }
    }
  }
}
