/*
 * Shows DailyDuas items as editable rows in a multitype RecyclerView list and sends row gestures
 * to the callbacks given in the constructor. Tapping a row always runs onItemClick and opens the
 * dua only when the item is not in edit mode. A long press on the content view starts a drag, and
 * the delete button hands the holder to deleteCallback. When longClickble is set and the row is
 * not being edited, the row offers a one-entry delete context menu and first stores its adapter
 * position in the shared position field.
 */
package co.lanrozo.module.homepage.ui.duas.ui.itembinders

import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.databinding.ItemEditDuasBinding
import co.rendavo.android.base.DuaNavigator
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.homepage.ui.duas.data.model.DailyDuas

import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.oracle.commonsdk.widget.multitype.BindingViewHolder

class CommonDuaBinder(
    var longClickble: Boolean = false,
    var startDragCallback: ((viewHolder: RecyclerView.ViewHolder) -> Unit)? = null,
    var deleteCallback: ((viewHolder: RecyclerView.ViewHolder) -> Unit)? = null,
    var onItemClick: (() -> Unit)? = null
) : ItemViewBinder<DailyDuas, BindingViewHolder>(),
    View.OnCreateContextMenuListener {

    override fun onCreateContextMenu(
        contextMenu: ContextMenu?,
        view: View?,
        contextMenuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // The entry is added with only a title and no item id, so the menu's handler has to use
        // the position field to know which row was meant.
        contextMenu?.add(ResourceUtils.getString(R.string.delete))
    }

    // Adapter position of the item that was last long-pressed for the context menu
    var position: Int = -1
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ItemEditDuasBinding>(
            inflater,
            R.layout.item_edit_duas,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: DailyDuas) {
        val binding: ItemEditDuasBinding = holder.binding as ItemEditDuasBinding
        binding.item = item
        binding.executePendingBindings()
        // Each bind replaces this listener, so the closure always holds the item most recently
        // bound to this holder.
        binding.root.setOnClickListener {
            onItemClick?.invoke()
            if (!item.editMode) {
                DuaNavigator.openDua(ActivityUtils.getTopActivity(), item)
            }
        }
        // Returning true uses up the long press here, so a press on the content view starts a drag
        // and never opens the context menu.
        binding.contentView.setOnLongClickListener {
            startDragCallback?.invoke(holder)
            true
        }
        binding.btnDelete.setOnClickListener {
            deleteCallback?.invoke(holder)
        }
        // The else branch removes the menu listener so that a recycled holder does not keep a menu
        // from an earlier bind.
        if (longClickble && !item.editMode) {
            binding.root.setOnCreateContextMenuListener(this)
            binding.root.setOnLongClickListener {
                // This can be RecyclerView.NO_POSITION (-1) if the adapter has changed and layout
                // has not run yet.
                position = holder.adapterPosition
                // Returning false lets the framework go on to build the context menu after the
                // position is stored.
                false
            }
        } else {
            binding.root.setOnCreateContextMenuListener(null)
        }
    }


}
