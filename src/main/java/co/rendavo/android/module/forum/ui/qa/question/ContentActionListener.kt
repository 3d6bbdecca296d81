/*
 * Content action listener for the question screen in which only image preview does anything, while
 * the other callbacks ignore their arguments. Preview opens a full-screen photo dialog on the top
 * activity, routes the dialog's actions to the presenter's view-host listener, and logs an
 * image-click event.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.forum.ui.base.viewhost.QaContentActionListener
import co.rendavo.android.widget.viewpager.PhotoPreviewDialog
import com.blankj.utilcode.util.ActivityUtils
import forum.item.QaContent

class ContentActionListener(private val presenter: QaQuestionPresenterImp) : QaContentActionListener {
    override fun onQaContentUpdated(qaContent: QaContent) {

    }

    override fun onUserClick(simpleUserInfoModel: SimpleUserInfoModel) {
    }

    override fun onFollowChanged(followed: Boolean, questionId: String) {
    }

    override fun onTagClick(title: String, questionId: String) {
    }

    override fun onImagesPreview(index: Int, imageList: List<String>) {
        // An empty list opens no dialog and logs no event.
        if (imageList.isNotEmpty()) {
            var pos = index
            // An index past the end falls back to the first image; for example, index 5 with 3
            // images shows image 0.
            if (index >= imageList.size) {
                pos = 0
            }
            PhotoPreviewDialog.Builder()
                    .setFullScreen(true)
                    .setContext(ActivityUtils.getTopActivity())
                    .setPosition(pos)
                    .setImages(imageList)
                    .setActionListener(presenter.viewHostActionListener)
                    .create()
                    .show()
            // The event is logged after show() is called on the dialog.
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_detailpage_clickimage)
        }
    }

}
