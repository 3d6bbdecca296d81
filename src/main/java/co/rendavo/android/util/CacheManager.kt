package co.rendavo.android.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * Files the app keeps: downloads under the app's own storage ([getDiskFile]), copies, reading,
 * opening one in another app and sharing one through the app's FileProvider
 * ("<package>.fileProvider", see xml/file_paths).
 */
object CacheManager {

    /** A file at [relativePath] under the app's external files folder (internal when there is none). */
    @JvmStatic
    fun getDiskFile(relativePath: String): File {
        val app = Utils.getApp()
        val root = app.getExternalFilesDir(null) ?: app.filesDir
        return File(root, relativePath)
    }

    /** A content URI other apps may read for [file]. */
    @JvmStatic
    fun getUriForFile(context: Context?, file: File): Uri {
        val c = context ?: Utils.getApp()
        return FileProvider.getUriForFile(c, c.packageName + ".fileProvider", file)
    }

    /**
     * Copies [src] to [dst] (making its folder); with [deleteSource] the source is removed after
     * the copy, so the file is moved. False when the copy failed.
     */
    @JvmStatic
    fun copyFile(src: File, dst: File, deleteSource: Boolean): Boolean = try {
        dst.parentFile?.mkdirs()
        src.copyTo(dst, overwrite = true)
        if (deleteSource) src.delete()
        true
    } catch (e: IOException) {
        Timber.w(e, "copyFile %s -> %s", src, dst)
        false
    }

    /** The file's bytes, or null when it cannot be read. */
    @JvmStatic
    fun readFile(file: File): ByteArray? = try {
        file.readBytes()
    } catch (e: IOException) {
        Timber.w(e, "readFile %s", file)
        null
    }

    /** The MIME type of the file's extension; any type when it is unknown. */
    @JvmStatic
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"

    /** Opens the file in an app that can view it; nothing happens when there is none. */
    @JvmStatic
    fun openFile(context: Context?, file: File) {
        val c = context ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(getUriForFile(c, file), getMimeType(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (c !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            c.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "openFile %s", file)
        }
    }

    /** Deletes what is in the app's cache folders. */
    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
