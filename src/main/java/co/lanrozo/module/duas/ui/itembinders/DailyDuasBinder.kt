/*
 * Binds a DuasResponse as the daily duas header block. onBindViewHolder puts the response and the
 * shared DailyDuasActionHandler into the layout's binding variables, and any tap handling is left
 * to what the layout wires to that handler.
 */
package co.lanrozo.module.duas.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.databinding.DailyDuasBinding2 as LayoutDailyDuasBinding
import co.lanrozo.module.duas.data.model.DuasResponse
import co.lanrozo.module.duas.ui.DailyDuasActionHandler

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.databinding2.HashTagViewHolder

/**
 * 每日抬头祈祷binder
 */
class DailyDuasBinder(var action: DailyDuasActionHandler) : ItemViewBinder<DuasResponse, HashTagViewHolder>() {

    /**
     * Both variables are set before executePendingBindings, so the layout is evaluated at once
     * with the current item and handler.
     */
    override fun onBindViewHolder(holder: HashTagViewHolder, item: DuasResponse) {
        (holder.binding as LayoutDailyDuasBinding).duas = item
        (holder.binding as LayoutDailyDuasBinding).actionHandler = action
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding: LayoutDailyDuasBinding = DataBindingUtil.inflate(inflater, R.layout.layout_daily_duas, parent, false)
        return HashTagViewHolder(binding)
    }
}
