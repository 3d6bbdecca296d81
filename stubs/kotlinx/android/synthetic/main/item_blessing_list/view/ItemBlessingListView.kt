// Stand-in for the kotlin-android-extensions accessors of layout item_blessing_list on a View (see
// kotlinx/android/synthetic/main/SyntheticIds.kt).
package kotlinx.android.synthetic.main.item_blessing_list.view

import android.view.View
import android.widget.CheckedTextView
import kotlinx.android.synthetic.main.findSyntheticView

val View.tvBlessing: CheckedTextView
    get() = findSyntheticView("tvBlessing")
