package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Friends
import co.rendavo.android.network.model.response.CardItemData

/**
 * Presenter contract for PostDetailsView2. Subclasses load the post and react to relation, like
 * and share events.
 */
abstract class PostDetailsPresenter(view: PostDetailsView2, lifecycleProvider: com.trello.rxlifecycle2.LifecycleProvider<ScreenEvent>) : BasePresenter<PostDetailsView2>(view, lifecycleProvider) {
    abstract fun loadData()
    abstract fun onRelationChanged(relationChanged: Friends.RelationChanged)
    abstract fun onCardLiked(cardItem: CardItemData)
    abstract fun onCardShared(cardItem: CardItemData)
}
