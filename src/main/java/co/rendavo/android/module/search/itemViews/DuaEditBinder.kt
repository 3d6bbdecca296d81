/*
 * Binds DailyDuas items into a data-binding row for a multitype RecyclerView adapter and routes
 * its touches to optional callbacks from the owner. A tap on the row runs clickCallback and, when
 * the item is not in edit mode, opens the detail screen for it. A long press on ivSecond and a tap
 * on ivFirst pass the holder back to the owner. When context menus are enabled and the item is not
 * being edited, the binder acts as the row's context-menu listener and records the pressed
 * position before the menu opens.
 */
package co.rendavo.android.module.search.itemViews

import android.text.Html
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.HashTagViewHolder
import co.rendavo.android.base.ActivityNavigator
import app.databinding.DuasItemBinding as ItemEditDuasBinding
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.duas.data.model.DailyDuas
import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class DuaEditBinder(
    private val contextMenuEnabled: Boolean = false,
    private val longClickListener: ((RecyclerView.ViewHolder) -> Unit)? = null,
    private val secondaryClickListener: ((RecyclerView.ViewHolder) -> Unit)? = null,
    private val clickCallback: (() -> Unit)? = null
) : ItemViewBinder<DailyDuas, HashTagViewHolder>(),
    View.OnCreateContextMenuListener {

    /**
     * Adapter position of the row last long-pressed while context menus were on; -1 until such a
     * press happens.
     */
    private var adapterPosition: Int = -1

    private fun onRootClick(item: DailyDuas, v: View) {
        clickCallback?.invoke()
        // clickCallback fires in edit mode as well; only the navigation is skipped while editing.
        if (!item.editMode) {
            ActivityNavigator.openDuaDetail(ActivityUtils.getTopActivity(), item)
        }
    }

    private fun onRootLongClick(holder: HashTagViewHolder, v: View): Boolean {
        longClickListener?.invoke(holder)
        // Returning true consumes the long press, so ivSecond does no further long-click handling.
        return true
    }

    private fun onSecondaryClick(holder: HashTagViewHolder, v: View) {
        secondaryClickListener?.invoke(holder)
    }

    private fun rememberPosition(holder: HashTagViewHolder, v: View): Boolean {
        adapterPosition = holder.adapterPosition
        // Returning false leaves the long press unconsumed, so the View goes on to show the
        // context menu registered in onBindViewHolder.
        return false
    }


    override fun onBindViewHolder(holder: HashTagViewHolder, item: DailyDuas) {
        val binding = holder.binding as ItemEditDuasBinding
        binding.dailyDuas = item
        // Applies the binding now instead of at the next frame, so a recycled row never shows the
        // previous item's values.
        binding.executePendingBindings()
        binding.root.setOnClickListener { onRootClick(item, it) }
        binding.ivSecond.setOnLongClickListener { onRootLongClick(holder, it) }
        binding.ivFirst.setOnClickListener { onSecondaryClick(holder, it) }
        if (contextMenuEnabled && !item.editMode) {
            binding.root.setOnCreateContextMenuListener(this)
            binding.root.setOnLongClickListener {rememberPosition(holder, it) }
        } else {
            // Holders are recycled, so the listener is cleared here; otherwise a row reused for an
            // item in edit mode would still offer the menu.
            binding.root.setOnCreateContextMenuListener(null)
        }

        // duaTitle is parsed as HTML, so markup in it renders as styling and not as raw tags.
        binding.tvTitle.text = Html.fromHtml(item.duaTitle)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding: ItemEditDuasBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_edit_duas, parent, false)
        return HashTagViewHolder(binding)
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Adds one entry with default ids, labelled with the delete string.
        menu?.add(ResourceUtils.getString(R.string.delete))
    }

}
