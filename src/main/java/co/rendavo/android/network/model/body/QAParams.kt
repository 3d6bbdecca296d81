package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Request body of a question or feedback the user submits: its title and text. */
class QAParams : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null
}
