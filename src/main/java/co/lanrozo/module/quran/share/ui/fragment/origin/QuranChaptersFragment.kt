/*
 * Lists the Quran chapters from QuranListViewModel in a RecyclerView and, on a tap, moves the
 * reader to verse 1 of the tapped chapter. The view model is fetched in onAttach, and the other
 * members that use it rely on it being set there. initData asks the view model to load the
 * chapters, and chapterListLiveData delivers them to updateChapters. A tap loads that chapter's
 * verses, updates and publishes readerState, then runs the callback the host may have set with
 * setCallback.
 */
package co.lanrozo.module.quran.share.ui.fragment.origin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.QuranChaptersBinding
import co.lanrozo.module.quran.share.ui.adapter.ChapterListViewBinder
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.bravevan.quran.model.QuranChapter
import com.drakeet.multitype.MultiTypeAdapter
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class QuranChaptersFragment : BaseFragment() {

    companion object {
        fun newInstance(): QuranChaptersFragment {
            return QuranChaptersFragment()
        }
    }

    /**
     * Stays null until setCallback is called; in that case a tap still updates the view model but
     * tells the host nothing.
     */
    private var callback: (() -> Unit)? = null
    private var binding: QuranChaptersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because binding is null outside that
     * span.
     */
    private val getBinding: QuranChaptersBinding get() = binding!!
    private val chapterAdapter = MultiTypeAdapter()
    private lateinit var viewModel: QuranListViewModel

    override fun registerObserver() {
        viewModel.chapterListLiveData.observe(this, Observer { updateChapters(it) })
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    private fun updateChapters(chapterList: List<QuranChapter>?) {
        // A null list leaves the current items in place instead of clearing them.
        if (chapterList == null) {
            return
        }
        chapterAdapter.items = chapterList
        chapterAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = vmProvider[QuranListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = QuranChaptersBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        val currentVerse = viewModel.getCurrentVerse()

        // When a verse is current, the binder receives that verse's chapter id; otherwise the
        // no-argument binder is used.
        chapterAdapter.register(
            QuranChapter::class,
            (currentVerse?.chapterId?.let { ChapterListViewBinder(it) } ?: ChapterListViewBinder())
                .apply {
                    setCallback { chapter: QuranChapter, _:Boolean ->
                        viewModel.loadVerseList(chapter.chapterId)
                        viewModel.readerState.chapterId = chapter.chapterId
                        viewModel.readerState.verseId = 1
                        // The current verse is reset as well, so that it agrees with readerState
                        // before the state is published.
                        viewModel.getCurrentVerse()?.verseId = 1
                        viewModel.publishReaderState()
                        callback?.invoke()
                    }
                }
        )

        getBinding.recyclerView.adapter = chapterAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadChapters()
    }

    override fun getPath(): String = ""

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }
}
