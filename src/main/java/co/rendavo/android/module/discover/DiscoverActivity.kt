/*
 * Shows the Quran discover screen, a list of categories with their topics loaded from
 * DiscoverRepo; tapping one opens that category and posts a click event. Categories are fetched
 * once in onCreate on the IO scheduler and delivered on the main thread to the injected adapter.
 * The subscription is dropped when the screen is destroyed. Lifecycle callbacks log analytics: a
 * page view on each resume, and paired enter and leave logs on start and stop.
 */
package co.rendavo.android.module.discover

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.discover.category.CategoryListAdapter
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.rendavo.android.storage.db.entity.CategoryWithTopic
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.utls.ArabicTextUtils
import app.quran.analytics.QuranAnalytics
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject

class DiscoverActivity : BaseActivity3() {
    override fun getPath(): String = FA.SCREEN.QuranDiscover.value

    override fun useInject(): Boolean = true

    @Inject
    lateinit var discoverRepo: DiscoverRepo

    @Inject
    lateinit var mDiscoverAdapter: CategoryListAdapter

    @Inject
    lateinit var util: RemoteConfig

    /**
     * Taken from the FROM_PAGE extra and null when that extra is absent; it is read only by the
     * page-view log.
     */
    private var fromPage: String? = null

    /**
     * Handles the toolbar navigation button: it records a topic-back event first, then closes the
     * screen.
     */
    private fun onBackClicked(view: View) {
        QuranAnalytics.logTopicBack()
        finish()
    }

    private fun onTopicClicked(topic: CategoryWithTopic) {
        ActivityNavigator
            .openCategory(this, topic.category.categoryName, topic.category.categoryId)

        // The event uses QURAN_TOPIC as both location and target and carries the tapped category's
        // name as its value.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(
                FA.EVENT_PARAM.LOCATION,
                FA.EVENT_LOCATION.QURAN_TOPIC.value
            )
            .addParam(
                FA.EVENT_PARAM.TARGET,
                FA.EVENT_LOCATION.QURAN_TOPIC.value
            )
            .addParam(FA.EVENT_PARAM.VALUE, topic.category.categoryName)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                FA.PARAMS_ACTION.QURAN_CLICK_BUTTON_TAB_MENU.name
            )
            .addParam(FA.EVENT_PARAM.ACTION_CODE, "BQU102")
            .post()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setTitle(R.string.discover)
        toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
        recyclerView.adapter = mDiscoverAdapter

        mDiscoverAdapter.setOnCategoryClickListener {
            onTopicClicked(it)
        }
        // bindUntilEvent disposes of the subscription on DESTROY, so a late result cannot reach
        // the adapter of a finished screen. Only onNext is overridden, so errors go to
        // ApiSubscriber's own onError.
        discoverRepo.getAllCategories()
            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<CategoryWithTopic>>() {
                override fun onNext(categories: List<CategoryWithTopic>) {
                    super.onNext(categories)
                    // Every emission is handed to the adapter as a whole list, so a repository
                    // that emits again drives the list again.
                    mDiscoverAdapter.setCategories(categories)
                }
            })

        // Set during onCreate, so it is in place before onResume, its first reader.
        fromPage = intent.getStringExtra("FROM_PAGE")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so coming back from an opened category logs
        // another view. fromPage.toString() turns a missing extra into the text "null" rather than
        // throwing. The last argument is the string resource that
        // ArabicTextUtils.darkModeStringRes picks for this context.
        QuranAnalytics.logPageView(
            fromPage.toString(),
            SC.LOCATION.QURAN_DISCOVER, getString(
                ArabicTextUtils.darkModeStringRes(
                    this
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()

        // Paired with the LEAVE log in onStop, so each visible stretch of the screen is bracketed
        // by ENTER and LEAVE for DiscoverQuranPage.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().location(SC.LOCATION.DiscoverQuranPage)
                .behaviour(
                    SC.BEHAVIOUR.ENTER
                )
                .reserved(null)
                .build(), false
        )
    }

    override fun onStop() {
        super.onStop()

        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().location(SC.LOCATION.DiscoverQuranPage)
                .behaviour(
                    SC.BEHAVIOUR.LEAVE
                )
                .reserved(null)
                .build(), false
        )
    }

}
