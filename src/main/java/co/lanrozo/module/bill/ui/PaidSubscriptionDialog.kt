/*
 * Shows a full-screen promotional dialog with a live countdown that leads to the paid subscription
 * screen. After onAttach injects the view model factory, the lazy view model can be built from it.
 * The view is inflated in onCreateView, and onViewCreated then binds the countdown LiveData to
 * text views and logs a show event. Tapping the root opens the subscription screen, and the close
 * image only dismisses the dialog.
 */
package co.lanrozo.module.bill.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.DialogPaidSubscriptionBinding
import javax.inject.Inject

class PaidSubscriptionDialog : DialogFragment() {

    /**
     * Lazy so that it is first read in onViewCreated, after onAttach has injected the factory.
     */
    private val subscriptionViewModel: SubscriptionViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SubscriptionViewModel::class.java)
    }

    private var binding: DialogPaidSubscriptionBinding? = null

    /**
     * Throws if it is read outside the window from onCreateView to onDestroyView, when binding is
     * null.
     */
    private val _binding: DialogPaidSubscriptionBinding
        get() = binding!!

    private fun initViews() {

        val currentLocale = OracleApp.localeManager.currentLanguage()
        // The language code "in" selects the localized background, and every other language gets
        // the English one.
        if (currentLocale.equals("in")) {
            _binding.imgPrimary.setBackgroundResource(R.mipmap.bg_paid_subscription_dialog_in)
        } else {
            _binding.imgPrimary.setBackgroundResource(R.mipmap.bg_paid_subscription_dialog_en)
        }

        _binding.imgSecondary.setOnClickListener(::onCloseClicked)
        _binding.rootLayout.setOnClickListener(::onActionClicked)

        // Observers use the view lifecycle, so they stop before onDestroyView clears the binding
        // they write to.
        subscriptionViewModel.countDownDays.observe(viewLifecycleOwner, Observer {
            _binding.txtTitle.text = getString(R.string.premium_countdown_dialog_day, it)
        })

        subscriptionViewModel.countDownHours.observe(viewLifecycleOwner, Observer {
            _binding.txtSubtitle.text = it
        })

        subscriptionViewModel.countDownMinutes.observe(viewLifecycleOwner, Observer {
            _binding.txtPrice.text = it
        })

        subscriptionViewModel.countDownSeconds.observe(viewLifecycleOwner, Observer {
            _binding.txtDescription.text = it
        })
    }

    private fun onActionClicked(view: View) {
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved. The
        // dialog's own path is passed as the source to the subscription screen.
        dismissAllowingStateLoss()
        ActivityNavigator.openPaidSubscription(requireContext(), getPath())
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen style with no title. It must be set in onCreate, before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPaidSubscriptionBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the view hierarchy after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        logShow()
    }

    private fun getPath() = FA.SCREEN.PaidSubscriptionDialog.value

    private fun logShow() {
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .post()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    companion object
}
