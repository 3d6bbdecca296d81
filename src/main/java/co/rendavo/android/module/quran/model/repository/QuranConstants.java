/*
 * Holds String.format patterns and shared URL prefixes for building audio, lyric and translation
 * file names and paths.
 */
package co.rendavo.android.module.quran.model.repository;

public interface QuranConstants {


    String VERSE_AUDIO_NAME_FORMAT = "%s-%d-%d-64K.mp3";                            //name-1-3-64K.mp3
    /**
     * Takes a string, an int, a string and an int in that order; passing a non-integer for a %d
     * slot makes String.format throw.
     */
    String VERSE_WHOLE_CHAPTER_AUDIO_ZIP_PATH_FORMAT = "/quran/%s/%d/%s-%d.zip";    //name-10-90.zip
    String VERSE_SINGLE_VERSE_AUDIO_ZIP_PATH_FORMAT = "/quran/%s/%d/%s-%d-%d.zip";   //name-8-5-15.zip

    String VERSE_AUDIO_LYRIC_PATH_FORMAT = "/quran/verse/Uthman-Verse-%d-%d-%s.aes"; //Uthman-Verse-13-2-default.aes
    String VERSE_TRANSLATION_PATH_FORMAT = "/quran/file/verse/translation/%s.zip";  //zh-Hans.zip


    String VERSE_AUDIO_LYRIC_PATH_WITH_NAME_FORMAT = "/quran/verse/%s"; //Uthman-Verse-13-2-default.aes

    /**
     * arabic and transliteration
     */
    String LANGUAGE_NAME_ARABIC = "arabic";
    String LANGUAGE_NAME_TRANSLITERATION = "transliteration";

    String CLOUDFRONT_PREFIX = "https://cdn.quran-app.example";
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    String WORD_MP3_PREFIX = CLOUDFRONT_PREFIX + "/quran/mp3/letter/";

}
