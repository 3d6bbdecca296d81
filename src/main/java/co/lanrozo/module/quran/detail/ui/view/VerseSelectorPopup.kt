package co.lanrozo.module.quran.detail.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.detail.data.entity.QuranVersePageEntity
import co.lanrozo.module.quran.detail.ui.itembinders.VersePageBinder
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.entity.QuranDetailReadMode
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R

/**
 * The book mode's page chooser dropped under the toolbar: the pages 1 to [allPageSize] in a list
 * (rv_verses); tapping one reports its page number and closes the popup, and closing it runs
 * [onDismissed]. [items] are the verses the screen shows (kept for the caller; the rows are pages).
 */
class VerseSelectorPopup(
    context: Context?,
    private var items: List<QuranDetailEntity>,
    private val readMode: QuranDetailReadMode,
    private val allPageSize: Int,
    private val onPageSelected: (Int) -> Unit,
    private val onDismissed: () -> Unit,
    isDarkMode: Boolean
) : PopupWindow(context) {

    @JvmField var rvVerses: RecyclerView? = null
    private val adapter = MultiTypeAdapter()

    init {
        val ctx = context!!
        val list = RecyclerView(ctx)
        list.id = R.id.rv_verses
        list.layoutManager = LinearLayoutManager(ctx)
        adapter.register(QuranVersePageEntity::class.java, VersePageBinder({ page ->
            onPageSelected(page)
            dismiss()
        }, isDarkMode))
        adapter.items = (1..allPageSize).map { QuranVersePageEntity(it) }
        list.adapter = adapter
        rvVerses = list
        contentView = list
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ctx.resources.displayMetrics.heightPixels / 2
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(ctx, if (isDarkMode) R.color.black_dark_mode else R.color.white)))
        setOnDismissListener { onDismissed() }
    }

    fun setItems(items: List<QuranDetailEntity>) {
        this.items = items
    }

    /** Scrolls the list to a 0-based page position. */
    fun setSelectedPosition(position: Int) {
        (rvVerses?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position.coerceAtLeast(0), 0)
    }
}
