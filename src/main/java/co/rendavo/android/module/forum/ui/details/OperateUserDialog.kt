/*
 * Bottom-sheet menu about a post author with a cancel button and two action buttons. Each action
 * button hands the author ID and an action object to the SecondaryActionListener and then closes
 * the dialog. Both values arrive through the constructor, and the views are bound in onViewCreated
 * after onCreateView inflates the layout.
 */
package co.rendavo.android.module.forum.ui.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.menu.SecondaryActionListener
import app.menu.ShareAction
import app.menu.ReportAction
import co.rendavo.android.widget.BaseBottomDialog
import com.sylalor.android.R

class OperateUserDialog(
    private val authorID: String,
    private val authorOperationContract: SecondaryActionListener
) : BaseBottomDialog() {
    private lateinit var btnCancel: View
    private lateinit var btnBlock: View
    private lateinit var btnReport: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PostDetailMoreDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This must run before any content is added to the dialog, which is why it sits here
            // and not after the view exists.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background leaves only the inflated layout visible.
            window?.let { window ->
                window.setBackgroundDrawableResource(R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These ids must exist in dialog_operate_user; the lateinit fields hold views only from
        // this point on.
        btnCancel = view.findViewById(R.id.btn_cancel)
        btnReport = view.findViewById(R.id.share_via_report)
        btnBlock = view.findViewById(R.id.share_via_block)

        btnCancel.setOnClickListener { onCancelClicked(this, it) }
        btnReport.setOnClickListener { onReportClicked(this, it) }
        btnBlock.setOnClickListener { onBlockClicked(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_operate_user, container, false)
    }

    // region Click

    private fun onCancelClicked(dlg: OperateUserDialog, v: View) {
        // The state-loss variant avoids an exception when the click lands after the host has saved
        // its state.
        dlg.dismissAllowingStateLoss()
    }

    private fun onReportClicked(dlg: OperateUserDialog, v: View) {
        dlg.authorOperationContract.onLinkClick(dlg.authorID, ShareAction())
        dlg.dismissAllowingStateLoss()
    }

    private fun onBlockClicked(dlg: OperateUserDialog, v: View) {
        dlg.authorOperationContract.onLinkClick(dlg.authorID, ReportAction())
        dlg.dismissAllowingStateLoss()
    }

    // endregion

}
