/*
 * Shows a modal drop-down list of three feedback reasons under an anchor view and reports the
 * chosen reason for the given item. The init block builds the row maps, binds them through a
 * SimpleAdapter, wires the click handler, then sizes and anchors the window. The caller still has
 * to call show().
 */
package app.ui.popup

import android.content.Context
import android.view.View
import android.widget.SimpleAdapter
import androidx.appcompat.widget.ListPopupWindow
import app.extensions.dpToPx
import app.extensions.getStringById
import com.blankj.utilcode.util.ScreenUtils
import com.sylalor.android.R

/**
 * @Description feedback 弹窗
 */
class FeedbackPopup(
    context: Context,
    anchorView: View,
    private val item: Any,
    private val onItemRemove: (Any, String) -> Unit
) : ListPopupWindow(context) {

    init {
        // Each map is one row. Its keys must match the from-array given to SimpleAdapter below,
        // and list order fixes the positions that the click handler turns into reason codes.
        val data = listOf(
            mapOf(
                "iv" to R.drawable.icon_distasteful_feedback,
                "title" to getStringById(R.string.distasteful_feedback),
                "subTitle" to getStringById(R.string.distasteful_feedback_description)
            ),
            mapOf(
                "iv" to R.drawable.icon_abusive_feedback,
                "title" to getStringById(R.string.abusive_feedback),
                "subTitle" to getStringById(R.string.abusive_feedback_description)
            ),
            mapOf(
                "iv" to R.drawable.icon_repeated_feedback,
                "title" to getStringById(R.string.repeated_feedback),
                "subTitle" to getStringById(R.string.repeated_feedback_description)
            )
        )

        // SimpleAdapter copies map values by key into views by matching index: iv goes to R.id.iv,
        // title to tv_title, and subTitle to tv_subtitle.
        val adapter = SimpleAdapter(
            context,
            data,
            R.layout.report_pop_item,
            arrayOf("iv", "title", "subTitle"),
            intArrayOf(R.id.iv, R.id.tv_title, R.id.tv_subtitle)
        )

        // Dismisses first, then calls onItemRemove with the item and a code for the row. Position
        // 0 gives dislike, 1 gives spam and 2 gives repeated; any other position also falls back
        // to dislike.
        setOnItemClickListener { _, _, position, _ ->
            dismiss()
            onItemRemove(
                item, when (position) {
                    0 -> {
                        "dislike"
                    }
                    1 -> {
                        "spam"
                    }
                    2 -> {
                        "repeated"
                    }
                    else -> {
                        "dislike"
                    }
                }
            )
        }

        // Width is ScreenUtils.getScreenWidth() minus 80dp, roughly a 40dp margin on each side.
        setContentWidth(ScreenUtils.getScreenWidth() - 80.dpToPx())
        setAnchorView(anchorView)
        setAdapter(adapter)
        // A modal popup receives all touch and key input, and touching outside its content
        // dismisses it.
        isModal = true
    }

}
