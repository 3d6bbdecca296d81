/*
 * Reads and updates rows of the TOPIC table as Topic objects through a Room database. The
 * constructor builds one reusable update statement keyed on _id. update runs that statement inside
 * a transaction and returns the changed-row count. getById looks a topic up by TOPIC_ID, copies
 * each column into a new Topic, and releases the cursor and pooled query in a finally block.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.module.discover.data.ListStringConverter;
import co.rendavo.android.storage.db.entity.Topic;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TopicDaoImpl implements TopicDao {
  private final RoomDatabase __db;

  /**
   * Compiled UPDATE OR ABORT that rewrites every column of one topic, chosen by its _id.
   */
  private final EntityDeletionOrUpdateAdapter<Topic> __updateAdapterOfTopic;

  /**
   * Topic keeps VERSES as the comma-joined string itself (its readers split it, or parse it with
   * this converter), so the text is stored and read back as it is.
   */
  private final ListStringConverter converter = new ListStringConverter();

  public TopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve column values, then _id again for the WHERE clause, so a
        // topic with a null id matches no row. OR ABORT makes a constraint failure stop this
        // statement and leave the row as it was.
        return "UPDATE OR ABORT `TOPIC` SET `_id` = ?,`TOPIC_ID` = ?,`TOPIC_NAME_EN` = ?,`TOPIC_NAME_IN` = ?,`CLICK_COUNT` = ?,`IMAGE_URL` = ?,`CATEGORY_ID` = ?,`CATEGORY_NAME_EN` = ?,`CATEGORY_NAME_IN` = ?,`IMAGE` = ?,`HAS_IMAGE` = ?,`VERSES` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // TOPIC_ID, CLICK_COUNT and CATEGORY_ID are primitives and always bound; the text and blob
        // fields bind NULL when absent.
        stmt.bindLong(2, value.getTopicId());
        if (value.getTopicNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicNameEn());
        }
        if (value.getTopicNameIn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicNameIn());
        }
        stmt.bindLong(5, value.getClickCount());
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        stmt.bindLong(7, value.getCategoryId());
        if (value.getCategoryNameEn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryNameEn());
        }
        if (value.getCategoryNameIn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryNameIn());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          // The image bytes are bound whole, as a blob in IMAGE.
          stmt.bindBlob(10, value.getImage());
        }
        // HAS_IMAGE is its own integer flag, 1 or 0, and is bound regardless of whether IMAGE is
        // null.
        final int _tmp = value.getHasImage() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // A null verses string is stored as NULL in VERSES.
        final String _tmp_1 = value.getVerses();
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // The last placeholder repeats _id as the WHERE key; for example, id 7 updates only the
        // row whose _id is 7.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
  }

  @Override
  public Topic getById(int id) {
    // Looks the topic up by TOPIC_ID, the int passed in, and not by the _id key that update
    // matches on.
    final String _sql = "SELECT * FROM TOPIC WHERE TOPIC_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twelve column indexes are resolved before any row is read, so a missing column throws
      // even on an empty result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_ID");
      final int _cursorIndexOfTopicNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_NAME_EN");
      final int _cursorIndexOfTopicNameIn = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_NAME_IN");
      final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CLICK_COUNT");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URL");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
      final int _cursorIndexOfCategoryNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NAME_EN");
      final int _cursorIndexOfCategoryNameIn = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NAME_IN");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_IMAGE");
      final int _cursorIndexOfVerses = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSES");
      final Topic _result;
      // Only the first row is mapped. A TOPIC_ID with no row returns null, and further rows with
      // the same TOPIC_ID are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Topic();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setTopicId(_cursor.getInt(_cursorIndexOfTopicId));
        final String _tmpTopicNameEn;
        if (_cursor.isNull(_cursorIndexOfTopicNameEn)) {
          _tmpTopicNameEn = null;
        } else {
          _tmpTopicNameEn = _cursor.getString(_cursorIndexOfTopicNameEn);
        }
        _result.setTopicNameEn(_tmpTopicNameEn);
        final String _tmpTopicNameIn;
        if (_cursor.isNull(_cursorIndexOfTopicNameIn)) {
          _tmpTopicNameIn = null;
        } else {
          _tmpTopicNameIn = _cursor.getString(_cursorIndexOfTopicNameIn);
        }
        _result.setTopicNameIn(_tmpTopicNameIn);
        // CLICK_COUNT is read as a long, while TOPIC_ID and CATEGORY_ID are read as int.
        _result.setClickCount(_cursor.getLong(_cursorIndexOfClickCount));
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        final String _tmpCategoryNameEn;
        if (_cursor.isNull(_cursorIndexOfCategoryNameEn)) {
          _tmpCategoryNameEn = null;
        } else {
          _tmpCategoryNameEn = _cursor.getString(_cursorIndexOfCategoryNameEn);
        }
        _result.setCategoryNameEn(_tmpCategoryNameEn);
        final String _tmpCategoryNameIn;
        if (_cursor.isNull(_cursorIndexOfCategoryNameIn)) {
          _tmpCategoryNameIn = null;
        } else {
          _tmpCategoryNameIn = _cursor.getString(_cursorIndexOfCategoryNameIn);
        }
        _result.setCategoryNameIn(_tmpCategoryNameIn);
        final byte[] _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final boolean _tmpHasImage;
        final int _tmp;
        // Any non-zero HAS_IMAGE value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfHasImage);
        _tmpHasImage = _tmp != 0;
        _result.setHasImage(_tmpHasImage);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVerses)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVerses);
        }
        // A NULL VERSES column reads back as a null verses string.
        _result.setVerses(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs on success and on failure alike, so the cursor is closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(Topic bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the update changed, which is 0 when no row has this _id. If
      // it throws, the transaction rolls back.
      _total +=__updateAdapterOfTopic.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Declares no type converters; each column is read and written as a string, number, byte array
   * or integer flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
