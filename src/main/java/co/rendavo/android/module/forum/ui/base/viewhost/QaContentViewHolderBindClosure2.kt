/*
 * Does the same hashtag-tap handling as the title variant, but navigation takes its context from
 * the holder's content view, for tags inside the post body. Each call writes one hashtag-click log
 * with the post ID. It then opens the hashtag screen with the tag, hot count and card data, and
 * posts a click event.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ActivityNavigator

import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import forum.item.QaContent

/**
 * 标题和内容点击hashtag打点分开
 */
internal class QaContentViewHolderBindClosure2(
    private val qaContent: QaContent,
    private val holder: QaContentViewHolder
) : (String, String) -> Unit {
    override fun invoke(tagName: String, hotCount: String) {
        // recommendID is read through a safe call, so a null cardItemData still logs, with RD
        // formatted as null.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.R_POST_DETAIL)
                .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, qaContent.postId)
                .reserved(
                    String.format(
                        "{\"RD\":\"%s\" ,\"HT\":\"%s\"}",
                        qaContent.cardItemData?.recommendID,
                        tagName
                    )
                )
                .build(), false
        )

        val ctx = holder.contentView.context
        ActivityNavigator.openHashTag(ctx, tagName, hotCount, qaContent.cardItemData, SC.LOCATION.R_POST_DETAIL.value)

        // Location, target and status here are fixed values; only the earlier log carries the tag
        // name.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.PostDetail.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToHashTag.value)
            .addParam(FA.EVENT_PARAM.STATUS, "question")
            .post()
    }
}
