package app.quran.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bravevan.quran.model.QuranJuz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link JuzDao}: the juz table, where each juz starts (sura, aya, page).
 */
public final class JuzDaoImpl2 implements JuzDao {
  private final RoomDatabase __db;

  public JuzDaoImpl2(@NonNull final RoomDatabase database) {
    this.__db = database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<QuranJuz> getAllJuz() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM juz", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _sura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _aya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _page = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final List<QuranJuz> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranJuz _item = new QuranJuz();
        _item.setId(_cursor.isNull(_id) ? null : _cursor.getLong(_id));
        _item.setStartChapterId(_cursor.isNull(_sura) ? null : _cursor.getInt(_sura));
        _item.setStartVerseId(_cursor.isNull(_aya) ? null : _cursor.getInt(_aya));
        _item.setStartPageId(_cursor.isNull(_page) ? null : _cursor.getInt(_page));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
