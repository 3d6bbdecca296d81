package app.popup

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.OpenAppResult
import com.bumptech.glide.Glide

/**
 * The home page popup the server asks for in its open-app answer (is_pop_window = 1): the window
 * image, the window text and a button that opens the router page go_page, then closes.
 */
class PopupDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result: OpenAppResult? = arguments?.getParcelable(KEY_RESULT)
        val ctx = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        if (!TextUtils.isEmpty(result?.windowImage)) {
            val image = ImageView(ctx).apply { adjustViewBounds = true }
            content.addView(image)
            Glide.with(this).load(result?.windowImage).into(image)
        }
        content.addView(TextView(ctx).apply { text = result?.windowContent })
        content.addView(Button(ctx).apply {
            text = result?.buttonContent
            setOnClickListener {
                val page = result?.goPage
                if (!TextUtils.isEmpty(page)) ActivityNavigator.openRouter(requireActivity(), page)
                dismissAllowingStateLoss()
            }
        })
        return AlertDialog.Builder(ctx).setView(content).create()
    }

    companion object {
        const val TAG = "PopupDialogFragment"
        private const val KEY_RESULT = "open_app_result"

        fun newInstance(result: OpenAppResult?): PopupDialogFragment =
            PopupDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_RESULT, result) }
            }
    }
}
