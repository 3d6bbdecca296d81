/*
 * Binds adhan sound options into RecyclerView rows through MultiType and routes taps to three
 * caller-supplied callbacks for selecting, downloading and previewing a sound. Each bind chooses
 * between an available state (the sound is local or downloaded) and a download state, then sets
 * the icon, name, selection mark, listen button and pro badge. One expanded flag, held by the
 * binder and changed through setExpanded, decides whether pro rows show the selection mark or a
 * lock.
 */
package co.lanrozo.module.exprayer.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.lanrozo.module.exprayer.data.entity.ExPrayerAdhanSettingEntity

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.lanrozo.prayer.notification.data.PrayerSoundType

import org.jetbrains.anko.imageResource

class AdhanSettingBinder(
    private val onSelectedListener: (ExPrayerAdhanSettingEntity) -> Unit,
    private val onDownloadListener: (ExPrayerAdhanSettingEntity) -> Unit,
    private val onListenListener: (ExPrayerAdhanSettingEntity) -> Unit
) : ItemViewBinder<ExPrayerAdhanSettingEntity, AdhanSettingBinder.AdhanSettingViewHolder>() {
    /**
     * Shared by every row; while false, pro sounds show the lock instead of the selection mark.
     */
    private var expanded = false

    override fun onBindViewHolder(
        holder: AdhanSettingViewHolder,
        item: ExPrayerAdhanSettingEntity
    ) {
        // Only MUTE and OFF get the mute icon; SYSTEM and any other type get the horn.
        when (item.prayerSoundType) {
            PrayerSoundType.SYSTEM -> {
                holder.icon.imageResource = R.mipmap.selected_prayer_time_status_horn
            }
            PrayerSoundType.MUTE, PrayerSoundType.OFF -> {
                holder.icon.imageResource = R.mipmap.selected_prayer_time_status_mute
            }
            else -> {
                holder.icon.imageResource = R.mipmap.selected_prayer_time_status_horn
            }
        }
        holder.nameView.text = item.soundName
        holder.selectedIcon.isSelected = item.isSelected
        // A sound counts as available when it is local or already downloaded; otherwise the row
        // shows the download button instead of the selection mark and lock.
        if (item.isLocal || item.isDownloaded()) {
            holder.bindLocalState(expanded, item.isPro)
        } else {
            holder.showDownloadAction()
        }

        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
        // && binds tighter than ||, so the button hides for OFF, for MUTE, or for a sound that is
        // neither local nor downloaded; INVISIBLE, unlike GONE, still reserves its layout space.
        if (item.prayerSoundType == PrayerSoundType.OFF || item.prayerSoundType == PrayerSoundType.MUTE || !item.isLocal && !item.isDownloaded()) {
            holder.listenButton.visibility = View.INVISIBLE
        } else {
            holder.listenButton.visibility = View.VISIBLE
            holder.listenButton.setOnClickListener {
                onListenClick(item, it)
            }
        }
        if (item.isPro) {
            holder.proBadge.apply { visibility = View.VISIBLE }
        } else {
            holder.proBadge.apply { visibility = View.GONE }
        }
    }

    private fun onItemClick(item: ExPrayerAdhanSettingEntity) {
        // An available sound that is already selected triggers no callback. An available
        // unselected sound is selected even when its row shows the lock. An unavailable sound
        // starts a download.
        if ((item.isLocal || item.isDownloaded()) && !item.isSelected) {
            onSelectedListener.invoke(item)
        } else if (!item.isLocal && !item.isDownloaded()) {
            onDownloadListener.invoke(item)

        }
    }

    private fun onListenClick(item: ExPrayerAdhanSettingEntity, view: View) {
        onListenListener.invoke(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdhanSettingViewHolder {
        val view = inflater.inflate(R.layout.item_prayer_adhan_setting, parent, false)
        return AdhanSettingViewHolder(view)
    }

    class AdhanSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(com.appsflyer.R.id.icon)
        val nameView: TextView = itemView.findViewById(com.appsflyer.R.id.text)
        val selectedIcon: ImageView = itemView.findViewById(R.id.selected)
        val listenButton: ImageView = itemView.findViewById(R.id.ivListen)
        val downloadButton: ImageView = itemView.findViewById(R.id.ivDownload)
        val proBadge: ImageView = itemView.findViewById(R.id.ivPro)

        val lockIcon: ImageView = itemView.findViewById(R.id.ivLock)

        /**
         * Download state: hides both the selection mark and the lock, so of the three only the
         * download button shows.
         */
        fun showDownloadAction() {
            selectedIcon.visibility = View.GONE
            lockIcon.visibility = View.GONE
            downloadButton.visibility = View.VISIBLE
        }

        /**
         * Exactly one of the selection mark and the lock becomes visible: a pro sound shows the
         * mark only when expanded is true, and a non-pro sound always shows it. The download
         * button is hidden in every case.
         */
        fun bindLocalState(expanded: Boolean, isPro: Boolean) {
            if (isPro) {
                if (expanded) {
                    selectedIcon.visibility = View.VISIBLE
                    lockIcon.visibility = View.GONE
                } else {
                    selectedIcon.visibility = View.GONE
                    lockIcon.visibility = View.VISIBLE
                }
            } else {
                selectedIcon.visibility = View.VISIBLE
                lockIcon.visibility = View.GONE
            }
            downloadButton.visibility = View.GONE

        }
    }

    /**
     * Only stores the flag; rows that are already bound keep their old state until the adapter
     * binds them again.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

}
