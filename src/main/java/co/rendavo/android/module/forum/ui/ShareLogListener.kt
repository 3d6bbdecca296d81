/*
 * Logs a share event through the analytics log singleton when a share target is chosen for a forum
 * card, using the card's image id as the post id target.
 */
package co.rendavo.android.module.forum.ui

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.module.home.data.CardViewModel
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import hybrid.com.muslim.android.share.ShareAppInfo
import app.listener.ShareListener

class ShareLogListener internal constructor(private val model: CardViewModel) : ShareListener {

    override fun shareTo(shareAppInfo: ShareAppInfo) {
        // The chosen ShareAppInfo is not recorded, so every share logs the same location and
        // behaviour.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.ForumCommunity)
                .behaviour(SC.BEHAVIOUR.SHARE)
                .target(SC.TARGET_TYPE.POST_ID, model.data.imageId)
                .reserved(null).build(), false)
    }

}
