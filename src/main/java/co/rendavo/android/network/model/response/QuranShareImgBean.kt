/*
 * Share image entry with thumbnail and original URLs. fileSavePath joins ROOT with downloadUrl,
 * which is the original URL or "" when it is missing, and isDownloaded checks whether that file
 * exists.
 */
package co.rendavo.android.network.model.response

import android.text.TextUtils
import co.rendavo.android.util.CacheManager
import java.io.File
import java.io.Serializable

class QuranShareImgBean : Serializable {
    var thumbnail: String? = null
    var original: String? = null

    val ROOT = "file_share_img" + File.separator

    fun isDownloaded() =
        if (TextUtils.isEmpty(fileSavePath)) false else File(fileSavePath).exists()

    val downloadUrl: String
        get() = if (TextUtils.isEmpty(original)) "" else original!!

    val fileSaveDir: String
        get() = CacheManager.getDiskFile(ROOT).absolutePath

    val fileSavePath: String
        get() = CacheManager.getDiskFile(ROOT + downloadUrl).absolutePath
}
