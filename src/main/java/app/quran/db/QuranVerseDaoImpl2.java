package app.quran.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.bravevan.quran.model.QuranVerse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link QuranVerseDao}: verses of the quran_original table by edition,
 * surah, juz, ayah or "sura * 1000 + aya" keys. Every value is bound as a parameter.
 */
public final class QuranVerseDaoImpl2 implements QuranVerseDao {
  private final RoomDatabase __db;

  public QuranVerseDaoImpl2(@NonNull final RoomDatabase database) {
    this.__db = database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<QuranVerse> getVersesByEdition(final String quranEdition) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quran_original WHERE edition = ?", 1);
    bind(_statement, 1, quranEdition);
    return read(_statement);
  }

  @Override
  public List<QuranVerse> searchVerses(final String searchText) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quran_original WHERE text LIKE ?", 1);
    bind(_statement, 1, searchText);
    return read(_statement);
  }

  @Override
  public List<QuranVerse> getVersesByJuz(final int juzId, final String quranEdition) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quran_original WHERE edition = ? AND juz = ?", 2);
    bind(_statement, 1, quranEdition);
    _statement.bindLong(2, juzId);
    return read(_statement);
  }

  @Override
  public List<QuranVerse> getVerse(final int verseId, final int chapterId, final String quranEdition) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quran_original WHERE edition = ? AND aya = ? AND sura = ?", 3);
    bind(_statement, 1, quranEdition);
    _statement.bindLong(2, verseId);
    _statement.bindLong(3, chapterId);
    return read(_statement);
  }

  @Override
  public List<QuranVerse> getVersesByIds(final List<Integer> chapterVerseIds, final String quranEdition) {
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("SELECT * FROM quran_original WHERE sura * 1000 + aya IN (");
    final int _count = chapterVerseIds.size();
    StringUtil.appendPlaceholders(_sql, _count);
    _sql.append(") AND edition = ? ORDER BY sura ASC, aya ASC");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), _count + 1);
    int _index = 1;
    for (Integer _id : chapterVerseIds) {
      if (_id == null) _statement.bindNull(_index); else _statement.bindLong(_index, _id);
      _index++;
    }
    bind(_statement, _index, quranEdition);
    return read(_statement);
  }

  @Override
  public List<QuranVerse> getVersesBySurah(final int chapterId, final String quranEdition) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quran_original WHERE edition = ? AND sura = ?", 2);
    bind(_statement, 1, quranEdition);
    _statement.bindLong(2, chapterId);
    return read(_statement);
  }

  private static void bind(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) statement.bindNull(index); else statement.bindString(index, value);
  }

  private List<QuranVerse> read(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _sura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
      final int _aya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
      final int _juz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
      final int _edition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<QuranVerse> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuranVerse _item = new QuranVerse();
        _item.setId(_cursor.getLong(_id));
        _item.setChapterId(_cursor.isNull(_sura) ? null : _cursor.getInt(_sura));
        _item.setVerseId(_cursor.isNull(_aya) ? null : _cursor.getInt(_aya));
        _item.setJuzId(_cursor.isNull(_juz) ? null : _cursor.getInt(_juz));
        _item.setEdition(_cursor.isNull(_edition) ? "" : _cursor.getString(_edition));
        _item.setOriginalText(_cursor.isNull(_text) ? "" : _cursor.getString(_text));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
