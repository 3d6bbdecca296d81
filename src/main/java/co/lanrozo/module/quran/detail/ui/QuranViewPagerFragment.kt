/*
 * Shows one page of the Quran reader inside a pager hosted by a QuranDetailPageFragment, and lets
 * the reader move between pages, tap verses and follow settings changes. newInstance stores the
 * page number, initView reads it back and asks the per-page view model for that page's items, and
 * registerObserver draws those items into the selectable text view. An activity-scoped view model,
 * shared with sibling pages, holds the selected page and the one-shot flags for next/previous
 * selection and playback. After a page is drawn, those flags start a second lookup that highlights
 * the current verse in the parent's text view and then clear the flag.
 */
package co.lanrozo.module.quran.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import account.AccountRepository
import app.databinding.ItemQuranDetailPageBinding
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.ToastUtils2
import quranpage.QuranPageItem
import co.lanrozo.module.quran.detail.ui.widght.PageSelectableTextView
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailPageViewModel
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.entity.QuranDetailPageType
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class QuranViewPagerFragment : BaseFragment() {

    companion object {
        /**
         * The page goes under the "page" key, which initView reads back, falling back to 0 when no
         * arguments are set.
         */
        fun newInstance(page: Int): QuranViewPagerFragment {
            return QuranViewPagerFragment().apply {
                arguments = bundleOf("page" to page)
            }
        }
    }

    /**
     * Must be assigned before a verse is tapped, because the click listener reads it and an unset
     * lateinit throws.
     */
    lateinit var accountRepo: AccountRepository

    private lateinit var pageView: PageSelectableTextView
    private lateinit var coachMark: ConstraintLayout
    private var _binding: ItemQuranDetailPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the `!!` throws.
     */
    private val binding: ItemQuranDetailPageBinding get() = _binding!!
    private var pageIndex: Int = 0

    /**
     * Scoped to the activity, so every page in the pager shares the selected page and the
     * selection and playback flags.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
                .get(QuranDetailViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so each page loads and holds its own items.
     */
    val pageViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)
                .get(QuranDetailPageViewModel::class.java)
    }

    private fun goToNextPage(view: View) {
        // Assumes a page is already selected; a null value throws here.
        val qurEntity = viewModel.curSelectedPage.value!!
        // Pages run from 1 to allPageSize. At the last page a toast is shown instead of posting;
        // from page 5 it posts 6.
        if (qurEntity.page == viewModel.allPageSize) {
            ToastUtils2.showToast("It's already last page")
            return
        }
        viewModel.postSelectedPage(viewModel.curSelectedPage.value!!.page + 1)
    }

    private fun goToPreviousPage(view: View) {
        val qurEntity = viewModel.curSelectedPage.value!!
        // At the lower bound of 1 a toast is shown instead of posting page 0.
        if (qurEntity.page == 1) {
            ToastUtils2.showToast("It's already first page")
            return
        }
        viewModel.postSelectedPage(viewModel.curSelectedPage.value!!.page - 1)
    }

    // Selected font size index, 1 when none is stored
    private fun getPageTextSize(): Float {
        // Indexes 0, 1 and 2 give 18, 24 and 36; any other index, for example 3, gives 48.
        return when (QuranSetting.getSelectedFontSize(requireContext()) ?: 1) {
            0 -> 18f
            1 -> 24f
            2 -> 36f
            else -> 48f
        }
    }

    private fun getContentFontSize(): Float {
        // Same indexes as the page size, but used for the entities passed to setEntities and
        // capped lower: index 3 gives 34 here against 48 there.
        return when (QuranSetting.getSelectedFontSize(requireContext()) ?: 1) {
            0 -> 18f
            1 -> 24f
            2 -> 32f
            else -> 34f
        }
    }

    /**
     * Reloads this page's items and text size (after a font, colour or translation change).
     */
    fun refresh() {
        pageViewModel.getPageItems(pageIndex)
        // Applies the size at once; the items observer applies it again after the reloaded items
        // arrive.
        applyTextSize()
    }

    fun applyTextSize() {
        pageView.textSize = getPageTextSize()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        pageIndex = arguments?.getInt("page") ?: 0
        pageView = view.findViewById(R.id.pageView)!!
        coachMark = view.findViewById(R.id.coach_mark)!!
        pageViewModel.getPageItems(pageIndex)
        // The tag carries the page index, so each page's view is tagged differently from its
        // siblings'.
        pageView.tag = "page_view$pageIndex"
        applyTextSize()

        val isDarkMode = QuranSetting.isDarkModeEnabled(requireContext())
        val textColor = if (isDarkMode) {
            ContextCompat.getColor(requireContext(), R.color.white)
        } else {
            ContextCompat.getColor(requireContext(), R.color.black_bunker)
        }
        // Shows the raw page index, so page 0 is displayed when no argument was given.
        binding.tvPageBook.text = pageIndex.toString()
        binding.tvPageBook.setTextColor(textColor)
        binding.ivNext.setOnClickListener { goToNextPage(it) }
        binding.ivLast.setOnClickListener { goToPreviousPage(it) }

        // A tap first clears any selection in this page's text view held by the parent, then opens
        // the action sheet for the tapped verse and logs it.
        pageView.setOnVerseClickListener(object : PageSelectableTextView.OnVerseClickListener {
            override fun onVerseClick(quranDetailPageEntity: QuranPageItem) {
                (parentFragment as QuranDetailPageFragment).pageTextView(pageIndex)?.clearSelectedEntity()
                (parentFragment as QuranDetailPageFragment).showActionBottomSheet(quranDetailPageEntity)
                val verseKey = quranDetailPageEntity.item.verseId.toString()
                QuranAnalytics.logVerseDetailClick(quranDetailPageEntity.item.chapterId.toString(), verseKey)

                // The logged user status depends only on whether an account is signed in.
                val quranUserStatus = if (accountRepo.hasSignAccount()) {
                    QuranUserStatus.LOGIN.status
                } else {
                    QuranUserStatus.NOTLOGIN.status
                }

                QuranAnalytics.logVerseBookView(
                        getDarkModeLabel(), quranUserStatus, quranDetailPageEntity.item.chapterId.toString(), verseKey, verseKey)
            }
        })
    }

    override fun registerObserver() {
        // Colours are read again on each emission, so a dark-mode change takes effect on the next
        // reload.
        pageViewModel.quranPageItems.observe(this) { pageModels ->
            val selectedFontSize = getContentFontSize()
            val isZenbenex = QuranSetting.isZenbenexColorEnabled(requireContext())
            val isDarkMode = QuranSetting.isDarkModeEnabled(requireContext())
            val textColor = if (isDarkMode) {
                ContextCompat.getColor(requireContext(), R.color.white)
            } else {
                ContextCompat.getColor(requireContext(), R.color.black_bunker)
            }
            pageView.setTextColor(textColor)
            pageView.setEntities(pageModels, isZenbenex, isDarkMode, selectedFontSize)
            applyTextSize()
            // Both flags start the same lookup, using the current entity's pageId, or page 1 when
            // no entity is set.
            if (viewModel.isOnNextPreviousSelection) {
                pageViewModel.getCurrentPageItems(viewModel.currentQuranDetailEntity.value?.pageId ?: 1)
            }
            if (viewModel.inOnPlayBookView) {
                pageViewModel.getCurrentPageItems(viewModel.currentQuranDetailEntity.value?.pageId ?: 1)
            }
        }
        pageViewModel.currentQuranPageItems.observe(this){ pageModels ->
            val quranPageItems = mutableListOf<QuranPageItem>()
            // Keeps the CONTENT items whose chapter and verse match the current entity; nothing is
            // kept while that entity is null.
            pageModels.forEach { quranPageItemsFromAll ->
                val quranData = viewModel.currentQuranDetailEntity.value
                if (quranData != null
                        && quranPageItemsFromAll.item.chapterId == quranData.chapterId
                        && quranPageItemsFromAll.item.verseId == quranData.verseId
                        && quranPageItemsFromAll.type == QuranDetailPageType.CONTENT) {
                    quranPageItems.add(quranPageItemsFromAll)
                }
            }
            // Only the first match is used. Flags are cleared only here, so when nothing matches
            // they stay set for the next render.
            if (quranPageItems.isNotEmpty()) {
                if (viewModel.isOnNextPreviousSelection) {
                    (parentFragment as QuranDetailPageFragment).pageTextView(quranPageItems[0].item.pageId)?.setSelectedEntity(quranPageItems[0])
                    viewModel.isOnNextPreviousSelection = false
                }
                if (viewModel.inOnPlayBookView) {
                    (parentFragment as QuranDetailPageFragment).pageTextView(quranPageItems[0].item.pageId)?.setActiveEntity(quranPageItems[0])
                    viewModel.inOnPlayBookView = false
                }
            }
        }

        // The last-read entry is updated only when the reader was opened from home and the list
        // has items.
        viewModel.quranListItems.observe(this) { quranListItems ->
            if (quranListItems.isNotEmpty() && viewModel.isFromHome) {
                (parentFragment as QuranDetailPageFragment).updateLastReadEntity(quranListItems.first())
            }
        }

        // Any emission reloads this page, whatever the emitted value is.
        viewModel.isFromSetting.observe(this) {
            pageViewModel.getPageItems(pageIndex)
            applyTextSize()
        }
    }

    override fun getPath(): String {
        return (parentFragment as QuranDetailPageFragment).getPath()
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // Returns -1 because onCreateView inflates the view binding itself.
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ItemQuranDetailPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops this fragment from keeping a reference to the destroyed view
        // hierarchy.
        _binding = null
    }

    private fun getDarkModeLabel(): String {
        // The label text comes from the string resource that darkModeStringRes picks for the
        // current context.
        return getString(ArabicTextUtils.darkModeStringRes(requireContext()))
    }
}
