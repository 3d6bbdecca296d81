/*
 * Counts the rows of the ORACLE_LOG table and holds prepared insert and delete statements for
 * OracleLog values, all on the Room database given to the constructor. count runs one aggregate
 * query on a pooled statement and returns its single value.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.OracleLog;

import java.util.Collections;
import java.util.List;

public final class OracleLogDao2 implements OracleLogDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<OracleLog> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<OracleLog> deletionAdapter;

    public OracleLogDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OracleLog>(database) {
            // Binds id, JSON and TS in that order to match createQuery; a null id or JSON becomes
            // SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, OracleLog value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                if (value.getJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getJson());
                }

                stmt.bindLong(3, value.getTs());
            }

            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row with a clashing key instead of failing.
                return "INSERT OR REPLACE INTO `ORACLE_LOG` (`_id`,`JSON`,`TS`) VALUES (?,?,?)";
            }
        };
        // Deletes by _id alone; a null id binds NULL, which matches no row.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OracleLog>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, OracleLog value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ORACLE_LOG` WHERE `_id` = ?";
            }
        };
    }

    @Override
    public long count() {
        // COUNT(_id) counts only rows whose _id is not NULL.
        final String _sql = "SELECT COUNT(_id) FROM ORACLE_LOG";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            // An aggregate query returns one row even on an empty table, so the 0L branch covers
            // only a cursor with no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that this DAO needs no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
