/*
 * Turns LiveCommentEntity items into LiveCommentItemBinding rows for the live comment list.
 * onCreateViewHolder inflates each row unattached. onBindViewHolder hands the holder the comment
 * and the FragmentManager given at construction, and the holder stores both in the binding.
 */
package live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveCommentItemBinding
import co.lanrozo.module.live.stream.data.entity.LiveCommentEntity
import com.drakeet.multitype.ItemViewBinder

class LiveCommentAdapter(
    private val fragmentManager: FragmentManager
) : ItemViewBinder<LiveCommentEntity, LiveCommentAdapter.LiveCommentViewHolder>() {
    override fun onBindViewHolder(holder: LiveCommentViewHolder, item: LiveCommentEntity) {
        holder.bind(item, fragmentManager)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveCommentViewHolder {
        return LiveCommentViewHolder(
            LiveCommentItemBinding.inflate(
                inflater, parent, false
            )
        )
    }

    class LiveCommentViewHolder(
        private val binding: LiveCommentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(liveCommentEntity: LiveCommentEntity, fragmentManager: FragmentManager) {
            binding.setLiveComment(liveCommentEntity)
            binding.setFragmentManager(fragmentManager)
            // Applies the new comment at once, so a reused row is measured with its current text
            // rather than the old one.
            binding.executePendingBindings()
        }
    }
}
