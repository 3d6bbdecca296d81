/*
 * Reads and writes favorite rows in the FAVORITE_ENTITY table through the Room database handed to
 * the constructor. insert binds the seven fields of a FavoriteEntity to an INSERT OR REPLACE
 * statement and runs it inside a transaction. getByCardAndUser runs a two-argument select and maps
 * the first matching row back onto a new FavoriteEntity. The insertion adapter is built once in
 * the constructor and reused by every insert on the same database handle.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.FavoriteEntity;

import java.util.Collections;
import java.util.List;

public final class FavoriteDao2 implements FavoriteDao {
    private final RoomDatabase database;

    /**
     * Holds the insert SQL and the binding logic; built once so every insert reuses the same
     * statement template.
     */
    private final EntityInsertionAdapter<FavoriteEntity> insertionAdapter;

    public FavoriteDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavoriteEntity>(database) {
            // Fills the seven placeholders in the same order as the column list in createQuery,
            // using 1-based positions; reordering one side without the other writes values into
            // the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
                // The id is a boxed Long, so a null one goes through bindNull; unboxing it for
                // bindLong would throw a NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                stmt.bindLong(2, value.getCardType());

                stmt.bindLong(3, value.getTimestamp());

                if (value.getCardId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardId());
                }

                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }

                final int _tmp;
                // The boolean is stored as 1 for true and 0 for false; getByCardAndUser turns any
                // nonzero value back into true.
                _tmp = value.getFaved() ? 1 : 0;
                stmt.bindLong(6, _tmp);

                stmt.bindLong(7, value.getIsSyncedToServer());
            }

            // OR REPLACE means a row that clashes with an existing primary or unique key is
            // removed and the new one written, so inserting an entity whose _id already exists
            // overwrites that row.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FAVORITE_ENTITY` (`_id`,`CARD_TYPE`,`TIMESTAMP`,`CARD_ID`,`USER_ID`,`FAVED`,`IS_SYNCED_TO_SERVER`) VALUES (?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(FavoriteEntity favoriteEntity) {
        // Room rejects this blocking call when made from inside a suspending transaction, so the
        // check runs before any work starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the write back.
        try {
            insertionAdapter.insert(favoriteEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public FavoriteEntity getByCardAndUser(String cardId, String userId) {
        // cardId binds to position 1 and userId to position 2. A null argument binds NULL, and
        // CARD_ID = NULL is never true in SQL, so a null argument finds no row and the method
        // returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FAVORITE_ENTITY WHERE CARD_ID = ? AND USER_ID = ?", 2);
        if (cardId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, cardId);
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each index is looked up by name from the SELECT * result; a missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_TYPE");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_ID");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfFaved = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVED");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
            final FavoriteEntity _result;
            // Only the first matching row is read. Any further rows with the same card and user
            // are ignored, and with no match the result is null.
            if (_cursor.moveToFirst()) {
                _result = new FavoriteEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final int _tmpCardType;
                _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
                _result.setCardType(_tmpCardType);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpCardId;
                if (_cursor.isNull(_cursorIndexOfCardId)) {
                    _tmpCardId = null;
                } else {
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                }
                _result.setCardId(_tmpCardId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final boolean _tmpFaved;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFaved);
                // Any nonzero stored value counts as faved, matching the 1 or 0 written by the
                // insert binding.
                _tmpFaved = _tmp != 0;
                _result.setFaved(_tmpFaved);
                final int _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _result.setIsSyncedToServer(_tmpIsSyncedToServer);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to Room's pool, on both the
            // return path and the exception path.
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
