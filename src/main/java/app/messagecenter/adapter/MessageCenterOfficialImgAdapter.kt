/*
 * Renders MessageOfficialTextImgEntity items as image-and-text rows in a multitype list.
 * onCreateViewHolder inflates the generated binding, ViewHolder keeps references to its views, and
 * onBindViewHolder sets the time, a fixed round icon, the item image and the text. It then wires
 * the content area to pass the item's link and msgType to the constructor callback.
 */
package app.messagecenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfficialTextImgItemBinding
import co.rendavo.android.util.ImageLoader
import co.lanrozo.module.messagecenter.repo.entity.MessageOfficialTextImgEntity
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.attempt

class MessageCenterOfficialImgAdapter(
    private val onItemClickListener: (String, String) -> Unit
) : ItemViewBinder<MessageOfficialTextImgEntity,
        MessageCenterOfficialImgAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: MessageOfficialTextImgEntity) {
        with(holder) {
            timeAgo.text = item.getFormattedTime()
            // The icon is always the bundled official_news resource, cropped to a circle like an
            // avatar, whatever the item contains.
            icon.attempt {
                Glide.with(this).asBitmap()
                    .load(R.mipmap.official_news as Any?)
                    .apply(ImageLoader.avatarOptions())
                    .circleCrop()
                    .into(this)
            }
            // A failure thrown while loading img_url is caught by attempt and leaves the previous
            // image in place.
            image.attempt {
                Glide.with(this).asBitmap()
                    .load(item.img_url as Any?)
                    .apply(ImageLoader.imageOptions())
                    .into(this)
            }
            gotoHint.text = item.text
            // Only taps on the content layout trigger the callback; onItemClick forwards link
            // first, then msgType.
            newsContent.setOnClickListener { onItemClick(item) }
        }
    }

    private fun onItemClick(item: MessageOfficialTextImgEntity) {
        onItemClickListener.invoke(item.link, item.msgType)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            OfficialTextImgItemBinding.inflate(inflater, parent, false)
        )
    }

    class ViewHolder(binding: OfficialTextImgItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val timeAgo = binding.timeAgoView
        val icon = binding.iconView
        val newsContent = binding.contentLayout
        val image = binding.imageView
        val gotoHint = binding.gotoHintView
    }
}
