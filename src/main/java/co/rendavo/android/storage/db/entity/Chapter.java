package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A chapter (surah) of the Quran: its number, how many verses it has, its Arabic name, the transliteration, one column per translation of its name, and its title in Unicode.
 * Its columns are those of the CHAPTER table as ChapterDao reads and writes them.
 */
@Entity(tableName = "CHAPTER")
public class Chapter implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "CHAPTER_ID")
    long chapterId;
    @ColumnInfo(name = "VERSE_COUNT")
    long verseCount;
    @ColumnInfo(name = "ORIGINAL")
    String original;
    @ColumnInfo(name = "TRANSLITERATION")
    String transliteration;
    @ColumnInfo(name = "TRANSLATION_BENGALI")
    String translationBengali;
    @ColumnInfo(name = "TRANSLATION_ENGLISH")
    String translationEnglish;
    @ColumnInfo(name = "TRANSLATION_FRENCH")
    String translationFrench;
    @ColumnInfo(name = "TRANSLATION_HINDI")
    String translationHindi;
    @ColumnInfo(name = "TRANSLATION_INDONESIAN")
    String translationIndonesian;
    @ColumnInfo(name = "TRANSLATION_MALAY")
    String translationMalay;
    @ColumnInfo(name = "TRANSLATION_RUSSIAN")
    String translationRussian;
    @ColumnInfo(name = "TRANSLATION_TURKISH")
    String translationTurkish;
    @ColumnInfo(name = "TRANSLATION_URDU")
    String translationUrdu;
    @ColumnInfo(name = "TITLE_IN_UNICODE")
    String titleInUnicode;

    public Chapter() {
    }

    @Ignore
    public Chapter(Long id, long chapterId, long verseCount, String original, String transliteration, String translationBengali, String translationEnglish, String translationFrench, String translationHindi, String translationIndonesian, String translationMalay, String translationRussian, String translationTurkish, String translationUrdu, String titleInUnicode) {
        this.id = id;
        this.chapterId = chapterId;
        this.verseCount = verseCount;
        this.original = original;
        this.transliteration = transliteration;
        this.translationBengali = translationBengali;
        this.translationEnglish = translationEnglish;
        this.translationFrench = translationFrench;
        this.translationHindi = translationHindi;
        this.translationIndonesian = translationIndonesian;
        this.translationMalay = translationMalay;
        this.translationRussian = translationRussian;
        this.translationTurkish = translationTurkish;
        this.translationUrdu = translationUrdu;
        this.titleInUnicode = titleInUnicode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getVerseCount() {
        return verseCount;
    }

    public void setVerseCount(long verseCount) {
        this.verseCount = verseCount;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    public String getTranslationBengali() {
        return translationBengali;
    }

    public void setTranslationBengali(String translationBengali) {
        this.translationBengali = translationBengali;
    }

    public String getTranslationEnglish() {
        return translationEnglish;
    }

    public void setTranslationEnglish(String translationEnglish) {
        this.translationEnglish = translationEnglish;
    }

    public String getTranslationFrench() {
        return translationFrench;
    }

    public void setTranslationFrench(String translationFrench) {
        this.translationFrench = translationFrench;
    }

    public String getTranslationHindi() {
        return translationHindi;
    }

    public void setTranslationHindi(String translationHindi) {
        this.translationHindi = translationHindi;
    }

    public String getTranslationIndonesian() {
        return translationIndonesian;
    }

    public void setTranslationIndonesian(String translationIndonesian) {
        this.translationIndonesian = translationIndonesian;
    }

    public String getTranslationMalay() {
        return translationMalay;
    }

    public void setTranslationMalay(String translationMalay) {
        this.translationMalay = translationMalay;
    }

    public String getTranslationRussian() {
        return translationRussian;
    }

    public void setTranslationRussian(String translationRussian) {
        this.translationRussian = translationRussian;
    }

    public String getTranslationTurkish() {
        return translationTurkish;
    }

    public void setTranslationTurkish(String translationTurkish) {
        this.translationTurkish = translationTurkish;
    }

    public String getTranslationUrdu() {
        return translationUrdu;
    }

    public void setTranslationUrdu(String translationUrdu) {
        this.translationUrdu = translationUrdu;
    }

    public String getTitleInUnicode() {
        return titleInUnicode;
    }

    public void setTitleInUnicode(String titleInUnicode) {
        this.titleInUnicode = titleInUnicode;
    }

}
