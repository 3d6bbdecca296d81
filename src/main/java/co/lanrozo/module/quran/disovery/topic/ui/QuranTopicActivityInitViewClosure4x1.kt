/*
 * Click action that shares the entity's original text through ShareUtils, then records a
 * text-share event in two analytics sinks, tagged with the activity's path.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.share.ShareUtils
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicListEntity

class QuranTopicActivityInitViewClosure4x1(
    private val activity: QuranTopicActivity,
    private val quranDetailItemEntity: QuranTopicListEntity
) : () -> Unit {
    override fun invoke() {
        ShareUtils.apply {
            shareText(activity, quranDetailItemEntity.original)
        }

        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_sharetext)
        // The "share_text" label separates this from the image action, which sends "share_img".
        QuranAnalytics.trackShareDialogClick(
            activity.getPath(),
            "share_text"
        )
    }
}
