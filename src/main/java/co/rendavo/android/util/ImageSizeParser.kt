/*
 * Pulls the trailing WIDTHxHEIGHT from an image URL, e.g. ..._1773x1140 gives [1773, 1140]; a URL
 * without such a suffix gives [0, 0].
 */
package co.rendavo.android.util

object ImageSizeParser {

    // obj_45e9e3870444692f67e8df7f57c3d1ef_1773x1140
    fun parseSize(imgUrl: String): List<Int> {
        return "(\\d+x\\d+)$".toRegex()
                .find(imgUrl)
                ?.value
                ?.takeUnless { it.isBlank() }
                ?.split("x")
                ?.map { it.toIntOrNull() ?: 0 }
                ?: listOf(0, 0)
    }

}
