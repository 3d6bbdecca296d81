/*
 * Holds the five values of an update-dialog log payload and renders them as a JSON string.
 * Equality and hashing use the same five fields.
 */
package app.update

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * SerializedName lands on the backing fields, so Gson writes keys such as fupdate_event_name
 * rather than the Kotlin property names.
 */
class UpdateEvent(@SerializedName("fupdate_event_name") private val eventName: String, @SerializedName("fupdate_status") private val status: String, @SerializedName("fupdate_user_status") private val userStatus: String, @SerializedName("fupdate_info") private val info: String, @SerializedName("fupdate_open_from") private val openFrom: String) {
    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateEvent) return false
        if (eventName != other.eventName) return false
        if (status != other.status) return false
        if (userStatus != other.userStatus) return false
        if (info != other.info) return false
        if (openFrom != other.openFrom) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: if all five field hashes were 1, result runs 1, 32, 993, 30784, 954305. Larger
        // values wrap silently in Int arithmetic.
        var result = eventName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + userStatus.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + openFrom.hashCode()
        return result
    }
}
