/*
 * Binds a DailyDuas into an editable list row and wires its touch handling. A row tap runs
 * onItemClick and, when the item is not in edit mode, opens the dua's detail screen from the
 * current top activity. A long press on the second icon asks the owner to start a drag, and a
 * click on the first icon asks it to delete the row; both pass the holder to caller-supplied
 * callbacks. When longClickble is set and the item is not in edit mode, a long press on the row
 * stores the row's adapter position in the shared position field and then lets the system show a
 * one-entry delete context menu built here.
 */
package co.lanrozo.module.duas.ui.itembinders

import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.base.ActivityNavigator
import app.databinding.DuasItemBinding as ItemEditDuasBinding
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.duas.data.model.DailyDuas

import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.databinding2.HashTagViewHolder

/**
 * 通用Dua可编辑的Binder
 */
class CommonDuaBinder(
        var longClickble: Boolean = false,//是否长按
        var startDragCallback: ((RecyclerView.ViewHolder) -> Unit)? = null,//item排序的拖拉监听
        var deleteCallback: ((RecyclerView.ViewHolder) -> Unit)? = null,//itemdelete按钮
        var onItemClick: (() -> Unit)? = null//itemxiangqing
) : ItemViewBinder<DailyDuas, HashTagViewHolder>(), View.OnCreateContextMenuListener {
    /**
     * Adapter position of the row last long-pressed, or -1 before any press. One binder instance
     * serves every row, so this field holds only the most recent press.
     */
    var position = -1
    override fun onBindViewHolder(holder: HashTagViewHolder, item: DailyDuas) = with(holder.binding as ItemEditDuasBinding) {
        dailyDuas = item
        // Applies the new item to the views now rather than on the next frame, so a recycled row
        // does not briefly show the previous dua.
        executePendingBindings()

        // Listeners are reassigned on every bind so they capture the current item and holder, not
        // those of a recycled row.
        root.setOnClickListener {
            onItemClick?.invoke()

            // In edit mode a tap only notifies onItemClick and does not navigate.
            if (!item.editMode) {
                val activity = ActivityUtils.getTopActivity()
                ActivityNavigator.openDuaDetail(activity, item)
            }
        }
        ivSecond.setOnLongClickListener {
            startDragCallback?.invoke(holder)
            // Returning true consumes the long press, so the icon does no further long-click
            // handling.
            true
        }
        ivFirst.setOnClickListener {
            deleteCallback?.invoke(holder)
        }

        if (longClickble && !item.editMode) {
            root.setOnCreateContextMenuListener(this@CommonDuaBinder)
            root.setOnLongClickListener {
                // Returning false leaves the long press unconsumed, so the view goes on to show
                // the context menu after the position is stored.
                position = holder.adapterPosition
                false
            }
        } else {
            // Holders are recycled, so the listener is cleared here; otherwise a row last bound as
            // long-clickable would keep offering the menu.
            root.setOnCreateContextMenuListener(null)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding: ItemEditDuasBinding = DataBindingUtil.inflate(inflater, R.layout.item_edit_duas, parent, false)
        return HashTagViewHolder(binding)
    }

    /**
     * The single delete entry carries no item id, so the row it applies to can only come from
     * position.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        menu?.add(ResourceUtils.getString(R.string.delete))
    }
}
