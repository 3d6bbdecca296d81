package app.messagecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageCenterHomeItemBinding
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeEntity
import com.drakeet.multitype.ItemViewBinder

/**
 * Binds the message center home's rows of one kind of message (likes, comments, mentions, new
 * followers, Q&A): its icon and title, and the unread dot while the count is positive. A tap passes
 * the row's type value to the caller's listener.
 */
class MessageCenterHomeAdapter(private val onItemClickListener: (String) -> Unit) :
    ItemViewBinder<MessageCenterHomeEntity, MessageCenterHomeAdapter.ViewHolder>() {

    class ViewHolder(val binding: MessageCenterHomeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(MessageCenterHomeItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: MessageCenterHomeEntity) {
        with(holder.binding) {
            ivIcon.setImageResource(item.icon)
            tvTitle.text = item.title
            // The kinds have no last message or time of their own; only official news shows them.
            tvContent.visibility = View.GONE
            tvTime.visibility = View.GONE
            ivUnreadHint.visibility = if (item.messageCount > 0) View.VISIBLE else View.GONE
        }
        holder.itemView.setOnClickListener { onItemClickListener.invoke(item.type.value) }
    }
}
