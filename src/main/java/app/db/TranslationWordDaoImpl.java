/*
 * Inserts batches of translation words into TRANSLATION_WORD through one reused INSERT OR REPLACE
 * statement, binding all 13 columns for each word and writing the whole batch in a single
 * transaction.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.storage.db.entity.TranslationWord;

import java.util.Collections;
import java.util.List;

public final class TranslationWordDaoImpl implements TranslationWordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TranslationWord> __insertionAdapterOfTranslationWord;

  public TranslationWordDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfTranslationWord = new EntityInsertionAdapter<TranslationWord>(__db) {
      @Override
      public String createQuery() {
        // A row whose key matches an existing one replaces it, so inserting the same word again
        // overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `TRANSLATION_WORD` (`MAIN_ID`,`_id`,`CHAPTER_NUM`,`VERSE_NUM`,`LETTER_NUM`,`ARABIC`,`TRANSLITERATION`,`ENGLISH`,`INDONESIAN`,`COMPRESSED_MP3`,`ORIGINAL_MP3`,`ZENBENEX_NOTE_ID`,`VERSE_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslationWord value) {
        // MAIN_ID is the only numeric column that may be null and is bound as NULL when absent;
        // _id and the three number fields are always bound as longs.
        if (value.getMainId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMainId());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getChapterNum());
        stmt.bindLong(4, value.getVerseNum());
        stmt.bindLong(5, value.getLetterNum());
        // Each text column binds SQL NULL when its getter returns null, so absent text is stored
        // as NULL rather than as a string.
        if (value.getArabic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArabic());
        }
        if (value.getTransliteration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransliteration());
        }
        if (value.getEnglish() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnglish());
        }
        if (value.getIndonesian() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIndonesian());
        }
        if (value.getCompressedMp3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompressedMp3());
        }
        if (value.getOriginalMp3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOriginalMp3());
        }
        if (value.getZenbenexNoteId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZenbenexNoteId());
        }
        if (value.getVerseId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVerseId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends TranslationWord> words) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insert(words) executes the statement once per element. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so none
      // of the words are kept. An empty list commits an empty transaction.
      this.__insertionAdapterOfTranslationWord.insert(words);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * This DAO binds every column directly and needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
