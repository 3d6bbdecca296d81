/*
 * Binds the last-read chapter name and text on the Quran home card and makes the card reopen that
 * chapter. The name adapters show either original-script text in the custom typeface or plain text
 * in the default one. A click goes through navigateToLastRead, which checks
 * JsonUtils.isClickAllowed, marks the open as coming from last-read, logs an analytics event and
 * opens the detail screen at the stored chapter and verse.
 */
package app.quran.binding

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity
import com.sylalor.android.analytics.dataanalytics.model.SC

/**
 * Data binding adapters for the Quran home "last read" card.
 */
object QuranBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["setLastReadChapterName"])
    fun bindLastReadChapterName(textView: TextView, entity: QuranDetailLastReadEntity?) {
        // An original-script name takes priority and switches to the custom typeface. Otherwise
        // the translated chapter name is shown in the default typeface.
        entity?.chapterNameOriginal?.takeIf { it.isNotEmpty() }?.let {
            textView.text = it
            textView.typeface = ResourceUtils.getTypeface()
        } ?: run {
            // If both names are null or empty, the text is cleared.
            textView.typeface = Typeface.DEFAULT
            textView.text = entity?.chapterName?.takeIf { it.isNotEmpty() }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setLastReadChapterOriginal"])
    fun bindLastReadChapterOriginal(textView: TextView, original: String?) {
        // A null original shows "-", but an empty string is shown as it is, and in both cases the
        // custom typeface is applied.
        textView.text = original ?: "-"
        textView.typeface = ResourceUtils.getTypeface()
    }

    @JvmStatic
    @BindingAdapter(value = ["onLastReadClicked", "isLoggedIn", "readMode"], requireAll = false)
    fun bindLastReadClickListener(
        linearLayout: LinearLayout,
        lastRead: QuranDetailLastReadEntity?,
        isLoggedIn: String?,
        readMode: String?
    ) {
        // The listener keeps the lastRead from this binding, and a rebind replaces it with a new
        // one.
        linearLayout.setOnClickListener { view ->
            navigateToLastRead(linearLayout, lastRead, view)
        }
    }

    private fun navigateToLastRead(linearLayout: LinearLayout, lastRead: QuranDetailLastReadEntity?, view: View) {
        if (JsonUtils.isClickAllowed()) {
            // The view's context must be an Activity, because any other context makes this cast
            // throw.
            val activity = linearLayout.context as Activity
            QuranSetting.isDarkModeEnabled(activity)
            val lastReadClicked = true
            // The flag is written before the null check, so it is set even when lastRead is null
            // and nothing opens.
            QuranSetting.setIsFromLastRead(activity, lastReadClicked)
            lastRead?.let {
                QuranAnalytics.logRecentlyReadClick(FA.SCREEN.TabQuran.value)
                ActivityNavigator.openQuranDetailForResult(
                    activity,
                    it.chapterId,   // chapterNo
                    null,
                    it.verseId,     // verseNo
                    SC.LOCATION.QURAN_HOME_PAGE.value
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setLastReadText"])
    fun bindLastReadText(textView: TextView, text: String?) {
        // A null text clears the view.
        textView.text = text
    }
}
