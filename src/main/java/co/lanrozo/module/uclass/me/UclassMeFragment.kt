/*
 * A dialog screen that builds its own data-bound layout in onCreateView, binds it to
 * UclassMeViewModel, and calls the view model's refresh function whenever onShow runs. The base
 * class's layout, observer, data and view hooks are overridden with no work, so all setup happens
 * in onCreateView. The companion gives other code a factory method and a fixed base URL.
 */
package co.lanrozo.module.uclass.me

import app.account.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.uclass.me.ui.UclassMeViewModel
import com.sylalor.android.R
import app.databinding.UclassMeBinding

class UclassMeFragment : BaseAnalyticsDialog() {
    companion object {

        private val baseUrl: String = "https://learn.example"
        fun newInstance(): UclassMeFragment = UclassMeFragment()

        fun getBaseUrl(): String {
            return baseUrl
        }
    }

    lateinit var viewModelFactory: AccountManager

    /**
     * Fetched from vmProvider on first access, which happens when the binding is set up or when
     * onShow runs, whichever comes first.
     */
    private val viewModel: UclassMeViewModel by lazy {
        vmProvider.get(UclassMeViewModel::class.java)
    }
    private val orderListUrl = "https://shop.example/hybrid/class/order-list/?embedded=1"

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun registerObserver() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<UclassMeBinding>(
            inflater, R.layout.fragment_uclass_me, container, false
        ).apply {
            // The lifecycle owner lets LiveData-backed expressions in the layout update while the
            // fragment is active.
            lifecycleOwner = this@UclassMeFragment
            viewModel = this@UclassMeFragment.viewModel
        }
        return binding.root
    }

    override fun onShow() {
        super.onShow()
        viewModel.refresh.invoke()
    }

    override fun getPath(): String {
        return FA.SCREEN.UclassMeHome.value
    }
}
