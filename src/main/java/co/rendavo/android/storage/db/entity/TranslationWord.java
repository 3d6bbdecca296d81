package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The translation of one word of a verse.
 * Its columns are those of the TRANSLATION_WORD table as TranslationWordDao reads and writes them.
 */
@Entity(tableName = "TRANSLATION_WORD")
public class TranslationWord implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long mainId;
    @ColumnInfo(name = "ID")
    int id;
    @ColumnInfo(name = "CHAPTER_NUM")
    int chapterNum;
    @ColumnInfo(name = "VERSE_NUM")
    int verseNum;
    @ColumnInfo(name = "LETTER_NUM")
    int letterNum;
    @ColumnInfo(name = "ARABIC")
    String arabic;
    @ColumnInfo(name = "TRANSLITERATION")
    String transliteration;
    @ColumnInfo(name = "ENGLISH")
    String english;
    @ColumnInfo(name = "INDONESIAN")
    String indonesian;
    @ColumnInfo(name = "COMPRESSED_MP3")
    String compressedMp3;
    @ColumnInfo(name = "ORIGINAL_MP3")
    String originalMp3;
    @ColumnInfo(name = "ZENBENEX_NOTE_ID")
    String zenbenexNoteId;
    @ColumnInfo(name = "VERSE_ID")
    String verseId;

    public TranslationWord() {
    }

    @Ignore
    public TranslationWord(Long mainId, int id, int chapterNum, int verseNum, int letterNum, String arabic, String transliteration, String english, String indonesian, String compressedMp3, String originalMp3, String zenbenexNoteId, String verseId) {
        this.mainId = mainId;
        this.id = id;
        this.chapterNum = chapterNum;
        this.verseNum = verseNum;
        this.letterNum = letterNum;
        this.arabic = arabic;
        this.transliteration = transliteration;
        this.english = english;
        this.indonesian = indonesian;
        this.compressedMp3 = compressedMp3;
        this.originalMp3 = originalMp3;
        this.zenbenexNoteId = zenbenexNoteId;
        this.verseId = verseId;
    }

    public Long getMainId() {
        return mainId;
    }

    public void setMainId(Long mainId) {
        this.mainId = mainId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public int getVerseNum() {
        return verseNum;
    }

    public void setVerseNum(int verseNum) {
        this.verseNum = verseNum;
    }

    public int getLetterNum() {
        return letterNum;
    }

    public void setLetterNum(int letterNum) {
        this.letterNum = letterNum;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getIndonesian() {
        return indonesian;
    }

    public void setIndonesian(String indonesian) {
        this.indonesian = indonesian;
    }

    public String getCompressedMp3() {
        return compressedMp3;
    }

    public void setCompressedMp3(String compressedMp3) {
        this.compressedMp3 = compressedMp3;
    }

    public String getOriginalMp3() {
        return originalMp3;
    }

    public void setOriginalMp3(String originalMp3) {
        this.originalMp3 = originalMp3;
    }

    public String getZenbenexNoteId() {
        return zenbenexNoteId;
    }

    public void setZenbenexNoteId(String zenbenexNoteId) {
        this.zenbenexNoteId = zenbenexNoteId;
    }

    public String getVerseId() {
        return verseId;
    }

    public void setVerseId(String verseId) {
        this.verseId = verseId;
    }

}
