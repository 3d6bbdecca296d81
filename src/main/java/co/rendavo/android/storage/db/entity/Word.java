package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One word of a verse, with its position and its text.
 * Its columns are those of the WORD table as WordDao reads and writes them.
 */
@Entity(tableName = "WORD")
public class Word implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "CHAPTER_ID")
    Long chapterId;
    @ColumnInfo(name = "VERSE_ID")
    Long verseId;
    @ColumnInfo(name = "WORD_ID")
    Long wordId;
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

    public Word() {
    }

    @Ignore
    public Word(Long id, Long chapterId, Long verseId, Long wordId, String original, String transliteration, String translationBengali, String translationEnglish, String translationFrench, String translationHindi, String translationIndonesian, String translationMalay, String translationRussian, String translationTurkish, String translationUrdu) {
        this.id = id;
        this.chapterId = chapterId;
        this.verseId = verseId;
        this.wordId = wordId;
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
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getChapterId() {
        return chapterId;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }

    public Long getVerseId() {
        return verseId;
    }

    public void setVerseId(Long verseId) {
        this.verseId = verseId;
    }

    public Long getWordId() {
        return wordId;
    }

    public void setWordId(Long wordId) {
        this.wordId = wordId;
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

}
