package model

/**
 * A web post shown inside the post detail list: the page url, and whether each load should
 * bypass the cache.
 */
data class WebPostContent(
    val url: String? = null,
    val isNoCache: Boolean = false
)
