/*
 * Serializable body that sends a numeric comment id under the cmt_id key.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommentDeletePrams(@SerializedName("cmt_id") val commontId: Long) : Serializable
