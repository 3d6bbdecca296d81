/*
 * Shows LiveSystemCommentEntity items as ItemLiveSystemCommentBinding rows, kept apart from user
 * comments by their own entity type. The holder sets the item as the binding's entity variable,
 * sets the FragmentManager given at construction, and flushes the binding.
 */
package live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLiveSystemCommentBinding
import co.lanrozo.module.live.stream.data.entity.LiveSystemCommentEntity
import com.drakeet.multitype.ItemViewBinder

class LiveSystemCommentAdapter(
    private val fragmentManager: FragmentManager,
) : ItemViewBinder<LiveSystemCommentEntity, LiveSystemCommentAdapter.LiveSystemCommentViewHolder>() {
    override fun onBindViewHolder(
        holder: LiveSystemCommentViewHolder,
        item: LiveSystemCommentEntity
    ) {
        holder.bind(item, fragmentManager)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveSystemCommentViewHolder {
        return LiveSystemCommentViewHolder(
            ItemLiveSystemCommentBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * Unlike the other adapters' holders, this one sets the item through setEntity, so the layout
     * must name its variable entity.
     */
    class LiveSystemCommentViewHolder(private val binding: ItemLiveSystemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(liveCommentEntity: LiveSystemCommentEntity, fragmentManager: FragmentManager) {
            binding.setEntity(liveCommentEntity)
            binding.setFragmentManager(fragmentManager)
            // Runs the pending bindings now, so a recycled system-comment row never shows stale
            // content while it is laid out.
            binding.executePendingBindings()
        }
    }
}
