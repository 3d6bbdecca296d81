/*
 * Clears the following flag on the profile's friendStatus in place, skips that step when it is
 * absent, and returns the same profile object.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.network.model.response.ProfileBean

internal object UnFollowProfileMapper : (FullProfileBean) -> ProfileBean {
    override fun invoke(it: FullProfileBean): ProfileBean {
        it.profile.friendStatus?.apply {
            following = false
        }

        return it.profile
    }
}
