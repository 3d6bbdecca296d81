/*
 * Shows a paged list of Q&A messages for the type string passed through newInstance, and loads
 * them through MessageCenterCommonViewModel. initView registers the item binders and sets up the
 * list. initData starts the first refresh and sends pull and load-more gestures to loadItems.
 * registerObserver copies each posted ItemListState into the adapter and stops the indicators.
 * getPath picks the analytics screen from the same type, and the binders are given that path as
 * well.
 */
package co.lanrozo.module.messagecenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.base.openProfile
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterQaInteractiveEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterQaRequestEntity
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterCommonViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.messagecenter.adapter.MessageCenterQaAdapter
import app.messagecenter.adapter.MessageCenterQaAdapter2
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.FragmentMessageCenterQaBinding
import app.extensions.dpToPx

class MessageCenterQAFragment : BaseAnalyticsDialog() {

    private var _binding: FragmentMessageCenterQaBinding? = null
    private val binding get() = _binding!!

    /**
     * This is read on first use. It is null unless the arguments carry EXTRA_TYPE, and the type!!
     * calls below then throw.
     */
    private val type by lazy { arguments?.getString(EXTRA_TYPE) }

    private val adapter = MultiTypeAdapter()

    private val viewModel by lazy {
        vmProvider.get(MessageCenterCommonViewModel::class.java)
    }

    companion object {
        private const val EXTRA_TYPE = "extra_type"
        fun newInstance(type: String) = MessageCenterQAFragment().apply {
            arguments = bundleOf(EXTRA_TYPE to type)
        }
    }

    override fun getPath(): String {
        // Only QA_REQUEST's value maps to the request screen. Any other type, including null,
        // reports the interactive screen.
        return if (type == MessageCenterHomeType.QA_REQUEST.value) {
            FA.SCREEN.MessageCenterQARequest.value
        } else {
            FA.SCREEN.MessageCenterQAInteractive.value
        }
    }

    override fun initData(bundle: Bundle?) {
        // The listener below sends a refresh to loadItems(type, false), which restarts at offset
        // 0. It sends a load-more to loadItems(type, true), which continues from the view model's
        // stored offset.
        binding.smartRefreshLayout.autoRefresh()
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadItems(type!!, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadItems(type!!, true)
            }
        })
    }

    override fun initView(view: View, bundle: Bundle?) {
        // Null author ids are ignored, and no profile is opened for them.
        val onAuthorClickListener: (String?) -> Unit = {
            it?.let {
                requireContext().openProfile(it)
            }
        }
        adapter.register(
            MessageCenterQaInteractiveEntity::class.java,
            MessageCenterQaAdapter2(getPath(), onAuthorClickListener)
        )
        adapter.register(
            MessageCenterQaRequestEntity::class.java,
            MessageCenterQaAdapter(getPath(), onAuthorClickListener)
        )
        // Retrying always reloads the first page.
        adapter.register(RetryItem::class.java, RetryBinder {
            viewModel.loadItems(type!!, false)
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val decoration = SimpleDividerItemDecoration(requireContext())
        decoration.setLeftMargin(16.dpToPx())
        decoration.setRightMargin(16.dpToPx())
        // Dividers are inset 16dp on both sides, and none is drawn after the last row.
        decoration.setShowLastDivider(false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMessageCenterQaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding views after they are
        // destroyed. binding throws if it is used before onCreateView runs again.
        _binding = null
    }

    override fun layoutResourceID(bundle: Bundle?): Int {
        return -1
    }

    override fun registerObserver() {
        viewModel.itemListLiveData.observe(this, Observer {
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
            // The adapter takes the view model's own items list, so later edits in the view model
            // appear once the adapter is notified.
            adapter.items = it.items
            // When a response reports hasMore false, load-more is switched off until a later post
            // turns it back on.
            binding.smartRefreshLayout.setEnableLoadMore(it.hasMore)
            adapter.notifyDataSetChanged()
        })
    }
}
