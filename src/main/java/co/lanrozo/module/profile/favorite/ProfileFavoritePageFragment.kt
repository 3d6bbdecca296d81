/*
 * Shows a paged, swipe-refreshable list of one user's favorited cards of one type, drawing image,
 * video, article, answer and question entities each with its own binder. newInstance stores the
 * target id and type as arguments. initView copies the type into the page's view model and wires
 * refresh, load-more and retry to loadFavorites. The view model's LiveData then drives the adapter
 * and state view: list posts replace the items, errors show the error state, and like changes
 * refresh single rows. onLazyLoad starts the list by calling autoRefresh on the swipe layout
 * rather than loading directly.
 */
package co.lanrozo.module.profile.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.account.AccountManager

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
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel

import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

import app.databinding.FragmentProfileFavoritePageBinding

class ProfileFavoritePageFragment : BaseFragment() {

    /**
     * This view model is scoped to the fragment, so each page instance keeps its own list, offset
     * and type.
     */
    private val favoriteViewModel: ProfileFavoriteViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(ProfileFavoriteViewModel::class.java)
    }
    /**
     * This view model is scoped to the activity, so it is shared with the host. Here it only
     * decides whether the target is a guest.
     */
    private val profileMainViewModel: ProfileMainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
                .get(ProfileMainViewModel::class.java)
    }
    private val reportViewModel: PostReportViewModel by lazy {
        vmProvider.get(PostReportViewModel::class.java)
    }

    /**
     * The binding is cleared in onDestroyView. Every binding!! below assumes it is called between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentProfileFavoritePageBinding? = null
    private var targetId = ""
    private var type = 0
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    lateinit var pageCallback: AccountManager

    override fun getPath() = ""

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * The layout id is -1 because the view is inflated through view binding in onCreateView.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileFavoritePageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If the arguments are missing, the id falls back to "" and the type to 0.
        targetId = arguments?.getString(EXTRA_TARGET_ID, "") ?: ""
        type = arguments?.getInt(EXTRA_TYPE, 0) ?: 0
        // The type must be set before any loadFavorites call, because the repository request reads
        // it.
        favoriteViewModel.type = type
        // Every binder gets the same location code: the guest profile code when isGuest(targetId)
        // is true, otherwise the host code.
        val locationCode = if (profileMainViewModel.isGuest(targetId))
            SC.LOCATION.R_PROFILE_GUEST.value else SC.LOCATION.PROFILE_HOST.value
        val imageBinder = HomeImageBinder(locationCode, false, showMoreButton = false)
        adapter.register(HomeImageEntity::class.java, imageBinder)
        val videoBinder = HomeVideoBinder(locationCode, false, showMoreButton = false)
        adapter.register(HomeVideoEntity::class.java, videoBinder)
        val articleBinder = HomeArticleBinder(locationCode, false, showMoreButton = false)
        adapter.register(HomeArticleEntity::class.java, articleBinder)
        val answerBinder = HomeAnswerBinder(locationCode, false, showMore = false)
        adapter.register(HomeAnswerEntity::class.java, answerBinder)
        val questionBinder = HomeQuestionBinder(locationCode, false, showMoreButton = false)
        adapter.register(HomeQuestionEntity::class.java, questionBinder)

        // Refresh and retry pass false, which clears the list and restarts at offset 0. Load-more
        // passes true, which appends from the stored offset.
        binding!!.swipeRefreshLayout.setOnRefreshListener { favoriteViewModel.loadFavorites(targetId, false) }
        binding!!.swipeRefreshLayout.setOnLoadMoreListener { favoriteViewModel.loadFavorites(targetId, true) }
        binding!!.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding!!.stateView.setOnRetryListener { favoriteViewModel.loadFavorites(targetId, false) }
        binding!!.rvContent.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun registerObserver() {
        // One observer serves both refresh and load-more, so it finishes both indicators. The
        // items are the view model's list itself, so the whole adapter is redrawn.
        favoriteViewModel.dataListLiveData.observe(this, Observer {
            binding!!.swipeRefreshLayout.finishRefresh()
            binding!!.swipeRefreshLayout.finishLoadMore()
            adapter.items = it
            adapter.notifyDataSetChanged()
            // A list with no entries, such as a refresh that returns no cards, shows the empty
            // state.
            if (it.isNotEmpty()) {
                binding!!.stateView.showContent()
            } else {
                binding!!.stateView.showEmpty()
            }
        })
        // Any LoadError shows the error state, whether or not items are already listed.
        favoriteViewModel.loadErrorLiveData.observe(this, Observer {
            binding!!.swipeRefreshLayout.finishRefresh()
            binding!!.swipeRefreshLayout.finishLoadMore()
            adapter.notifyDataSetChanged()
            binding!!.stateView.showError()
        })
        // The indices are positions in the view model's list, which are the adapter's positions
        // because the adapter holds that same list.
        favoriteViewModel.itemChangedLiveData.observe(this, Observer {
            it.forEach {
                adapter.notifyItemChanged(it)
            }
        })
        favoriteViewModel.itemRemovedLiveData.observe(this, Observer {
            adapter.notifyItemRemoved(it)
        })
    }

    companion object {
        private const val EXTRA_TARGET_ID = "TARGET_ID"
        private const val EXTRA_TYPE = "TYPE"

        fun newInstance(targetId: String, type: Int): ProfileFavoritePageFragment {
            return ProfileFavoritePageFragment().apply {
                arguments = bundleOf(
                        EXTRA_TARGET_ID to targetId,
                        EXTRA_TYPE to type
                )
            }
        }
    }

    override fun onLazyLoad() {
        binding!!.swipeRefreshLayout.autoRefresh()
    }
}
