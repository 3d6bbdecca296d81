/*
 * Picks the entity class that a search result's data is read into, by its type string.
 */
package co.rendavo.android.module.search.entity

object SearchResultMapper {

    fun getClassType(type: String?): Class<*>? {

        // "vlog" and "video" share SearchVideo, and "moment" and "image" share SearchImage; a null
        // or unknown type gives null.
        return when(type) {
            "moment" -> SearchImage::class.java
            "question" -> SearchQuestion::class.java
            "answer" -> SearchAnswer::class.java
            "vlog" -> SearchVideo::class.java // video
            "video" -> SearchVideo::class.java // video
            "article" -> SearchArticle::class.java
            "image" -> SearchImage::class.java
            else -> null
        }
    }
}
