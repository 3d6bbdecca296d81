/*
 * Shows the notification list and acts as the NotifyView that the presenter drives. The
 * RecyclerView is bound to a LoadmoreWrapper around NotifyAdapter. Reaching the end calls
 * loadMore, pull-to-refresh calls refresh, and item taps go to onItemClicked. The presenter
 * answers through showNotifyList, markItemRead, finishRefresh and the loading dialog.
 * onActivityCreated starts an automatic refresh, so the first page comes through the same refresh
 * path. The binding only exists between onCreateView and onDestroyView.
 */
package co.rendavo.android.module.notify

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.module.notify.data.NotifyEntity
import co.rendavo.android.module.notify.data.NotifyItemEntity
import co.rendavo.android.widget.BaseQuickAdapter.base.wrapper.LoadmoreWrapper
import co.rendavo.android.widget.DialogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import app.databinding.FragmentNotifyBinding
import javax.inject.Inject
import notify.NotifyAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NotifyFragment : BaseFragment(), NotifyView, NotifyActivity.MarkAllReadListener {

    private var binding: FragmentNotifyBinding? = null
    private val mNotifyAdapter: NotifyAdapter by lazy { NotifyAdapter() }
    private val mLoadMoreWrapper: LoadmoreWrapper<NotifyEntity> by lazy {
        LoadmoreWrapper(
            mNotifyAdapter
        )
    }
    private val mLoading: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(activity)
    }

    /**
     * attachPresenter ignores its argument, so this injected field is the fragment's only link to
     * the presenter.
     */
    @Inject
    lateinit var mNotifyPresenter: NotifyPresenter

    override fun attachPresenter(presenter: NotifyPresenter) {
    }

    override fun getContext(): Context? {
        return activity
    }

    override fun showNotifyList(data: NotifyEntity, hasMore: Boolean, isRefresh: Boolean) {
        // Both refresh branches replace the adapter contents and insert an empty NotifyItemEntity
        // at index 0. When the server sends no list, a new list holds only that entry, so a
        // refresh with no notifications still gives the adapter one item.
        if (isRefresh) {
            if (data.list == null || data.list.isEmpty()) {

                data.list = ArrayList<NotifyItemEntity>()
                binding!!.svContent.showContent()
                data.list.add(
                    0,
                    NotifyItemEntity()
                )
                mNotifyAdapter.replaceItems(data.list)
            } else {
                binding!!.svContent.showContent()
                data.list.add(
                    0,
                    NotifyItemEntity()
                )
                mNotifyAdapter.replaceItems(data.list)
            }
        } else {
            // On an appended page, an empty or null list adds nothing. When hasMore is false, the
            // wrapper is also told that no more updates will come.
            if (data.list != null && !data.list.isEmpty()) {
                mNotifyAdapter.appendItems(data.list)
            }
            if (!hasMore) {
                mLoadMoreWrapper.setNoMoreUpdates()
            }
        }
        // Runs for both refresh and append, so load-more stays enabled only while the latest
        // response reports more pages.
        mLoadMoreWrapper.setLoadMoreEnabled(hasMore)
    }

    private fun onLoadMore() {
        mNotifyPresenter.loadMore()
    }

    /**
     * position is the adapter index that the presenter received from the click. Setting msg_status
     * to "read" locally means a later tap on this row takes the presenter's direct-routing branch
     * instead of marking it read again.
     */
    override fun markItemRead(position: Int) {
        val item = mNotifyAdapter.items[position] as NotifyItemEntity
        item.msg_status = "read"
        // Notified on the wrapper because the RecyclerView is bound to the wrapper, not to the
        // adapter.
        mLoadMoreWrapper.notifyItemChanged(position)
    }

    override fun finishRefresh() {
        if (binding!!.srlRefresh != null) {
            binding!!.srlRefresh.finishRefresh(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // autoRefresh fires the refresh listener set in onViewCreated, so the first load is
        // presenter.refresh(), which requests page 0.
        binding!!.srlRefresh.autoRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotifyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every binding!! in this class depends on being called between onCreateView and this
        // point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadMoreWrapper.setLayoutId(R.layout.load_more_loading_layout)
        binding!!.rvContent.setItemAnimator(DefaultItemAnimator())
        binding!!.rvContent.setAdapter(mLoadMoreWrapper)
        // Taps carry the row position and its entity to the presenter, which decides whether to
        // mark the item read or route straight away.
        mNotifyAdapter.setItemClickListener { pos, notifyItemEntity ->
            mNotifyPresenter.onItemClicked(pos, notifyItemEntity)
        }
        mLoadMoreWrapper.setLoadMoreListener { this.onLoadMore() }
        binding!!.srlRefresh.setOnRefreshListener { refreshLayout: RefreshLayout ->
            this.onRefresh(
                refreshLayout
            )
        }
    }

    override fun useInject(): Boolean {
        return true
    }

    /**
     * Called by the activity's "read all" button through MarkAllReadListener.
     */
    override fun markAllRead() {
        mNotifyPresenter.markAllRead()
    }

    override fun showLoading() {
        // The isShowing checks make a repeated show or hide a no-op instead of stacking dialogs.
        if (!mLoading.isShowing) {
            mLoading.show()
        }
    }

    override fun hideLoading() {
        if (mLoading.isShowing) {
            mLoading.dismiss()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        mNotifyPresenter.refresh()
    }

    /**
     * TAG is the class's fully qualified name. The activity uses it both to add the fragment and
     * to find it later.
     */
    companion object NotifyFragmentFactory {
        private val TAG = NotifyFragment::class.java.name

        fun newInstance(): NotifyFragment {
            return NotifyFragment()
        }

        val tag: String
            get() = TAG
    }
}
