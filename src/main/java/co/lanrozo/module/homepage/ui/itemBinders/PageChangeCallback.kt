/*
 * Keeps an image card's page label and stored image position in step with its pager.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import androidx.viewpager2.widget.ViewPager2
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity

class PageChangeCallback(private val holder: HomeImageBinder.ItemViewHolder, private val entity: HomeImageEntity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {

        // The label is one-based: position 0 of 3 images shows "1/3".
        holder.mTvIndex.text = "${position + 1}/${entity.images.size}"
        entity.currentImagePosition = position
    }
}
