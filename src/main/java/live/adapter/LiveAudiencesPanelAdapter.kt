/*
 * Shows LiveAudiencesEntity items as ItemLiveUserListBinding rows, working the same way as
 * LiveAudiencesAdapter but with a different row layout. A list uses whichever of the two binders
 * it registers for the entity type. Each bind sets the entity and the FragmentManager passed at
 * construction on the binding, then applies the changes at once.
 */
package live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLiveUserListBinding
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity
import com.drakeet.multitype.ItemViewBinder

/**
 * The layout can use the stored FragmentManager, passed through the binding, to show fragments
 * from a row.
 */
class LiveAudiencesPanelAdapter(
    private val fragmentManager: FragmentManager
) : ItemViewBinder<LiveAudiencesEntity, LiveAudiencesPanelAdapter.LiveAudiencesPanelViewHolder>() {
    override fun onBindViewHolder(holder: LiveAudiencesPanelViewHolder, item: LiveAudiencesEntity) {
        holder.bind(item, fragmentManager)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveAudiencesPanelViewHolder {
        return LiveAudiencesPanelViewHolder(
            ItemLiveUserListBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class LiveAudiencesPanelViewHolder(
        private val binding: ItemLiveUserListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(liveAudiencesEntity: LiveAudiencesEntity, fragmentManager: FragmentManager) {
            binding.setLiveAudiences(liveAudiencesEntity)
            binding.setFragmentManager(fragmentManager)
            // Forces the binding to update now, so a recycled holder does not keep showing the
            // previous entity until the next frame.
            binding.executePendingBindings()
        }
    }
}
