/*
 * Shows official message-center home entries (MessageCenterHomeOfficialEntity) through view
 * binding. onCreateViewHolder inflates MessageCenterHomeItemBinding, and OfficialViewHolder
 * exposes its title, content, time, unread-hint and icon views through getters. onBindViewHolder
 * sets each view from the item. A tap on the row passes the item's type value to the constructor's
 * callback.
 */
package app.messagecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeOfficialEntity

import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.databinding.MessageCenterHomeItemBinding

import org.jetbrains.anko.attempt

class OfficialMessageAdapter(private val onItemClickListener: (String) -> Unit) :
    ItemViewBinder<MessageCenterHomeOfficialEntity, OfficialMessageAdapter.OfficialViewHolder>() {

    /**
     * The binding's views are copied into fields, so bind reaches them through the getters without
     * the binding itself being kept.
     */
    class OfficialViewHolder(binding: MessageCenterHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val titleView = binding.tvTitle
        private val contentView = binding.tvContent
        private val timeView = binding.tvTime
        private val unreadHintView = binding.ivUnreadHint
        private val iconView = binding.ivIcon
        fun getIcon(): ImageView {
            return iconView
        }

        fun getContent(): TextView {
            return contentView
        }

        fun getUnreadHint(): ImageView {
            return unreadHintView
        }

        fun getTitle(): TextView {
            return titleView
        }

        fun getTime(): TextView {
            return timeView
        }
    }

    override fun onBindViewHolder(holder: OfficialViewHolder, item: MessageCenterHomeOfficialEntity) {
        holder.getTitle().text = item.title
        // Image loading failures are ignored.
        holder.getIcon().attempt {
            // The icon is always the launcher mipmap, whatever the item is, cropped to a circle.
            Glide.with(this).asBitmap()
                .load(R.mipmap.ic_launcher)
                .apply(ImageLoader.iconOptions()).circleCrop()
                .into(this)
        }
        // Both branches set visibility because holders are recycled. A messageCount of 3 shows the
        // hint, while 0 or a negative count hides it.
        if (item.messageCount > 0) {
            holder.getUnreadHint().visibility = View.VISIBLE
        } else {
            holder.getUnreadHint().visibility = View.GONE
        }
        // A time of 0 or less hides the time view and skips formatting.
        if (item.time > 0) {
            holder.getTime().visibility = View.VISIBLE
            holder.getTime().text = StringUtils.formatTime(item.time)
        } else {
            holder.getTime().visibility = View.GONE
        }

        // An empty lastMessage hides the content view; its old text stays in place but is not
        // shown.
        if (item.lastMessage.isEmpty()) {
            holder.getContent().visibility = View.GONE
        } else {
            holder.getContent().visibility = View.VISIBLE
            holder.getContent().text = item.lastMessage
        }

        // The callback receives only item.type.value, not the entity.
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(item.type.value)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OfficialViewHolder {
        val itemBinding = MessageCenterHomeItemBinding.inflate(inflater, parent, false)
        return OfficialViewHolder(itemBinding)
    }
}
