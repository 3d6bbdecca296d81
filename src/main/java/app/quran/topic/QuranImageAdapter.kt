/*
 * Shows topic image entries as rows of a multitype RecyclerView list. onCreateViewHolder inflates
 * the image row layout, and the holder looks up its ImageView once. onBindViewHolder then has
 * Glide load each entry's image as a bitmap into that view.
 */
package app.quran.topic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicImgEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class QuranImageAdapter: ItemViewBinder<QuranTopicImgEntity, QuranImageAdapter.ImageViewHolder>() {
    override fun onBindViewHolder(holder: ImageViewHolder, item: QuranTopicImgEntity) {
        // Glide ties the request to the ImageView, so on a recycled holder the new load replaces
        // the earlier one; the plain RequestOptions() adds no options.
        Glide.with(holder.imageView).asBitmap().load(item.image).apply(RequestOptions()).into(holder.imageView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        val itemView = inflater.inflate(R.layout.layout_item_quran_image, parent, false)
        return ImageViewHolder(itemView)
    }

    class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null if the layout lacks this id, and the !! then throws when the
         * holder is created.
         */
        val imageView: ImageView = itemView.findViewById(R.id.imageView)!!
    }
}
