/*
 * Shows a dialog that pages between tafsir child fragments for one chapter and verse, and reports
 * tab switches and download state to analytics. Chapter, verse and location go into the arguments
 * bundle in newInstance and are read back into fields in onCreate. initView then builds the child
 * fragments and adapter, choosing the tafsir set by the current Quran language, and links the tab
 * layout to the pager. Page changes push the stored chapter and verse into the children that are
 * attached, and tab changes log events whose page type and target come from location. The binding
 * lives only between onCreateView and onDestroyView, and every child fragment field must be set by
 * initView before any listener or public method reads it.
 */
package co.lanrozo.module.quran.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import app.databinding.TafsirBinding
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.detail.ui.adapter.TafsirPagerAdapter
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragment
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirThreeFragment
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirTwoFragment
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.Tafsir
import com.google.android.material.tabs.TabLayout
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranPageType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import javax.inject.Inject

class TafsirTabsFragment : BaseAnalyticsDialog() {

    companion object {
        /**
         * The keys written here must match the ones onCreate reads. Location is later compared
         * against event location values to pick the page type and analytics target.
         */
        fun newInstance(chapter: Int, verse: Int, location: String) =
                TafsirTabsFragment().apply {
                    arguments = Bundle().apply {
                        putInt("param1", chapter)
                        putInt("param2", verse)
                        putString("param3", location)
                    }
                }
    }

    @Inject
    lateinit var accountRepo: AccountManager
    /**
     * These stay null only if no arguments were set. Call sites then use 1 as the fallback, while
     * analytics strings receive "null" from toString.
     */
    private var chapter: Int? = null
    private var verse: Int? = null
    private var location: String? = null
    private lateinit var tafsirOneFragment: TafsirOneFragment
    private lateinit var tafsirTwoFragment: TafsirTwoFragment
    private lateinit var tafsirThreeFragment: TafsirThreeFragment
    private lateinit var pagerAdapter: TafsirPagerAdapter
    private var _binding: TafsirBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Listeners and the public tracking
     * methods all go through it.
     */
    private val binding get() = _binding!!


    override fun getPath() = "tafsir_fragment"

    /**
     * The view comes from onCreateView inflating TafsirBinding, not from a layout id.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initData(savedInstanceState: Bundle?) {}

    private val pageChangeListener = PageChangeListener()
    private val tabSelectedListener = TabSelectedListener()
    /**
     * Holds the download state of the tab being left, and is empty until the first unselect. It is
     * sent as the previous title in the popup click event.
     */
    private var previousTafsirTitle = ""

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {}

