/*
 * Shows a bottom sheet with a progress bar and a percentage label for an upload. onCreateDialog
 * inflates the layout and sets it as the content, then sizes the sheet and keeps the progress
 * views. setProgress may be called from any thread and posts the update to the UI thread. It needs
 * the dialog to be created first, because the views are lateinit, and the fragment to be attached,
 * because requireActivity throws otherwise.
 */
package co.lanrozo.module.quran.record

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.rendavo.android.util.ResourceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R

class UploadProgressBottomSheet : BottomSheetDialogFragment() {
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private var collapsedState: Int = BottomSheetBehavior.STATE_COLLAPSED


    private lateinit var progressUploading: ProgressBar
    private lateinit var progressText: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_progress_uploading_bottom_sheet, null)

        dialog.setContentView(view)

        setupBottomSheet(view)

        bindViews(view)

        return dialog
    }

    /**
     * Uses the same sizing as the delete sheet: the content and the peek are 30% of the screen,
     * and the container is the screen minus the status bar. Hideable is false, so dragging cannot
     * dismiss the sheet while the upload runs.
     */
    private fun setupBottomSheet(view: View) {
        val mainLayout = view.findViewById<ConstraintLayout>(R.id.main_layout)
        mainLayout.layoutParams.height = (ResourceUtils.getScreenHeight() * 0.3).toInt()
        val parent = view.parent as View
        val bottomSheet = parent.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet.layoutParams.height = ResourceUtils.getScreenHeight() - ResourceUtils.getStatusBarHeight(context)

        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior.isHideable = false
        mBehavior.skipCollapsed = false
        mBehavior.isFitToContents = false
        mBehavior.peekHeight = (ResourceUtils.getScreenHeight() * 0.3).toInt()
        mBehavior.expandedOffset = (ResourceUtils.getScreenHeight() * 0.3).toInt()
        mBehavior.setState(collapsedState)
    }



    private fun bindViews(view: View) {
        progressUploading = view.findViewById(R.id.progress_upload)
        progressText = view.findViewById(R.id.tv_percentage)
    }

    /**
     * A value of 45 shows the bar at 45 and the text "45%". The ProgressBar keeps its value within
     * its own min and max, but the label shows the raw number.
     */
    fun setProgress(progress: Int) {
        requireActivity().runOnUiThread {
            progressUploading.progress = progress
            progressText.text = "$progress%"
        }
    }
}
