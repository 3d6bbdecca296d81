/*
 * Shows the sign-in welcome screen and turns its taps into presenter calls, host-activity
 * callbacks or navigation. Lifecycle order matters here: onAttach takes the host as a
 * PhoneLoginListener, onCreateView creates the binding, and onViewCreated wires the buttons.
 * onDestroyView releases the binding and the popup. The "more" button, and the popup it opens,
 * appear only when the remote login config enables phone login. Choosing phone login in the popup
 * is reported to the host through the listener. All activity results are passed to the presenter
 * unchanged.
 */
package co.rendavo.android.module.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.databinding.FragmentLoginWelcomeBinding
import ui.util.DensityUtils

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseFragment
import login.LoginView
import co.rendavo.android.util.RemoteConfig

import com.sylalor.android.R

class LoginFragment2 : BaseFragment(), LoginView {

    /**
     * Must be assigned before any click or activity result arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: BaseLoginPresenter
    private var _binding: FragmentLoginWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var remoteConfig: RemoteConfig

    private var listener: PhoneLoginListener? = null

    override fun useInject() = true

    private var popupWindow: PopupWindow? = null
    private var popupView: View? = null

    /**
     * Results are forwarded without filtering by request code, so the presenter decides which ones
     * it handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PhoneLoginListener, or this cast throws
        // ClassCastException during attach.
        listener = context as PhoneLoginListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLoginWelcomeBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onDestroyView() {
        // The popup is anchored to a view in this binding, so it is dismissed and dropped together
        // with the binding.
        popupWindow?.dismiss()
        popupWindow = null
        popupView = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loginWithFacebook.setOnClickListener { onSignInClicked(it) }

        val loginConfig = remoteConfig.loginConfig
        // A missing login config is treated the same as phone login being disabled.
        val phoneLoginEnabled = loginConfig != null && loginConfig.isPhoneLogin
        if (phoneLoginEnabled) {
            binding.loginWithMore.visibility = View.VISIBLE
            binding.loginWithMore.setOnClickListener { onMoreLoginClicked(it) }
        } else {
            binding.loginWithMore.visibility = View.GONE
        }

        binding.loginWithGoogle.setOnClickListener { onSignUpClicked(it) }
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        // Html.fromHtml turns the markup in the string resource into styled text.
        binding.terms.text = Html.fromHtml(getString(R.string.register_term))
        binding.terms.setOnClickListener { onTermsClicked(it) }
        binding.localeLayout.setOnClickListener { onLanguageClicked(it) }
        binding.localeLayout.findViewById<TextView>(R.id.languageName).text = getString(R.string.locale_language_name)
    }

    override fun setLoading(isLoading: Boolean) {}

    override fun attachPresenter(presenter: BaseLoginPresenter) {}

    override fun showAccountDetails(name: String?, email: String?, phoneNumber: String?) {
    }

    override fun showErrorMessage(error: String?) {}

    override fun showCredentialError(email: String?, error: String?) {}

    private fun onSignInClicked(view: View) {
        mPresenter.onPageStart()
    }

    private fun onMoreLoginClicked(view: View) {
        showLoginPopup()
    }

    private fun onSignUpClicked(view: View) {
        mPresenter.onPageStop()
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun onTermsClicked(view: View) {
        ActivityNavigator.openWebPage(requireActivity(), title = null, url = "https://www.app.example/terms-of-use?ummaucon=1", isAuth = false, data = null, fromPage = null)
    }

    private fun onLanguageClicked(view: View) {
        ActivityNavigator.openLocalePicker(requireActivity())
    }

    /**
     * The host is notified first, then the popup closes; if the fragment is detached, the listener
     * is null and only the dismissal happens.
     */
    private fun onPopupLoginClicked(view: View) {
        listener?.onPhoneLoginSelected()
        popupWindow?.dismiss()
    }

    // Popup offering the phone login, anchored to the "more" button
    private fun showLoginPopup() {
        // The popup is built once and reused; onDestroyView clears both references, so a recreated
        // view builds a fresh popup.
        if (popupWindow == null || popupView == null) {
            popupView = LayoutInflater.from(requireContext()).inflate(R.layout.view_login_popupwindow, null)
            popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupView?.findViewById<CardView>(R.id.login_with_phone)?.setOnClickListener { onPopupLoginClicked(it) }
            // Being focusable and touchable outside lets a tap outside the popup, or the back key,
            // close it.
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
        }

        // The offsets move the popup 51dp to the left and 96dp up from the anchor's bottom-left
        // corner, converted to pixels for the current screen density.
        popupWindow?.showAsDropDown(binding.loginWithMore, -DensityUtils.dpToPx(requireContext(), 51.0), -DensityUtils.dpToPx(requireContext(), 96.0))
    }

    /**
     * Implemented by the host activity and cleared in onDetach.
     */
    interface PhoneLoginListener {
        fun onPhoneLoginSelected()
    }
}
