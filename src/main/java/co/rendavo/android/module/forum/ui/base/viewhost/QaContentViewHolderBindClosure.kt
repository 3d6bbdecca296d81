/*
 * Handles a hashtag tap on a Q&A post, called with the tag name and its hot count. Each call
 * writes a hashtag-click log against the post ID, opens the hashtag screen from the post-detail
 * location, and then posts a click event with status "question".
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
internal class QaContentViewHolderBindClosure(private val qaContent: QaContent, private val holder: QaContentViewHolder) :
    (String, String) -> Unit {
    override fun invoke(tagName: String, hotCount: String) {
        // The reserved field is built by String.format, so a null card item or recommend ID prints
        // as the text null. For example, tag "travel" gives {"RD":"null" ,"HT":"travel"}.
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

        // Navigation takes its context from the title view, which fits tags shown in the title.
        val ctx = holder.title.context
        ActivityNavigator.openHashTag(ctx, tagName, hotCount, qaContent.cardItemData, SC.LOCATION.R_POST_DETAIL.value)

        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(
                FA.EVENT_PARAM.LOCATION,
                FA.SCREEN.PostDetail.value
            )
            .addParam(
                FA.EVENT_PARAM.TARGET,
                FA.PARAMS_TARGET.JumpToHashTag.value
            )
            .addParam(FA.EVENT_PARAM.STATUS, "question")
            .post()
    }
}
