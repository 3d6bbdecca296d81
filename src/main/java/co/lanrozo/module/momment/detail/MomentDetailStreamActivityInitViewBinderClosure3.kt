/*
 * Records a hashtag tap on the post detail screen in two analytics sinks. The event builder first
 * posts a click carrying the post-detail location, the jump-to-hashtag target and the item's
 * status value. OracleAnalytics then receives a log object tied to the item's card id.
 */
package co.lanrozo.module.momment.detail

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

internal object MomentDetailStreamActivityInitViewBinderClosure3 : (String, CardItemData) -> Unit {
    override fun invoke(tag_name: String, item: CardItemData) {
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.PostDetail.value)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_ACTION.JumpToHashTag.value)
                .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.getStatusValue(item))
                .post()
        OracleAnalytics.getInstance().apply {
            addLog(LogObject.newBuilder()
                    .location(SC.LOCATION.R_POST_DETAIL)
                    .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                    .target(SC.TARGET_TYPE.R_POST_ID, item.cardId)
                    .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", item.recommendID, tag_name))
                    .build(), true)
        }
    }
}
