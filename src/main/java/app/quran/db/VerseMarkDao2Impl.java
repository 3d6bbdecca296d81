package app.quran.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.quran.model.QuranVerseMark;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the verse_mark table: one colour mark per verse, replaced on a second
 * insert with the same id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseMarkDao2Impl implements VerseMarkDao2 {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuranVerseMark> __insertionAdapterOfQuranVerseMark;

  public VerseMarkDao2Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuranVerseMark = new EntityInsertionAdapter<QuranVerseMark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `verse_mark` (`id`,`chapterId`,`verseId`,`markColor`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranVerseMark value) {
        stmt.bindLong(1, value.getId());
        if (value.getChapterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChapterId());
        }
        if (value.getVerseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVerseId());
        }
        if (value.getMarkColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarkColor());
        }
      }
    };
  }

  @Override
  public long insertVerseMark(final QuranVerseMark verseMark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuranVerseMark.insertAndReturnId(verseMark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public QuranVerseMark getVerseMarkById(final int id) {
    final String _sql = "SELECT * FROM verse_mark WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
      final int _cursorIndexOfMarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "markColor");
      final QuranVerseMark _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final Integer _tmpVerseId;
        if (_cursor.isNull(_cursorIndexOfVerseId)) {
          _tmpVerseId = null;
        } else {
          _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        }
        final String _tmpMarkColor;
        if (_cursor.isNull(_cursorIndexOfMarkColor)) {
          _tmpMarkColor = null;
        } else {
          _tmpMarkColor = _cursor.getString(_cursorIndexOfMarkColor);
        }
        _result = new QuranVerseMark(_tmpId,_tmpChapterId,_tmpVerseId,_tmpMarkColor);
      } else {
        _result = null;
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
