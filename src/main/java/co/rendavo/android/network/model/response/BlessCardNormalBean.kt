/*
 * Holds the mutable state of one card: an image and its alpha, verse text and translation with
 * sizes and font path, an x/y offset, a layout size and free edited text.
 */
package co.rendavo.android.network.model.response

import co.rendavo.android.util.ResourceUtils

/**
 * Layout width and height defaults go through ResourceUtils.dpToPx at each construction.
 */
data class BlessCardNormalBean(
    val imageUrl: String = "https://bbsimage.res.meizu.com/flymebbs/bbs_app/201611/17/582d92c46367a1479381700.jpg",
    var img: Any = "",
    var alpha: Float = 0f,
    var quran: String = "",
    var chapterTransliteration: String? = "",
    var chapterId: Long = 0L,
    var quranTextSize: Float = 22f,
    var transTextSize: Float = 14f,
    var verseId: Long = 0L,
    var translation: String = "",
    var translationFontPath: String = "",
    var translateX: Float = 0f,
    var translateY: Float = 0f,
    var layoutWidth: Int = ResourceUtils.dpToPx(180f),
    var layoutHeight: Int = ResourceUtils.dpToPx(200f),
    var edtTextSize: Float = 22f,
    var edtText: String = ""
)
