package common

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * File helpers of the QR-code screens.
 */
object FileUtil {

    /** Writes [bitmap] as a PNG to [path], creating the parent folders; false when it fails. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }
}
