/*
 * Renders MessageOfficialTextLinkEntity items as text rows with a link in a multitype list.
 * onCreateViewHolder inflates the generated binding, ViewHolder exposes its views, and
 * onBindViewHolder sets the time, a fixed round icon and the text. It then wires the go-to hint so
 * that tapping it passes the item's link and msgType to the constructor callback.
 */
package app.messagecenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfficialTextLinkItemBinding
import co.rendavo.android.util.ImageLoader
import co.lanrozo.module.messagecenter.repo.entity.MessageOfficialTextLinkEntity
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.attempt

class MessageCenterOfficialLinkAdapter(
        private val onItemClickListener: (String?, String) -> Unit
) : ItemViewBinder<MessageOfficialTextLinkEntity,
        MessageCenterOfficialLinkAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: MessageOfficialTextLinkEntity) {
        with(holder) {
            timeAgo.text = item.getFormattedTime()
            // As in the image variant, the icon is the same bundled resource on every row, and
            // attempt catches any exception thrown by the load.
            icon.attempt {
                Glide.with(this).asBitmap()
                        .load(R.mipmap.official_news as Any?)
                        .apply(ImageLoader.avatarOptions())
                        .circleCrop()
                        .into(this)
            }
            content.text = item.text
            // Only the hint view is clickable here, not the whole content. The link handed to the
            // callback may be null, which the callback's String? parameter allows.
            gotoHint.setOnClickListener { onItemClick(item) }
        }
    }

    private fun onItemClick(item: MessageOfficialTextLinkEntity) {
        onItemClickListener.invoke(item.link, item.msgType)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return MessageCenterOfficialLinkAdapter.ViewHolder(
                OfficialTextLinkItemBinding.inflate(inflater, parent, false)
        )
    }

    class ViewHolder(binding: OfficialTextLinkItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val timeAgo = binding.timeAgo
        val icon = binding.icon
        val content = binding.content
        val gotoHint = binding.gotoHint
    }
}
