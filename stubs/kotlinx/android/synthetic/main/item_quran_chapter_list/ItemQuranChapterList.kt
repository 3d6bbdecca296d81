// Stand-in for the kotlin-android-extensions accessors of layout item_quran_chapter_list (see
// kotlinx/android/synthetic/main/SyntheticIds.kt).
package kotlinx.android.synthetic.main.item_quran_chapter_list

import android.widget.CheckedTextView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.findSyntheticView

val LayoutContainer.tvChapter: CheckedTextView
    get() = containerView!!.findSyntheticView("tvChapter")
