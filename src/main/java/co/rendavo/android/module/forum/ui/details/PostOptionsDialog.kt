/*
 * A bottom dialog with cancel plus two actions wired to an OptionsListener: the report button
 * calls onReport and the block button calls onDelete. The report button's label switches between
 * the feature and unfeature texts according to isFeatured. The visibility flags set through
 * setShowBlock and setShowReport, or through setFollowing and setAcceptAny, are read only in
 * onViewCreated. They must therefore be set before the view is created to have any effect.
 */
package co.rendavo.android.module.forum.ui.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import co.rendavo.android.widget.BaseBottomDialog
import com.sylalor.android.R

/**
 * Bottom sheet with cancel, report and block buttons. Every button closes the sheet. One the
 * system rebuilds (rotation, process restore) has no listener and closes itself.
 */
class PostOptionsDialog constructor(
    private val onMoreListner: OptionsListener? = null,
    private val isFeatured: Boolean = false
) : BaseBottomDialog() {
    private lateinit var btnCancel: AppCompatTextView
    private lateinit var btnBlock: AppCompatTextView
    private lateinit var btnReport: AppCompatTextView

    /**
     * Both flags default to true, so both buttons show unless a setter hides them before
     * onViewCreated.
     */
    private var showBlock = true
    private var showReport = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PostDetailMoreDialog)
        // dismissAllowingStateLoss is used because this can run while state is being restored,
        // when a plain dismiss can throw once state has been saved.
        if (onMoreListner == null) dismissAllowingStateLoss()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // No title bar and a transparent window background, so only the inflated layout's own
        // shape shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnCancel = view.findViewById(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        btnReport = view.findViewById(R.id.btn_report)
        // With isFeatured false the label is do_feature, and with true it is do_unfeature. The
        // button's id and its onReport call stay the same either way.
        if (!isFeatured) {
            btnReport.text = view.context.resources.getString(R.string.do_feature)
        } else {
            btnReport.text = view.context.resources.getString(R.string.do_unfeature)
        }
        btnReport.visibility = if (showReport) View.VISIBLE else View.GONE
        btnReport.setOnClickListener {
            onMoreListner?.onReport()
            dismissAllowingStateLoss()
        }

        btnBlock = view.findViewById(R.id.btn_block)
        // showBlock false hides the button. For example, setFollowing(true) sets showBlock to
        // false, so a follower of the author sees no block button.
        btnBlock.visibility = if (!showBlock) View.GONE else View.VISIBLE
        btnBlock.setOnClickListener {
            onMoreListner?.onDelete()
            dismissAllowingStateLoss()
        }
    }

    fun setShowBlock(showBlock: Boolean) {
        this.showBlock = showBlock
    }

    fun setShowReport(showReport: Boolean) {
        this.showReport = showReport
    }

    /** One following the author is not offered to block them. */
    fun setFollowing(following: Boolean) = setShowBlock(!following)

    /** Whether the card may be reported at all (else the report button is left out). */
    fun setAcceptAny(acceptAny: Boolean) = setShowReport(acceptAny)

    /**
     * Inflates dialog_profile_card_list_more. onViewCreated looks up btn_cancel, btn_report and
     * btn_block in it, so the layout must contain all three ids.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_profile_card_list_more, container, false)
    }

    /**
     * Both callbacks run before the dialog closes. Calls go through ?., so with a null listener a
     * click only closes the dialog.
     */
    interface OptionsListener {
        fun onReport()

        fun onDelete()
    }
}
