/*
 * One chat media item: id, name, image dimensions, size, cache key and MIME type, which defaults
 * to JPEG.
 */
package co.rendavo.android.chat.entity

import com.zhihu.matisse.MimeType
import java.io.Serializable

class ChatMedia : Serializable {
    var sid: String = ""
    var name: String = ""
    var imageWidth = 0
    var imageHeight = 0
    var size: Long = 0
    var cacheKey: String = ""
    var mimeType: String = MimeType.JPEG.toString()
}
