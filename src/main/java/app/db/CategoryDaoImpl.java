package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.rendavo.android.storage.db.entity.Category;
import co.rendavo.android.storage.db.entity.CategoryWithTopic;
import co.rendavo.android.storage.db.entity.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style data access for CATEGORY rows, each loaded with the TOPIC rows of its CATEGORY_ID inside one
 * transaction (the @Relation of CategoryWithTopic).
 */
public final class CategoryDaoImpl implements CategoryDao {
  private final RoomDatabase __db;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CategoryWithTopic> getAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM CATEGORY ORDER BY CATEGORY_ID", 0));
  }

  @Override
  public CategoryWithTopic getById(int categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CATEGORY WHERE CATEGORY_ID = ?", 1);
    _statement.bindLong(1, categoryId);
    final List<CategoryWithTopic> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<CategoryWithTopic> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Category> _categories = new ArrayList<Category>();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
        final int _cursorIndexOfCategoryNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NAME_EN");
        final int _cursorIndexOfCategoryNameIn = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NAME_IN");
        final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CLICK_COUNT");
        while (_cursor.moveToNext()) {
          final Category _item = new Category();
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
          _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
          _item.setCategoryNameEn(_cursor.isNull(_cursorIndexOfCategoryNameEn) ? null : _cursor.getString(_cursorIndexOfCategoryNameEn));
          _item.setCategoryNameIn(_cursor.isNull(_cursorIndexOfCategoryNameIn) ? null : _cursor.getString(_cursorIndexOfCategoryNameIn));
          _item.setClickCount(_cursor.getLong(_cursorIndexOfClickCount));
          _categories.add(_item);
        }
      } finally {
        _cursor.close();
        _statement.release();
      }
      final List<CategoryWithTopic> _result = new ArrayList<CategoryWithTopic>(_categories.size());
      for (Category _category : _categories) {
        _result.add(new CategoryWithTopic(_category, topicsOf(_category.getCategoryId())));
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /** The topics whose CATEGORY_ID matches; an empty list when there are none. */
  private List<Topic> topicsOf(int categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TOPIC WHERE CATEGORY_ID = ?", 1);
    _statement.bindLong(1, categoryId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Topic _item = new Topic();
        final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        _item.setId(_cursor.isNull(_id) ? null : _cursor.getLong(_id));
        _item.setTopicId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_ID")));
        _item.setTopicNameEn(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_NAME_EN")));
        _item.setTopicNameIn(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_NAME_IN")));
        _item.setClickCount(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "CLICK_COUNT")));
        _item.setImageUrl(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URL")));
        _item.setCategoryId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID")));
        _item.setCategoryNameEn(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NAME_EN")));
        _item.setCategoryNameIn(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NAME_IN")));
        final int _image = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
        _item.setImage(_cursor.isNull(_image) ? null : _cursor.getBlob(_image));
        _item.setHasImage(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_IMAGE")) != 0);
        _item.setVerses(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "VERSES")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
