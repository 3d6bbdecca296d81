/*
 * Serializable live-room details for a search user: the room URL and a live type string.
 */
package co.rendavo.android.module.search.itemViews

import java.io.Serializable

data class SearchUserLiveInfo(var url: String? = null,
                              var live_type: String? = null) : Serializable
