/*
 * Ignores the profile it receives and logs a forum unfollow event labelled with the profile page.
 */
package co.rendavo.android.module.profile.ui.development

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.ProfileBean

object UnFollowAnalyticsCallback : (ProfileBean?) -> Unit {
    override fun invoke(bean: ProfileBean?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Unfollow, GA.Label.ProfilePage.value)
    }
}