        override fun onPageSelected(position: Int) {
            // Re-sends the same stored chapter and verse, so a child that became attached while
            // paging gets the current position. Defaults to 1:1 when no arguments were given.
            updateChapterVerse(
                chapter ?: 1,
                verse ?: 1
            )
        }
    }

    private inner class TabSelectedListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {

            val listTitle = getTafsirTitleList()
            val paramsTarget = getParamsTarget()

            // Any position other than the first two falls back to the third title
            val tafsirTitle = when (tab?.position) {
                // The index must follow the order used in initView. For example, in Indonesian,
                // tab 1 gives ID_LENGKAP_KEMENANG and tab 2 gives ID_JALALAYN.
                0 -> listTitle[0]
                1 -> listTitle[1]
                else -> listTitle[2]
            }
            // tafsirTitlePrevious is captured when the old tab is unselected; tafsirDetail is read
            // from getSelectedTafsirTitle, which follows the tab layout's current selection.
            QuranAnalytics.trackTafsirPopupButtonClick(
                location = location.toString(),
                paramsTarget = paramsTarget,
                tafsirTitlePrevious = previousTafsirTitle,
                chapterNumber = chapter.toString(),
                verseNumber = verse.toString(),
                tafsirName = tafsirTitle
            )

            QuranAnalytics.logTafsirTabClick(
                userStatus = getUserStatus(),
                surah = chapter.toString(),
                ayah = verse.toString(),
                tafsir = tafsirTitle,
                pageType = getPageType(),
                tafsirDetail = getSelectedTafsirTitle(),
                arabicForm = getReadingModeText(),
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Reads the download state while the old tab is still the tab layout's selection,
            // before the new tab takes over.
            previousTafsirTitle = getSelectedTafsirTitle()
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //Check language, for Indonesias
        when (QuranSetting.getCurrentLanguage(requireContext())) {
            QuranTranslationType.ID -> {
                tafsirOneFragment = TafsirOneFragment.createInstance(
                    Tafsir.ID_RINGKAS_KEMENANG.title,
                    surah = chapter ?: 1,
                    ayah = verse ?: 1
                )

                tafsirTwoFragment = TafsirTwoFragment.newInstance(
                    Tafsir.ID_LENGKAP_KEMENANG.title,
                    surah = chapter ?: 1,
                    ayah = verse ?: 1
                )
                tafsirThreeFragment = TafsirThreeFragment.newInstance(
                    Tafsir.ID_JALALAYN.title,
                    surah = chapter ?: 1,
                    ayah = verse ?: 1
                )
                val fragments = arrayListOf(
                    tafsirOneFragment,
                    tafsirTwoFragment,
                    tafsirThreeFragment
                )

                val titles = arrayListOf(
                    Tafsir.ID_RINGKAS_KEMENANG.title,
                    Tafsir.ID_LENGKAP_KEMENANG.title,
                    Tafsir.ID_JALALAYN.title
                )
                // Fragments and titles are index-aligned: page i shows fragments[i] and pairs with
                // titles[i].
                pagerAdapter = TafsirPagerAdapter(childFragmentManager, fragments, titles)
            }
            else -> {
                tafsirOneFragment = TafsirOneFragment.createInstance(
                    Tafsir.EN_IBNU_KATSIR.title,
                    surah = chapter ?: 1,
                    ayah = verse ?: 1
                )
                tafsirTwoFragment = TafsirTwoFragment.newInstance(
                    Tafsir.EN_JALALAYN.title,
                    surah = chapter ?: 1,
                    ayah = verse ?: 1
                )
                // Built so the lateinit field is initialised, but left out of the fragments list
                // below, so only two pages exist here.
                tafsirThreeFragment = TafsirThreeFragment.newInstance(
                    Tafsir.ID_JALALAYN.title,
                    surah = chapter ?: 1,
                    ayah = verse ?: 1
                )
                val fragments = arrayListOf(
                    tafsirOneFragment,
                    tafsirTwoFragment
                )

                val titles = arrayListOf(
                    Tafsir.EN_IBNU_KATSIR.title,
                    Tafsir.EN_JALALAYN.title,
                )
                pagerAdapter = TafsirPagerAdapter(childFragmentManager, fragments, titles)
            }
        }

        binding.viewPager.adapter = pagerAdapter

        // Attach the page change listener
        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        // Attach the tab selected listener
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // Links tab selection and pager paging, so tab selections also change the page and
        // onPageSelected runs.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        applyBackgroundColor()
    }

    private fun applyBackgroundColor() {
        // Dark mode uses raisin_black and otherwise white. It is read once per initView, so a
        // theme change shows only after the view is rebuilt.
        val backgroundColor = if (QuranSetting.isDarkModeEnabled(requireContext())) ContextCompat.getColor(requireContext(), R.color.raisin_black) else ContextCompat.getColor(requireContext(), R.color.white)
        binding.container.setBackgroundColor(backgroundColor)
    }

    /**
     * Has the same entries, in the same order, as the titles given to the adapter in initView:
     * three for Indonesian and two otherwise. Tab positions index into this list.
     */
    private fun getTafsirTitleList(): ArrayList<String> {
        return if (QuranSetting.getCurrentLanguage(requireContext()) == QuranTranslationType.ID) {
            arrayListOf(
                    Tafsir.ID_RINGKAS_KEMENANG.title,
                    Tafsir.ID_LENGKAP_KEMENANG.title,
                    Tafsir.ID_JALALAYN.title
            )
        } else {
            arrayListOf(
                    Tafsir.EN_IBNU_KATSIR.title,
                    Tafsir.EN_JALALAYN.title
            )
        }
    }

    /**
     * Despite the name, returns the selected child's download state. Returns an empty string when
     * a required child is not attached yet, so analytics never calls into a detached fragment.
     */
    fun getSelectedTafsirTitle(): String {

        // getDownloadState is only read when all paged child fragments are attached. In the
        // non-Indonesian layout the third fragment is built but never given to the adapter, so
        // it is not required there.
        if (tafsirOneFragment.isAdded && tafsirTwoFragment.isAdded &&
            (tafsirThreeFragment.isAdded || getTafsirTitleList().size < 3)) {

            // Position 2 exists only in the Indonesian layout. For example, English with tab 1
            // selected returns tafsirTwoFragment's state.
            return when (binding.tabLayout.selectedTabPosition) {
                0 -> tafsirOneFragment.getDownloadState()
                1 -> tafsirTwoFragment.getDownloadState()
                else -> tafsirThreeFragment.getDownloadState()
            }
        }

        // Empty when the children are not attached, such as early in the dialog's lifecycle.
        return ""
    }

    private fun getPageType(): String {
        // A null or unknown location falls to LIST. This follows the same three-way split as
        // getParamsTarget and the tracking methods.
        return when (location) {
            FA.EVENT_LOCATION.s_LQU110A.value -> QuranPageType.MUSHAF.type
            FA.EVENT_LOCATION.s_LQU110B.value -> QuranPageType.BOOK.type
            else -> QuranPageType.LIST.type
        }
    }

    private fun getParamsTarget(): String {
        return when (location) {
            FA.EVENT_LOCATION.s_LQU110A.value -> FA.PARAMS_TARGET.s_LQU110A.value
            FA.EVENT_LOCATION.s_LQU110B.value -> FA.PARAMS_TARGET.s_LQU110B.value
            else -> FA.PARAMS_TARGET.s_LQU110C.value
        }
    }

    /**
     * Sends two events: one status event chosen by location, then a download click that carries
     * the same tafsir title and the selected tab's download state.
     */
    fun trackTafsirStatus(tafsirStatus: String, tafsirTitle: String) {
        when (location) {
            FA.EVENT_LOCATION.s_LQU110A.value -> {
                QuranAnalytics.trackTafsirStatusMushaf(tafsirStatus, chapter.toString(), verse.toString(), tafsirTitle)
            }

            FA.EVENT_LOCATION.s_LQU110B.value -> {
                QuranAnalytics.trackTafsirStatusBook(tafsirStatus, chapter.toString(), verse.toString(), tafsirTitle)
            }

            else -> {
                QuranAnalytics.trackTafsirStatusList(tafsirStatus, chapter.toString(), verse.toString(), tafsirTitle)
            }
        }

        QuranAnalytics.trackTafsirDownloadClick(
            userStatus = getUserStatus(),
            surah = chapter.toString(),
            ayah = verse.toString(),
            tafsir = tafsirTitle,
            pageType = getPageType(),
            tafsirDetail = getSelectedTafsirTitle(),
            arabicForm = getReadingModeText()
        )
    }

    /**
     * Picks the mushaf, book or list event from location; any other value, including null, counts
     * as list.
     */
    fun trackTafsirTitle(tafsirTitle: String) {
        when (location) {
            FA.EVENT_LOCATION.s_LQU110A.value -> {
                QuranAnalytics.trackTafsirTitleMushaf(tafsirTitle, chapter.toString(), verse.toString())
            }

            FA.EVENT_LOCATION.s_LQU110B.value -> {
                QuranAnalytics.trackTafsirTitleBook(tafsirTitle, chapter.toString(), verse.toString())
            }

            else -> {
                QuranAnalytics.trackTafsirTitleList(tafsirTitle, chapter.toString(), verse.toString())
            }
        }
    }

    override fun registerObserver() {}

    /**
     * Updates the fields first so later analytics report the new position. Only attached children
     * get the new position; children that are not attached keep the values they were created with.
     */
    fun updateChapterVerse(chapter: Int, verse: Int) {

        this.chapter = chapter
        this.verse = verse

        if (tafsirOneFragment.isAdded) {
            tafsirOneFragment.setPosition(chapter, verse)
        }

        if (tafsirTwoFragment.isAdded) {
            tafsirTwoFragment.setPosition(chapter, verse)
        }

        if (tafsirThreeFragment.isAdded) {
            // The third child uses its own setter name, but it receives the same chapter and verse
            // pair.
            tafsirThreeFragment.setSurahAndAyah(chapter, verse)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt gives 0 for a missing key, so once arguments exist these fields are
            // non-null even if a key was never written.
            chapter = it.getInt("param1")
            verse = it.getInt("param2")
            location = it.getString("param3")
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding =
            TafsirBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view is not held after it is destroyed. Any later use of binding throws
        // until onCreateView runs again.
        _binding = null
    }

    private fun getReadingModeText(): String {
        // The helper returns a string resource id for the current Arabic reading mode, which is
        // turned into text for the arabicForm analytics field.
        val readingModeRes = ArabicTextUtils.getReadingModeRes(requireContext())
        return getString(readingModeRes)
    }

    private fun getUserStatus(): String {
        // Reports logged in or not logged in from the injected account manager, so accountRepo
        // must be injected before any tab or tracking event fires.
        val userStatus = if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status
            else QuranUserStatus.NOTLOGIN.status
        return userStatus

    }
}
