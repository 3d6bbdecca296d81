/*
 * Gson-mapped set of home page section flags, each read from the JSON key named in its annotation.
 * Every flag defaults to null, so a key missing from the JSON stays null rather than false, and
 * callers must treat null themselves.
 */
package co.lanrozo.module.homepage

import com.google.gson.annotations.SerializedName

data class HomeSectionConfig(

    @SerializedName("swadaya")
    val swadaya: Boolean? = null,

    @SerializedName("image")
    val image: Boolean? = null,

    @SerializedName("qna")
    val qna: Boolean? = null,

    @SerializedName("latest_article")
    val latestArticle: Boolean? = null,

    @SerializedName("banner")
    val banner: Boolean? = null,

    @SerializedName("campaign")
    val campaign: Boolean? = null,

    @SerializedName("trending_post")
    val trendingPost: Boolean? = null,

    @SerializedName("video")
    val video: Boolean? = null,
) {
    /**
     * Prints each flag under its Kotlin property name, not its JSON key.
     */
    override fun toString(): String {
        return "HomeSectionConfig(swadaya=$swadaya, image=$image, qna=$qna, latestArticle=$latestArticle, banner=$banner, campaign=$campaign, trendingPost=$trendingPost, video=$video)"
    }
}
