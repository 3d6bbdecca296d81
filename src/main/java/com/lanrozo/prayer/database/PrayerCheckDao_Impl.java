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
 * Room's implementation of PrayerCheckDao, in the shape the annotation processor gives.
 */
public final class PrayerCheckDao_Impl implements PrayerCheckDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PrayerTimesCheckEntity> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<PrayerTimesCheckEntity> __deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<PrayerTimesCheckEntity> __updateAdapter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PrayerCheckDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapter = new EntityInsertionAdapter<PrayerTimesCheckEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `prayer_times_check` (`id`,`pray_type`,`consecutive_checkin_days`,`has_checkin`,`checkin_status`,`coin_value`,`prayer_date`,`pray_type_count`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrayerTimesCheckEntity value) {
                bindEntity(stmt, value);
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<PrayerTimesCheckEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `prayer_times_check` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrayerTimesCheckEntity value) {
                stmt.bindString(1, value.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<PrayerTimesCheckEntity>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `prayer_times_check` SET `id` = ?,`pray_type` = ?,`consecutive_checkin_days` = ?,`has_checkin` = ?,`checkin_status` = ?,`coin_value` = ?,`prayer_date` = ?,`pray_type_count` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrayerTimesCheckEntity value) {
                bindEntity(stmt, value);
                stmt.bindString(9, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM prayer_times_check";
            }
        };
    }

    private static void bindEntity(SupportSQLiteStatement stmt, PrayerTimesCheckEntity value) {
        stmt.bindString(1, value.getId());
        if (value.getPrayType() == null) stmt.bindNull(2); else stmt.bindString(2, value.getPrayType());
        stmt.bindString(3, value.getConsecutiveCheckinDays());
        stmt.bindString(4, value.getHasCheckin());
        stmt.bindString(5, value.getCheckinStatus());
        stmt.bindString(6, value.getCoinValue());
        if (value.getDate() == null) stmt.bindNull(7); else stmt.bindString(7, value.getDate());
        stmt.bindString(8, value.getPrayTypeCount());
    }

    private void inTransaction(Runnable work) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            work.run();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(PrayerTimesCheckEntity... user) {
        inTransaction(() -> __insertionAdapter.insert(user));
    }

    @Override
    public void update(PrayerTimesCheckEntity... user) {
        inTransaction(() -> __updateAdapter.handleMultiple(user));
    }

    @Override
    public void delete(PrayerTimesCheckEntity... user) {
        inTransaction(() -> __deletionAdapter.handleMultiple(user));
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

    private List<PrayerTimesCheckEntity> read(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int cId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cType = CursorUtil.getColumnIndexOrThrow(cursor, "pray_type");
            int cDays = CursorUtil.getColumnIndexOrThrow(cursor, "consecutive_checkin_days");
            int cHas = CursorUtil.getColumnIndexOrThrow(cursor, "has_checkin");
            int cStatus = CursorUtil.getColumnIndexOrThrow(cursor, "checkin_status");
            int cCoin = CursorUtil.getColumnIndexOrThrow(cursor, "coin_value");
            int cDate = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_date");
            int cCount = CursorUtil.getColumnIndexOrThrow(cursor, "pray_type_count");
            List<PrayerTimesCheckEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new PrayerTimesCheckEntity(cursor.getString(cId), cursor.getString(cType),
                        cursor.getString(cDays), cursor.getString(cHas), cursor.getString(cStatus),
                        cursor.getString(cCoin), cursor.getString(cDate), cursor.getString(cCount)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<PrayerTimesCheckEntity> getCheckinByDate(String date) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_times_check WHERE prayer_date = ?", 1);
        if (date == null) statement.bindNull(1); else statement.bindString(1, date);
        return read(statement);
    }

    @Override
    public PrayerTimesCheckEntity getCheckinById(String id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_times_check WHERE id = ?", 1);
        if (id == null) statement.bindNull(1); else statement.bindString(1, id);
        List<PrayerTimesCheckEntity> result = read(statement);
        return result.isEmpty() ? null : result.get(0);
    }
}
