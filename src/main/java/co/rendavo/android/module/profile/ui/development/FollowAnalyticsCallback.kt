/*
 * Ignores the profile it receives and logs a forum follow event labelled with the profile page.
 */
package co.rendavo.android.module.profile.ui.development

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.ProfileBean

object FollowAnalyticsCallback : (ProfileBean?) -> Unit {
    override fun invoke(bean: ProfileBean?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Follow, GA.Label.ProfilePage.value)
    }
}
