/*
 * Binds official message entries to rows built from a view binding. Each row shows the formatted
 * time, a fixed official-news icon and the entry text. Tapping the row's news container passes the
 * entry's link and message type to the callback given at construction, leaving navigation to the
 * caller.
 */
package app.messagecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.OfficialMessageItemBinding

import co.rendavo.android.util.loadImage
import co.lanrozo.module.messagecenter.repo.entity.MessageOfficialPerTextEntity

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class OfficialNewsAdapter(
    private val onItemClickListener: (String?, String) -> Unit
) : ItemViewBinder<MessageOfficialPerTextEntity, OfficialNewsAdapter.NewsViewHolder>() {
    override fun onBindViewHolder(holder: NewsViewHolder, item: MessageOfficialPerTextEntity) {
        holder.timeAgoText.text = item.getFormattedTime()
        // The same drawable resource is loaded for every item, not an image taken from the entry.
        holder.iconImage.loadImage(R.mipmap.official_news)
        holder.contentText.text = item.context
        holder.newsContainer.setOnClickListener { openNewsLink(this, item, it) }
    }

    private fun openNewsLink(adapter: OfficialNewsAdapter, item: MessageOfficialPerTextEntity, v: View) {
        // link may be null and is passed as is, while msgType is non-null.
        adapter.onItemClickListener.invoke(item.link, item.msgType)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NewsViewHolder {
        val binding = OfficialMessageItemBinding.inflate(inflater, parent, false)
        return NewsViewHolder(binding)
    }

    /**
     * Fields are taken from the binding once, when the holder is created.
     */
    class NewsViewHolder(binding: OfficialMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val newsContainer: RelativeLayout = binding.newsContent
        val timeAgoText: TextView = binding.tvTimeAgo
        val contentText: TextView = binding.tvContent
        val iconImage: ImageView = binding.ivIcon
    }
}
