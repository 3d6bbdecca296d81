/*
 * Bottom-sheet overflow menu for a post that forwards report, block and unfollow choices to an
 * ActionListener together with the post's card, closing itself after each choice. Buttons are
 * bound in onViewCreated from the inflated layout. The block button is always hidden, and the
 * unfollow button is made visible only when showUnfollow is true.
 */
package co.rendavo.android.module.forum.ui.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.menu.ActionListener
import app.menu.FollowAction
import app.menu.ShareAction
import app.menu.ReportAction
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.widget.BaseBottomDialog
import com.sylalor.android.R

/**
 * Overflow menu for a post; card may be null and is passed through to onAction unchanged. One the
 * system rebuilds (rotation, process restore) has no listener and closes itself.
 */
class PostDetailMoreDialog(
    private val card: CardViewModel? = null,
    private val mainViewContract: ActionListener? = null,
    private val showUnfollow: Boolean = false
) : BaseBottomDialog() {

    /**
     * Assigned in onViewCreated; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var btnCancel: View
    private lateinit var btnBlock: View
    private lateinit var btnReport: View
    private lateinit var btnUnfollow: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PostDetailMoreDialog)
        if (mainViewContract == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.let { window ->
                window.setBackgroundDrawableResource(R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnCancel = view.findViewById(R.id.btn_cancel)
        btnCancel.setOnClickListener { onCancelClicked(this, it) }
        btnReport = view.findViewById(R.id.btn_report)
        btnReport.setOnClickListener { onReportClicked(this, it) }
        btnBlock = view.findViewById(R.id.btn_block)
        btnBlock.setOnClickListener { onBlockClicked(this, it) }
        btnUnfollow = view.findViewById(R.id.btn_unfollow)
        // When false, the button keeps whatever visibility the layout gives it; nothing here hides
        // it.
        if (showUnfollow) {
            btnUnfollow.visibility = View.VISIBLE
        }
        // Hidden unconditionally after its listener is set, so onBlockClicked runs only if
        // something makes the view visible again.
        btnBlock.visibility = View.GONE
        btnUnfollow.setOnClickListener { onUnfollowClicked(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_post_detail_more, container, false)
    }

    // region Click

    private fun onCancelClicked(dlg: PostDetailMoreDialog, v: View) {
        dlg.dismissAllowingStateLoss()
    }

    private fun onReportClicked(dlg: PostDetailMoreDialog, v: View) {
        // Every click handler uses a safe call on the listener, so a tap on a dialog that has no
        // listener only dismisses it.
        dlg.mainViewContract?.onAction(dlg.card, ShareAction())
        // The listener runs synchronously before dismissal, so it is called while the dialog is
        // still showing.
        dlg.dismissAllowingStateLoss()
    }

    private fun onBlockClicked(dlg: PostDetailMoreDialog, v: View) {
        dlg.mainViewContract?.onAction(dlg.card, ReportAction())
        dlg.dismissAllowingStateLoss()
    }

    private fun onUnfollowClicked(dlg: PostDetailMoreDialog, v: View) {
        // Sends the card with a FollowAction; what that action does to the follow state is up to
        // the listener.
        dlg.mainViewContract?.onAction(dlg.card, FollowAction())
        dlg.dismissAllowingStateLoss()
    }

    // endregion
}
