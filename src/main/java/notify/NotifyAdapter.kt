/*
 * Drives the notification RecyclerView. getItemViewType marks position 0 as the header and every
 * other position as an item, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder dispatches on the same type. Item holders get the click listener when they are
 * created, so setItemClickListener has to run before rows are first built.
 */
package notify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BinaryCallback
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.module.notify.data.NotifyItemEntity
import com.sylalor.android.R

class NotifyAdapter : BaseCommentAdapter<NotifyItemEntity>() {

    /**
     * Each NotifyViewHolder captures this value when it is created, so replacing it later does not
     * reach holders that already exist.
     */
    private var listener: BinaryCallback<in Int, in NotifyItemEntity, Unit>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            TYPE_HEAD -> (holder as InviteHeaderHolder).bind(NotifyItemEntity())
            else -> (holder as NotifyViewHolder).bind(position, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEAD -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_notify_head, parent, false)
                InviteHeaderHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notify, parent, false)
                NotifyViewHolder(view, listener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: position 0 gives TYPE_HEAD (2), and positions 1 and 3 give TYPE_ITEM (1).
        return if(position==0) TYPE_HEAD else TYPE_ITEM
    }

    fun setItemClickListener(listener: BinaryCallback<in Int, in NotifyItemEntity, Unit>) {
        this.listener = listener
    }

    companion object {
        const val TYPE_HEAD: Int = 2
        const val TYPE_ITEM: Int = 1

    }
}
