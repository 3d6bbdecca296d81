package co.rendavo.android.widget.recyclerpager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal RecyclerView that moves one page (one answer) at a time. The screens attach their
 * own PagerSnapHelper (a second one would throw: one fling listener a list).
 */
class PageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
