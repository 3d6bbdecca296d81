/*
 * Shows a paged list of the users who liked a moment, identified by the id and card type read from
 * the launch intent. Pull-to-refresh calls the view model's fetchLikeList with false and load-more
 * calls it with true. Each emission of likeListLiveData reaches onLikeListChanged, which replaces
 * the adapter items and settles the refresh layout. initView must run before initData, because
 * autoRefresh starts the first fetch through the refresh listener registered there.
 */
package co.lanrozo.module.momment.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.LikeProfileResultWrapper
import co.lanrozo.module.momment.detail.binder.LikeProfileBinder
import co.lanrozo.module.momment.detail.vm.MomentDetailViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import app.databinding.MomentLikeListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference

class MomentLikeListActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys "ID" and "CardType" must match the ones read back by momentId and
         * cardType.
         */
        fun createIntent(context: Context, id: String, cardType: String): Intent {
            val intent = Intent(context, MomentLikeListActivity::class.java)
            intent.putExtra("ID", id)
            //cardType
            intent.putExtra("CardType", cardType)
            return intent
        }
    }

    private lateinit var binding: MomentLikeListBinding
    /**
     * Read lazily on first use, when the intent is available; a missing extra becomes an empty
     * string.
     */
    private val momentId by lazy { intent.getStringExtra("ID") ?: "" }
    private val cardType by lazy { intent.getStringExtra("CardType") ?: "" }
    /**
     * Created on first access with vmFactory, so registerObserver and the refresh callbacks all
     * share one view model instance.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, vmFactory).get(MomentDetailViewModel::class.java) }
    override fun getPath(): String = FA.SCREEN.LikeList.value
    private val adapter = MultiTypeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding = MomentLikeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener(this::onBackClick)

        // The screen path is passed as the binder's from value, which it posts as the location of
        // profile click events.
        adapter.register(LikeProfileResultWrapper::class.java, LikeProfileBinder(getPath()))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // autoRefresh fires onRefresh, so the first page is requested without any user gesture.
        binding.refreshLayout.autoRefresh()
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // No layout resource is used, since the content view is inflated through view binding in
        // initView.
        return -1
    }

    override fun registerObserver() {
        viewModel.likeListLiveData.observe(this, Observer(this::onLikeListChanged))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.fetchLikeList(momentId, cardType, false)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.fetchLikeList(momentId, cardType, true)
    }

    private fun onLikeListChanged(result: List<LikeProfileResultWrapper>) {
        adapter.items = result

        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Load-more stays on only while the list has at least viewModel.count items; with a count
        // of 20, 20 items keep it on and 19 turn it off.
        binding.refreshLayout.setEnableLoadMore(result.size >= viewModel.count)
        // Pull-to-refresh is turned off after the first result, so the only refresh is the
        // automatic one started in initData.
        binding.refreshLayout.setEnableRefresh(false)

        // An empty result hides the list and shows the empty state instead.
        if (adapter.items.isEmpty()) {
            binding.refreshLayout.setVisibility(View.GONE)
            binding.stateView.showEmpty()
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE)
            binding.stateView.showContent()
        }

        // The whole list is rebound because the items were replaced outright.
        adapter.notifyDataSetChanged()
    }

    override fun attachBaseContext(newBase: Context) {
        // Records this activity as current, then wraps the base context so the app's locale
        // applies before the activity inflates anything.
        AppContextProvider.currentActivity = WeakReference(this)
        super.attachBaseContext(OracleApp.localeManager.setLocale(newBase))
    }
}
