/*
 * Fills one invitable-user row. The bean's flags switch a header and a footer on or off, set the
 * request button's text, enabled state and visibility, and fill the user info view. Views are
 * looked up once in the constructor and reused on every bind, so each bind must set every
 * visibility, text and listener itself to overwrite what an earlier bean left behind. The title's
 * compound drawables are saved at creation so they can be put back after a bind clears them.
 */
package app.forum.qa

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.callbacks.UnaryCallback
import app.callbacks.UnitCallback
import co.rendavo.android.module.forum.ui.base.UserInfoView
import co.rendavo.android.network.model.response.QaInviteUserBean
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

class RequestUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val titleLayout = itemView.findViewById<LinearLayout>(R.id.ll_request_title)
    private val titleText = itemView.findViewById<TextView>(R.id.title)
    /**
     * Saved before any bind clears them, so the original drawables can be restored later; the
     * array order is left, top, right, bottom.
     */
    private val titleDrawables = titleText.compoundDrawables
    private val userInfoView = itemView.findViewById<UserInfoView>(R.id.comment_user_info)
    private val requestButton = itemView.findViewById<Button>(R.id.btn_request)
    private val divider = itemView.findViewById<View>(R.id.divider)
    private val checkMoreView = itemView.findViewById<TextView>(R.id.tv_check_more)

    fun bind(entity: QaInviteUserBean, onRequest: (QaInviteUserBean) -> Unit, onCheckMore: (() -> Unit)?) {

        if (entity.showTop) {
            titleLayout.visibility = View.VISIBLE

            if (entity.newCreatedQuestion) {
                titleText.text = ResourceUtils.getString(R.string.ask_q_success)
                // Puts back the saved drawables, undoing a clear made by an earlier bind of this
                // recycled holder.
                titleText.setCompoundDrawables(titleDrawables[0], titleDrawables[1], titleDrawables[2], titleDrawables[3])
            } else {
                titleText.text = ResourceUtils.getString(R.string.no_answer_yet)
                titleText.setCompoundDrawables(null, null, null, null)
            }
        } else {
            titleLayout.visibility = View.GONE
        }

        // The check-more view and the divider never show together: showBottom true shows the link
        // and hides the divider, false does the reverse.
        if (entity.showBottom) {
            checkMoreView.visibility = View.VISIBLE
            divider.visibility = View.GONE
        } else {
            checkMoreView.visibility = View.GONE
            divider.visibility = View.VISIBLE
        }

        requestButton.apply {
            // A null invited counts as not invited: null or false leaves the button enabled with
            // the request text, and true disables it and shows the requested text.
            isEnabled = !(entity.invited ?: false)
            text = ResourceUtils.getString(if (entity.invited == true) R.string.requested else R.string.request)
            // Each bind sets a new listener that captures the current entity, replacing one left
            // from an earlier bean.
            setOnClickListener {
                onRequestClicked(onRequest, entity, it)
            }
            // Users cannot request an answer from themselves
            visibility = if (entity.user_id.toString() != AccountManager.getCurrentUserId()) View.VISIBLE else View.GONE
        }

        checkMoreView.setOnClickListener {
            onCheckMoreClicked(onCheckMore, it)
        }

        entity.run {
            // A null verified is passed as false, and user_id is passed as its string form.
            userInfoView.setUserInfo(user_name, sign, avatar_url, user_id.toString(), verified ?: false)
        }
    }

    /**
     * The clicked view is unused; the callback receives the entity captured at bind time.
     */
    private fun onRequestClicked(onRequest: (QaInviteUserBean) -> Unit, entity: QaInviteUserBean, view: View) {
        onRequest(entity)
    }

    /**
     * A null callback makes the click do nothing.
     */
    private fun onCheckMoreClicked(onCheckMore: (() -> Unit)?, view: View) {
        onCheckMore?.invoke()
    }
}
