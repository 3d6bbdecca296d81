/*
 * Reports a stream's current member count, read from the streamName and memberCount keys.
 */
package co.lanrozo.module.live.stream.data.entity.msg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//同步房间成员人数
class SyncCountMsg(
    @SerializedName("streamName") val streamName: String,
    @SerializedName("memberCount") val memberCount: Int
) : Serializable {

    /**
     * Only the count is printed; streamName is left out.
     */
    override fun toString(): String {
        return "SyncCountMsg(member_count='$memberCount')"
    }
}
