package co.rendavo.android.module.forum.ui.details

import android.app.Activity
import co.rendavo.android.base.BaseView

/**
 * Binds a view to PostDetailsPresenter, unlike PostDetailsView, which uses CardCommentPresenter.
 */
interface PostDetailsView2 : BaseView<PostDetailsPresenter> {
    /** The screen the presenter opens dialogs, share sheets and the login page from. */
    fun getActivity(): Activity
}
