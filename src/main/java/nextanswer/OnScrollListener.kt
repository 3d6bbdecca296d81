package nextanswer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A scroll listener for a paged list (a RecyclerView with a PagerSnapHelper, one page a screen):
 * when the list comes to rest on another page, onPageSelected gets that page's position.
 */
abstract class OnScrollListener : RecyclerView.OnScrollListener() {

    private var selected = RecyclerView.NO_POSITION

    abstract fun onPageSelected(position: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION && position != selected) {
            selected = position
            onPageSelected(position)
        }
    }
}
