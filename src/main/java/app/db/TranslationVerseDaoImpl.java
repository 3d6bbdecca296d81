/*
 * Writes verses to TRANSLATION_VERSE and reads one verse back together with words from
 * TRANSLATION_WORD. findWithWords runs its verse query in a transaction and collects the
 * CHAPTER_ID of each row as a key with an empty list. loadWords then fills those lists with every
 * word whose CHAPTER_NUM matches, and the result is built from the first verse row. Because
 * loadWords fills the lists in place, the map built in findWithWords is the state the two methods
 * share.
 */
package app.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.TranslationVerse;
import co.rendavo.android.storage.db.entity.TranslationVerseWithWord;
import co.rendavo.android.storage.db.entity.TranslationWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TranslationVerseDaoImpl implements TranslationVerseDao {
  private final RoomDatabase database;

  /**
   * Reused INSERT OR REPLACE statement, so a verse with an existing key replaces the old row.
   */
  private final EntityInsertionAdapter<TranslationVerse> __insertionAdapterOfTranslationVerse;

  public TranslationVerseDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfTranslationVerse = new EntityInsertionAdapter<TranslationVerse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TRANSLATION_VERSE` (`_id`,`CHAPTER_ID`,`VERSE_ID`,`TIMESTAMP`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslationVerse value) {
        // A null id binds NULL, and positions 1 to 4 follow the column list in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getChapterId());
        stmt.bindLong(3, value.getVerseId());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
  }

  @Override
  public long insert(final TranslationVerse verse) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnId yields the row id SQLite assigned to the inserted row; it is returned
      // only after the transaction is marked successful.
      long _result = this.__insertionAdapterOfTranslationVerse.insertAndReturnId(verse);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public TranslationVerseWithWord findWithWords(final int chapterId, final int verseId) {
    final String _sql = "SELECT * FROM TRANSLATION_VERSE WHERE CHAPTER_ID = ? AND VERSE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, verseId);
    this.database.assertNotSuspendingTransaction();
    // The verse query and the word query in loadWords run inside one transaction, so both read the
    // same database state.
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
        final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_ID");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
        // Keyed by chapter id; each value starts as an empty list that loadWords fills.
        final LongSparseArray<ArrayList<TranslationWord>> _collectionWords = new LongSparseArray<ArrayList<TranslationWord>>();
        // First pass over all verse rows; a chapter id seen more than once keeps a single entry.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfChapterId);
          if (_collectionWords.get(_tmpKey) == null) {
            _collectionWords.put(_tmpKey, new ArrayList<TranslationWord>());
          }
        }
        // Rewinds the cursor to before the first row once the key-collecting pass is done.
        _cursor.moveToPosition(-1);
        // This call must come before the result is built, because these lists are the same objects
        // later handed to TranslationVerseWithWord.
        loadWords(_collectionWords);
        final TranslationVerseWithWord _result;
        // Only the first verse row becomes the result, and no row gives null.
        if(_cursor.moveToFirst()) {
          final TranslationVerse _tmpVerse;
          _tmpVerse = new TranslationVerse();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _tmpVerse.setId(_tmpId);
          final int _tmpChapterId;
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
          _tmpVerse.setChapterId(_tmpChapterId);
          final int _tmpVerseId;
          _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
          _tmpVerse.setVerseId(_tmpVerseId);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _tmpVerse.setTimestamp(_tmpTimestamp);
          ArrayList<TranslationWord> _tmpWordsCollection;
          final long _tmpKey_1;
          // Words are looked up by the verse's CHAPTER_ID, so the list holds every word of that
          // chapter and not only those of this verse. An absent key yields an empty list.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfChapterId);
          _tmpWordsCollection = _collectionWords.get(_tmpKey_1);
          if (_tmpWordsCollection == null) {
            _tmpWordsCollection = new ArrayList<TranslationWord>();
          }
          _result = new TranslationVerseWithWord(_tmpVerse,_tmpWordsCollection);
        } else {
          _result = null;
        }
        // The commit marker is set only after mapping succeeds; an exception skips it, and
        // endTransaction then rolls back.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  private void loadWords(final LongSparseArray<ArrayList<TranslationWord>> _map) {
    // No keys means no query is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks so the IN clause stays within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks reuse the list objects held in _map, so words added through an inner map land in
      // the caller's lists. With Room's limit of 999, 2000 keys are sent as calls of 999, 999 and
      // 2, and each call takes the single-query path below.
      LongSparseArray<ArrayList<TranslationWord>> _tmpInnerMap = new LongSparseArray<ArrayList<TranslationWord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadWords(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TranslationWord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; this is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        loadWords(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `MAIN_ID`,`_id`,`CHAPTER_NUM`,`VERSE_NUM`,`LETTER_NUM`,`ARABIC`,`TRANSLITERATION`,`ENGLISH`,`INDONESIAN`,`COMPRESSED_MP3`,`ORIGINAL_MP3`,`ZENBENEX_NOTE_ID`,`VERSE_ID` FROM `TRANSLATION_WORD` WHERE `CHAPTER_NUM` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one "?" per key separated by commas, so 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order from parameter 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CHAPTER_NUM");
      // Without the key column no row can be matched to a list, so every list is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions work here because the SELECT names its columns explicitly in this order, 0
      // through 12.
      final int _cursorIndexOfMainId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfChapterNum = 2;
      final int _cursorIndexOfVerseNum = 3;
      final int _cursorIndexOfLetterNum = 4;
      final int _cursorIndexOfArabic = 5;
      final int _cursorIndexOfTransliteration = 6;
      final int _cursorIndexOfEnglish = 7;
      final int _cursorIndexOfIndonesian = 8;
      final int _cursorIndexOfCompressedMp3 = 9;
      final int _cursorIndexOfOriginalMp3 = 10;
      final int _cursorIndexOfZenbenexNoteId = 11;
      final int _cursorIndexOfVerseId = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TranslationWord> _tmpRelation = _map.get(_tmpKey);
        // Rows whose chapter number is not one of the requested keys are skipped.
        if (_tmpRelation != null) {
          final TranslationWord _item_1;
          _item_1 = new TranslationWord();
          final Long _tmpMainId;
          if (_cursor.isNull(_cursorIndexOfMainId)) {
            _tmpMainId = null;
          } else {
            _tmpMainId = _cursor.getLong(_cursorIndexOfMainId);
          }
          // MAIN_ID may be null, while _id and the number columns are read as plain ints.
          _item_1.setMainId(_tmpMainId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpChapterNum;
          _tmpChapterNum = _cursor.getInt(_cursorIndexOfChapterNum);
          _item_1.setChapterNum(_tmpChapterNum);
          final int _tmpVerseNum;
          _tmpVerseNum = _cursor.getInt(_cursorIndexOfVerseNum);
          _item_1.setVerseNum(_tmpVerseNum);
          final int _tmpLetterNum;
          _tmpLetterNum = _cursor.getInt(_cursorIndexOfLetterNum);
          _item_1.setLetterNum(_tmpLetterNum);
          final String _tmpArabic;
          if (_cursor.isNull(_cursorIndexOfArabic)) {
            _tmpArabic = null;
          } else {
            _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
          }
          _item_1.setArabic(_tmpArabic);
          final String _tmpTransliteration;
          if (_cursor.isNull(_cursorIndexOfTransliteration)) {
            _tmpTransliteration = null;
          } else {
            _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
          }
          _item_1.setTransliteration(_tmpTransliteration);
          final String _tmpEnglish;
          if (_cursor.isNull(_cursorIndexOfEnglish)) {
            _tmpEnglish = null;
          } else {
            _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
          }
          _item_1.setEnglish(_tmpEnglish);
          final String _tmpIndonesian;
          if (_cursor.isNull(_cursorIndexOfIndonesian)) {
            _tmpIndonesian = null;
          } else {
            _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
          }
          _item_1.setIndonesian(_tmpIndonesian);
          final String _tmpCompressedMp3;
          if (_cursor.isNull(_cursorIndexOfCompressedMp3)) {
            _tmpCompressedMp3 = null;
          } else {
            _tmpCompressedMp3 = _cursor.getString(_cursorIndexOfCompressedMp3);
          }
          _item_1.setCompressedMp3(_tmpCompressedMp3);
          final String _tmpOriginalMp3;
          if (_cursor.isNull(_cursorIndexOfOriginalMp3)) {
            _tmpOriginalMp3 = null;
          } else {
            _tmpOriginalMp3 = _cursor.getString(_cursorIndexOfOriginalMp3);
          }
          _item_1.setOriginalMp3(_tmpOriginalMp3);
          final String _tmpZenbenexNoteId;
          if (_cursor.isNull(_cursorIndexOfZenbenexNoteId)) {
            _tmpZenbenexNoteId = null;
          } else {
            _tmpZenbenexNoteId = _cursor.getString(_cursorIndexOfZenbenexNoteId);
          }
          _item_1.setZenbenexNoteId(_tmpZenbenexNoteId);
          final String _tmpVerseId;
          if (_cursor.isNull(_cursorIndexOfVerseId)) {
            _tmpVerseId = null;
          } else {
            _tmpVerseId = _cursor.getString(_cursorIndexOfVerseId);
          }
          // In this table VERSE_ID is read as text, even though the verse table stores its verse
          // id as a number.
          _item_1.setVerseId(_tmpVerseId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
