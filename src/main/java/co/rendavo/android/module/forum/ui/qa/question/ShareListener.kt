/*
 * Item event listener that maps each callback to a share action on the presenter's share model,
 * always run against the top activity. Click and recycle events share the whole card, to Facebook
 * and to WhatsApp, and only when a card with a share URL exists. The other three callbacks act
 * only when they are given a String.
 */
package co.rendavo.android.module.forum.ui.qa.question

import androidx.fragment.app.FragmentActivity
import co.rendavo.android.analytics.GA
import com.blankj.utilcode.util.ActivityUtils
import app.event.listener.ItemEventListener

class ShareListener(private val presenter: QaQuestionPresenterImp) : ItemEventListener {
    override fun onItemClick(any: Any?) {
        presenter.cardItem?.apply {
            if (shareUrl != null) {
                presenter.postDetailShareModel.shareCardToFacebook(ActivityUtils.getTopActivity(), presenter.cardItem, GA.Action.SharePostDetailsImageFB)
            }
        }
    }

    override fun onItemLongClick(any: Any?) {
        if (any is String) {
            // The top activity must be a FragmentActivity, because the cast is unchecked; the card
            // and the string are passed along with -35.
            presenter.postDetailShareModel.shareCard(ActivityUtils.getTopActivity() as FragmentActivity, -35, presenter.cardItem, any)
        }
    }

    override fun onItemBind(any: Any?) {
        if (any is String) {
            presenter.postDetailShareModel.shareImage(ActivityUtils.getTopActivity(), presenter.cardItem, any)
        }
    }

    override fun onItemDetach(any: Any?) {
        if (any is String) {
            // Shows the given image string without using the card.
            presenter.postDetailShareModel.showImage(ActivityUtils.getTopActivity(), any)
        }
    }

    override fun onItemRecycled(any: Any?) {
        presenter.cardItem?.apply {
            if (shareUrl != null) {
                presenter.postDetailShareModel.shareCardToWhatsappDirect(ActivityUtils.getTopActivity(), presenter.cardItem, GA.Action.SharePostDetailsImageWhatsapp)
            }
        }
    }

}
