package quran.display

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Where the Quran reader keeps its downloaded data on the device: one data folder (under the app's
 * external files directory, or its internal one when there is none) with a "databases" folder
 * beside the page images, as [QuranPathProvider.databaseFolderName] names it. The tafsir
 * databases are opened from there.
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

    companion object {
        private const val DATA_FOLDER = "quran_android"
        private const val DATABASES_FOLDER = "databases"
    }
}
