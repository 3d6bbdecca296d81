/*
 * Shows the duas of one topic, chosen by the TOPIC_ID string extra. initData posts that id to
 * TopicDuasViewModel. When sourceData succeeds, the topic details go to topicDuaLiveData and the
 * dua list replaces viewModel.data, which the adapter displays. initView makes the status bar
 * transparent so the layout draws beneath it.
 */
package co.lanrozo.module.duas.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.ui.itembinders.CommonDuaBinder
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.databinding.TopicDuasBinding2

class TopicDuasActivity : BaseAnalyticsActivity() {
    lateinit var dataBinding: TopicDuasBinding2
    val viewModel by lazy { vmProvider.get(TopicDuasViewModel::class.java) }
    var adapter = MultiTypeAdapter()

    private fun setTransparentStatusBar() {
        // The layout flags let content extend under the status bar, and the transparent color lets
        // that content show through.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Red, green and blue are kept and only alpha is scaled, truncated toward zero. For example,
     * alpha 255 with fraction 0.5 gives 127.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // the content view is set through data binding, so no layout id is returned
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_duas)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
        val topic_id = intent.getStringExtra(TOPIC_ID)
        // With no extra, nothing is posted to topicIdLiveData.
        if (topic_id != null) {
            viewModel.topicIdLiveData.postValue(topic_id)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTransparentStatusBar()
        dataBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // recycleview initialize
        adapter.register(DailyDuas::class.java, CommonDuaBinder(false))
        adapter.items = viewModel.data
        dataBinding.recyclerView.adapter = adapter
        dataBinding.stateView.setRetryListener {
            viewModel.retry.invoke()
        }
    }

    override fun registerObserver() {
        viewModel.topicDuaLiveData.observe(this) {
        }
        viewModel.sourceData.observe(this) {
            if (it?.status == Status.SUCCESS) {
                val data = it.data
                if (data != null) {
                    // postValue delivers the topic details later on the main thread, while the
                    // list below is updated at once.
                    viewModel.topicDuaLiveData.postValue(data.topicDuas)
                    viewModel.data.clear()
                    viewModel.data.addAll(data.duaLis)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.uiStatus.observe(this) {
        }
    }

    fun setStateView(it: Status) {
        when (it) {
            Status.RUNNING -> dataBinding.stateView.showLoading()
            // Same mapping as the favorites screen: an empty success shows the empty page.
            Status.SUCCESS -> if (viewModel.data.size == 0) dataBinding.stateView.showEmpty() else dataBinding.stateView.showContent()
            Status.FAILED -> {
                ToastUtils2.showErrorToast()
                if (viewModel.data.size == 0) dataBinding.stateView.showError() else dataBinding.stateView.showContent()
            }
            else -> {
            }
        }
    }

    override fun getPath(): String = FA.SCREEN.TopicDuas.value

    companion object {
        /**
         * Key that callers put the topic id under. initData reads it.
         */
        const val TOPIC_ID = "topic_id"
        const val TOPIC_DUA = "topic_dua"
    }
}
