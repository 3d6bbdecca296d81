/*
 * Binds DailyDuas items into item_duas_detail rows that have share and favourite icons. Taps on
 * either icon are ignored when CardTypeChecker reports a fast click. Otherwise they are passed to
 * optional callbacks, and the favourite callback gets a function it can call later to report the
 * new selected state back to the icon.
 */
package co.lanrozo.module.homepage.ui.duas.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import co.rendavo.android.databinding.ItemDuasDetailBinding
import co.rendavo.android.util.CardTypeChecker
import co.lanrozo.module.homepage.ui.duas.data.model.DailyDuas

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.oracle.commonsdk.widget.multitype.BindingViewHolder

class DuaDetailBinder(var shareClick: ((model: DailyDuas) -> Unit)? = null, val onFavoriteClickListener: ((model: DailyDuas,function: ((isSelected:Boolean)->Unit)) -> Unit)? = null) : ItemViewBinder<DailyDuas, BindingViewHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ItemDuasDetailBinding>(inflater, R.layout.item_duas_detail, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: DailyDuas) {
        val binding = holder.binding as ItemDuasDetailBinding
        binding.item = item
        holder.binding.executePendingBindings()
        // The mark's selected state is set by hand from isFavorite after the bindings run, so it
        // shows the item's stored state on every bind.
        binding.ivMark.isSelected = item.isFavorite
        binding.ivShare.setOnClickListener {
            if (CardTypeChecker.isNotFastClick()) shareClick?.invoke(item)
        }
        binding.ivMark.setOnClickListener {
            // The handler decides the result. For example, calling the given function with false
            // clears the icon's selected state on this holder's view.
            if (CardTypeChecker.isNotFastClick()) onFavoriteClickListener?.invoke(item){ isSelected ->
                binding.ivMark.isSelected = isSelected
            }
        }
    }
}
