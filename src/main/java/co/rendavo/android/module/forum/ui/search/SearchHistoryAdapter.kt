/*
 * Displays saved search terms as RecyclerView rows. When two or more terms exist, it adds one
 * extra trailing row that clears them all. Clicks go to the optional listener: tapping a row
 * selects its term, tapping the row's delete icon removes it, and tapping the trailing row asks to
 * clear everything.
 */
package co.rendavo.android.module.forum.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.BaseCommentAdapter
import com.sylalor.android.R

class SearchHistoryAdapter : BaseCommentAdapter<String>() {
    /**
     * Clicks are dropped while no listener is set. The holders read this field at click time, so
     * it can be assigned after the rows exist.
     */
    var listener: OnHistoryActionListener? = null

    companion object {
        private const val ITEM_TYPE_HISTORY = 0
        private const val ITEM_TYPE_CLEAR_ALL = 1
    }

    interface OnHistoryActionListener {
        fun onHistorySelected(key: String)
        fun onHistoryDeleted(key: String)
        fun onClearAll()
    }

    /**
     * With three entries itemCount is 4, so position 3 is the clear-all row and positions 0 to 2
     * are history. With one entry itemCount is 1, and the itemCount > 1 check keeps that single
     * row a history row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemCount > 1 && position == itemCount - 1) {
            ITEM_TYPE_CLEAR_ALL
        } else {
            ITEM_TYPE_HISTORY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_HISTORY) {
            createHistoryViewHolder(parent)
        } else {
            createClearAllViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only history rows are bound, because the clear-all row carries no data and its click
        // handler is set once when it is created.
        if (getItemViewType(position) == ITEM_TYPE_HISTORY && holder is HistoryViewHolder) {
            holder.bind(position)
        }
    }

    // a trailing "clear all" row is shown only when there is more than one history entry
    override fun getItemCount(): Int {
        if (super.getItemCount() == 0) return 0

        // Worked counts: a base count of 2 gives 3 rows, while a base count of 1 gives 1 row.
        return if (super.getItemCount() > 1) {
            super.getItemCount() + 1
        } else {
            1
        }
    }

    inner class ClearAllViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<TextView>(R.id.tvClearAll).setOnClickListener {
                listener?.onClearAll()
            }
        }
    }

    inner class HistoryViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Set by bind before the row is shown. The click handlers read it when clicked, so a
         * recycled holder reports the entry it currently displays.
         */
        lateinit var key: String
        init {
            itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
                listener?.onHistoryDeleted(key)
            }
            itemView.setOnClickListener {
                listener?.onHistorySelected(key)
            }
        }

        internal fun bind(position: Int) {
            key = dataList[position]
            itemView.findViewById<TextView>(R.id.tvHistory).text = dataList[position]
        }
    }

    private fun createHistoryViewHolder(parent: ViewGroup): HistoryViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.item_search_post_history, parent, false)
        return HistoryViewHolder(view)
    }

    private fun createClearAllViewHolder(parent: ViewGroup): ClearAllViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            layoutInflater.inflate(R.layout.item_search_post_history_clear_all, parent, false)
        return ClearAllViewHolder(view)
    }
}
