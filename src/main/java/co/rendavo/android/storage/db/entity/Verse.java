package co.rendavo.android.storage.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One verse of the Quran as stored in the VERSE table (read by Room and by the greenDAO VerseDao):
 * its chapter and number, the Arabic text, the transliteration and one column per translation.
 * The last-read verse is kept in the session under {@link #SP_KEY_LAST_READ}.
 */
@Entity(tableName = "VERSE", indices = {@Index(value = {"CHAPTER_ID", "VERSE_ID"}, unique = true)})
public class Verse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Session key of the verse read last. */
    public static final String SP_KEY_LAST_READ = "quran.model.Verse.SP_KEY_LAST_READ";

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "CHAPTER_ID")
    long chapterId;
    @ColumnInfo(name = "VERSE_ID")
    long verseId;
    @ColumnInfo(name = "IS_BOOK_MARKED")
    boolean isBookMarked;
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
    @ColumnInfo(name = "TRANSLATION_INDOPAK")
    String translationIndopak;
    @ColumnInfo(name = "translation_Uthmani")
    String translationUthmani;
    @ColumnInfo(name = "JUZ_ID")
    Long juzId;
    @ColumnInfo(name = "CHAPTER_VERSE_ID")
    int chapterVerseId;

    public Verse() {
    }

    @Ignore
    public Verse(Long id, long chapterId, long verseId, boolean isBookMarked, String original, String transliteration, String translationBengali, String translationEnglish, String translationFrench, String translationHindi, String translationIndonesian, String translationMalay, String translationRussian, String translationTurkish, String translationUrdu, String translationIndopak, String translationUthmani, Long juzId, int chapterVerseId) {
        this.id = id;
        this.chapterId = chapterId;
        this.verseId = verseId;
        this.isBookMarked = isBookMarked;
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
        this.translationIndopak = translationIndopak;
        this.translationUthmani = translationUthmani;
        this.juzId = juzId;
        this.chapterVerseId = chapterVerseId;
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

    public long getVerseId() {
        return verseId;
    }

    public void setVerseId(long verseId) {
        this.verseId = verseId;
    }

    public boolean getIsBookMarked() {
        return isBookMarked;
    }

    public void setIsBookMarked(boolean isBookMarked) {
        this.isBookMarked = isBookMarked;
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

    public String getTranslationIndopak() {
        return translationIndopak;
    }

    public void setTranslationIndopak(String translationIndopak) {
        this.translationIndopak = translationIndopak;
    }

    public String getTranslationUthmani() {
        return translationUthmani;
    }

    public void setTranslationUthmani(String translationUthmani) {
        this.translationUthmani = translationUthmani;
    }

    public Long getJuzId() {
        return juzId;
    }

    public void setJuzId(Long juzId) {
        this.juzId = juzId;
    }

    public int getChapterVerseId() {
        return chapterVerseId;
    }

    public void setChapterVerseId(int chapterVerseId) {
        this.chapterVerseId = chapterVerseId;
    }

    /** The greenDAO session is not kept: a verse has no relations to resolve lazily. */
    public void __setDaoSession(Object daoSession) {
    }

    @NonNull
    @Override
    public String toString() {
        return "Verse{" + chapterId + ":" + verseId + "}";
    }
}
