/*
 * Handles a hashtag tap on a followed-feed entry by sending two analytics events: a log with
 * location, behaviour, post target and a JSON reserved field, then a click event.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

internal object FollowHomeFragmentInitViewClosure1x2 : (IHomePageEntity, String) -> Unit {
    override fun invoke(data: IHomePageEntity, tag_name: String) {
        val location = SC.LOCATION.R_FOLLOW
        val behaviour = SC.BEHAVIOUR.HASHTAG_CLICK
        val post_id: SC.TARGET_TYPE = SC.TARGET_TYPE.R_POST_ID
        val value: String = data.id
        // If the entry has no card item, the null recommendID is formatted as the text null by %s.
        val content: String =
            String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", data.cardItem?.recommendID, tag_name)
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(location)
                .behaviour(behaviour)
                .target(post_id, value)
                .reserved(content)
                .build(), true
        )
        // The second event uses the main page as its location and takes its status from the card
        // through JsonUtils.statusOf.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.MainPage.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                FA.PARAMS_ACTION.JumpToHashTag.value
            )
            .addParam(
                FA.EVENT_PARAM.STATUS,
                JsonUtils.statusOf(data.cardItem)
            )
            .post()
    }
}
