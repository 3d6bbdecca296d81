package com.lanrozo.prayer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of PrayerSDKDatabase, written by hand in the shape Room's annotation
 * processor gives (the build runs no processor): schema version 2, the two tables and their DAOs.
 */
public final class PrayerSDKDatabase_Impl extends PrayerSDKDatabase {
    private volatile PrayerTimeDao prayerTimeDao;
    private volatile PrayerCheckDao prayerCheckDao;

    static final String CREATE_REPLACE = "CREATE TABLE IF NOT EXISTS `PrayerTimesReplaceEntity` (`uniqueId` TEXT NOT NULL, "
            + "`location` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, "
            + "`timeList` TEXT, PRIMARY KEY(`uniqueId`))";
    static final String CREATE_CHECK = "CREATE TABLE IF NOT EXISTS `prayer_times_check` (`id` TEXT NOT NULL, "
            + "`pray_type` TEXT, `consecutive_checkin_days` TEXT NOT NULL, `has_checkin` TEXT NOT NULL, "
            + "`checkin_status` TEXT NOT NULL, `coin_value` TEXT NOT NULL, `prayer_date` TEXT, "
            + "`pray_type_count` TEXT NOT NULL, PRIMARY KEY(`id`))";
    private static final String IDENTITY_HASH = "5b1c0e6b2a7f4d3c9e8a1f0b6d2c4e7a";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_REPLACE);
                db.execSQL(CREATE_CHECK);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `PrayerTimesReplaceEntity`");
                db.execSQL("DROP TABLE IF EXISTS `prayer_times_check`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onCreate(db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onOpen(db);
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> replace = new HashMap<>();
                replace.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                replace.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                replace.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                replace.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                replace.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                replace.put("timeList", new TableInfo.Column("timeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expectedReplace = new TableInfo("PrayerTimesReplaceEntity", replace,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingReplace = TableInfo.read(db, "PrayerTimesReplaceEntity");
                if (!expectedReplace.equals(existingReplace)) {
                    return new RoomOpenHelper.ValidationResult(false, "PrayerTimesReplaceEntity(com.lanrozo.prayer.database.PrayerTimesReplaceEntity).\n"
                            + " Expected:\n" + expectedReplace + "\n Found:\n" + existingReplace);
                }
                HashMap<String, TableInfo.Column> check = new HashMap<>();
                check.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                check.put("pray_type", new TableInfo.Column("pray_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                check.put("consecutive_checkin_days", new TableInfo.Column("consecutive_checkin_days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                check.put("has_checkin", new TableInfo.Column("has_checkin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                check.put("checkin_status", new TableInfo.Column("checkin_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                check.put("coin_value", new TableInfo.Column("coin_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                check.put("prayer_date", new TableInfo.Column("prayer_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                check.put("pray_type_count", new TableInfo.Column("pray_type_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expectedCheck = new TableInfo("prayer_times_check", check,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingCheck = TableInfo.read(db, "prayer_times_check");
                if (!expectedCheck.equals(existingCheck)) {
                    return new RoomOpenHelper.ValidationResult(false, "prayer_times_check(com.lanrozo.prayer.database.PrayerTimesCheckEntity).\n"
                            + " Expected:\n" + expectedCheck + "\n Found:\n" + existingCheck);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
                "PrayerTimesReplaceEntity", "prayer_times_check");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `PrayerTimesReplaceEntity`");
            db.execSQL("DELETE FROM `prayer_times_check`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    public PrayerTimeDao getPrayerTimeDao() {
        if (prayerTimeDao != null) return prayerTimeDao;
        synchronized (this) {
            if (prayerTimeDao == null) prayerTimeDao = new PrayerTimeDao_Impl(this);
            return prayerTimeDao;
        }
    }

    @Override
    public PrayerCheckDao getPrayerCheckDao() {
        if (prayerCheckDao != null) return prayerCheckDao;
        synchronized (this) {
            if (prayerCheckDao == null) prayerCheckDao = new PrayerCheckDao_Impl(this);
            return prayerCheckDao;
        }
    }
}
