/*
 * Binds one DailyDuas into the detail card and wires its share and favorite icons to optional
 * callbacks from the caller. The selected state of primaryImage shows whether the item is a
 * favorite. It is set from item.isFavorite on each bind. After a favorite tap, it changes only
 * when the caller reports the new state through the (Boolean) -> Unit it receives. Both taps are
 * gated by JsonUtils.isNotFastClick, so taps it rejects are dropped.
 */
package co.lanrozo.module.duas.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.databinding.DailyDuasBinding as ItemDuasDetailBinding
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.duas.data.model.DailyDuas

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.databinding2.HashTagViewHolder

class DuaDetailBinder(
        var shareClick: ((DailyDuas) -> Unit)? = null,//分享按钮点击回调
        val onFavoriteClickListener: ((DailyDuas, ((Boolean) -> Unit)?) -> Unit)? = null //add or remove favorite
) : ItemViewBinder<DailyDuas, HashTagViewHolder>() {
    override fun onBindViewHolder(holder: HashTagViewHolder, item: DailyDuas) = with(holder.binding as ItemDuasDetailBinding) {
        dailyDuas = item
        executePendingBindings()
        // Set after executePendingBindings, so this value is what the icon shows once the bind
        // finishes.
        primaryImage.isSelected = item.isFavorite

        secondaryImage.setOnClickListener {
            if (JsonUtils.isNotFastClick()) {
                shareClick?.invoke(item)
            }
        }

        primaryImage.setOnClickListener {
            if (JsonUtils.isNotFastClick()) {
                // The icon changes only if the caller invokes this lambda: true marks it selected,
                // and false clears it.
                onFavoriteClickListener?.invoke(item) {
                    primaryImage.isSelected = it
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding: ItemDuasDetailBinding = DataBindingUtil.inflate(inflater, R.layout.item_duas_detail, parent, false)
        return HashTagViewHolder(binding)
    }

}
