/*
 * Shows the message-center home as one list, driven by the view model's entitiesLiveData. initData
 * passes the notify-info extra to the view model, initView registers two row binders on the
 * inherited adapter, and each emission replaces all adapter items. Tapping a row marks its
 * category read in the view model and then navigates. The QA row marks two sub-types. "Read all"
 * shows a loading dialog, and the dialog is closed only by the next list emission.
 */
package co.lanrozo.module.messagecenter.ui

import android.os.Bundle
import android.view.View

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeOfficialEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModel

import com.sylalor.android.R

import app.messagecenter.adapter.MessageCenterHomeAdapter
import app.messagecenter.adapter.OfficialMessageAdapter

class MessageCenterHomeActivity : BaseMessageCenterActivity() {

    companion object

    private val viewModel: MessageCenterHomeViewModel by lazy {
        vmProvider.get(MessageCenterHomeViewModel::class.java)
    }

    private val notifyInfo by lazy {
        // The cast is to a nullable type, so a missing extra gives null instead of throwing.
        intent.getSerializableExtra("intent_extra_notify_info") as NotifyInfoEntity?
    }

    /**
     * Lazy, so the dialog is built on the first read-all click, when the activity can serve as its
     * context.
     */
    private val loadingDialog by lazy {
        DialogUtil.createLoadingDialog(this)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.message_center_home_title)
    }

    override fun getPath(): String {
        return FA.SCREEN.MessageCenterHome.value
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.notifyInfo = notifyInfo
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.readAllText.visibility = View.VISIBLE
        binding.readAllText.setOnClickListener { View -> onReadAllClick(View) }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        adapter.run {
            // Official rows mark only the tapped type and navigate. Unlike general rows, they post
            // no click event.
            register(MessageCenterHomeOfficialEntity::class.java, OfficialMessageAdapter { type ->
                viewModel.markTypeRead(type)
                ActivityNavigator.openMessageCenter(this@MessageCenterHomeActivity, type)
            })
            register(MessageCenterHomeEntity::class.java,
                MessageCenterHomeAdapter { type ->
                    if (type == MessageCenterHomeType.QA.value) {
                        viewModel.markTypeRead(MessageCenterHomeType.QA_REQUEST.value)
                        viewModel.markTypeRead(MessageCenterHomeType.QA_INTERACTIVE.value)
                        ActivityNavigator.openMessageCenterQa(this@MessageCenterHomeActivity)
                    } else {
                        viewModel.markTypeRead(type)
                        ActivityNavigator.openMessageCenter(this@MessageCenterHomeActivity, type)
                    }
                    // The target is the raw tapped type, so a QA tap reports the QA value, not its
                    // two sub-types.
                    EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, type).post()
                })
        }
    }

    /**
     * 标记所有消息已读
     */
    private fun onReadAllClick(View: View) {
        // Only onListChanged dismisses this dialog, so it stays up until entitiesLiveData next
        // emits.
        loadingDialog.show()
        viewModel.markAllRead()
        EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.ReadAll.value)
            .post()
    }

    private fun onListChanged(list: List<Any>) {
        adapter.run {
            // There is no diffing: the whole list is swapped and every row is rebound.
            items = list
            notifyDataSetChanged()
        }
        // An emission can arrive without a read-all click, for example the first load, so
        // dismissal happens only when the dialog is actually showing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
    }

    override fun registerObserver() {
        // Bound to the activity lifecycle, so updates arrive only while it is started and stop on
        // destroy.
        viewModel.entitiesLiveData.observe(this, ::onListChanged)
    }
}
