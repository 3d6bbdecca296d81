/*
 * Holds four non-null strings: behaviour, post id, location and an event JSON payload.
 */
package co.rendavo.android.module.web.params

import java.io.Serializable

data class TrackingScParam(
        val behaviour: String,
        val postId: String,
        val location: String,
        val eventJson: String
) : Serializable
