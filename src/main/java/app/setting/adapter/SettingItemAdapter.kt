/*
 * Binds AudioRepeatEntry items to rows of a multitype list, using the same row layout as the
 * reciter list. Each row shows the entry's description and marks the radio image selected from
 * isSelected. A click passes the bound entry to the constructor callback.
 */
package app.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.AppContextProvider
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import settings.model.AudioRepeatEntry

class SettingItemAdapter(private val onItemClickListener: (AudioRepeatEntry) -> Unit) :
    ItemViewBinder<AudioRepeatEntry, SettingItemAdapter.SettingViewHolder>() {

    override fun onBindViewHolder(holder: SettingViewHolder, item: AudioRepeatEntry) {
        // item.description is a string resource id. It is resolved through the application's
        // resources rather than the row view's context.
        holder.descriptionView.text = AppContextProvider.getApplication().resources.getString(item.description)
        holder.radioView.isSelected = item.isSelected

        // Set again on every bind, so a recycled row reports the entry it now shows.
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(item)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SettingViewHolder {
        return SettingViewHolder(inflater.inflate(R.layout.item_quran_setting_audio, parent, false))
    }

    inner class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Both lookups use !!, so inflating a layout without these ids fails when the holder is
         * created.
         */
        val descriptionView = view.findViewById<TextView>(R.id.tv_setting_description)!!
        val radioView = view.findViewById<ImageView>(R.id.cb_setting_radio)!!
    }
}
