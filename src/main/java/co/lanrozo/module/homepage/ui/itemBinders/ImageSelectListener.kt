package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import app.card.CardLauncher
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity

abstract class ImageSelectListener(private val entity: HomeImageEntity, private val holder: HomeImageBinder.ItemViewHolder) : CardLauncher.ImageExitListener {

    /**
     * Syncs the pager to the image the full-screen viewer closed on.
     */
    override fun onExit(position: Int, id: Long) {
        entity.currentImagePosition = position
        holder.previewPager.setCurrentItem(entity.currentImagePosition)
        // Unregisters by id so this one-shot listener does not keep the entity and holder alive.
        CardLauncher.removeListener(id)
    }

    /**
     * Called with the image the full-screen viewer selected and the view that now shows it.
     */
    abstract fun onImageSelectListener(position: Int, view: View)
}
