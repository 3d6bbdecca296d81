/*
 * Shows a list of images in a recycler and extracts one colour palette from the first bitmap to
 * finish loading. Each bind starts a Glide bitmap load with a placeholder thumbnail and a
 * placeholder error image, all center-cropped. The load carries a listener that runs the palette
 * step once. The paletteApplied flag is shared by every row, so later loads skip that step, and
 * the result goes to onBitmapPaletteReady along with its bitmap.
 */
package app.pager

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BinaryCallback
import app.callbacks.UnaryCallback
import app.extensions.dpToPx
import co.rendavo.android.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sylalor.android.R

class ImagePaletteAdapter(private val imgs: List<ImageItemData>,
                          val onBitmapPaletteReady: BinaryCallback<Bitmap, Palette?, Unit>)
    : RecyclerView.Adapter<ImagePaletteAdapter.ImageViewHolder>() {

  /**
   * Set by whichever row's bitmap arrives first, which need not be position 0, and never reset.
   */
  private var paletteApplied = false
  private var onItemClick: UnaryCallback<View, Unit>? = null
  private val screenWidth = ScreenUtils.getScreenWidth()
  /**
   * Computed once from the first image's dimensions and the screen width, so the list must hold at
   * least one image when the adapter is built.
   */
  private val scaledHeight = StringUtils.computeScaledHeight(imgs[0].imgW, imgs[0].imgH, screenWidth)

  private val aspectScale = screenWidth.toFloat() / scaledHeight

  override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

    holder.view.apply {
      val url = imgs[position].imgUrl
      // One transformation instance shared by the image, thumbnail and error requests
      val transformation = CenterCrop()
      val targetListener = object : RequestListener<Bitmap> {
        override fun onResourceReady(resource: Bitmap?,
                                     model: Any?,
                                     target: Target<Bitmap>?,
                                     dataSource: DataSource?,
                                     isFirstResource: Boolean): Boolean {
          if (!paletteApplied && resource != null) {
            paletteApplied = true
            Palette.from(resource)
                    .maximumColorCount(3)
                    .clearFilters()
                    .setRegion(0, 0, resource.width - 1, dpToPx(24))
                    .generate { onBitmapPaletteReady.invoke(resource, it) }
          }
          // Returning false lets Glide go on to put the bitmap into the view.
          return false
        }

        override fun onLoadFailed(e: GlideException?,
                                  model: Any?,
                                  target: Target<Bitmap>?,
                                  isFirstResource: Boolean): Boolean {
          return false
        }
      }


      try {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .addListener(targetListener)
                .thumbnail(Glide.with(this)
                        .asBitmap()
                        .load(R.drawable.image_placeholder_opaque)
                        .transform(transformation))
                .error(Glide.with(this)
                        .asBitmap()
                        .load(R.drawable.image_placeholder_opaque)
                        .transform(transformation))
                .transform(transformation)
                .into(this)

      } catch (t: Throwable) {
        // Load errors are ignored
      }
    }

    holder.view.setOnClickListener { onItemClick?.invoke(it) }
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
    // Rows are bare ImageViews that fill the parent in both directions, with no inflated layout.
    return ImageViewHolder(ImageView(parent.context).apply {
      scaleType = ImageView.ScaleType.CENTER_CROP
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })
  }

  override fun getItemCount() = imgs.size

  class ImageViewHolder(val view: ImageView) : RecyclerView.ViewHolder(view)

}
