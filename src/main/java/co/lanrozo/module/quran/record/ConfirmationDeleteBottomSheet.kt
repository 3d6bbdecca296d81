/*
 * Shows a bottom sheet that asks the user to confirm a delete and passes each tapped control to a
 * ConfirmationDeleteListener. onCreate applies the sheet style and dismisses at once when there is
 * no listener. onCreateDialog inflates the layout and sets it as the dialog content, then sizes
 * the sheet and configures its behaviour, then wires the three clicks. That order matters because
 * the sizing step reads the content view's parent, which exists only once the content has been
 * set.
 */
package co.lanrozo.module.quran.record

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.rendavo.android.util.ResourceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R

/**
 * The listener comes in through the constructor; a sheet the system rebuilds (rotation, process
 * restore) has none and closes itself.
 */
class ConfirmationDeleteBottomSheet(private val listener: ConfirmationDeleteListener? = null) :
    BottomSheetDialogFragment() {
    private lateinit var mBehavior: BottomSheetBehavior<View>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmation_delete_bottom_sheet, null)

        dialog.setContentView(view)

        setupBottomSheet(view)

        bindButtons(view)

        return dialog
    }

    /**
     * Makes the content 30% of the screen height and the sheet container the full screen minus the
     * status bar. The sheet opens collapsed at a 30% peek, and when expanded its top stops 30% of
     * the screen below the top edge. For example, a 2000 px screen gives 600 px for the content,
     * the peek and the offset. Hideable is true, so the user can drag it away.
     */
    private fun setupBottomSheet(view: View) {
        val mainLayout = view.findViewById<ConstraintLayout>(R.id.main_layout)
        mainLayout.layoutParams.height = (ResourceUtils.getScreenHeight() * 0.3).toInt()
        // Set by setContentView above; this cast fails if it is null.
        val parent = view.parent as View
        val bottomSheet = parent.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet.layoutParams.height = ResourceUtils.getScreenHeight() - ResourceUtils.getStatusBarHeight(context)

        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior.isHideable = true
        mBehavior.skipCollapsed = false
        // Without fit-to-contents, the expanded offset is the height limit when fully opened.
        mBehavior.isFitToContents = false
        mBehavior.peekHeight = (ResourceUtils.getScreenHeight() * 0.3).toInt()
        mBehavior.expandedOffset = (ResourceUtils.getScreenHeight() * 0.3).toInt()
        mBehavior.setState(collapsedState)
    }

    /**
     * Is set when the fragment is constructed, so it is ready before onCreateDialog calls
     * setupBottomSheet, even though it is declared below it.
     */
    private var collapsedState: Int = BottomSheetBehavior.STATE_COLLAPSED

    private fun bindButtons(view: View) {
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        val btnDelete = view.findViewById<Button>(R.id.btn_delete)

        ivClose.setOnClickListener(::onConfirmClicked)
        btnCancel.setOnClickListener(::onCancelClicked)
        btnDelete.setOnClickListener(::onDeleteClicked)

    }

    private fun onConfirmClicked(view : View) {
        listener?.onConfirm()
    }

    private fun onCancelClicked(view : View) {
        listener?.onCancel()
    }

    private fun onDeleteClicked(view : View) {
        listener?.onDelete()
    }
}
