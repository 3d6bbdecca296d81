/*
 * Binds QuranSettingAudioReciter items to rows of a multitype list. Each row inflates
 * item_quran_setting_audio, shows the item's descripton text, and marks the radio image selected
 * from the item's isSelected flag. Clicking a row hands the bound item to the constructor
 * callback; the adapter itself changes no selection state.
 */
package app.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.setting.data.entity.QuranSettingAudioReciter
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class ReciterAdapter(private val onItemClickListener: (QuranSettingAudioReciter) -> Unit) :
    ItemViewBinder<QuranSettingAudioReciter, ReciterAdapter.ReciterViewHolder>() {

    override fun onBindViewHolder(holder: ReciterViewHolder, item: QuranSettingAudioReciter) {
        holder.descriptionView.text = item.descripton
        holder.radioView.isSelected = item.isSelected

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(item)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ReciterViewHolder {
        return ReciterViewHolder(inflater.inflate(R.layout.item_quran_setting_audio, parent, false))
    }

    inner class ReciterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The !! makes holder creation fail at once if the layout lacks either id.
         */
        val descriptionView = view.findViewById<TextView>(R.id.tv_setting_description)!!
        val radioView = view.findViewById<ImageView>(R.id.cb_setting_radio)!!
    }
}
