/*
 * Shows one user's live entries in a list with a loading footer, using ProfileLiveListViewModel
 * for the rows and the activity-wide ProfileMainViewModel for refresh and login signals. initView
 * reads the user id and wires the adapters. The first fetch happens on lazy load, and later
 * fetches come from refresh signals, load-more or a login. Each list the view model emits replaces
 * the adapter items and switches the state view between empty and content. The fragment stays
 * registered on the default EventBus from construction until onDestroy.
 */
package co.lanrozo.module.profile.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProfileListBinding
import co.rendavo.android.event.Forum.PostCreatedEvent
import co.rendavo.android.widget.BaseQuickAdapter.base.wrapper.LoadmoreWrapper
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.ui.itemBinders.ProfileLiveItemBinder
import co.lanrozo.module.profile.main.data.entity.ProfileLiveEntity
import co.lanrozo.module.profile.main.viewmodel.ProfileLiveListViewModel
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import co.lanrozo.module.profile.main.viewmodel.UserStateChange
import co.lanrozo.module.profile.repo.UserRepo
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProfileLiveListFragment : BaseFragment() {

    companion object {
        /**
         * Puts both the user id and the type into arguments, but this class only reads USER_ID
         * back.
         */
        fun newInstance(
            userId: String,
            type: Int
        ) = ProfileLiveListFragment().apply {
            arguments = bundleOf(
                "TYPE" to type,
                "USER_ID" to userId
            )
        }
    }

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Wraps adapter to add the loading footer and is what the RecyclerView shows, so its
     * load-complete and has-more state must be reset after each list arrives.
     */
    private var loadmoreWrapper: LoadmoreWrapper<*>? = null
    private var _binding: ProfileListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so its refresh and user-state LiveData are shared with other
     * fragments of the same activity.
     */
    private val profileMainViewModel: ProfileMainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(ProfileMainViewModel::class.java)
    }

    private val liveListViewModel: ProfileLiveListViewModel by lazy {
        vmProvider.get(ProfileLiveListViewModel::class.java)
    }

    private var userId: String = ""
    private val adapter = MultiTypeAdapter()

    /**
     * Registration happens at construction rather than in a lifecycle callback and is undone only
     * in onDestroy.
     */
    init {
        EventBus.getDefault().register(this)
    }

    override fun getPath(): String = ""

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Falls back to an empty string when the arguments or the key are missing.
        userId = arguments?.getString("USER_ID", "") ?: ""
        binding.stateView.showLoading()

        loadmoreWrapper = LoadmoreWrapper<Any>(adapter).apply {
            setLoadingLayout(R.layout.load_more_loading_layout)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val location =
            if (isGuestUser()) SC.LOCATION.R_PROFILE_GUEST.value else SC.LOCATION.R_PROFILE_HOST.value

        adapter.apply {
            // The retry row reloads nothing here; it posts null to the shared autoRefreshLiveData.
            register(RetryItem::class.java, RetryBinder { profileMainViewModel.autoRefreshLiveData.postValue(null) })
            register(ProfileLiveEntity::class.java, ProfileLiveItemBinder(location))
        }

        binding.recyclerView.adapter = loadmoreWrapper
        // Load-more goes through refreshData, which passes true to loadList, whereas loadData
        // passes false.
        loadmoreWrapper?.setOnLoadMoreListener {
            refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = View.NO_ID

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }

    override fun registerObserver() {
        // Each emission replaces all items and redraws the whole adapter; an empty list shows the
        // empty state in place of content.
        liveListViewModel.liveListData.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            loadmoreWrapper?.loadComplete()
            loadmoreWrapper?.setHasMore(liveListViewModel.hasMore)
            if (adapter.items.isEmpty()) binding.stateView.showEmpty() else {
                binding.stateView.showContent()
            }
        }
        profileMainViewModel.listRefreshLiveData.observe(this) {
            // Reloads only once isFirstLoadData is false, which leaves the initial fetch to
            // onLazyLoad.
            if (!isFirstLoadData) loadData()
        }
        profileMainViewModel.userStateChangeLiveData.observe(this) {
            when (it) {
                UserStateChange.LoggedIn -> {
                    // After login the id comes from the view model and replaces the one read from
                    // arguments.
                    userId = liveListViewModel.getUserId()
                    loadData()
                }

                UserStateChange.LoggedOut -> {
                    // Resets to the same empty id that a missing argument gives.
                    userId = ""
                    liveListViewModel.clearList()
                }
            }
        }
    }

    private fun isGuestUser(): Boolean = profileMainViewModel.isGuest(userId)

    private fun loadData() {
        liveListViewModel.loadList(userId, false)
    }

    fun refreshData() {
        liveListViewModel.loadList(userId, true)
    }

    @Subscribe
    fun onPostCreate(event: PostCreatedEvent) {
        // empty placeholder
    }
}
