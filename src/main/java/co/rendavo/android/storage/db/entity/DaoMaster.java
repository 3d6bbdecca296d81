/*
 * Ties the 23 DAO classes of schema version 23 to a single database: createAllTables and
 * dropAllTables call each DAO's static table method in turn, and the constructor registers each
 * DAO class so newSession can pass the collected configs to a DaoSession. OpenHelper creates all
 * tables when the platform opens a database with no tables yet, and DevOpenHelper answers any
 * version change by dropping every table and creating them again, which discards all stored rows.
 * The usual order is to open a helper, get a writable Database from it, wrap that in a DaoMaster
 * and then open sessions.
 */
package co.rendavo.android.storage.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 23): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper and to AbstractDaoMaster; raising it makes an existing database go
     * through onUpgrade, which with DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 23;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes execSQL throw, which stops the
        // creations that follow it in this list.
        ProfileExtraEntityDao.createTable(db, ifNotExists);
        VersePostInfoEntityDao.createTable(db, ifNotExists);
        ProfileEntityDao.createTable(db, ifNotExists);
        UniversalCacheEntityDao.createTable(db, ifNotExists);
        BookmarkDao.createTable(db, ifNotExists);
        TranslationWordDao.createTable(db, ifNotExists);
        OracleLogDao.createTable(db, ifNotExists);
        LikeEntityDao.createTable(db, ifNotExists);
        RelationshipEntityDao.createTable(db, ifNotExists);
        FavoriteEntityDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        ReadEntityDao.createTable(db, ifNotExists);
        WordDao.createTable(db, ifNotExists);
        VerseDao.createTable(db, ifNotExists);
        UserLikeListEntityDao.createTable(db, ifNotExists);
        PrayerTimesReplaceEntityDao.createTable(db, ifNotExists);
        CardEntityDao.createTable(db, ifNotExists);
        ChapterDao.createTable(db, ifNotExists);
        TopicDao.createTable(db, ifNotExists);
        LinkPreviewEntityDao.createTable(db, ifNotExists);
        TranslationVerseDao.createTable(db, ifNotExists);
        ChatMessageEntityDao.createTable(db, ifNotExists);
        ConversationEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true this also runs on a database where only some of the tables exist.
        ProfileExtraEntityDao.dropTable(db, ifExists);
        VersePostInfoEntityDao.dropTable(db, ifExists);
        ProfileEntityDao.dropTable(db, ifExists);
        UniversalCacheEntityDao.dropTable(db, ifExists);
        BookmarkDao.dropTable(db, ifExists);
        TranslationWordDao.dropTable(db, ifExists);
        OracleLogDao.dropTable(db, ifExists);
        LikeEntityDao.dropTable(db, ifExists);
        RelationshipEntityDao.dropTable(db, ifExists);
        FavoriteEntityDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        ReadEntityDao.dropTable(db, ifExists);
        WordDao.dropTable(db, ifExists);
        VerseDao.dropTable(db, ifExists);
        UserLikeListEntityDao.dropTable(db, ifExists);
        PrayerTimesReplaceEntityDao.dropTable(db, ifExists);
        CardEntityDao.dropTable(db, ifExists);
        ChapterDao.dropTable(db, ifExists);
        TopicDao.dropTable(db, ifExists);
        LinkPreviewEntityDao.dropTable(db, ifExists);
        TranslationVerseDao.dropTable(db, ifExists);
        ChatMessageEntityDao.dropTable(db, ifExists);
        ConversationEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and may run onCreate, or the dropping onUpgrade,
        // before it returns.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface so the other constructor
        // can be used.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Each DAO used through a session needs an entry in daoConfigMap, which registerDaoClass
        // provides; a DAO left out of this list has no config in new sessions.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ProfileExtraEntityDao.class);
        registerDaoClass(VersePostInfoEntityDao.class);
        registerDaoClass(ProfileEntityDao.class);
        registerDaoClass(UniversalCacheEntityDao.class);
        registerDaoClass(BookmarkDao.class);
        registerDaoClass(TranslationWordDao.class);
        registerDaoClass(OracleLogDao.class);
        registerDaoClass(LikeEntityDao.class);
        registerDaoClass(RelationshipEntityDao.class);
        registerDaoClass(FavoriteEntityDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(ReadEntityDao.class);
        registerDaoClass(WordDao.class);
        registerDaoClass(VerseDao.class);
        registerDaoClass(UserLikeListEntityDao.class);
        registerDaoClass(PrayerTimesReplaceEntityDao.class);
        registerDaoClass(CardEntityDao.class);
        registerDaoClass(ChapterDao.class);
        registerDaoClass(TopicDao.class);
        registerDaoClass(LinkPreviewEntityDao.class);
        registerDaoClass(TranslationVerseDao.class);
        registerDaoClass(ChatMessageEntityDao.class);
        registerDaoClass(ConversationEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session identity scope makes a session cache loaded entities by key, so reading the same
        // row twice within it can return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the cache behavior, e.g. IdentityScopeType.None to build a new
        // object on every read.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(org.greenrobot.greendao.database.Database, boolean)} in {@link #onCreate(org.greenrobot.greendao.database.Database)}.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is what the platform compares with the version stored in the file to
            // decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because onCreate runs only for a database that has no tables yet, so
            // an existing table there would be an error.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            // Both version numbers are used only in this message; every upgrade, whatever the
            // versions, takes the same path below.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped before onCreate recreates them, because createAllTables runs with
            // ifNotExists false and would throw on a table that was still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
}
