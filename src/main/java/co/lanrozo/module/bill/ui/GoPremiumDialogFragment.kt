/*
 * Shows a full-screen, untitled dialog whose message text, when tapped, closes the dialog and
 * opens the paid subscription screen, passing this dialog's analytics screen value as the path.
 * The view binding exists only between onCreateView and onDestroyView. The companion show builds a
 * fresh instance and hands it to the showDialog extension, tagged with the class's simple name.
 */
package co.lanrozo.module.bill.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.databinding.DialogPremiumBinding
import app.extensions.showDialog

import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator

import com.sylalor.android.R

class GoPremiumDialogFragment : DialogFragment() {

    private var binding: DialogPremiumBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val requiredBinding: DialogPremiumBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPremiumBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requiredBinding.messageText.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception if the host's state has
            // already been saved; navigation then uses this dialog's context, which is still
            // attached.
            dismissAllowingStateLoss()
            ActivityNavigator.instance.openPaidSubscription(requireContext(),path)
        }
    }

    private val path: String
        get() = FA.SCREEN.GoPremiumDialog.value

    companion object {
        fun show(fragmentManager: FragmentManager) {
            GoPremiumDialogFragment().run {
                showDialog(fragmentManager, GoPremiumDialogFragment::class.java.simpleName)
            }
        }
    }

}
