package com.lanrozo.prayer.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of PrayerTimeDao, in the shape the annotation processor gives.
 */
public final class PrayerTimeDao_Impl implements PrayerTimeDao {
    private final RoomDatabase __db;
    private final PrayerTimeItemConverter __converter = new PrayerTimeItemConverter();
    private final EntityInsertionAdapter<PrayerTimesReplaceEntity> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<PrayerTimesReplaceEntity> __deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<PrayerTimesReplaceEntity> __updateAdapter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PrayerTimeDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapter = new EntityInsertionAdapter<PrayerTimesReplaceEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `PrayerTimesReplaceEntity` (`uniqueId`,`location`,`year`,`month`,`day`,`timeList`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrayerTimesReplaceEntity value) {
                bindEntity(stmt, value);
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<PrayerTimesReplaceEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PrayerTimesReplaceEntity` WHERE `uniqueId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrayerTimesReplaceEntity value) {
                stmt.bindString(1, value.getUniqueId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<PrayerTimesReplaceEntity>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `PrayerTimesReplaceEntity` SET `uniqueId` = ?,`location` = ?,`year` = ?,`month` = ?,`day` = ?,`timeList` = ? WHERE `uniqueId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrayerTimesReplaceEntity value) {
                bindEntity(stmt, value);
                stmt.bindString(7, value.getUniqueId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM prayertimesreplaceentity";
            }
        };
    }

    private void bindEntity(SupportSQLiteStatement stmt, PrayerTimesReplaceEntity value) {
        stmt.bindString(1, value.getUniqueId());
        if (value.getLocation() == null) stmt.bindNull(2); else stmt.bindString(2, value.getLocation());
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getDay());
        String timeList = __converter.convertToDatabaseValue(value.getTimeList());
        if (timeList == null) stmt.bindNull(6); else stmt.bindString(6, timeList);
    }

    @Override
    public void insert(PrayerTimesReplaceEntity... user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<PrayerTimesReplaceEntity> user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(PrayerTimesReplaceEntity... user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapter.handleMultiple(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(PrayerTimesReplaceEntity... user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapter.handleMultiple(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(stmt);
        }
    }

    private List<PrayerTimesReplaceEntity> read(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int cUniqueId = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueId");
            int cLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int cYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int cMonth = CursorUtil.getColumnIndexOrThrow(cursor, "month");
            int cDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
            int cTimeList = CursorUtil.getColumnIndexOrThrow(cursor, "timeList");
            List<PrayerTimesReplaceEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PrayerTimesReplaceEntity item = new PrayerTimesReplaceEntity();
                item.setUniqueId(cursor.getString(cUniqueId));
                item.setLocation(cursor.getString(cLocation));
                item.setYear(cursor.getInt(cYear));
                item.setMonth(cursor.getInt(cMonth));
                item.setDay(cursor.getInt(cDay));
                item.setTimeList(__converter.convertToEntityProperty(cursor.getString(cTimeList)));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<PrayerTimesReplaceEntity> getAllPrayerTimes() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM prayertimesreplaceentity", 0));
    }

    @Override
    public PrayerTimesReplaceEntity getPrayerTimeByUniqueId(String uniqueId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayertimesreplaceentity WHERE uniqueId = ?", 1);
        if (uniqueId == null) statement.bindNull(1); else statement.bindString(1, uniqueId);
        List<PrayerTimesReplaceEntity> result = read(statement);
        return result.isEmpty() ? null : result.get(0);
    }
}
