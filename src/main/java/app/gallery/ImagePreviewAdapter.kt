/*
 * RecyclerView adapter over a fixed list of ImageItem for full-size previews. Each item view is
 * built in code as a full-size FrameLayout holding one centered ImageView. The holder finds that
 * ImageView as the container's first child, and binding loads the item's local file into it
 * through Glide.
 */
package app.gallery

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.inslike.bean.ImageItem
import java.io.File

class ImagePreviewAdapter(private val images: List<ImageItem>) :
    RecyclerView.Adapter<ImagePreviewAdapter.ImagePreviewViewHolder>() {

    override fun onBindViewHolder(holder: ImagePreviewViewHolder, i: Int) {
        holder.imageView?.let {
            Glide.with(it.context)
                .asBitmap()
                .load(File(images[i].cropUrl ?: images[i].path))
                .into(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePreviewViewHolder {
        var container = FrameLayout(parent.context)
        container.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        var imageView = ImageView(parent.context)
        // Full width with wrapped height plus CENTER gravity keeps the picture vertically centered
        // in the container.
        var layout =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.gravity = Gravity.CENTER
        imageView.layoutParams = layout
        container.addView(imageView)

        return ImagePreviewViewHolder(container)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ImagePreviewViewHolder(private val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        var imageView: ImageView? = null
            private set

        init {
            // Index 0 works because onCreateViewHolder adds the ImageView as the only child.
            imageView = container.getChildAt(0) as ImageView
        }
    }

}
