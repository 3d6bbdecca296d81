package co.rendavo.android.widget.BaseQuickAdapter.base.wrapper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.android.R

/**
 * Wraps a list adapter and adds a load-more footer (the loading layout) after its rows while more
 * pages exist. When the footer is bound the listener asks for the next page once; loadComplete (or
 * a new has-more state) lets the next showing of the footer ask again. The wrapped adapter's change
 * notifications are passed on, so the footer stays last.
 */
class LoadmoreWrapper<T>(private val inner: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutId = 0
    private var hasMore = true
    private var loading = false
    private var listener: (() -> Unit)? = null
    private var loadError = false
    private var retryListener: (() -> Unit)? = null

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(
                    positionStart,
                    if (footerShown() && inner.itemCount == itemCount) itemCount + 1 else itemCount
                )
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(
                    positionStart,
                    if (hasMore && layoutId != 0 && inner.itemCount == 0) itemCount + 1 else itemCount
                )
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    fun setLoadingLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setLayoutId(layoutId: Int) = setLoadingLayout(layoutId)

    fun setLoadMoreView(layoutId: Int) = setLoadingLayout(layoutId)

    fun setOnLoadMoreListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setLoadMoreListener(listener: () -> Unit) = setOnLoadMoreListener(listener)

    /** The page asked for has arrived (or failed); the footer may ask again. */
    fun loadComplete() {
        loading = false
    }

    fun setHasMore(hasMore: Boolean) {
        loading = false
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore
            notifyDataSetChanged()
        }
    }

    /**
     * A page is being asked for (load-more or retry): the footer's loading bar shows, and a rebind
     * of the footer does not ask again until the page arrives or fails.
     */
    fun showLoading() {
        loadError = false
        loading = true
    }

    /** The page asked for failed: the footer shows its failed view, a tap on which retries. */
    fun showLoadError() {
        loading = false
        loadError = true
        if (footerShown()) notifyItemChanged(inner.itemCount)
    }

    fun setOnRetryListener(listener: () -> Unit) {
        retryListener = listener
    }

    fun setLoadMoreEnabled(enabled: Boolean) = setHasMore(enabled)

    fun setNoMoreUpdates() = setHasMore(false)

    fun showNoMore() = setNoMoreUpdates()

    fun showLoadingMore() = showLoading()

    private fun footerShown() = hasMore && layoutId != 0 && inner.itemCount > 0

    override fun getItemCount(): Int = inner.itemCount + if (footerShown()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= inner.itemCount) TYPE_FOOTER else inner.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_FOOTER) {
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            ) {}
        } else {
            inner.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.itemView.visibility = View.VISIBLE
            val loadingBar = holder.itemView.findViewById<View>(R.id.loading_bar)
            loadingBar?.visibility = if (loadError) View.GONE else View.VISIBLE
            holder.itemView.findViewById<View>(R.id.load_failed)?.apply {
                visibility = if (loadError) View.VISIBLE else View.GONE
                setOnClickListener {
                    visibility = View.GONE
                    loadingBar?.visibility = View.VISIBLE
                    retryListener?.invoke()
                }
            }
            if (!loading && !loadError) {
                loading = true
                listener?.invoke()
            }
        } else {
            inner.onBindViewHolder(holder, position)
        }
    }

    companion object {
        private const val TYPE_FOOTER = Int.MAX_VALUE - 1
    }
}
