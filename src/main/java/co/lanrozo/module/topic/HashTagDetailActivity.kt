/*
 * Shows the detail screen for one hashtag. A caller builds the launch Intent with createIntent,
 * which packs the topic name, post count, optional card data and source location into extras.
 * initView reads those extras back, fills the header, and sets up the view pager with the adapter
 * and two tabs: hot and new. Tapping the top bar asks the RefreshSignalViewModel to trigger a
 * refresh, and setPostCount replaces the count text later.
 */
package co.lanrozo.module.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils
import co.lanrozo.utls.MagicIndicatorBinder
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import java.lang.ref.WeakReference
import app.databinding.ActivityHashtagDetailBinding

class HashTagDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityHashtagDetailBinding

    private var topicName = ""
    private var hotCount = ""
    private var fromLocation = ""
    /**
     * Filled from the "fromData" extra in initView and stays null when the caller passed no card
     * data; only this class can assign it.
     */
    var cardItemData: CardItemData? = null
        private set

    val hashtagContainerViewModel by lazy {
        vmProvider.get(RefreshSignalViewModel::class.java)
    }

    companion object {
        fun createIntent(
            context: Context,
            tag_name: String,
            hot_count: String,
            data: CardItemData? = null,
            fromLocation: String? = null
        ): Intent {
            val intent = Intent(context, HashTagDetailActivity::class.java)
            // These keys must match the ones read in initView, or the screen falls back to empty
            // values.
            intent.putExtras(
                bundleOf(
                    "TOPIC_NAME" to tag_name,
                    "HOT_COUNT" to hot_count,
                    "fromData" to data,
                    "fromLocation" to fromLocation
                )
            )
            return intent
        }
    }

    override fun getPath(): String {
        return FA.SCREEN.HashTag.value
    }

    /**
     * The layout comes from view binding in initView rather than from a resource ID.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityHashtagDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        // A missing extra becomes an empty string, so the title then reads just "#".
        topicName = intent.extras?.getString("TOPIC_NAME") ?: ""
        hotCount = intent.extras?.getString("HOT_COUNT") ?: ""
        fromLocation = intent.extras?.getString("fromLocation") ?: ""
        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        cardItemData = intent.extras?.getSerializable("fromData") as CardItemData?
        val adapter = HashTagPagerAdapter(topicName, fromLocation, this)
        binding.tvTitle.text = "#$topicName"
        binding.tvCount.text = getString(R.string.format_post, hotCount)
        binding.llTop.setOnClickListener {
            hashtagContainerViewModel.triggerRefresh()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.viewPager.adapter = adapter
        MagicIndicatorBinder.bind(
            this,
            binding.viewPager,
            binding.indicator,
            listOf(getString(R.string.topic_hot), getString(R.string.topic_new))
        )
    }

    /**
     * Calling this before initView throws, because binding is lateinit and not yet assigned.
     */
    fun setPostCount(number: Long) {
        binding.tvCount.text = getString(R.string.format_post, StringUtils.formatCompactLong(number))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerObserver() {
    }

    override fun attachBaseContext(newBase: Context) {
        // Records this activity before calling super, so the weak reference is set as soon as a
        // context is attached.
        AppContextProvider.currentActivity = WeakReference(this)
        super.attachBaseContext(OracleApp.localeManager.setLocale(newBase))
    }
}
