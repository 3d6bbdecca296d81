/*
 * MultiType item binder that shows each ImageItem as a square thumbnail in item_imageupload. Tiles
 * use the same width formula as AddPhotoAdapter, so photo and add tiles line up. A tap reports the
 * adapter position, and a long press hands the whole holder to the optional long-click callback.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.inslike.bean.ImageItem
import com.sylalor.android.R
import java.io.File

class ImageUploadAdapter(
    private val onItemClick: ((Int) -> Unit)?,
    private val onItemLongClick: ((RecyclerView.ViewHolder) -> Unit)?
) :
    ItemViewBinder<ImageItem, ImageUploadAdapter.ImageUploadViewHolder>() {
    override fun onBindViewHolder(holder: ImageUploadViewHolder, item: ImageItem) {
        //set imageview width and height
        with(holder.imageView) {
            // Example: (1080 - 102) / 3.5 = 279.4, giving 279 px tiles on a 1080 px screen at
            // density 3; the result is a Double until truncated below.
            val itemWidth = (ScreenUtils.getScreenWidth() - ResourceUtils.dp2px(34f)) / 3.5
            layoutParams = layoutParams.apply {
                width = itemWidth.toInt()
                height = itemWidth.toInt()
            }
        }

        Glide.with(holder.imageView.context)
            .asBitmap()
            .load(File(item.cropUrl ?: item.path))
            .into(holder.imageView)

        holder.imageView.setOnClickListener {
            // The position is read when tapped, so it stays correct after reordering, and it is -1
            // if the item is gone.
            onItemClick?.invoke(holder.adapterPosition)
        }

        holder.imageView.setOnLongClickListener {
            onItemLongClick?.invoke(holder)
            // The long press counts as consumed only when a callback exists; otherwise false is
            // returned and it stays unhandled.
            return@setOnLongClickListener onItemLongClick != null
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageUploadViewHolder {
        val view = inflater.inflate(R.layout.item_imageupload, parent, false)
        return ImageUploadViewHolder(view)
    }

    override fun getItemId(item: ImageItem): Long {
        return super.getItemId(item)
    }

    class ImageUploadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
