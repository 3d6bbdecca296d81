/*
 * Gives a QuranPathProvider remote locations: image, database, zip, patch and ayah-info paths all
 * build on one base URL, while the root prefix is empty and the folder names are bare names.
 */
package dordanor

import com.bravevan.quran.model.DisplaySize
import quran.display.ImageSource
import quran.display.LocalDataSource
import quran.display.PageImageSource
import quran.display.QuranPathProvider

class MushafImageConfig : QuranPathProvider {

    private val baseUrl = "https://mushaf-host.example/quran/mushaf-view-images"

    override fun createPageSource(displaySize: DisplaySize): ImageSource {
        return PageImageSource(displaySize)
    }

    override val dataSource: LocalDataSource = LocalDataSource()

    override fun rootPrefix(): String {
        return ""
    }

    override fun imagesDirectory(): String {
        return "$baseUrl/"
    }

    override fun databasesDirectory(): String {
        return "$baseUrl/databases/"
    }

    override fun audioDirectory(): String {
        // Built from databasesDirectory, so audio resolves to the base URL plus
        // "/databases/audio/".
        return databasesDirectory() + "audio/"
    }

    override fun audioFolderName(): String {
        return "audio"
    }

    override fun patchesDirectory(): String {
        // Has no trailing slash, unlike the other directories, so anything appended follows the
        // "v" directly.
        return "$baseUrl/patches/v"
    }

    override fun databaseFolder(): String {
        // Returns the bare name "databases", not a path under baseUrl.
        return databaseFolderName()
    }

    override fun databaseFolderName(): String {
        return "databases"
    }

    override fun dataVersion(): Int {
        return 6
    }

    override fun zipDirectory(): String {
        return "$baseUrl/zip/"
    }

    override fun ayahInfoDirectory(): String {
        val ayahInfoDirectory: String
        ayahInfoDirectory = "$baseUrl/databases/ayahinfo/"
        return ayahInfoDirectory
    }

}
