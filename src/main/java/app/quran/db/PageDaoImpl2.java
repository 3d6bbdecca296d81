package app.quran.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bravevan.quran.model.QuranPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link PageDao}: the pages table, the sura and aya each mushaf page starts
 * with.
 */
public final class PageDaoImpl2 implements PageDao {
  private final RoomDatabase __db;

  public PageDaoImpl2(@NonNull final RoomDatabase database) {
    this.__db = database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<QuranPage> getAllPages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pages", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _sura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _aya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final List<QuranPage> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranPage _item = new QuranPage();
        _item.setId(_cursor.isNull(_id) ? null : _cursor.getLong(_id));
        _item.setStartChapterId(_cursor.isNull(_sura) ? null : _cursor.getInt(_sura));
        _item.setStartVerseId(_cursor.isNull(_aya) ? null : _cursor.getInt(_aya));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
