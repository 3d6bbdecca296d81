/*
 * Shows image items as square image views in a list. onCreateViewHolder builds a SquareImageView
 * in code. onBindViewHolder loads the item's uri through Glide, or its path when the uri is null,
 * and forwards clicks to the callback given to the constructor.
 */
package app.imagepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.share.SquareImageView
import co.rendavo.android.util.ImageLoader
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.inslike.bean.ImageItem
import org.jetbrains.anko.attempt

class ImageItemBinder(private val onItemClickListener: (item: ImageItem) -> Unit) : ItemViewBinder<ImageItem, ImageItemBinder.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, item: ImageItem) {
        (holder.itemView as ImageView).apply {
            // -1 is MATCH_PARENT for both width and height, so the view fills the cell it is
            // placed in.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            if (item.uri != null) {
                // attempt catches any exception thrown while the Glide request is being set up, so
                // it does not escape onBindViewHolder.
                attempt {
                    Glide.with(this)
                        .asBitmap()
                        .load(item.uri)
                        .apply(ImageLoader.requestOptions())
                        .into(this@apply)
                }
            } else  {
                attempt {
                    Glide.with(this)
                        .asBitmap()
                        .load(item.path)
                        .apply(ImageLoader.requestOptions())
                        .into(this@apply)
                }
            }
            setOnClickListener { onItemClickListener(item) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        return ImageViewHolder(SquareImageView(parent.context))
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
