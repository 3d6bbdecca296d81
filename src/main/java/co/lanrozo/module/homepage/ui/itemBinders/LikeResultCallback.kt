/*
 * Applies a like result to an image entity and redraws its card.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import co.lanrozo.module.homepage.repo.entity.HomeImageEntity

class LikeResultCallback(
    private val entity: HomeImageEntity,
    private val binder: HomeImageBinder,
    private val holder: HomeImageBinder.ItemViewHolder
) : (Boolean, Int) -> Unit {

    override fun invoke(isLiked: Boolean, count: Int) {
        // Liked is set only when metaData exists.
        entity.metaData?.liked = isLiked
        entity.likeCount = count.toLong()
        // Runs after both writes so the redraw shows the new state.
        binder.refreshItem(entity, holder)
    }
}
