/*
 * Shows hashtag suggestions in a list, with a tip line and icon above it. search clears the list
 * and shows a trending tip for an empty or lone "#" key, or a searching tip with a loading icon
 * otherwise. It then queries the forum API and fills the tags list that the adapter reads
 * directly. A sequence counter drops responses from any search older than the latest one, and item
 * clicks from the adapter go to one optional listener.
 */
package co.lanrozo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.http.ApiFactory
import app.http.ForumApiService
import app.gallery.HashTagAdapter
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.momment.image.data.model.HashTag
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter
import schedulers.SchedulerProvider

class HashTagContainer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var tipsView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var tipsIcon: ImageView? = null
    private val tags = mutableListOf<HashTag>()
    /**
     * Each search takes the next value and its callbacks compare against it. If search("a") gets 1
     * and search("ab") gets 2, a late response for "a" sees 1 != 2 and is ignored.
     */
    private var searchSeq = 0
    private var itemClickListener: ((Int, HashTag) -> Unit)? = null

    val adapter = MultiTypeAdapter()

    init {
        // During construction the children may not be inflated yet, so these lookups can return
        // null. The fields are nullable, and onFinishInflate repeats the lookup.
        initViews()
    }

    fun initViews() {
        tipsView = findViewById<TextView>(R.id.tvTips)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        tipsIcon = findViewById<ImageView>(R.id.ivTips)

        val dividerDecoration = SimpleDividerItemDecoration(context)
        dividerDecoration.setDividerLeft(ResourceUtils.dpToPx(12f))
        recyclerView?.addItemDecoration(dividerDecoration)

        // The adapter calls back through this function reference, which forwards to the optional
        // listener.
        adapter.register(HashTag::class.java, HashTagAdapter(::onItemClick))
        // The adapter holds this same list instance, so clearing or filling tags followed by
        // notifyDataSetChanged is all it takes to update the rows.
        adapter.items = tags
        recyclerView?.adapter = adapter
    }

    @SuppressLint("CheckResult")
    fun search(key: String) {
        val seq = ++searchSeq
        // Old suggestions are cleared right away, so the list stays empty while the request is
        // pending.
        tags.clear()
        adapter.notifyDataSetChanged()
        setTipsVisible(true)

        tipsView?.text = if (TextUtils.isEmpty(key) || "#" == key) {
            ResourceUtils.getText(R.string.trending)
        } else {
            val text = ResourceUtils.getText(R.string.searching_tags)
            String.format(text, key)
        }

        tipsIcon?.apply {
            val icon = if (TextUtils.isEmpty(key) || "#" == key) {
                R.drawable.ic_hot_tag
            } else R.drawable.tag_loading
            setImageResource(icon)
            // A frame animation is started if the chosen icon is one; any other drawable is left
            // as is.
            with(drawable) {
                if (this is AnimationDrawable) start()
            }
        }

        ApiFactory.obtainService(ForumApiService::class.java)
            .searchHashTags(key)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe({ result ->
                if (seq != searchSeq) return@subscribe
                result.data?.let {
                    if (it.isEmpty()) {
                        // An empty result hides the whole container but keeps its space, because
                        // INVISIBLE is used rather than GONE.
                        visibility = View.INVISIBLE
                    } else {
                        tags.clear()
                        tags.addAll(it)

                        adapter.notifyDataSetChanged()
                        // The tip stays visible for trending results and is hidden once real
                        // search matches are shown.
                        setTipsVisible(TextUtils.isEmpty(key) || "#" == key)
                    }
                }
            }, { if (seq == searchSeq) visibility = View.INVISIBLE })

    }

    fun setTipsVisible(visible: Boolean) {
        tipsIcon?.let { VisibilityBindingAdapter.setVisibleOrGone(it, visible) }
        tipsView?.let { VisibilityBindingAdapter.setVisibleOrGone(it, visible) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    /**
     * This returns the live list rather than a copy, so callers see later searches change it.
     */
    fun getTags(): List<HashTag> = tags

    fun onItemClick(position: Int, tag: HashTag) {
        itemClickListener?.invoke(position, tag)
    }

    fun setOnItemClickListener(listener: ((Int, HashTag) -> Unit)?) {
        this.itemClickListener = listener
    }
}
