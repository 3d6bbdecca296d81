package co.rendavo.android.widget.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Covers a content area with a loading, empty or error state, and gets out of the way for the
 * content: showContent hides it. A tap on the error state calls the retry listener.
 */
class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRetryListener {
        fun onRetry()
    }

    private var retryListener: OnRetryListener? = null
    private var loadingView: View = ProgressBar(context)
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = View.GONE
    }

    fun setLoadingResource(@LayoutRes layoutRes: Int) {
        removeView(loadingView)
        loadingView = LayoutInflater.from(context).inflate(layoutRes, this, false)
        addView(loadingView)
    }

    fun showContent() {
        visibility = View.GONE
    }

    fun showLoading() {
        show(loading = true, text = null)
    }

    @JvmOverloads
    fun showEmpty(text: CharSequence? = null) {
        show(loading = false, text = text)
    }

    @JvmOverloads
    fun showError(text: CharSequence? = null) {
        show(loading = false, text = text)
        setOnClickListener { retryListener?.onRetry() }
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }

    fun setRetryListener(listener: OnRetryListener?) = setOnRetryListener(listener)

    fun setOnRetryClickListener(listener: OnRetryListener?) = setOnRetryListener(listener)

    fun setRetryRefreshListener(listener: OnRetryListener?) = setOnRetryListener(listener)

    private fun show(loading: Boolean, text: CharSequence?) {
        setOnClickListener(null)
        isClickable = false
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        messageView.visibility = if (loading) View.GONE else View.VISIBLE
        messageView.text = text ?: ""
        visibility = View.VISIBLE
    }
}
