/*
 * RecyclerView adapter over its own list of RingBean entries. Binding shows each entry's message
 * and display time and tints its card from a seven-colour palette chosen by colorPosition. The
 * delete button removes the bean from CASaveUtils storage and from this list, then redraws
 * everything. setRings replaces the whole list.
 */
package app.ring

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallRingItemBinding
import com.lanrozo.prayer.utils.CASaveUtils
import com.lanrozo.prayer.utils.RingBean

class RingAdapter : RecyclerView.Adapter<RingAdapter.RingViewHolder>() {
    private val rings: MutableList<RingBean> = ArrayList()
    private val colors = listOf(
        "#C85901",
        "#696643",
        "#E41D9E",
        "#21706A",
        "#255570",
        "#343D9D",
        "#156983"
    )

    override fun onBindViewHolder(holder: RingViewHolder, position: Int) {
        // Skips binding for a position past the end of the list.
        if (rings.isEmpty() || position >= rings.size) return
        val bean = rings[position]
        holder.binding.tvEventName.text = bean.ringMsg
        holder.binding.tvTime.text = bean.displayTime
        try {
            // A colorPosition outside 0..6 throws and is caught, so a recycled card keeps whatever
            // colour it had before.
            holder.binding.cvSign.setCardBackgroundColor(Color.parseColor(colors[bean.colorPosition]))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.binding.ivDelete.setOnClickListener {
            CASaveUtils.instance.removeRingBean(bean)
            // The bean itself is removed, since the bound position can be stale.
            rings.remove(bean)
            // A removal shifts every later position, so all rows are rebound.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingViewHolder {
        val binding: CallRingItemBinding = CallRingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RingViewHolder(binding)
    }

    fun setRings(data: List<RingBean>) {
        // An empty list is ignored only when the adapter is already empty.
        if (data.isNotEmpty() || rings.isNotEmpty()) {
            rings.clear()
            // Copies the entries into this adapter's own list, so later changes to the caller's
            // list do not reach it.
            rings.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return rings.size
    }

    class RingViewHolder(val binding: CallRingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
