/*
 * Copies a legacy external-storage folder into the app's external files directory and then deletes
 * the original. migrate performs one pass, and hasLegacyDir tests the same legacy path. copyTree
 * validates each directory pair, and copyChildren walks its entries, recursing through copyTree
 * for subfolders.
 */
package storage

import android.os.Environment
import co.rendavo.android.AppContextProvider
import co.rendavo.android.storage.StoragePath
import co.rendavo.android.util.CacheManager
import java.io.File

object ExternalDirMigrator {
    /**
     * destDir is created before sourceDir is validated, so it exists even when the call then
     * throws.
     */
    private fun copyTree(sourceDir: File, destDir: File) {
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        if (!sourceDir.exists()) {
            throw IllegalArgumentException("sourceDir does not exist")
        }
        if (sourceDir.isFile || destDir.isFile) {
            throw IllegalArgumentException("Either sourceDir or destDir is not a directory")
        }
        copyChildren(sourceDir, destDir)
    }

    /**
     * Copies the content of [sourceDir] to [destDir].
     */
    private fun copyChildren(sourceDir: File, destDir: File) {
        // Null or empty listings copy nothing.
        sourceDir.listFiles()
            .takeIf { !it.isNullOrEmpty() }
            ?.forEach {
                if (it.isDirectory) {
                    // When a folder is discovered we create a new one under the dest dir.
                    val destChildDir = File(destDir, it.name)
                    println("CREATED DIR: ${destChildDir.absolutePath}")
                    destChildDir.mkdir()
                    copyTree(it, destChildDir)
                } else {
                    // Copy the file over to the destination
                    CacheManager.copyFile(it, File(destDir, it.name), true)
                }
            }
    }

    private fun migrateLegacyDir() {
        val legacyDir = File(Environment.getExternalStorageDirectory(), ".umma")
        val destDir = File(AppContextProvider.getContext().getExternalFilesDir(null), StoragePath.VERSE_MP3_PATH.path)
        // Exits before any copy when the old folder is absent, so repeat calls do nothing.
        if (!legacyDir.exists()) return

        // If copyTree throws, the exception propagates and the delete below never runs, so the
        // legacy data is kept.
        copyTree(legacyDir, destDir)
        // Delete the legacy directory
        legacyDir.deleteRecursively()
    }

    fun hasLegacyDir() = File(Environment.getExternalStorageDirectory(), ".umma").exists()

    fun migrate() {
        migrateLegacyDir()
    }
}
