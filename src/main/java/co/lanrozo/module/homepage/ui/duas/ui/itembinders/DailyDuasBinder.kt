/*
 * Binds DuasResponse items into layout_daily_duas rows. It gives the layout both the item and the
 * DailyDuasActionHandler from the constructor. The binder sets no listeners itself, so any clicks
 * on these rows must be wired by the layout's own binding expressions through that handler.
 */
package co.lanrozo.module.homepage.ui.duas.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import co.rendavo.android.databinding.LayoutDailyDuasBinding
import co.lanrozo.module.homepage.ui.duas.data.model.DuasResponse
import co.lanrozo.module.homepage.ui.duas.ui.DailyDuasActionHandler

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.oracle.commonsdk.widget.multitype.BindingViewHolder

class DailyDuasBinder(var action: DailyDuasActionHandler) : ItemViewBinder<DuasResponse, BindingViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = DataBindingUtil.inflate<LayoutDailyDuasBinding>(inflater, R.layout.layout_daily_duas, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: DuasResponse) {
        (holder.binding as LayoutDailyDuasBinding).item = item
        (holder.binding as LayoutDailyDuasBinding).action = action
        // Applying the bindings at once keeps a recycled row from showing the previous item's data
        // until the next frame.
        holder.binding.executePendingBindings()
    }
}
