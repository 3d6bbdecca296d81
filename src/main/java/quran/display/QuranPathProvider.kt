package quran.display

import co.lanrozo.module.quran.detail.data.QuranDataSource
import com.bravevan.quran.model.DisplaySize

/**
 * Where one Quran edition keeps its page images, databases, audio and patches (MushafImageConfig is
 * the "madani" one), with the page image source for a screen size and the edition's metadata.
 */
interface QuranPathProvider {
    fun createPageSource(displaySize: DisplaySize): ImageSource
    val dataSource: QuranDataSource
    fun rootPrefix(): String
    fun imagesDirectory(): String
    fun databasesDirectory(): String
    fun audioDirectory(): String
    fun audioFolderName(): String
    fun patchesDirectory(): String
    fun databaseFolder(): String
    fun databaseFolderName(): String
    fun dataVersion(): Int
    fun zipDirectory(): String
    fun ayahInfoDirectory(): String
}
