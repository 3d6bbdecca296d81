/*
 * Maps each storage category to a relative directory path string; System's path has two levels.
 */
package co.rendavo.android.storage

enum class StoragePath(val path: String) {

    //Verse资源文件目录
    VERSE_ZIP_PATH("VerseZIP"),
    VERSE_MP3_PATH("VerseMP3"),

    // 个人资源
    PERSONAL("Personal"),

    UGC("UGC"),
    //log文件目录
    LOG("LOG"),

    //系统文件目录
    System("oracle.sys/system"),
}
