package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.base.BaseView

/**
 * Binds a view to PostDetailsPresenter, unlike PostDetailsView, which uses CardCommentPresenter.
 */
interface PostDetailsView2 : BaseView<PostDetailsPresenter>
