/*
 * Tags each post_list entry with a type string; data is untyped, so the reader casts it by type.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

@Keep
data class SearchResultWrapper(
    var type: String? = null,
    var data: Any? = null
)
