/*
 * Pairs a like profile with an mtime, and can build that pair from a stored UserEntity.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep
import co.lanrozo.db.entity.UserEntity

@Keep
class LikeProfileResultWrapper {
    var mtime: Long = 0
    var profile: LikeProfileResult? = null

    companion object {
        /**
         * Returns null for a null entity; otherwise mtime stays 0 and only id, name, identity and
         * avatar are copied.
         */
        fun fromCurrentUser(entity: UserEntity?): LikeProfileResultWrapper? {
            if (entity == null) {
                return null
            }
            val wrapper = LikeProfileResultWrapper()
            val result = LikeProfileResult().apply {
                user_id = entity.user_id
                user_name = entity.user_name
                user_identity = entity.user_identity.toString()
                avatar_list = ImageBean().apply {
                    // The same avatar value fills both origin and w192.
                    origin = entity.avatar
                    w192 = entity.avatar
                }
            }
            return wrapper.apply {
                profile = result
            }
        }
    }
}
