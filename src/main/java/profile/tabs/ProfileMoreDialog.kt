/*
 * Bottom sheet with one action row and a cancel row. The content view is set during construction
 * at full width and a fixed 121 dp height. The views are looked up and wired later, in onCreate.
 * The action reads "report" or "delete" depending on reportMode. Tapping it runs the caller's
 * callback and then dismisses the sheet, while cancel only dismisses it.
 */
package profile.tabs

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylalor.android.R

class ProfileMoreDialog(
    activity: Activity,
    private val reportMode: Boolean,
    private val onClickListener: () -> Unit
) : BottomSheetDialog(activity) {
    init {
        val int = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            dpToPx(121)
        )
        setContentView(View.inflate(context, R.layout.dialog_profile_more, null), int)
    }

    private lateinit var actionText: TextView
    private lateinit var cancelText: TextView

    private fun setupViews() {
        // The non-null assertions throw if the inflated layout lacks these ids.
        actionText = findViewById(R.id.tv_action)!!
        cancelText = findViewById(R.id.tv_cancel)!!
        if (reportMode) actionText.setText(R.string.report)
        else actionText.setText(R.string.delete)
        actionText.setOnClickListener(::onActionClick)
        cancelText.setOnClickListener(::onCancelClick)
    }

    private fun onActionClick(view: View) {
        onClickListener()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
