/*
 * Click action that opens the share editor for the entity's verse, built from its chapter and
 * verse ids with the "Quran Topic" label, then logs an image-share event to both analytics sinks.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicListEntity
import com.bravevan.quran.model.QuranVerse

class QuranTopicActivityInitViewClosure4x2(
    private val activity: QuranTopicActivity,
    private val quranDetailItemEntity: QuranTopicListEntity
) : () -> Unit {
    override fun invoke() {
        // The first QuranVerse argument is always 0; only the chapter and verse come from the
        // entity.
        ActivityNavigator.instance
            .openQuranShareEdit(
                activity,
                QuranVerse(
                    0, quranDetailItemEntity.chapterId,
                    quranDetailItemEntity.verseId
                ),
                "Quran Topic"
            )

        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_shareimage)
        QuranAnalytics.trackShareDialogClick(
            activity.getPath(),
            "share_img"
        )
    }
}
