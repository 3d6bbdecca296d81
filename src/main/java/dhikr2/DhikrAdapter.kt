/*
 * MultiType item binder that renders each DhikrItem through a data-bound list layout and reports
 * row taps to the caller. onCreateViewHolder inflates the binding and wraps it in a
 * HashTagViewHolder, and onBindViewHolder casts it back to set the item and click listener.
 */
package dhikr2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.lanrozo.module.dhikr.model.DhikrItem
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.databinding.DhikrItemBinding as LayoutDhikrListItemBinding
import app.databinding2.HashTagViewHolder

class DhikrAdapter(
    private val onItemClicked: (DhikrItem) -> Unit,
) :
    ItemViewBinder<DhikrItem, HashTagViewHolder>() {

    override fun onBindViewHolder(holder: HashTagViewHolder, item: DhikrItem) {
        // The cast holds because onCreateViewHolder always stores this binding type in the holder.
        val binding = holder.binding as LayoutDhikrListItemBinding
        binding.dhikrItem = item
        binding.root.setOnClickListener {
            onItemClicked.invoke(item)
        }
        // Applies the new item immediately instead of on the next frame, so a recycled row does
        // not briefly show its previous item.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding: LayoutDhikrListItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_dhikr_list_item,
            parent,
            false
        )
        return HashTagViewHolder(binding)
    }
}
