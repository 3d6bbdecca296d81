/*
 * Shows a full-size dialog anchored to the bottom that lists users, either the following list or
 * search results, and reports the picked user's name and id to the listener given to newInstance
 * before dismissing itself. Pull to refresh, load more and retry each call the following request
 * when the search box is blank and the search request otherwise. Both requests feed the same
 * adapter through separate LiveData streams, and the view model's finish event ends the refresh or
 * load-more animation and hides the loading dialog. The binding exists only between onCreateView
 * and onDestroyView, so requireBinding works only in that span.
 */
package co.lanrozo.module.comment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.DialogUserListBinding
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.module.comment.viewmodel.UserData
import co.lanrozo.module.comment.viewmodel.UserViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserListDialogFragment : DialogFragment() {

    interface OnUserSelectedListener {
        fun onUserSelected(username: String, userId: String)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built on first read, which is in observeViewModel; by then onAttach has injected factory.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(UserViewModel::class.java) }
    private val loadingDialog by lazy { DialogUtil.createLoadingDialog(requireActivity()) }
    private var binding: DialogUserListBinding? = null
    /**
     * Throws when read while binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!
    private val adapter = MultiTypeAdapter()
    private var listener: OnUserSelectedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills factory, which the lazy viewModel needs on its first read.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AnswerDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogUserListBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept; requireBinding throws from here on.
        binding = null
    }

    override fun onDestroy() {
        loadingDialog.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.window
        window?.run {
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
            setBackgroundDrawableResource(R.drawable.shape_top_round)
            // Assigning attributes back makes the window apply the animation, bottom gravity and
            // full size set on it.
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        initView()
        observeViewModel()
        // Triggers onRefresh, which with the search box empty at this point loads the first page
        // of the following list.
        requireBinding.srlRefresh.autoRefresh()
    }

    private fun initView() {

        requireBinding.tvTitle.text = "Following"
        requireBinding.ivBack.setOnClickListener(this::onCancelClick)
        adapter.register(UserData::class.java, UserItemBinder().apply {
            setOnItemClickListener {
                // Names arrive as HTML, so markup is stripped before reporting; if parsing yields
                // null, an empty string is sent.
                val username = Html.fromHtml(it.username)?.toString() ?: ""
                listener?.onUserSelected(username, it.userId)
                // Closes the dialog once a user is picked, so one open reports at most one
                // selection.
                dismiss()
            }
        })
        requireBinding.rvUserList.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        requireBinding.rvUserList.adapter = adapter
        requireBinding.srlRefresh.setEnableScrollContentWhenLoaded(false)
        // An empty search box shows the following list; otherwise the search results are paged.
        requireBinding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (isInputEmpty()) {
                    requestData(false)
                } else {
                    searchUsers(false)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (isInputEmpty()) {
                    requestData(true)
                } else {
                    searchUsers(true)
                }
            }
        })
        requireBinding.svContent.setOnRetryClickListener {
            if (isInputEmpty()) {
                requestData(true)
            } else {
                searchUsers(true)
            }
        }
        requireBinding.etComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchUsers(false)
                // searchUsers sends nothing for blank text, so the loading dialog is shown only
                // when a search was sent and a finish event will hide it.
                if (!isInputEmpty()) {
                    loadingDialog.show()
                }
                return@setOnEditorActionListener true
            }
            // True is returned for every action, so no editor action falls through to default
            // handling.
            true
        }
    }

    private fun observeViewModel() {
        viewModel.getFollowingLiveData().observe(this) {
            // Each emission decides whether load more stays enabled, from whether more pages
            // exist.
            requireBinding.srlRefresh.setEnableLoadMore(it.hasMore)
            requireBinding.svContent.showContent()
            // Each emission replaces the adapter's items as a whole and redraws every row.
            adapter.items = it.userList
            adapter.notifyDataSetChanged()
        }
        viewModel.getSearchLiveData().observe(this) {
            requireBinding.srlRefresh.setEnableLoadMore(it.hasMore)
            requireBinding.svContent.showContent()
            adapter.items = it.userList
            adapter.notifyDataSetChanged()
        }
        // The empty state stays until a following or search emission switches back to content.
        viewModel.getEmptyEvent().observe(this) { requireBinding.svContent.showEmpty() }
        viewModel.getFinishEvent().observe(this) {
            // Both are ended because the finish event does not say whether a refresh or a load
            // more started the request.
            finishRefreshing()
            loadingDialog.hide()
        }
    }

    private fun requestData(isLoadMore: Boolean) {
        // A null text becomes an empty string.
        viewModel.getFollowingList(isLoadMore, viewModel.getUserId(), requireBinding.etComment.text?.toString() ?: "")
    }

    private fun searchUsers(loadMore: Boolean) {
        val searchText = requireBinding.etComment.text?.toString()
        // The refresh callbacks check isInputEmpty first, so only the editor action can reach here
        // with blank text, and then no request is sent.
        if (!searchText.isNullOrBlank()) {
            viewModel.searchUser(searchText, loadMore)
        }
    }

    private fun finishRefreshing() {
        requireBinding.srlRefresh.finishRefresh()
        requireBinding.srlRefresh.finishLoadMore()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun isInputEmpty(): Boolean {
        // Null and whitespace-only text both count as empty, so a box holding only spaces shows
        // the following list.
        return requireBinding.etComment.text?.toString().isNullOrBlank()
    }

    companion object {
        /**
         * Returns a dialog that reports its selection to listener, with an empty arguments bundle.
         */
        fun newInstance(listener: OnUserSelectedListener) = UserListDialogFragment().apply {
            this.listener = listener
            arguments = Bundle()
        }
    }
}
