/*
 * Shows the same message-center home list as a dialog fragment that inflates its own view binding
 * and owns its MultiTypeAdapter. newInstance stores the notify info in the arguments, and initData
 * forwards it to the view model. Row taps mark categories read, and they navigate only while a
 * context is attached. entitiesLiveData emissions replace the list and close the read-all loading
 * dialog. The back button first fires showAdLiveData on NewMainViewModel, then hands back handling
 * to the host activity.
 */
package co.lanrozo.module.messagecenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.main.ui.viewmodel.NewMainViewModel
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeOfficialEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModel

import com.drakeet.multitype.MultiTypeAdapter

import app.databinding.MessageCenterCommonBinding
import app.messagecenter.adapter.MessageCenterHomeAdapter
import app.messagecenter.adapter.OfficialMessageAdapter

class MessageCenterHomeFragment : BaseAnalyticsDialog() {

    /**
     * Set in onCreateView. getBinding asserts that it is non-null, so any access before inflation
     * throws.
     */
    private var binding: MessageCenterCommonBinding? = null
    private val adapter = MultiTypeAdapter()

    companion object {
        fun newInstance(notifyInfo: NotifyInfoEntity?): MessageCenterHomeFragment {
            val args = Bundle()
            // putSerializable accepts null, so a null notify info is stored and read back as null.
            args.putSerializable("intent_extra_notify_info", notifyInfo)

            val fragment = MessageCenterHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: MessageCenterHomeViewModel by lazy {
        vmProvider.get(MessageCenterHomeViewModel::class.java)
    }

    private val mainViewModel: NewMainViewModel by lazy {
        vmProvider.get(NewMainViewModel::class.java)
    }

    private val notifyInfo by lazy {
        // Either missing arguments or a missing key yields null.
        arguments?.get("intent_extra_notify_info") as NotifyInfoEntity?
    }

    private val loadingDialog by lazy {
        // Computed once, on first use. If the fragment has no context at that moment, the value
        // stays null and every later show or dismiss call is skipped.
        context?.let { DialogUtil.createLoadingDialog(it) }
    }

    override fun getPath(): String {
        return FA.SCREEN.MessageCenterHome.value
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The view is instead supplied by onCreateView below, from the binding.
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MessageCenterCommonBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        getBinding().let {
            it.tvReadAll.visibility = View.VISIBLE
            it.tvReadAll.setOnClickListener { View -> onReadAllClick(View) }
            it.ivBack.setOnClickListener { View -> onBackClick(View) }
            // This runs after initRecyclerView, so load-more ends up disabled. Refresh stays
            // disabled from initRecyclerView.
            it.smartRefreshLayout.setEnableLoadMore(false)
        }
        adapter.run {
            register(MessageCenterHomeOfficialEntity::class.java, OfficialMessageAdapter {
                viewModel.markTypeRead(it)
                // The read mark is applied even if navigation is skipped because the fragment is
                // detached.
                context?.let { context -> ActivityNavigator.openMessageCenter(context, it) }
            })
            register(MessageCenterHomeEntity::class.java, MessageCenterHomeAdapter {
                // The QA row covers both QA sub-types, so both are marked read before the QA
                // screen opens.
                if (it == MessageCenterHomeType.QA.value) {
                    viewModel.markTypeRead(MessageCenterHomeType.QA_REQUEST.value)
                    viewModel.markTypeRead(MessageCenterHomeType.QA_INTERACTIVE.value)
                    context?.let { context -> ActivityNavigator.openMessageCenterQa(context) }
                } else {
                    viewModel.markTypeRead(it)
                    context?.let { context -> ActivityNavigator.openMessageCenter(context, it) }
                }
                // Posted on every general-row tap, with the tapped type as target, whether or not
                // navigation happened.
                EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(FA.EVENT_PARAM.TARGET, it).post()
            })
        }
    }

    private fun initRecyclerView() {
        getBinding().let {
            it.recyclerView.adapter = adapter
            // A vertical linear list that takes its context from the fragment.
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            it.smartRefreshLayout.setEnableRefresh(false)
            it.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.notifyInfo = notifyInfo
    }

    override fun registerObserver() {
        viewModel.entitiesLiveData.observe(this, ::onListChanged)
    }

    /**
     * 标记所有消息已读
     */
    private fun onReadAllClick(View: View) {
        loadingDialog?.show()
        viewModel.markAllRead()
        EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.ReadAll.value)
            .post()
    }

    private fun onBackClick(View: View) {
        // Emits on showAdLiveData before leaving. If the fragment is detached, the next line does
        // nothing.
        mainViewModel.showAdLiveData.call()
        activity?.onBackPressed()
    }

    private fun onListChanged(list: List<Any>) {
        adapter.run {
            items = list
            notifyDataSetChanged()
        }
        // The null check is needed because loadingDialog is null when no context existed at first
        // use.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Throws if called before onCreateView has set the binding.
     */
    private fun getBinding() = binding!!
}
