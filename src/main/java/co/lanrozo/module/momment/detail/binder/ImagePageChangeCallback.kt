/*
 * On each page change, stores the page in bean.currentImagePosition and, when there are two or
 * more images, shows a one-based index label. For the item at adapter position 0, it also reports
 * the selected image and the bean's image size to the binder.
 */
package co.lanrozo.module.momment.detail.binder

import androidx.viewpager2.widget.ViewPager2
import co.lanrozo.module.momment.detail.data.MomentDetailBean

class ImagePageChangeCallback(private val bean: MomentDetailBean,
                              private val imageCount: Int,
                              private val holder: MomentDetailBinder.VH,
                              private val binder: MomentDetailBinder) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        bean.currentImagePosition = position
        if (imageCount > 1) {
            // Page 0 of 5 shows "1/5".
            holder.indexText.text = "${position + 1}/$imageCount"
        }
        if (holder.adapterPosition == 0 && position < bean.cardItemData.images.size) {
            binder.imagePositionListener(bean.cardItemData.images[position], bean.imageWidth, bean.imageHeight)
        }

    }
}
