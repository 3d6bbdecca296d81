/*
 * Data binding adapters for a reading screen: one shows a text or a formatted page number by read
 * mode, the other reports list scroll positions.
 */
package ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.quran.entity.QuranDetailReadMode
import com.sylalor.android.R

object ReadModeBinder {

  @JvmStatic
  @BindingAdapter(
    "setSelectedText",
    "setCurMode",
    "setCurPage"
  )
  fun bindSelectedText(
    view: TextView,
    text: String?,
    mod: QuranDetailReadMode?,
    pageNO: Int?
  ) {
    // Empty text or a null mode leaves the current label unchanged, even in page mode, where the
    // text itself is not shown.
    if (text.isNullOrEmpty()) return
    if (mod == null) return
    if (mod == QuranDetailReadMode.LIST_MODE) {
      view.text = text
    } else {
      val textPattern: String = view.resources.getString(R.string.quran_page_format)
      // Page numbers below 1 also leave the label untouched.
      if (pageNO == null || pageNO <= 0) return
      val pageText = String.format(textPattern, pageNO)
      view.text = pageText
    }

  }


  @JvmStatic
  @BindingAdapter("onScrollStateIdle")
  fun bindOnScrollStateIdle(
    view: RecyclerView,
    invoke: (Int) -> Unit
  ) {
    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Fires on every scroll callback, not only when idle. The cast throws unless the list uses
        // a LinearLayoutManager.
        val layoutManager = view.layoutManager as LinearLayoutManager
        invoke.invoke(layoutManager.findFirstVisibleItemPosition())

      }
    })
  }

}
