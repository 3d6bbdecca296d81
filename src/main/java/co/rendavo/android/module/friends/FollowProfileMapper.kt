/*
 * Extracts the nested profile from a full profile response and returns it with no fields changed.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.network.model.response.ProfileBean

internal object FollowProfileMapper : (FullProfileBean) -> ProfileBean {
    override fun invoke(fullProfileBean: FullProfileBean): ProfileBean {
        return fullProfileBean.profile
    }
}
