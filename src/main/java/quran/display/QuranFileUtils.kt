package quran.display

import android.content.Context
import app.http.ServerSettings
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Where the Quran reader keeps its downloaded data on the device: one data folder (under the app's
 * external files directory, or its internal one when there is none) with a "databases" folder
 * beside the page images, as [QuranPathProvider.databaseFolderName] names it. The tafsir
 * databases are opened from there. The Mushaf page images lie in a folder a width parameter
 * ("width_1024"), each holding the pages ("page001.png" …) and a ".vN" marker of the data version
 * they were downloaded for.
 */
class QuranFileUtils @Inject constructor(private val context: Context) {

    /** The data folder in use now, or null when no storage is available. */
    fun getCurrentDataPath(): String? {
        val root = context.getExternalFilesDir(null) ?: context.filesDir ?: return null
        return File(root, DATA_FOLDER).absolutePath
    }

    /** The databases folder under the current data folder (created when missing), or null. */
    fun getDataPath(context: Context): String? {
        val base = getCurrentDataPath() ?: return null
        val dir = File(base, DATABASES_FOLDER)
        if (!dir.exists() && !dir.mkdirs()) {
            return null
        }
        return dir.absolutePath
    }

    /** The folder of the page images of a width parameter (under the data folder). */
    fun getPageDirectory(widthParam: String): File =
        File(getCurrentDataPath() ?: File(context.filesDir, DATA_FOLDER).path, "width$widthParam")

    /** Whether every one of the [totalPages] page images of that width is there. */
    fun haveAllImages(widthParam: String, totalPages: Int): Boolean {
        val dir = getPageDirectory(widthParam)
        if (totalPages <= 0 || !dir.isDirectory) return false
        return (1..totalPages).all { File(dir, String.format(Locale.US, "page%03d.png", it)).exists() }
    }

    /** Whether the images of that width were downloaded for data [version] (their ".vN" marker). */
    fun isVersion(widthParam: String, version: Int): Boolean =
        File(getPageDirectory(widthParam), ".v$version").exists()

    /**
     * The base URL the tafsir databases are downloaded from (a file name is appended): the file host's,
     * as [ServerSettings.fileUrl] sets it, under "quran/tafsir/".
     */
    fun getDownloadDir(): String = ServerSettings.fileUrl(DOWNLOAD_HOST + "quran/tafsir/")

    /** The folder downloaded tafsir databases are saved to: the databases folder, or null. */
    fun getFileDir(context: Context): String? = getDataPath(context)

    /**
     * The ayah position database (the page coordinates highlighting reads, "ayahinfo…db") is in the
     * databases folder.
     */
    fun isAyahPositionFileReady(context: Context): Boolean {
        val dir = getDataPath(context)?.let { File(it) } ?: return false
        return dir.listFiles()?.any { it.name.startsWith(AYAH_INFO_PREFIX) && it.name.endsWith(".db") } == true
    }

    /** The URL of the ayah position database for phones. */
    fun getBaseDir(): String = ServerSettings.fileUrl(DOWNLOAD_HOST + "quran/" + AYAH_INFO_PREFIX + ".zip")

    /** The URL of the ayah position database for a tablet width parameter ("_1260"). */
    fun getTabletDir(widthParam: String): String =
        ServerSettings.fileUrl(DOWNLOAD_HOST + "quran/" + AYAH_INFO_PREFIX + widthParam + ".zip")

    /** The folder a downloaded ayah position database is saved to: the databases folder, or null. */
    fun getDownloadDir(context: Context): String? = getDataPath(context)

    companion object {
        private const val AYAH_INFO_PREFIX = "ayahinfo"
        private const val DOWNLOAD_HOST = "https://cdn.app.example/"
        private const val DATA_FOLDER = "quran_android"
        private const val DATABASES_FOLDER = "databases"
    }
}
