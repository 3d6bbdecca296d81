package co.lanrozo.module.homepage.ui.itemBinders

import app.card.CardLauncher
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity

class ImageSelectListener(private val entity: HomeImageEntity, private val holder: HomeImageBinder.ViewHolder) : CardLauncher.ImageExitListener {

    /**
     * Syncs the pager to the image the full-screen viewer closed on.
     */
    override fun onExit(position: Int, id: Long) {
        entity.currentImagePosition = position
        holder.imagePager.setCurrentItem(entity.currentImagePosition)
        // Unregisters by id so this one-shot listener does not keep the entity and holder alive.
        CardLauncher.instance.removeListener(id)
    }
}
