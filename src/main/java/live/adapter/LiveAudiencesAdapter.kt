/*
 * Shows each LiveAudiencesEntity in a MultiType list as an ItemLiveAudiencesBinding row.
 * onCreateViewHolder inflates the row without attaching it to the parent, which the RecyclerView
 * does itself. onBindViewHolder then passes the item and the FragmentManager given at construction
 * to the holder, which sets both as binding variables.
 */
package live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLiveAudiencesBinding
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity
import com.drakeet.multitype.ItemViewBinder

class LiveAudiencesAdapter(private val fragmentManager: FragmentManager) :
    ItemViewBinder<LiveAudiencesEntity, LiveAudiencesAdapter.LiveAudiencesViewHolder>() {
    override fun onBindViewHolder(holder: LiveAudiencesViewHolder, item: LiveAudiencesEntity) {
        holder.bind(item, fragmentManager)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveAudiencesViewHolder {
        return LiveAudiencesViewHolder(
            ItemLiveAudiencesBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class LiveAudiencesViewHolder(private val binding: ItemLiveAudiencesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(liveAudiencesEntity: LiveAudiencesEntity, fragmentManager: FragmentManager) {
            binding.setLiveAudiences(liveAudiencesEntity)
            binding.setFragmentManager(fragmentManager)
            // Applies the variables at once instead of on the next frame, so a recycled row is
            // laid out with the new item's data.
            binding.executePendingBindings()
        }
    }
}
