package co.rendavo.android.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.showtime.ShowTimeHelper
import co.rendavo.android.base.lifecycle.ScreenEvent
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the app's older fragments. A fragment that returns true from [useInject] is injected
 * by dagger-android when attached. Its lifecycle is published as [ScreenEvent]s through
 * [lifecycleProvider]. [onShow] and [onHide] mark when it becomes visible to the user and stops
 * being so (resume/pause while not hidden, and hidden changes); the shown time is kept for
 * analytics.
 */
abstract class BaseFragment : Fragment() {

    private val screenLifecycle = co.rendavo.android.base.lifecycle.LifecycleProvider()
    private val showTimeHelper = ShowTimeHelper()
    private var shown = false

    /** Whether dagger-android injects this fragment when it is attached. */
    protected open fun useInject(): Boolean = false

    /** The fragment's analytics path; by default the class name. */
    protected open fun getPath(): String = javaClass.simpleName

    /** Whether the fragment is loaded only when first shown. */
    protected open fun isLazyLoadEnabled(): Boolean = false

    /** Whether its shows and hides are tracked. */
    protected open fun isPageTrackable(): Boolean = true

    /** Whether the fragment is a page of its own rather than a part of a pager or host page. */
    protected open fun isStandalonePage(): Boolean = false

    /** Whether the page offers pull-to-refresh (a card list does). */
    protected open fun enableRefresh(): Boolean = false

    /** Whether the page has a toolbar of its own. */
    protected open fun hasToolbar(): Boolean = false

    /** Sets the status bar for the page; called each time the page is shown. */
    open fun applyStatusBar() {}

    fun lifecycleProvider(): LifecycleProvider<ScreenEvent> = screenLifecycle

    fun getLifecycleProvider(): LifecycleProvider<ScreenEvent> = screenLifecycle

    /** How long the fragment was last shown, as the reserved analytics field ({"du": ms}). */
    fun getShowTimeReservedParam(): String? = showTimeHelper.getLastShowDurationText()

    open fun onShow() {}

    open fun onHide() {}

    /** Called when the user leaves the page (it is hidden after having been shown). */
    open fun onPageLeave() {}

    /** Called when the page is shown to the user. */
    open fun onPageEnter() {}

    /** Logs the page's enter to analytics when the page is tracked; subclasses add their logs. */
    open fun logPageEnter() {}

    /** Logs the page's leave to analytics when the page is tracked; subclasses add their logs. */
    open fun logPageLeave() {}

    /** The reserved field of a leave log: how long the page was shown. */
    fun getLeaveReserved(): String? = getShowTimeReservedParam()

    /** Whether the fragment reports its screen to analytics. */
    protected open fun isAnalyticsEnabled(): Boolean = false

    /** Whether the fragment's screen views are tracked. */
    protected open fun shouldTrackScreen(): Boolean = isAnalyticsEnabled()

    override fun onAttach(context: Context) {
        if (useInject()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
        screenLifecycle.onEvent(ScreenEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenLifecycle.onEvent(ScreenEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        screenLifecycle.onEvent(ScreenEvent.START)
    }

    override fun onResume() {
        super.onResume()
        screenLifecycle.onEvent(ScreenEvent.RESUME)
        if (!isHidden) show()
    }

    override fun onPause() {
        screenLifecycle.onEvent(ScreenEvent.PAUSE)
        hide()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) hide() else if (isResumed) show()
    }

    override fun onStop() {
        screenLifecycle.onEvent(ScreenEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        screenLifecycle.onEvent(ScreenEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        screenLifecycle.onEvent(ScreenEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDetach() {
        screenLifecycle.onEvent(ScreenEvent.DETACH)
        super.onDetach()
    }

    private fun show() {
        if (shown) return
        shown = true
        showTimeHelper.recordShow()
        applyStatusBar()
        onShow()
        onPageEnter()
        if (isPageTrackable()) logPageEnter()
    }

    private fun hide() {
        if (!shown) return
        shown = false
        showTimeHelper.recordHide()
        onHide()
        onPageLeave()
        if (isPageTrackable()) logPageLeave()
    }
}
