/*
 * Stores and queries like records in the LIKE_ENTITY table through the Room database handed to the
 * constructor. The constructor builds two write adapters: an INSERT OR REPLACE used by insert, and
 * an UPDATE keyed on _id used by update and updateAll. Each write runs inside a transaction that
 * commits only if the adapter call returns normally. Each read method binds its arguments into a
 * pooled query, maps the eight columns of every row onto a new LikeEntity, then closes the cursor
 * and releases the query in a finally block. getPage pages backwards through time, getUnsynced
 * lists the rows in one sync state oldest first, and getByCardIds builds its IN list at call time.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.LikeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LikeDao2 implements LikeDao {
    private final RoomDatabase database;

    /**
     * Holds the insert SQL and binding used by insert; built once and reused for every call.
     */
    private final EntityInsertionAdapter<LikeEntity> insertionAdapter;

    /**
     * Runs the UPDATE statement from its createQuery; no delete goes through it in this class.
     */
    private final EntityDeletionOrUpdateAdapter<LikeEntity> deletionOrUpdateAdapter;

    public LikeDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LikeEntity>(database) {
            // Binds eight values in the column order of createQuery, 1-based; the order must stay
            // in step with that column list.
            @Override
            public void bind(SupportSQLiteStatement stmt, LikeEntity value) {
                // The boxed id goes through bindNull when null, because unboxing it for bindLong
                // would throw.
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

                // Position 6 is UNIQUE_CARD_ID, the column that getByCardIds and getByCardAndUser
                // filter on, as opposed to CARD_ID at position 4.
                if (value.getUniqueCardId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUniqueCardId());
                }

                final int _tmp;
                // true is stored as 1 and false as 0; every read method treats any nonzero value
                // as liked.
                _tmp = value.getLiked() ? 1 : 0;
                stmt.bindLong(7, _tmp);

                // The sync state is an int stored unchanged; getPage excludes rows equal to a
                // given value, and getUnsynced selects only rows equal to one.
                stmt.bindLong(8, value.getIsSyncedToServer());
            }

            // OR REPLACE overwrites the row that holds a clashing key, so inserting an entity with
            // an existing _id replaces that row instead of failing.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LIKE_ENTITY` (`_id`,`CARD_TYPE`,`TIMESTAMP`,`CARD_ID`,`USER_ID`,`UNIQUE_CARD_ID`,`LIKED`,`IS_SYNCED_TO_SERVER`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Positions 1 to 8 feed the SET list in the same order as the insert binding, and position
        // 9 feeds the WHERE clause.
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<LikeEntity>(database) {
            // The entity's id is bound twice, at 1 and at 9, so the row is found by its current
            // _id and _id is set back to the same value while the other seven columns are
            // overwritten.
            @Override
            public void bind(SupportSQLiteStatement stmt, LikeEntity value) {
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

                if (value.getUniqueCardId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUniqueCardId());
                }

                final int _tmp;
                _tmp = value.getLiked() ? 1 : 0;
                stmt.bindLong(7, _tmp);

                stmt.bindLong(8, value.getIsSyncedToServer());

                // argument of the WHERE `_id` = ? clause
                if (value.getId() == null) {
                    // With a null id the clause becomes _id = NULL, which matches no row, so the
                    // update changes nothing and reports 0.
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getId());
                }
            }

            // OR ABORT makes a constraint violation undo this statement and throw. The exception
            // skips setTransactionSuccessful in the caller, so the surrounding transaction rolls
            // back.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `LIKE_ENTITY` SET `_id` = ?,`CARD_TYPE` = ?,`TIMESTAMP` = ?,`CARD_ID` = ?,`USER_ID` = ?,`UNIQUE_CARD_ID` = ?,`LIKED` = ?,`IS_SYNCED_TO_SERVER` = ? WHERE `_id` = ?";
            }
        };
    }

    @Override
    public void insert(LikeEntity entity) {
        // Room rejects this blocking call when made from inside a suspending transaction, so the
        // check comes first.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If this throws, the transaction is never marked successful and endTransaction
            // discards the write.
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(LikeEntity entity) {
        // Holds the number of rows the UPDATE changed; this is 0 when no row has the entity's _id.
        int _total = 0;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity and executes the statement, returning its changed-row count.
            _total += deletionOrUpdateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The count is only returned when no exception escaped, so it reflects a committed update.
        return _total;
    }

    @Override
    public int updateAll(List<? extends LikeEntity> entities) {
        // Starts at 0, so an empty list returns 0.
        int _total = 0;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity and sums the counts. For example,
            // three entities of which one has no matching _id give 2. All the updates share this
            // one transaction, so a failure on any of them also rolls back the earlier ones.
            _total += deletionOrUpdateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _total;
    }

    @Override
    public List<LikeEntity> getByCardIds(List<String> ids, String userId) {
        // The IN list needs one placeholder per id, so the SQL is assembled at call time instead
        // of being a fixed string.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM LIKE_ENTITY WHERE UNIQUE_CARD_ID IN (");
        // For example, ids ["a","b"] give "SELECT * FROM LIKE_ENTITY WHERE UNIQUE_CARD_ID IN (?,?)
        // AND USER_ID = ?". An empty list gives zero placeholders inside the parentheses.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND USER_ID = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // One slot per id plus one for userId; for two ids, argCount is 3.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids take positions 1 to n in list order; a null entry binds NULL, and that slot then
        // matches no row.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        if (userId == null) {
            // userId always takes the final position, argCount, which follows directly after the
            // last id.
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, userId);
        }
        database.assertNotSuspendingTransaction();
        // The query runs without copying the cursor and with no cancellation signal, so the cursor
        // is read in place below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_TYPE");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_ID");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfUniqueCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_CARD_ID");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKED");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
            // The list is pre-sized to the row count, and rows are added in whatever order the
            // database returns, because the query has no ORDER BY.
            final List<LikeEntity> _result = new ArrayList<LikeEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LikeEntity _entity;
                _entity = new LikeEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _entity.setId(_tmpId);
                final int _tmpCardType;
                _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
                _entity.setCardType(_tmpCardType);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _entity.setTimestamp(_tmpTimestamp);
                final String _tmpCardId;
                if (_cursor.isNull(_cursorIndexOfCardId)) {
                    _tmpCardId = null;
                } else {
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                }
                _entity.setCardId(_tmpCardId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _entity.setUserId(_tmpUserId);
                final String _tmpUniqueCardId;
                if (_cursor.isNull(_cursorIndexOfUniqueCardId)) {
                    _tmpUniqueCardId = null;
                } else {
                    _tmpUniqueCardId = _cursor.getString(_cursorIndexOfUniqueCardId);
                }
                _entity.setUniqueCardId(_tmpUniqueCardId);
                final boolean _tmpLiked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLiked);
                // Any nonzero stored value reads back as liked.
                _tmpLiked = _tmp != 0;
                _entity.setLiked(_tmpLiked);
                final int _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _entity.setIsSyncedToServer(_tmpIsSyncedToServer);
                _result.add(_entity);
            }
            // With no matching rows this is an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LikeEntity> getPage(String userId, boolean liked, int isSyncedToServer,
                                    long timestamp, long limit) {
        // Selects rows for one user with the given liked flag whose sync value differs from
        // isSyncedToServer and whose timestamp is strictly below the argument, newest first, at
        // most limit rows. The lowercase liked and timestamp still match the LIKED and TIMESTAMP
        // columns, because SQLite column names are case-insensitive. Passing the smallest
        // TIMESTAMP of one page as the next call's timestamp yields the following older rows; any
        // row whose TIMESTAMP equals the passed value is excluded.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *  FROM LIKE_ENTITY WHERE USER_ID = ? AND liked = ? AND IS_SYNCED_TO_SERVER != ? AND timestamp < ? ORDER BY timestamp DESC limit ?", 5);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Positions are set one by one in the order the placeholders appear: flag at 2, excluded
        // sync value at 3, upper timestamp bound at 4 and row cap at 5.
        int _argIndex = 2;
        final int _tmp;
        // The flag is compared as 1 or 0, the same encoding the insert binding writes.
        _tmp = liked ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _statement.bindLong(_argIndex, isSyncedToServer);
        _argIndex = 4;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 5;
        // The cap goes into LIKE ?, bound as a long like the other numeric arguments.
        _statement.bindLong(_argIndex, limit);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_TYPE");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_ID");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfUniqueCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_CARD_ID");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKED");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
            // The list is pre-sized to the cursor's row count and filled in the query's
            // newest-first order.
            final List<LikeEntity> _result = new ArrayList<LikeEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LikeEntity _item;
                _item = new LikeEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final int _tmpCardType;
                _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
                _item.setCardType(_tmpCardType);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpCardId;
                if (_cursor.isNull(_cursorIndexOfCardId)) {
                    _tmpCardId = null;
                } else {
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                }
                _item.setCardId(_tmpCardId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpUniqueCardId;
                if (_cursor.isNull(_cursorIndexOfUniqueCardId)) {
                    _tmpUniqueCardId = null;
                } else {
                    _tmpUniqueCardId = _cursor.getString(_cursorIndexOfUniqueCardId);
                }
                _item.setUniqueCardId(_tmpUniqueCardId);
                final boolean _tmpLiked;
                final int _tmpLikedValue;
                _tmpLikedValue = _cursor.getInt(_cursorIndexOfLiked);
                // Any nonzero stored value reads back as liked.
                _tmpLiked = _tmpLikedValue != 0;
                _item.setLiked(_tmpLiked);
                final int _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                _result.add(_item);
            }
            // An empty list, not null, when no row qualifies.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LikeEntity> getUnsynced(String userId, int isSyncedToServer) {
        // Unlike getPage, this keeps only rows whose sync value equals the argument, sorts them
        // oldest first and has no row cap, so it returns every match for the user.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *  FROM LIKE_ENTITY WHERE USER_ID = ? AND IS_SYNCED_TO_SERVER = ? ORDER BY timestamp ASC", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // The sync value is bound as a long at position 2, after userId at 1; a null userId binds
        // NULL and matches no row.
        _statement.bindLong(2, isSyncedToServer);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_TYPE");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_ID");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfUniqueCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_CARD_ID");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKED");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
            // Pre-sized to the row count; rows keep the ascending timestamp order of the query.
            final List<LikeEntity> _result = new ArrayList<LikeEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LikeEntity _item;
                _item = new LikeEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final int _tmpCardType;
                _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
                _item.setCardType(_tmpCardType);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpCardId;
                if (_cursor.isNull(_cursorIndexOfCardId)) {
                    _tmpCardId = null;
                } else {
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                }
                _item.setCardId(_tmpCardId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpUniqueCardId;
                if (_cursor.isNull(_cursorIndexOfUniqueCardId)) {
                    _tmpUniqueCardId = null;
                } else {
                    _tmpUniqueCardId = _cursor.getString(_cursorIndexOfUniqueCardId);
                }
                _item.setUniqueCardId(_tmpUniqueCardId);
                final boolean _tmpLiked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLiked);
                // Any nonzero stored value reads back as liked.
                _tmpLiked = _tmp != 0;
                _item.setLiked(_tmpLiked);
                final int _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                _result.add(_item);
            }
            // An empty list when the user has no rows in that state.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LikeEntity getByCardAndUser(String uniqueCardId, String userId) {
        // Matches on UNIQUE_CARD_ID, not CARD_ID. A null for either argument binds NULL, which
        // equals nothing in SQL, so the method then returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LIKE_ENTITY WHERE UNIQUE_CARD_ID = ? AND USER_ID = ?", 2);
        if (uniqueCardId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uniqueCardId);
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_TYPE");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_ID");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfUniqueCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_CARD_ID");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKED");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SYNCED_TO_SERVER");
            final LikeEntity _result;
            // Only the first row is mapped; further matches for the same pair are ignored, and
            // with none the result is null.
            if (_cursor.moveToFirst()) {
                _result = new LikeEntity();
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
                final String _tmpUniqueCardId;
                if (_cursor.isNull(_cursorIndexOfUniqueCardId)) {
                    _tmpUniqueCardId = null;
                } else {
                    _tmpUniqueCardId = _cursor.getString(_cursorIndexOfUniqueCardId);
                }
                _result.setUniqueCardId(_tmpUniqueCardId);
                final boolean _tmpLiked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp != 0;
                _result.setLiked(_tmpLiked);
                final int _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _result.setIsSyncedToServer(_tmpIsSyncedToServer);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor comes before releasing the query back to Room's pool, on both the
            // normal path and the exception path.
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
