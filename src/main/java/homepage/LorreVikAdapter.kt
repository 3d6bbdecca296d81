/*
 * RecyclerView adapter listing LorreVik entries with title, podcaster name and photo, formatted
 * date and duration. setData replaces the whole list and redraws it. Each holder binds one entry
 * and routes row taps and play-button taps to separate callbacks, while onViewAttachedToWindow
 * reports each row as it comes on screen.
 */
package homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.homepage.repo.entity.LorreVikEntity
import com.bumptech.glide.Glide
import com.sylalor.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class LorreVikAdapter(
    val onItemClickListener: (LorreVikEntity) -> Unit,
    val onPlayClickListener: (LorreVikEntity) -> Unit,
    private val onItemAttachedToWindow: (LorreVikEntity) -> Unit
) : RecyclerView.Adapter<LorreVikAdapter.LorreVikViewHolder>() {
    /**
     * Owned copy of the entries, changed only through setData. Adapter positions index into it.
     */
    private val dataList = mutableListOf<LorreVikEntity>()

    fun setData(list: List<LorreVikEntity>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class LorreVikViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleText = itemView.findViewById<TextView>(R.id.tv_title)
        private val dateText = itemView.findViewById<TextView>(R.id.tv_date)
        private val durationText = itemView.findViewById<TextView>(R.id.tv_duration)
        private val podcasterName = itemView.findViewById<TextView>(R.id.tv_podcaster)
        private val podcasterImage = itemView.findViewById<ImageView>(R.id.iv_podcaster)
        private val imagePlay = itemView.findViewById<ImageView>(R.id.iv_play)

        fun bind(el: LorreVikEntity) {
            titleText.text = el.title
            // updatedAt must be non-null and match the pattern in formatDate, otherwise binding
            // throws.
            val date = formatDate(el.updatedAt!!) ?: ""
            // duration holds milliseconds. 90000 gives 1 minute, and 45000 gives 0 minutes and 45
            // seconds, which the check below shows as "45 Seconds".
            val duration = el.duration?.toInt()?.let { TimeUnit.MILLISECONDS.toMinutes(it.toLong()) }
            val sec = el.duration?.toInt()?.let { TimeUnit.MILLISECONDS.toSeconds(it.toLong()) }
            podcasterName.text = el.podcasterName
            dateText.text = date
            // Durations shorter than a minute are shown in seconds
            durationText.text =
                String.format(Locale.US, " • %s", if (duration == 0L) "$sec Seconds" else "$duration Min")
            Glide.with(itemView.context).load(el.photoUrl).into(podcasterImage)
            imagePlay.setOnClickListener {
                onPlayClickListener.invoke(el)
            }
            itemView.setOnClickListener {
                onItemClickListener.invoke(el)
            }
        }


        /**
         * Turns a zone-less timestamp of the form year-month-day 'T' hour:minute:second into day
         * plus abbreviated month. Both parse and format use the device's default locale and time
         * zone.
         */
        private fun formatDate(inStr: String): String? {
            val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(inStr) as Date
            return SimpleDateFormat("dd MMM").format(parsed)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LorreVikViewHolder =
        LorreVikViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_page_lorrevik, parent, false
            )
        )


    /**
     * Passes the entry under the newly attached row to the caller. The empty check avoids indexing
     * into an empty list.
     */
    override fun onViewAttachedToWindow(holder: LorreVikViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (dataList.isNotEmpty()) {
            onItemAttachedToWindow.invoke(dataList[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Each bind reassigns both click listeners, so a recycled holder does not keep a previous
     * entry's handlers.
     */
    override fun onBindViewHolder(holder: LorreVikViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

}
