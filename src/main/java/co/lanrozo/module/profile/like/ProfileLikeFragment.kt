/*
 * Displays the items a profile has liked in a pull-to-refresh, load-more list of mixed card types.
 * initView reads the target id and registers one binder per entity class. It also wires refresh,
 * load-more and retry to the view model's loadData. onLazyLoad starts the first load by triggering
 * an automatic refresh. Results come back through four LiveData observers set up in
 * registerObserver, which replace the list, show an error, or update and remove single rows.
 */
package co.lanrozo.module.profile.like

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentProfileFavoritePageBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import co.lanrozo.module.profile.repo.UserRepo
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.analytics.dataanalytics.model.SC

class ProfileLikeFragment : BaseAnalyticsDialog() {
    companion object {
        @JvmStatic
        fun newInstance(targetId: String): ProfileLikeFragment {
            val fragment = ProfileLikeFragment()
            fragment.arguments = bundleOf("TARGET_ID" to targetId)
            return fragment
        }
    }

    private var _binding: FragmentProfileFavoritePageBinding? = null
    private val binding get() = _binding!!
    lateinit var userRepo: UserRepo

    private var targetId = ""

    /**
     * This view model is scoped to this fragment, while mainViewModel is scoped to the activity
     * and so is shared with the activity's other users of that class; both are created on first
     * access.
     */
    private val viewModel: ProfileLikeViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(ProfileLikeViewModel::class.java)
    }
    private val mainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(ProfileMainViewModel::class.java)
    }

    /**
     * The adapter is created with the fragment, not with its view, so it outlives onDestroyView;
     * its item list is replaced whole on each delivery.
     */
    private val adapter = MultiTypeAdapter()

    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun initData(bundle: Bundle?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        targetId = arguments?.getString("TARGET_ID", "") ?: ""

        // The same location value is passed to every binder, so all cards report one location
        // chosen by what isGuest says about the target id.
        val location = if (mainViewModel.isGuest(targetId))
            SC.LOCATION.R_PROFILE_GUEST.value else SC.LOCATION.PROFILE_HOST.value
        adapter.register(HomeImageEntity::class.java, HomeImageBinder(location, false, showMoreButton = false))
        adapter.register(HomeVideoEntity::class.java, HomeVideoBinder(location, false, showMoreButton = false))
        adapter.register(HomeArticleEntity::class.java, HomeArticleBinder(location, false, showMoreButton = false))
        adapter.register(HomeAnswerEntity::class.java, HomeAnswerBinder(location, false, showMore = false))
        adapter.register(HomeQuestionEntity::class.java, HomeQuestionBinder(location, false, showMoreButton = false))

        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.swipeRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.stateView.setRetryRefreshListener { onRetry() }
        binding.rvContent.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfileFavoritePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun registerObserver() {
        // All four observers use the fragment itself as lifecycle owner.
        viewModel.dataListLiveData.observe(this, ::handleDataList)
        viewModel.loadErrorLiveData.observe(this, ::handleLoadError)
        viewModel.itemChangedLiveData.observe(this, ::handleItemChanged)
        viewModel.itemRemovedLiveData.observe(this, ::handleItemRemoved)
    }

    /**
     * autoRefresh fires the refresh listener, which runs onRefresh and loads the first page.
     */
    override fun onLazyLoad() {
        binding.swipeRefreshLayout.autoRefresh()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadData(targetId, false)
    }

    /**
     * Passing true asks for the next page; per the comment in handleLoadError, false restarts from
     * the first page.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadData(targetId, true)
    }

    private fun onRetry() {
        viewModel.loadData(targetId, false)
    }

    /**
     * One handler serves both refresh and load-more, so both indicators are stopped. The list is
     * the full set of items, not one page, and an empty list switches the state view to its empty
     * display.
     */
    private fun handleDataList(list: List<Any>) {
        binding.swipeRefreshLayout.finishRefresh()
        binding.swipeRefreshLayout.finishLoadMore()

        adapter.items = list
        adapter.notifyDataSetChanged()
        if (list.isNotEmpty()) {
            binding.stateView.showContent()
        } else {
            binding.stateView.showEmpty()
        }
    }

    private fun handleLoadError(error: ProfileLikeViewModel.LoadErrorState?) {
        binding.swipeRefreshLayout.finishRefresh()
        binding.swipeRefreshLayout.finishLoadMore()

        // Items already shown are kept; only a failed first page shows the error state, whose retry
        // reloads from the first page.
        adapter.notifyDataSetChanged()
        // A null error or a first-page error gives true and shows the error state. Only an error
        // whose isFirst() is false, a later page, keeps the current list visible.
        if (error?.isFirst() != false) {
            binding.stateView.showError()
        }
    }

    /**
     * Each value is an adapter position that is redrawn in place.
     */
    private fun handleItemChanged(list: List<Int>) {
        list.forEach { position ->
            adapter.notifyItemChanged(position)
        }
    }

    private fun handleItemRemoved(position: Int?) {
        // A null position emitted by the view model throws here.
        adapter.notifyItemRemoved(position!!)
    }

    override fun getPath(): String = FA.SCREEN.ProfileLikes.value

}
