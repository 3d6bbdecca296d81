/*
 * Reads rows of the quran_en_transliteration_with_symbol table through Room and maps each one into
 * a QuranVerseTranslationSymbol built from id, sura, aya and text. Every query method takes a
 * pooled statement, binds arguments by 1-based position, checks that no suspending transaction is
 * active, queries through DBUtil, and maps rows in a try block whose finally closes the cursor and
 * releases the statement. Rows can be fetched for a whole sura, for one verse, for a set of packed
 * verse keys, or for the entire table. Only the key lookup sorts its result.
 */
package app.quran.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.bravevan.quran.model.QuranVerseTranslationSymbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VerseTranslationSymbolDaoImpl implements VerseTranslationSymbolDao {
    /**
     * This is the only state in the class, shared by all four queries.
     */
    private final RoomDatabase __db;

    public VerseTranslationSymbolDaoImpl(@NonNull final RoomDatabase database) {
        this.__db = database;
    }

    /**
     * No converters are needed, because id, sura, aya and text map directly to long, int and
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns all rows of one sura. Their order is not specified, because the SQL has no ORDER BY.
     */
    @Override
    public List<QuranVerseTranslationSymbol> getBySurah(final int sura) {
        final String _sql = "SELECT * FROM quran_en_transliteration_with_symbol WHERE sura = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sura);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
            final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final List<QuranVerseTranslationSymbol> _result = new ArrayList<QuranVerseTranslationSymbol>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuranVerseTranslationSymbol _item;
                final long _tmpId;
                // id is read as a primitive long with no null check, unlike text.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpSura;
                _tmpSura = _cursor.getInt(_cursorIndexOfSura);
                final int _tmpAya;
                _tmpAya = _cursor.getInt(_cursorIndexOfAya);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item = new QuranVerseTranslationSymbol(_tmpId,_tmpSura,_tmpAya,_tmpText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows matching both sura and aya. It is a list because nothing here limits the
     * match to one row, and it is empty when the verse is absent.
     */
    @Override
    public List<QuranVerseTranslationSymbol> getByVerse(final int sura, final int aya) {
        final String _sql = "SELECT * FROM quran_en_transliteration_with_symbol WHERE sura = ? AND aya = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sura);
        _argIndex = 2;
        _statement.bindLong(_argIndex, aya);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
            final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final List<QuranVerseTranslationSymbol> _result = new ArrayList<QuranVerseTranslationSymbol>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuranVerseTranslationSymbol _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpSura;
                _tmpSura = _cursor.getInt(_cursorIndexOfSura);
                final int _tmpAya;
                _tmpAya = _cursor.getInt(_cursorIndexOfAya);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item = new QuranVerseTranslationSymbol(_tmpId,_tmpSura,_tmpAya,_tmpText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fetches verses by packed keys of the form sura * 1000 + aya, which SQL computes for every
     * row. For example, sura 2, aya 255 is key 2255. The packing stays one-to-one only while aya
     * is below 1000.
     */
    @Override
    public List<QuranVerseTranslationSymbol> getByVerseIds(final List<Integer> keys) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM quran_en_transliteration_with_symbol WHERE sura * 1000 + aya IN (");
        // keys must not be null, since size is called before anything else. An empty list yields
        // IN (), which SQLite accepts and which matches nothing.
        final int _inputSize = keys.size();
        // Writes one ? per key, separated by commas, so three keys give IN (?,?,?). The SQL is
        // built on each call because its length depends on the list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Sorting by sura then aya makes the result order independent of the order of the keys.
        // Duplicate keys do not produce duplicate rows, because IN only tests membership.
        _stringBuilder.append(") ORDER BY sura ASC, aya ASC");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count, so each placeholder gets exactly one bind in
        // the loop below.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : keys) {
            // A null key binds SQL NULL, which never matches in IN, so that key is skipped rather
            // than rejected.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
            final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final List<QuranVerseTranslationSymbol> _result = new ArrayList<QuranVerseTranslationSymbol>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuranVerseTranslationSymbol _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpSura;
                _tmpSura = _cursor.getInt(_cursorIndexOfSura);
                final int _tmpAya;
                _tmpAya = _cursor.getInt(_cursorIndexOfAya);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item_1 = new QuranVerseTranslationSymbol(_tmpId,_tmpSura,_tmpAya,_tmpText);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<QuranVerseTranslationSymbol> getAllVerses() {
        final String _sql = "SELECT * FROM quran_en_transliteration_with_symbol";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSura = CursorUtil.getColumnIndexOrThrow(_cursor, "sura");
            final int _cursorIndexOfAya = CursorUtil.getColumnIndexOrThrow(_cursor, "aya");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final List<QuranVerseTranslationSymbol> _result = new ArrayList<QuranVerseTranslationSymbol>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuranVerseTranslationSymbol _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpSura;
                _tmpSura = _cursor.getInt(_cursorIndexOfSura);
                final int _tmpAya;
                _tmpAya = _cursor.getInt(_cursorIndexOfAya);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item = new QuranVerseTranslationSymbol(_tmpId,_tmpSura,_tmpAya,_tmpText);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if mapping throws, for example
            // when getColumnIndexOrThrow finds a column missing.
            _cursor.close();
            _statement.release();
        }
    }
}
