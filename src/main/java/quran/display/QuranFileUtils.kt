package quran.display

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Where the downloaded Quran page images lie on the device: a folder a width parameter
 * ("width_1024") under the app's files, each holding the pages ("page001.png" …) and a ".vN" marker
 * of the data version they were downloaded for.
 */
class QuranFileUtils @Inject constructor(private val context: Context) {

    fun getBaseDir(): String = File(context.applicationContext.filesDir, "quran_android").path + File.separator

    /** The folder of the page images of a width parameter. */
    fun getPageDirectory(widthParam: String): File = File(getBaseDir(), "width$widthParam")

    /** Whether every one of the [totalPages] page images of that width is there. */
    fun haveAllImages(widthParam: String, totalPages: Int): Boolean {
        val dir = getPageDirectory(widthParam)
        if (totalPages <= 0 || !dir.isDirectory) return false
        return (1..totalPages).all { File(dir, String.format(java.util.Locale.US, "page%03d.png", it)).exists() }
    }

    /** Whether the images of that width were downloaded for data [version] (their ".vN" marker). */
    fun isVersion(widthParam: String, version: Int): Boolean =
        File(getPageDirectory(widthParam), ".v$version").exists()
}
