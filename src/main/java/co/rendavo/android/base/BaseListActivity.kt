/*
 * Gives list screens a loading-and-retry overlay over a target view, created on first use, whose
 * retry button calls the subclass's onRetry.
 */
package co.rendavo.android.base

import android.view.View

import co.rendavo.android.widget.datastate.LoadingAndRetryManager

import com.sylalor.android.R

import retry.OnRetryListener

/**
 * A base activity list activity.
 */
abstract class BaseListActivity : BaseActivity3() {

    /**
     * Built lazily without locking, so first access should happen on one thread after the target
     * view exists.
     */
    private val loadingAndRetryManager: LoadingAndRetryManager by lazy(LazyThreadSafetyMode.NONE) {
        LoadingAndRetryManager(getLoadingTargetView(), object : OnRetryListener {

            override fun setRetryEvent(view: View?) {
                view?.findViewById<View>(R.id.retry_view_button)?.run {
                    setOnClickListener { this@BaseListActivity.onRetry() }
                }
            }

        })
    }

    /**
     * The view that the loading and retry states are shown over.
     */
    protected open fun getLoadingTargetView(): View = recyclerView

    protected abstract fun onRetry()

    override fun useInject() = true

}
