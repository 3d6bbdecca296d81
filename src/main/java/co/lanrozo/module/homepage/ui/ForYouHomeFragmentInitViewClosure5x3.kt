/*
 * Records a hashtag click on a home-page item in two analytics sinks. It first adds a LogObject to
 * OracleAnalytics with the item id as target and a reserved JSON text holding the recommend ID and
 * tag. It then posts a click event that names the main page and the hashtag jump and carries the
 * whole card serialized as JSON.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

internal object ForYouHomeFragmentInitViewClosure5x3 :
    (IHomePageEntity, String) -> Unit {
    override fun invoke(data: IHomePageEntity, tagName: String) {
        // The reserved text comes from String.format, so a null cardItem writes the word null for
        // RD instead of failing.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.R_HOME_PAGE)
                .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, data.id)
                .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", data.cardItem?.recommendID, tagName))
                .build(), true
        )
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.MainPage.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToHashTag.value)
            .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.toJson(data.cardItem)).post()
    }

}
