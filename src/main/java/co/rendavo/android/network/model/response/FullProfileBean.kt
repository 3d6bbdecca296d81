package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A user's whole profile as the server returns it (with the relation to the current user). */
class FullProfileBean(
    @SerializedName("profile")
    var profile: ProfileBean
) : Serializable
