/*
 * Routes clicks from question-and-answer content to the presenter and its activity. A user click
 * sends a signed-out user to login; otherwise it asks to unfollow or to follow. An image tap opens
 * a full-screen preview and logs it. Updated content that is not pinned opens another post details
 * screen. Tag clicks and follow toggles pass straight to presenter methods.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.forum.ui.base.viewhost.QaContentActionListener
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.widget.viewpager.PhotoPreviewDialog
import com.sylalor.android.R
import forum.item.QaContent

class PostQaContentActionListener(private val presenter: PostDetailsPresenterImpl) : QaContentActionListener {
    override fun onUserClick(simpleUserInfoModel: SimpleUserInfoModel) {
        val accountRepo = presenter.accountRepo
        val activity = presenter.activity
        val label = GA.Label.Follow

        // Signed-out users go to login first. hasAccount tells startLogin whether any account
        // exists, and the Follow label tags the analytics.
        if (!accountRepo.hasSignAccount()) {
            ClickUtils.startLogin(activity, accountRepo.hasAccount(), label)
        } else {
            // Followed users get an unfollow prompt, and everyone else gets a follow request.
            if (simpleUserInfoModel.isFollowed) {
                presenter.promptUnfollow(simpleUserInfoModel)
            } else {
                presenter.requestFollow(simpleUserInfoModel)
            }
        }
    }

    override fun onImagesPreview(position: Int, imageList: List<String>) {
        if (imageList.isNotEmpty()) {
            // An empty list shows nothing and logs nothing. A position at or past the end falls
            // back to 0: with 3 images, position 5 opens the first one.
            PhotoPreviewDialog.Builder()
                    .setFullScreen(true)
                    .setContext(presenter.activity)
                    .setPosition(if (position >= imageList.size) 0 else position)
                    .setImages(imageList)
                    .setActionListener(presenter)
                    .create().show()

            ThirdPartyAnalytics.logMix(FA.EVENT.FA_detailpage_clickimage)
        }
    }

    override fun onQaContentUpdated(qaContent: QaContent) {
        // Pinned content opens nothing.
        if (!qaContent.pinned) {
            // Both branches open the same screen with the same arguments. Only a push task adds
            // the slide-in transition, and let skips it when the activity is null.
            if (OracleApp.isPostActivityPushTask()) {
                ActivityNavigator.openPostDetails(presenter.activity, null, qaContent.footer, qaContent.type, -1, "", presenter.fromSource, presenter.postId)
                presenter.activity?.let {
                    it.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_no)
                }
            } else {
                ActivityNavigator.openPostDetails(presenter.activity, null, qaContent.footer, qaContent.type, -1, "", presenter.fromSource, presenter.postId)
            }
        }
    }

    override fun onTagClick(title: String, questionId: String) {
        presenter.openAnswerOrCommentFor(questionId, title)
    }

    override fun onFollowChanged(liked: Boolean, questionId: String) {
        presenter.editQuestion(liked, questionId)
    }
}
