package co.lanrozo.module.quran.share.ui.fragment.origin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentQuranListBinding
import app.quran.analytics.QuranAnalytics
import co.lanrozo.module.quran.share.ui.adapter.VerseListViewBinder
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranVerse
import com.drakeet.multitype.MultiTypeAdapter
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

/**
 * QuranListFragment: fragment for verse list view
 */
class QuranListFragment : BaseFragment() {
    companion object {
        fun create() = QuranListFragment()
    }

    private var scrollPosition = 0
    private var pendingScroll = false

    private var _binding: FragmentQuranListBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel: QuranListViewModel by lazy {
        // Scoped to the activity, so every fragment in it that asks for this class gets the same
        // instance. Throws if used while detached.
        activity?.let { ViewModelProviders.of(it).get(QuranListViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * binder created with the initially selected verse id
     */
    private val verseListViewBinder: VerseListViewBinder by lazy {
        // Built on first use, so it keeps the current verse id from that moment.
        val value = viewModel.getCurrentVerse()?.verseId?.let {
            VerseListViewBinder(it)
        } ?: run {
            VerseListViewBinder()
        }
        value
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        verseListViewBinder.setCallback {
            viewModel.readerState.quran = it.quran
            viewModel.readerState.translation = it.translation
            viewModel.readerState.chapterId = it.chapterId
            viewModel.readerState.verseId = it.verseId
            viewModel.publishReaderState()
            QuranAnalytics.trackQuranShareClick(it.chapterId.toString(), it.verseId.toString())
        }
        adapter.register(QuranVerse::class, verseListViewBinder)
        binding.rvContent.adapter = adapter
        // finish a scroll that first had to jump forward to the target position
        binding.rvContent.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Cleared before the call, so each pending jump gets one follow-up pass; that pass
                // sets the flag again only if the target is still below the last visible row.
                if (pendingScroll) {
                    pendingScroll = false
                    smoothScrollTo(binding.rvContent, scrollPosition)
                }
            }
        })
    }

    override fun registerObserver() {
        // The fragment view is the lifecycle owner, so these observers are removed when the
        // view is destroyed.
        viewModel.verseListLiveData.observe(viewLifecycleOwner, this::handleVerseList)
        viewModel.chapterListLiveData.observe(viewLifecycleOwner, this::handleChapterList)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuranListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun handleVerseList(quranVerses: List<QuranVerse>?) {
        if (quranVerses == null) return
        val initVerseId = viewModel.getCurrentVerse()?.verseId
        if (null != initVerseId) {
            verseListViewBinder.initialSelection = initVerseId
        }
        verseListViewBinder.clearSelection()
        adapter.items = quranVerses
        adapter.notifyDataSetChanged()
        if (null != initVerseId) {
            val index = quranVerses.indexOfFirst {
                it.verseId == initVerseId
            }
            // A verse id missing from this chapter gives -1, and the list is not scrolled.
            if (index != -1) {
                // Posted so the scroll runs after the new items are laid out and the visible
                // children exist.
                binding.rvContent.post { scrollToInitialVerse(index) }
            }
        }
    }

    private fun handleChapterList(quranChapter: List<QuranChapter>?) {
        if (quranChapter == null) return
        // open the chapter of the current verse, otherwise the first chapter
        viewModel.getCurrentVerse()?.chapterId?.let {
            viewModel.loadVerseList(it)
        } ?: run {
            // Throws if the chapter list is empty.
            viewModel.loadVerseList(quranChapter[0].chapterId)
        }
    }

    private fun scrollToInitialVerse(initVerseIndex: Int) {
        smoothScrollTo(binding.rvContent, initVerseIndex)
    }

    private fun smoothScrollTo(recyclerView: RecyclerView, targetPosition: Int) {
        // These are adapter positions of the first and last attached children.
        val firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastVisibleItem = recyclerView.getChildLayoutPosition( recyclerView.getChildAt(recyclerView.childCount - 1))
        if (targetPosition < firstVisibleItem) {
            // if the target is far backward then jump directly to it
            recyclerView.smoothScrollToPosition(targetPosition)
        } else if (targetPosition <= lastVisibleItem) {
            // scrollTop is amount we need to scroll (in pixels) to get the target position aligned at top row
            val childIndex = targetPosition - firstVisibleItem
            if (childIndex >= 0 && childIndex < recyclerView.childCount) {
                // A child's top is its pixel offset inside the RecyclerView. With the first
                // visible row at 10, target 12 and that child's top at 300, scrolling by 300 puts
                // row 12 at the top.
                val scrollTop = recyclerView.getChildAt(childIndex).top
                recyclerView.smoothScrollBy(0, scrollTop)
            }
        } else {
            // if the item is far forward, the smoothScrollBy scrolls in the opposite direction
            // so use smoothScrollToPosition to jump over and flip the direction
            // then run smoothScrollTo again to scroll to a reasonable amount
            recyclerView.smoothScrollToPosition(targetPosition)
            // After this jump, the next scroll-state change calls this method again, and the
            // target can then be aligned by pixel offset.
            scrollPosition = targetPosition
            pendingScroll = true
        }
    }

    override fun getPath(): String = ""
}
