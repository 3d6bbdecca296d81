/*
 * Holds the author details shared by SearchAnswer and SearchArticle.
 */
package co.rendavo.android.module.search.entity

import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null.
 */
@Keep
data class SearchAuthor(
    var author_id: Int? = null,
    var author_name: String? = null,
    var identity: String? = null,
    var is_verified: Boolean? = null
)
