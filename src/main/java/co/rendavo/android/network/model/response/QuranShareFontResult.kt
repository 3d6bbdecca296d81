/*
 * Gson-mapped share font that can be cached on disk. The local path joins the fixed ROOT folder
 * with the raw resource URL. isDownloaded reports whether a file already exists at that path, and
 * fileSaveDir gives the folder.
 */
package co.rendavo.android.network.model.response

import android.text.TextUtils
import co.rendavo.android.util.CacheManager
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

class QuranShareFontResult : Serializable {

    @SerializedName("resource")
    var resourceDownloadUrl: String? = null// 下载链接
    @SerializedName("sample_image_url")
    var fontImgUrl: String? = null
    @SerializedName("name_image_url")
    var nameImgUrl: String? = null
    @SerializedName("name")
    var name: String? = null// 名字

    val ROOT = "file_share_font" + File.separator

    fun isDownloaded() =
        if (TextUtils.isEmpty(fileSavePath)) false else File(fileSavePath).exists()

    /**
     * A null or empty resource URL becomes "", so callers never get null here.
     */
    val downloadUrl: String
        get() = if (TextUtils.isEmpty(resourceDownloadUrl)) "" else resourceDownloadUrl!!

    val fileSaveDir: String
        get() = CacheManager.getDiskFile(ROOT).absolutePath

    val fileSavePath: String
        get() = CacheManager.getDiskFile(ROOT + resourceDownloadUrl).absolutePath
}
