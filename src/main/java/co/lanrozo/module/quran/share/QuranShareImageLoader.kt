/*
 * Mutable holder for one editable piece of a share image: its image or background URL, alpha,
 * Quran text and translation with their sizes and font path, edited text, and its offset and size
 * in pixels.
 */
package co.lanrozo.module.quran.share

import co.rendavo.android.util.ResourceUtils

/**
 * Every field has a default, so an empty instance is valid: alpha 0, a 180 by 200 dp area
 * converted to pixels, and text sizes of 22 and 14.
 */
class QuranShareImageLoader(
    var img: Any = "",
    var alpha: Float = 0.0f,
    var quran: String = "",
    val chapterTransliteration: String? = "",
    var chapterId: Int = 0,
    var quranTextSize: Float = 22f,
    var transTextSize: Float = 14f,
    var verseId: Int = 0,
    var translation: String = "",
    var translationFontPath: String = "",
    var translateX: Float = 0f,
    var translateY: Float = 0f,
    var layoutWidth: Int = ResourceUtils.dpToPx(180f),
    var layoutHeight: Int = ResourceUtils.dpToPx(200f),
    var edtTextSize: Float = 22f,
    var edtText: String = "",
    var edtName: String = "",
    var background_url: String = "",
    var enabled: Boolean = true
) {

    override fun toString(): String {
        return "QuranEditData(img=$img, alpha=$alpha, quran='$quran', chapterTransliteration=$chapterTransliteration, chapterId=$chapterId, quranTextSize=$quranTextSize, transTextSize=$transTextSize, verseId=$verseId, translation='$translation', translationFontPath='$translationFontPath', translateX=$translateX, translateY=$translateY, layoutWidth=$layoutWidth, layoutHeight=$layoutHeight, edtTextSize=$edtTextSize, edtText='$edtText', edtName='$edtName')"
    }
}
