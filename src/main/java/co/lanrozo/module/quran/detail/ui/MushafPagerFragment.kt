/*
 * Hosts a paged mushaf reader made of a ViewPager whose positions run backwards from page numbers,
 * a toolbar and a verse playback panel bound to a music service. Page changes flow from the pager
 * listener into the shared activity view model, which feeds the page label and control panel
 * through the observers set up in registerObserver. Ayah taps and long presses arrive through
 * onEventSelected and drive a selection range (startAyah, endAyah, selectionActive) that is drawn
 * and cleared across page fragments and mirrored in an action bottom sheet. Playback goes from
 * play clicks to createPlayList, then playVerse, then playVerseImpl, which hands the list to the
 * playlist manager before the bound service plays it. The service binding made in initData and the
 * download receiver registered in initView are both released in onDestroy.
 */
package co.lanrozo.module.quran.detail.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.view.ContextThemeWrapper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.NonRestoringViewPager
import androidx.viewpager.widget.ViewPager
import app.injection.AppComponent
import app.account.AccountManager
import app.di.bindings.MushafScreenWidthHelper
import quranpage.QuranPageInfo
import quranpage.QuranPageItem
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.module.quran.model.repository.NewQuranRepo
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.module.quran.view.VersePlayControlPanel
import co.rendavo.android.player.CoroutinePlaylistSource
import co.rendavo.android.player.GaEventTracker
import co.rendavo.android.player.NewMusicService
import co.rendavo.android.player.NewPlayListManager
import co.rendavo.android.player.PlayerMode
import co.rendavo.android.player.source.NewVersePlayList
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.UiUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.ui.helpers.AyahSelectedListener
import co.lanrozo.module.quran.detail.ui.helpers.ChannelSelectionListener
import co.lanrozo.module.quran.detail.ui.helpers.KeyboardHeightProvider
import co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet
import co.lanrozo.module.quran.detail.ui.view.VerseSelectorPopup
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailPageViewModel
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.SuraAyah
import com.bravevan.quran.model.VerseRange
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranInfo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranPageType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranStatus
import com.sylalor.android.analytics.dataanalytics.enum_.QuranType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.quran.analytics.QuranAnalytics
import f5.AyahHighlighter
import k5.DownloadReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.jetbrains.anko.runOnUiThread
import app.databinding.QuranDetailBinding7 as QuranDetailBinding
import service.DownloadIntents as DownloadServiceIntents
import quran.display.PageChecker
import quran.display.PageManager
import quran.display.PageStore
import quran.display.QuranFileUtils
import quran.display.ScreenUtils
import java.text.DecimalFormat
import java.util.Locale

/**
 * Argument key for the 1-based page to open; onCreateView reads it with 1 as the default when it
 * is absent.
 */
private const val PAGE_KEY = "page"
/**
 * Argument key for the flag that marks entry from a juz list; when it is true, initView clears
 * isFromHome so list loads no longer refresh the control panel.
 */
private const val FROM_JUZ = "from_juz"
/**
 * Account flag key read at the start of initView.
 */
private const val READ_MODE_TIP = "mushaf_coach_mark"

/**
 * Dialog-style reader screen that also receives ayah gesture events from page fragments and
 * download progress callbacks from its DownloadReceiver.
 */
class MushafPagerFragment : BaseAnalyticsDialog(), AyahSelectedListener, DownloadReceiver.DownloadListener {

    /**
     * Scoped to the activity, so page selection, read mode and list items are shared with the
     * activity's other users of this view model; vmFactory must be ready before the first access.
     */
    private val viewModel: QuranDetailViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(QuranDetailViewModel::class.java)
    }
    /**
     * Scoped to this fragment; its quranPageItems drive bookmark highlighting through
     * addVerseRangeItems.
     */
    private val pageViewModel: QuranDetailPageViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(QuranDetailPageViewModel::class.java)
    }

    /**
     * Holds the playlist for playback; playVerseImpl assigns it before calling play, and the
     * analytics helpers read its current item.
     */
    lateinit var playListManager: NewPlayListManager
    lateinit var quranSettings: PageChecker
    lateinit var accountRepo: AccountManager
    lateinit var quranRepo: NewQuranRepo
    lateinit var quranFileUtils: QuranFileUtils
    lateinit var quranScreenInfo: PageManager
    lateinit var quranInfo: PageStore
    lateinit var quranDisplayData: QuranDetailLocalRepo
    lateinit var quranDetailRepo: QuranDetailRepo
    lateinit var mRemoteConfig: RemoteConfig

    /**
     * Pager position of the start page, computed as totalPages minus the page argument; it stays
     * -1 when the fragment has no arguments.
     */
    private var initialPageIndex = -1
    private var downloadReceiver: DownloadReceiver? = null
    /**
     * 1-based page number on screen, kept in step with the pager by onPageSelected and by the page
     * chooser popup.
     */
    private var currentPage: Int = 1
    private var alertDialog: AlertDialog? = null
    /**
     * Selection bounds; extendSelection keeps startAyah no later than endAyah, and
     * clearSelectionHighlight dereferences both, so both must be set whenever selectionActive is
     * true.
     */
    private var startAyah: SuraAyah? = null
    private var endAyah: SuraAyah? = null
    /**
     * The pager's adapter; it maps pager positions and page indexes to page fragments for
     * highlighting and refreshing.
     */
    private var pagerAdapter: KeyboardHeightProvider? = null
    private var totalPages = 0
    private lateinit var binding: QuranDetailBinding

    private lateinit var quranActionBottomSheet: QuranActionBottomSheet

    /**
     * Ayah last highlighted on the CLEAR channel; clearHighlight on that channel resets both
     * fields to null.
     */
    private var selectedSura: Int? = null
    private var selectedAyah: Int? = null
    private var verseRange: VerseRange? = null
    /**
     * Tracks whether the toolbar and play panel are on screen; each single tap animates to the
     * opposite state and then flips this flag.
     */
    private var controlsVisible = true
    /**
     * True while an ayah selection is shown; it gates back handling, tap handling and the
     * selection helpers.
     */
    private var selectionActive = false
    private var toolbarArea: View? = null

    override fun getPath(): String = FA.SCREEN.QuranDetailMushaf.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    companion object {
        fun getInstance(page: Int, fromJuz: Boolean): MushafPagerFragment {
            return MushafPagerFragment().apply {
                this.arguments = bundleOf(PAGE_KEY to page, FROM_JUZ to fromJuz)
            }
        }
    }

    /**
     * Built lazily and cached by updateOracleAppComponent.
     */
    private var oracleAppComponent: AppComponent? = null
    private var progressDialog: ProgressDialog? = null

    private lateinit var viewPager: ViewPager

    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Playlist most recently delivered by the service's next request; it is passed back to the
     * service when the local MediaPlayer completes.
     */
    private var currentPlayList: CoroutinePlaylistSource<QuranVerse>? = null

    /**
     * Non-null only between service binding and disconnect or destroy, so callers check it before
     * use.
     */
    var musicService: NewMusicService.PlayerController? = null
    var musicServiceCallback: NewMusicService.PlaybackCallback? = null
    private var serviceConnection: ServiceConnection? = null
    var serviceListener: NewMusicService.UpdateListener? = null

    /**
     * Background job that hands the playlist to the manager and starts playback; playVerseImpl
     * drops the reference once the job is no longer active.
     */
    private var job: Job? = null

    /**
     * Created in initData; the click handlers dereference it with !!, so they rely on initData
     * having run first.
     */
    private var analyticsTracker: GaEventTracker? = null

    private var seekPosition = 0L

    /**
     * Reset to zero when the service binds while it is already playing.
     */
    private var playStartTime = 0L

    /**
     * Translates pager positions into page numbers and pushes them to the view model.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Any non-zero offset means the pager is really moving, so the screen stops counting
            // as opened from home, and later list loads no longer drive the control panel.
            if (positionOffset != 0f) {
                viewModel.isFromHome = false
            }
        }

        override fun onPageSelected(position: Int) {
            Logger.d("onPageSelected(): %d", position)
            // Positions count down from the last page: with allPageSize 600, position 0 is page
            // 600 and position 599 is page 1. allPageSize must equal the total used for
            // initialPageIndex so that both conversions agree.
            viewModel.postSelectedPage(viewModel.allPageSize - position, true)
            currentPage = viewModel.allPageSize - position
            // The new page's verse range supplies the play button's start ayah and the control
            // panel's fallback label.
            verseRange = quranInfo.getVerseRange(currentPage)
            // While the screen still counts as opened from home, the control panel is left to the
            // quranListItems observer.
            if(!viewModel.isFromHome) {
                updateControlPanel(null)
            }
        }
    }

    /**
     * Runs when the service requests the next item. It stores the playlist for the completion
     * callback, flips the local MediaPlayer, then posts the highlight to the main thread because
     * highlighting touches views.
     */
    private val onNextRequestListener = NewMusicService.NextRequestListener { sura, ayah, playList ->
        currentPlayList = playList
        toggleMediaPlayback()
        requireContext().runOnUiThread {
            highlightAyah(sura, ayah, ChannelSelectionListener.CLEAR)
        }
    }

    private val versePlayActionListener = object : VersePlayControlPanel.PlayControlListener {
        // The headphone button plays the page as the play button does.
        override fun onHeadPhoneClick() {
            onPlayClick()
        }

        // The mode goes both to the view model, which getQuranPlayerMode reads back when the
        // service binds and the panel is built, and to the live service. The analytics then record
        // the verse of the playlist's current item.
        override fun onPlayModeChanged(mode: PlayerMode) {
            viewModel.setQuranPlayerMode(mode)
            musicService?.setPlayerMode(mode)
            val curItem = playListManager.playList
            if(curItem != null && curItem is NewVersePlayList) {
                var item = curItem.obtainCurrentItem()
                val verse = item?.media?.verseId
                val chapter = item?.media?.chapterId
                QuranAnalytics.logDetailMushafRepeat(chapter.toString(), verse.toString())
                QuranAnalytics.logRepeatBookView(
                        getAnalyticsMode(),
                        SC.BEHAVIOUR.QURAN_CLICK_REPEAT_BUTTON_BOTTOMBAR_BOOK_VIEW.name,
                        QuranInfo.INFO.name,
                        QuranStatus.ON_ACTION.status,
                        QuranPageType.MUSHAF,
                        QuranType.VERSE,
                        if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
                        chapter.toString(),
                        verse.toString(),
                        SC.BEHAVIOUR.QURAN_CLICK_REPEAT_BUTTON_BOTTOMBAR_BOOK_VIEW,
                        SC.LOCATION.QURAN_BOOK_PAGE,
                        SC.TARGET_TYPE.QURAN_DETAIL_PLAY_BOOK_VIEW,
                        verse.toString())
            }

        }

        override fun onPlayClick() {
            // Does nothing until the service is bound. If it is playing, it pauses; in the paused
            // state it resumes the existing playlist; in any other state it builds a new playlist
            // from the first ayah of the page.
            musicService?.let{ x ->
                if (x.isPlaying()) {
                    QuranAnalytics.logPlayerPauseClick(getPath())
                    analyticsTracker!!.trackEvent(analyticsCategory, GA.Label.Pause)
                    musicService!!.pause()
                    val curItem = playListManager.playList
                    if(curItem != null && curItem is NewVersePlayList) {
                        var item = curItem.obtainCurrentItem()
                        val verse = item?.media?.verseId
                        val chapter = item?.media?.chapterId
                        QuranAnalytics.logMushafPause(chapter.toString(), verse.toString())
                        QuranAnalytics.logPauseBookView(
                                getAnalyticsMode(),
                                SC.BEHAVIOUR.QURAN_CLICK_PAUSE_BUTTON_BOTTOMBAR_BOOK_VIEW.name,
                                QuranInfo.INFO.name,
                                QuranStatus.ON_ACTION.status,
                                QuranPageType.MUSHAF,
                                QuranType.VERSE,
                                if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
                                chapter.toString(),
                                verse.toString(),
                                SC.BEHAVIOUR.QURAN_CLICK_PAUSE_BUTTON_BOTTOMBAR_BOOK_VIEW,
                                SC.LOCATION.QURAN_BOOK_PAGE,
                                SC.TARGET_TYPE.QURAN_DETAIL_PLAY_BOOK_VIEW,
                                verse.toString())
                    }
                } else {
                    // state 2: playback paused
                    if (x.playState() == 2) {
                        QuranAnalytics.logPlayerPlayClick(getPath())

                        musicService?.resume()
                        trackPlayBook()
                    } else {
                        QuranAnalytics.logPlayerPlayClick(getPath())

                        // createPlayList is a suspend function run on the IO dispatcher; its
                        // result is played on the main thread because playVerse touches views and
                        // may show a dialog.
                        GlobalScope.launch(Dispatchers.IO) {
                            // Starts at the first ayah of the current page's verse range, or at
                            // ayah 1 if the range is not loaded yet.
                            val playList = createPlayList(verseRange?.startAyah ?: 1, null)
                            withContext(Dispatchers.Main) {
                                playVerse(playList)
                            }
                        }
                        trackPlayBook()
                    }
                }
            }
        }

        override fun onStopClick() {
            QuranAnalytics.trackPlayerStopClick(getPath())
            analyticsTracker!!.trackEvent(analyticsCategory, GA.Label.Stop)
            musicService?.stop()
        }

        override fun onSeek(seekProgress: Int) {
            musicService?.seekTo(seekProgress)
        }

        fun onTick() {

        }

        override fun onNextClick() {
            QuranAnalytics.logPlayerNextClick(getPath())
            analyticsTracker!!.trackEvent(analyticsCategory, GA.Label.Next)
            // A stopped MediaPlayer cannot start again without being prepared, so it is released
            // and replaced through createMediaPlayer before the service moves on.
            if(mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                createMediaPlayer()
            }
            musicService?.playNext()
            val curItem = playListManager.playList
            if(curItem != null && curItem is NewVersePlayList) {
                var item = curItem.obtainCurrentItem()
                val verse = item?.media?.verseId
                val chapter = item?.media?.chapterId
                // The target is logged as the verse plus one, or 1 when the current item has no
                // verse id; for example chapter 3 verse 7 logs a move from 3:7 to 3:8.
                QuranAnalytics.logMushafNext(chapter.toString(), verse.toString(), (chapter ?: 1).toString(), (verse?.plus(1) ?: 1).toString())

                QuranAnalytics.logNextBookView(
                        getAnalyticsMode(),
                        SC.BEHAVIOUR.QURAN_CLICK_FORWARD_BUTTON_BOTTOMBAR_BOOK_VIEW.name,
                        QuranInfo.INFO.name,
                        QuranStatus.ON_ACTION.status,
                        QuranPageType.MUSHAF,
                        QuranType.VERSE,
                        if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
                        chapter.toString(),
                        verse.toString(),
                        SC.BEHAVIOUR.QURAN_CLICK_FORWARD_BUTTON_BOTTOMBAR_BOOK_VIEW,
                        SC.LOCATION.QURAN_BOOK_PAGE,
                        SC.TARGET_TYPE.QURAN_DETAIL_PLAY_BOOK_VIEW,
                        verse?.plus(1).toString())
            }
        }

        override fun onPreviousClick() {
            QuranAnalytics.logPlayerLastClick(getPath())
            analyticsTracker!!.trackEvent(analyticsCategory, GA.Label.Previous)
            if(mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                createMediaPlayer()
            }
            musicService?.playPrevious()

            val curItem = playListManager.playList
            if(curItem != null && curItem is NewVersePlayList) {
                var item = curItem.obtainCurrentItem()
                val verse = item?.media?.verseId
                val chapter = item?.media?.chapterId
                // The previous verse is logged as the verse minus one, except at verse 1, which
                // stays 1; verse 4 logs 3, and verse 1 logs 1.
                QuranAnalytics.logMushafPrevious(chapter.toString(), verse.toString(),
                        chapter.toString(), (if(verse!=1) verse?.minus(1) else 1).toString())
                QuranAnalytics.logBookViewPreviousClick(
                        getAnalyticsMode(),
                        if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
                        chapter.toString(),
                        verse.toString(),
                        (if(verse!=1) verse?.minus(1) else 1).toString())
            }
        }
    }

    /**
     * Relays actions from the action bottom sheet into the selection and bookmark helpers.
     */
    private val bottomSheetActionListener = object : QuranToolBottomSheetListener {
        override fun onCheckVerse(sura: Int, ayah: Int) {
            highlightAyahOfEvent(sura, ayah)
        }

        override fun onUnCheckVerse(sura: Int, ayah: Int) {
            // Clears the selection channel on the current page only.
            clearHighlight(ChannelSelectionListener.SELECTION)
        }

        override fun onUnCheckAll() {
            exitSelectionMode()
        }

        override fun onNextPrevious(sura: Int, ayah: Int) {
            onNextPreviousSelection(sura, ayah)
        }

        override fun onBookmarkChanged(ayah: SuraAyah, isBookmark: Boolean) {
            // Passes fullscreen as true, so the change shows whenever bookmarks are enabled in the
            // settings.
            handleBookmarkSelection(ayah, isBookmark, true)
        }
    }

    /**
     * Logs a play event for the playlist manager's current item; it does nothing when the manager
     * holds no verse playlist.
     */
    private fun trackPlayBook() {
        val curItem = playListManager.playList
        if(curItem != null && curItem is NewVersePlayList) {
            var item = curItem.obtainCurrentItem()
            val verse = item?.media?.verseId
            val chapter = item?.media?.chapterId
            QuranAnalytics.logDetailMushafPlayClick(chapter.toString(), verse.toString())

            QuranAnalytics.logPlayBookView(
                    getAnalyticsMode(),
                    if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
                    chapter.toString(),
                    verse.toString(),
                    verse.toString())
        }
    }

    /**
     * Logs the back navigation and finishes the host activity, which closes this screen with it.
     */
    private fun exitReader() {
        QuranAnalytics.trackMushafBackClick()
        QuranAnalytics.logBackNavbarMushafView(getAnalyticsMode(), if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status)
        requireActivity().finish()
    }

    private fun onSettingsClicked() {
        ActivityNavigator
                .openQuranSettings(requireActivity(),  SC.LOCATION.QURAN_BOOK_PAGE.value,  FA.EVENT_LOCATION.QURAN_DETAIL_MUSHAF.value)
        QuranAnalytics.logMushafSettingsClick()
        QuranAnalytics.logSettingsBookViewClick(getAnalyticsMode(), if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status)
    }

    /**
     * Opens the page chooser popup, anchored below the toolbar.
     */
    private fun onTvChooseClicked() {
        QuranAnalytics.logChangePageMushafDropdown()
        QuranAnalytics.logMushafViewNavClick(getAnalyticsMode(), if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status, currentPage.toString())

        viewModel.exchangeVerseListState.invoke()

         // Picking a page moves the pager to allPageSize minus that page, so page 10 of 600 goes
         // to position 590. It also stops the service when the service is in state 2.
         VerseSelectorPopup(context,
                viewModel.quranListItems.value ?: ArrayList(),
                viewModel.curSelectedMode.value ?: QuranDetailReadMode.LIST_MODE,
                viewModel.allPageSize,
                onPageSelected = {
                    viewModel.isFromHome = false
                    viewPager.setCurrentItem(viewModel.allPageSize - it)
                    viewModel.postSelectedPage(it)
                    currentPage  = it
                    QuranAnalytics.logChangePageMushaf(it.toString())

                    musicService?.let { musicService ->
                        if (musicService.playState() == 2) {
                            musicService.stop()
                        }
                    }
                },
                onDismissed = {
                    binding.shadowView.visibility = View.GONE
                    QuranAnalytics.logChangePageExitClick()
                },
                isDarkMode = QuranSetting.isDarkModeEnabled(requireContext()))
                .apply {
                    // The popup appears only when list items are loaded; the selected row is
                    // currentPage minus 1 because the popup's positions start at zero.
                    if (!viewModel.quranListItems.value.isNullOrEmpty()) {
                        setItems(viewModel.quranListItems.value!!)
                        showAsDropDown(binding.toolbar)
                        setSelectedPosition(currentPage - 1)
                        binding.shadowView.visibility = View.VISIBLE
                    }
                }
    }

    /**
     * Binds the music service with BIND_AUTO_CREATE, which creates the service if it is not
     * running; the connection object is kept so onDestroy can unbind it.
     */
    override fun initData(instance: Bundle?) {
        analyticsTracker = GaEventTracker()
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // The binder is the service's PlayerController; the saved player mode is applied
                // first so playback follows the user's choice.
                musicService = iBinder as NewMusicService.PlayerController
                musicService!!.setPlayerMode(viewModel.getQuranPlayerMode())

                // Refreshes the panel now that a service exists, since earlier calls could only
                // show page information.
                updateControlPanel(null)
                if(musicService!!.isPlaying()){
                    playStartTime = 0L
                }
                // All three listeners are stored in fields so the same instances can be removed on
                // disconnect and in onDestroy.
                musicServiceCallback = object : NewMusicService.PlaybackCallback {
                    override fun onPlayStateChanged(state: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {
                        updateControlPanel(null)
                    }
                }
                serviceListener = NewMusicService.UpdateListener { progress, duration, _ ->
                    binding.versePlayPanel.updateProgress(progress, duration)
                }

                musicService?.addCallback(musicServiceCallback)
                musicService?.addUpdateListener(serviceListener)
                musicService?.addNextRequestListener(onNextRequestListener)

            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                musicService?.removeUpdateListener(serviceListener)
                musicService?.removeCallback(musicServiceCallback)
                musicService?.removeNextRequestListener(onNextRequestListener)
                musicService = null
            }
        }
        val intent = Intent(context, NewMusicService::class.java)
        context?.bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)

    }

    /**
     * Returns null when no list items are loaded or no entity is found. If the first loaded item
     * is verse 1, that item is used whatever verseId is; otherwise the item with a matching
     * verseId is used. The playlist covers the entity's whole chapter and starts at the zero-based
     * index verseId minus 1, so verse 5 starts at index 4.
     */
    suspend fun createPlayList(verseId: Int, quranDetailEntity: QuranDetailEntity?): CoroutinePlaylistSource<QuranVerse>? {
        if (viewModel.quranListItems.value.isNullOrEmpty()) {
            return null
        }
        var entity = quranDetailEntity
        if (viewModel.quranListItems.value!![0].verseId == 1) {
            if (entity == null) {
                entity = viewModel.quranListItems.value?.get(0)
            }
        } else if (entity == null) {
            // When verseId matches no loaded item, entity stays null and no playlist is built.
            val index = viewModel.quranListItems.value!!.indexOfFirst { it.verseId == verseId }
            entity = viewModel.quranListItems.value?.getOrNull(index)
        }
        if (entity == null) {
            return null
        }
        val chapterNameOriginal = entity.chapterNameOriginal
        val chapterId = entity.chapterId
        val chapter = viewModel.getChapter(chapterId)
        val verses = viewModel.getChapterVerse(chapterId)
        return NewVersePlayList(chapterNameOriginal, chapter, verses, verseId - 1, quranRepo, {}, {})
    }

    @SuppressLint("CheckResult")
    fun playVerse(playList: CoroutinePlaylistSource<QuranVerse>?) {
        if (playList == null || playList.getSize() == 0) {
            return
        }
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_QuranPage_Play_Quran)
        AppsFlyerEventHelper.logQuranPagePlayQuran()
        if (playList.obtainCurrentItem() == null) return
        if (playList.isCached(playList.obtainCurrentItem()!!)) {
            playVerseImpl(playList)
        } else if (!NetworkUtils.isConnected()) {
            ToastUtils2.showToast(UiUtils.getText(R.string.no_internet_connection, arrayOf<Any>()))
        } else if (VerseMp3Repo.isUseDataForDownload() || !NetworkUtils.isMobileData()) {
            playVerseImpl(playList)
        } else if(context != null) {
            MaterialDialog(context!!).show {
                message(R.string.useMobileDataPrompt)
                // Both allow once and always allow record the choice in VerseMp3Repo before
                // playing; decline only closes the dialog.
                positiveButton(R.string.allowOnce) {
                    VerseMp3Repo.setOnceUseDataForDownload(true)
                    playVerseImpl(playList)
                }
                negativeButton(R.string.alwaysAllow) {
                    VerseMp3Repo.setAlwaysUseDataForDownload(true)
                    playVerseImpl(playList)
                }
                neutralButton(R.string.decline)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun playVerseImpl(playList: CoroutinePlaylistSource<QuranVerse>) {

        // Expands the app bar so the toolbar is visible while audio plays.
        binding.appBarLayout.setExpanded(true)

        // Drops the reference to a job that has finished; an active job is left running.
        if(job != null){
            if(!job!!.isActive) {
                job?.cancel()
                job = null
            }
        }

        // Stops the current playback before the new list is installed.
        musicService?.stop()

        // Skipped when the fragment has no activity, since requireActivity would throw.
        if (activity != null) PermissionHelper
                .requestStorage(requireActivity(), true)
                .subscribe {
                    job = GlobalScope.launch {
                        // The playlist is set on the manager first, and only then is play() called
                        // on the main thread, in that order.
                        playListManager.playList = playList
                        withContext(Dispatchers.Main) {
                            musicService?.play()
                        }
                    }
                }
    }

    /**
     * Detaches the listener so later broadcasts no longer reach this fragment, then redraws the
     * pages around the current one so they pick up the downloaded data.
     */
    override fun onDownloadSuccess() {
        downloadReceiver?.setListener(null)
        dismissProgressDialog()
        refreshFragmentPages()
    }

    /**
     * A progressType of -1 switches the dialog to indeterminate mode; any other value is used as a
     * percent out of 100. Byte counts are shown in megabytes with two decimals, so 5242880 bytes
     * shows as 5.00.
     */
    override fun onDownloadProgress(progressType: Int, downloadedBytes: Long, totalBytes: Long) {
        // The dialog is created on the first progress event.
        if (progressDialog == null) {
            showProgressDialog()
        }
        progressDialog?.let { progressDialog ->
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }

            if (progressType == -1) {
                progressDialog.isIndeterminate = true
                progressDialog.setMessage(requireContext().getString(R.string.downloading_title))
            } else {
                progressDialog.isIndeterminate = false
                progressDialog.max = 100
                progressDialog.progress = progressType
                val format = DecimalFormat("###.00")
                val downloadProgress = requireContext().getString(R.string.prefs_megabytes_str,
                        format.format(downloadedBytes * 1.0 / (1024 * 1024)))
                val totalSize = requireContext().getString(R.string.prefs_megabytes_str,
                        format.format(totalBytes * 1.0 / (1024 * 1024)))
                val progress = String.format(requireContext().getString(R.string.download_progress),
                        downloadProgress, totalSize)
                progressDialog.setMessage(progress)
            }
        }
    }

    /**
     * Closes the progress dialog and shows a short toast; the listener stays attached, so a
     * retried download reports here again.
     */
    override fun onDownloadFailed(errorReason: Int) {
        dismissProgressDialog()
        Toast.makeText(requireContext(), "Download failed, Please try again", Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadError(errorCode: Int) {
    }

    override fun onProcessingProgress(progress: Int, processedFiles: Int, totalFiles: Int) {
    }

    /**
     * Creates the dialog if needed and shows it.
     */
    private fun showProgressDialog() {
        ensureProgressDialog()
        progressDialog?.let {
            if(progressDialog != null) progressDialog?.show()
        }
    }

    /**
     * Builds a horizontal progress dialog that touches outside it do not close.
     */
    private fun ensureProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.apply {
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                setCanceledOnTouchOutside(false)
                setTitle(R.string.downloading_title)
                setMessage(requireContext().getString(R.string.downloading_message))
            }
        }
    }

    /**
     * Exceptions from dismiss are swallowed; the field is cleared so the next progress event
     * builds a new dialog.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            try {
                it.dismiss()
            } catch (ignore: Exception) {
            }
            progressDialog = null
        }
    }

    /**
     * Saves the last read position in book mode when the dialog closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        viewModel.updateLastReadInBookMode()
    }

    /**
     * Detaches download handling and calls super. It then removes this fragment's listeners from
     * the service, stops the service if it is paused, releases the local player and unbinds.
     */
    override fun onDestroy() {
        downloadReceiver?.setListener(null)
        dismissProgressDialog()
        downloadReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
            downloadReceiver = null
        }
        super.onDestroy()
        musicService?.let{ x ->
            x.removeCallback(musicServiceCallback)
            x.removeUpdateListener(serviceListener)
            x.removeNextRequestListener(onNextRequestListener)
            // The service is stopped only in state 2; other states are left as they are.
            if(x.playState() == 2) {
                x.stop()
            }
            musicService = null
        }
        // The isInitialized check covers a destroy that happens before initView ran.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        serviceConnection?.let {
            context?.unbindService(it)
            serviceConnection = null
        }

    }

    /**
     * Refreshes the app locale before super, so resources loaded afterwards use that locale.
     */
    override fun onCreate(instance: Bundle?) {
        (requireActivity().application as OracleApp).refreshLocale(requireContext(), false)
        super.onCreate(instance)
    }

    /**
     * Inflates with a theme that ignores the system dark mode; applyDarkMode later sets colors
     * from the reader's own setting.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val customInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_IgnoreDarkModeAppTheme))
        totalPages = quranInfo.getTotalPages()
        arguments?.let {
            // For page 1 with 600 total pages, the start position is 599.
            initialPageIndex = totalPages - it.getInt(PAGE_KEY, 1)
            // Loads the page's items, which the quranPageItems observer turns into bookmark
            // highlights.
            pageViewModel.getPageItems(it.getInt(PAGE_KEY, 1))
            currentPage  = it.getInt(PAGE_KEY, 1)
        }
        binding = DataBindingUtil.inflate(customInflater, R.layout.fragment_mushaf_pager, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { exitReader() }
        binding.coverImage.setOnClickListener { onSettingsClicked() }
        binding.titleText.setOnClickListener { onTvChooseClicked() }

        binding.versePlayPanel.setPlayerMode(viewModel.getQuranPlayerMode())
        binding.versePlayPanel.setPlayActionListener(versePlayActionListener)
        return binding.root
    }

    /**
     * After the view exists, sets up the pager, download receiver, local media player, theming,
     * orientation and back handling, in that order.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        accountRepo.getFlag(requireContext(), READ_MODE_TIP) as Boolean
        toolbarArea = view.findViewById(R.id.toolbar_area)
        val fromJuz = arguments?.getBoolean(FROM_JUZ)?:false
        // The child fragment manager ties page fragments to this fragment's lifecycle.
        pagerAdapter = KeyboardHeightProvider(childFragmentManager, quranInfo)

        val pager = view.findViewById<NonRestoringViewPager>(R.id.quran_pager)!!
        // Dual-page display is decided from the screen and passed to the pager before the adapter
        // is set.
        val shouldDuplicatePages = ScreenUtils.isDualPages(requireContext(), quranScreenInfo)
        pager.setIsDualPagesInLandscape(shouldDuplicatePages)
        viewPager = pager
        pager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(pageChangeListener)
        // ViewPager reports onPageSelected only when the item changes, so position 0, which is
        // already the default, gives no callback; the branch below posts the last page directly in
        // that case.
        viewPager.currentItem = initialPageIndex

        if (!fromJuz) {
            if (initialPageIndex == 0) {
                viewModel.postSelectedPage(totalPages, false)
            }
        } else {
            viewModel.isFromHome = false
        }

        // The receiver is registered here, but it gets a listener only when a download starts.
        downloadReceiver = DownloadReceiver(requireContext(), 2)
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(downloadReceiver!!, IntentFilter("com.quran.labs.androidquran.download.ProgressUpdate"))

        createMediaPlayer()
        applyDarkMode()
        updateOrientation()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(selectionActive) {
                    // 如果是选中模式，处理选中模式的返回逻辑
                    exitSelectionMode()
                } else if(isEnabled) {
                    // 如果不在选中模式，处理默认返回逻辑
                    isEnabled = false // 关闭回调
                    QuranAnalytics.trackMushafBackClick()
                    QuranAnalytics.logBackNavbarMushafView(getAnalyticsMode(), if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status)
                    requireActivity().onBackPressed() // 执行默认返回逻辑
                }
            }
        })

        // Clears the one-time last-read flag so it affects only this opening.
        checkLastRead()

    }

    /**
     * Chooses colors and icons from the reader's dark mode setting rather than from the system
     * theme.
     */
    fun applyDarkMode() {
        val isDarkModeEnabled = QuranSetting.isDarkModeEnabled(requireContext())
        val backgroundColor = if (isDarkModeEnabled) {
            ContextCompat.getColor(requireContext(), R.color.black_dark_mode)
        } else {
            ContextCompat.getColor(requireContext(), R.color.white)
        }
        val textColor = if (isDarkModeEnabled)
            ContextCompat.getColor(requireContext(), R.color.white)
        else
            ContextCompat.getColor(requireContext(), R.color.black_bunker)

        val backIc = if (isDarkModeEnabled) {
             R.drawable.ic_back_toolbar_white
        } else {
             R.drawable.ic_back
        }

        val settingIc = if (isDarkModeEnabled) {
             R.drawable.ic_menu_setting_fill_white
        } else {
             R.drawable.ic_menu_setting_fill_black
        }

        val downIc = if (isDarkModeEnabled) {
             R.drawable.ic_navigation_bottom_white
        } else {
             R.drawable.ic_navigation_bottom
        }
        binding.coordinatorLayout.setBackgroundColor(backgroundColor)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.versePlayPanel.setDarkMode(isDarkModeEnabled)

        binding.coverImage.setImageResource(settingIc)
        binding.toolbar.setNavigationIcon(backIc)
        binding.titleText.setTextColor(textColor)
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0,0,downIc,0)

    }

    /**
     * Acts only when the orientation is locked: dual pages force landscape when the device is in
     * portrait, and single pages force portrait when it is in landscape. An orientation that
     * already matches is left alone.
     */
    private fun updateOrientation() {
        val isOrientationLocked = quranSettings.isLocked()
        if (isOrientationLocked) {
            val currentOrientation = resources.configuration.orientation
            val isDualPages = quranSettings.isDual()
            if (isDualPages) {
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            } else {
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    /**
     * Returns true when the event is consumed. A single tap toggles the controls and, in selection
     * mode, moves the selection to the tapped ayah. A long press starts a selection or extends the
     * current one and gives haptic feedback. Other events fall through and return false.
     */
    override fun onEventSelected(
            event: AyahSelectedListener.EventType?,
            ayah: SuraAyah?,
            highlighter: AyahHighlighter?
    ): Boolean {
        when (event) {
            AyahSelectedListener.EventType.SINGLE_TAP -> {
                animateControls(!controlsVisible)
                controlsVisible = !controlsVisible
                val actionBar = requireActivity().actionBar
                actionBar?.hide()
                if (selectionActive) {
                    if (ayah != null && highlighter != null) {
                        replaceSelection(ayah, highlighter)
                    }
                    return true
                }
            }
            AyahSelectedListener.EventType.LONG_PRESS -> {
                if (selectionActive) {
                    // A long press requires a non-null ayah, and starting a selection also
                    // requires a highlighter.
                    extendSelection(ayah!!)
                } else {
                    startSelection(ayah!!, highlighter!!)
                }
                viewPager.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)  // Gives feedback
                return true
            }
            else -> {
            }
        }
        return false
    }

    override fun isSupportedEvent(event: AyahSelectedListener.EventType?): Boolean {
        return when (event) {
            AyahSelectedListener.EventType.SINGLE_TAP,
            AyahSelectedListener.EventType.LONG_PRESS -> true
            else -> false
            }
    }

    /**
     * Single taps are consumed only outside selection mode; a double tap in selection mode exits
     * selection and is consumed.
     */
    override fun shouldConsumeEvent(event: AyahSelectedListener.EventType?): Boolean {
        return when (event) {
            AyahSelectedListener.EventType.SINGLE_TAP -> !selectionActive
            AyahSelectedListener.EventType.DOUBLE_TAP -> {
                if (selectionActive) {
                    exitSelectionMode()
                    true
                } else false
            }
            else -> false
            }
    }

    /**
     * Hiding slides the toolbar up and the play panel down by their own heights over 250 ms;
     * showing slides both back to zero offset.
     */
    private fun animateControls(show: Boolean) {
        // toolbarArea is set in initView, so this must not run before the view is created.
        val top = toolbarArea!!
        top.animate()
                .translationY(if (show) 0f else -top.height.toFloat())
                .setDuration(250)
                .start()
        binding.versePlayPanel.animate()
                .translationY(if (show) 0f else binding.versePlayPanel.height.toFloat())
                .setDuration(250)
                .start()
    }

    /**
     * Called from the bottom sheet. It starts a new one-ayah selection only when none is active,
     * so callers that want to move the selection must exit it first.
     */
    private fun highlightAyahOfEvent(sura: Int, ayah: Int) {
        if (!selectionActive) {
            val selection = SuraAyah(sura, ayah)
            endAyah = selection
            startAyah = selection
            highlightAyah(sura, ayah, ChannelSelectionListener.SELECTION)
            selectionActive = true
        }
    }

    /**
     * Switches the local MediaPlayer between playing and paused and shows the result on the panel.
     */
    private fun toggleMediaPlayback() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            mediaPlayer.start()
        }
        binding.versePlayPanel.setPlaying(mediaPlayer.isPlaying)
    }

    /**
     * Starts a one-ayah selection, highlights it on the tapped page and opens the action sheet; it
     * is ignored while a selection exists.
     */
    private fun startSelection(ayah: SuraAyah, highlighter: AyahHighlighter) {
        if (!selectionActive) {
            endAyah = ayah
            startAyah = ayah
            highlightAyahSelection(ayah, highlighter)
            selectionActive = true
            showQuranActionBottomSheet(ayah)
        }
    }

    /**
     * Clears the old highlight on every page it covered before narrowing the selection to the
     * tapped ayah.
     */
    private fun replaceSelection(ayah: SuraAyah, highlighter: AyahHighlighter) {
        if (selectionActive) {
            clearSelectionHighlight()
            endAyah = ayah
            startAyah = ayah
            highlightAyahSelection(ayah, highlighter)
        }
    }

    /**
     * Keeps startAyah first. An ayah after the start becomes the end; otherwise the start moves to
     * the new ayah and the old start becomes the end. With a start of 2:10, pressing 2:15 gives
     * 2:10 to 2:15, and pressing 2:5 gives 2:5 to 2:10.
     */
    private fun extendSelection(ayah: SuraAyah) {
        if (selectionActive) {
            clearSelectionHighlight()
            if (ayah.after(startAyah!!)) {
                endAyah = ayah
            } else {
                endAyah = startAyah
                startAyah = ayah
            }
            highlightSelectionRange()
        }
    }

    /**
     * Clears the selection highlight before dropping the flag, because the clearing helper runs
     * only while the flag is true.
     */
    fun exitSelectionMode() {
        clearSelectionHighlight()
        selectionActive = false
    }

    private fun highlightAyahSelection(
            ayah: SuraAyah,
            highlighter: AyahHighlighter,
    ) {
        highlighter.highlight(ayah.sura, ayah.ayah, ChannelSelectionListener.SELECTION, false)
    }

    /**
     * Walks each page index from the start ayah's page to the end ayah's page and clears the
     * selection channel on those page fragments that exist.
     */
    private fun clearSelectionHighlight() {
        if (selectionActive) {
            val start = quranInfo.getPageIndex(startAyah!!.sura, startAyah!!.ayah)
            val end = quranInfo.getPageIndex(endAyah!!.sura, endAyah!!.ayah)
            if (start <= end) {
                for (index in start..end) {
                    pagerAdapter!!.getPageFragment(index)?.highlighter?.clear(ChannelSelectionListener.SELECTION)
                }
            }
        }
    }

    /**
     * Highlights each page between the two ayahs' pages. It uses the ordered ayah range so the
     * segment comes out right whichever end was pressed first, and it skips pages without a live
     * fragment.
     */
    private fun highlightSelectionRange() {
        val start = quranInfo.getPageIndex(startAyah!!.sura, startAyah!!.ayah)
        val end = quranInfo.getPageIndex(endAyah!!.sura, endAyah!!.ayah)
        val first = Math.min(start, end)
        val last = Math.max(start, end)
        val rangeStart = SuraAyah.min(startAyah!!, endAyah!!)
        val rangeEnd = SuraAyah.max(startAyah!!, endAyah!!)
        for (index in first..last) {
            val page = pagerAdapter!!.getPageFragment(index) ?: continue
            // Asks the display data for the part of the range that lies on this page.
            val segment = quranDisplayData.getHighlightSet(index, rangeStart, rangeEnd)
            page.highlighter?.highlightRange(index, segment, ChannelSelectionListener.SELECTION)
        }
    }

    /**
     * Releases any previous player before replacing it; on completion, the service is given the
     * playlist last handed over by the next-request listener.
     */
    private fun createMediaPlayer() {
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnCompletionListener {
            musicService?.onCompletion(currentPlayList)
        }
    }

    /**
     * Handles four cases: no bound service, no playlist, no current media, or playing media. Only
     * the last shows the playlist's name, title and progress. The others show the given entity's
     * chapter with an ayah label of 1, or, with no entity, the current page's first sura and ayah.
     * With no service, the playing flag is false.
     */
    fun updateControlPanel(entity: QuranDetailEntity?) {
        val svc = musicService ?: run {
            binding.versePlayPanel.reset()
            // state 3: playing
            binding.versePlayPanel.setPlaying(musicService?.playState() == 3)
            entity?.let {
                binding.versePlayPanel.updateInfo(it.chapterName, formatAyahLabel(it.chapterId, null), 0f)
            } ?: verseRange?.let { range ->
                val name = quranDisplayData.getChapterName(requireContext(), range.startSura, false)
                binding.versePlayPanel.updateInfo(name, formatAyahLabel(range.startSura, range.startAyah), 0f)
            }
            return
        }
        val snapshot = playListManager.playList ?: run {
            binding.versePlayPanel.reset()
            binding.versePlayPanel.setPlaying(musicService?.playState() == 3)
            entity?.let {
                binding.versePlayPanel.updateInfo(it.chapterName, formatAyahLabel(it.chapterId, null), 0f)
            } ?: verseRange?.let { range ->
                val name = quranDisplayData.getChapterName(requireContext(), range.startSura, false)
                binding.versePlayPanel.updateInfo(name, formatAyahLabel(range.startSura, range.startAyah), 0f)
            }
            return
        }
        if (svc.currentMedia() != null) {
            binding.versePlayPanel.reset()
            binding.versePlayPanel.setPlaying(musicService?.playState() == 3)
            binding.versePlayPanel.updateInfo(snapshot.getNameImpl(), snapshot.getTitle(), snapshot.getProgress())
        } else {
            binding.versePlayPanel.reset()
            binding.versePlayPanel.setPlaying(musicService?.playState() == 3)
            entity?.let {
                binding.versePlayPanel.updateInfo(it.chapterName, formatAyahLabel(it.chapterId, null), 0f)
            } ?: verseRange?.let { range ->
                val name = quranDisplayData.getChapterName(requireContext(), range.startSura, false)
                binding.versePlayPanel.updateInfo(name, formatAyahLabel(range.startSura, range.startAyah), 0f)
            }
        }
    }

    /**
     * Loads the verse off the main thread, then creates a new sheet and shows it on the main
     * thread. The sheet field must be set here before onNextPreviousSelection can use it.
     */
    private fun showQuranActionBottomSheet(ayah: SuraAyah) {
        GlobalScope.launch(Dispatchers.IO) {
            val verse = viewModel.getVerse(ayah.sura, ayah.ayah)
            val entity = buildVerseEntity(ayah, verse)
            withContext(Dispatchers.Main) {
                quranActionBottomSheet = QuranActionBottomSheet(bottomSheetActionListener)
                quranActionBottomSheet.updateData(entity)
                quranActionBottomSheet.show(childFragmentManager, QuranActionBottomSheet::class.java.simpleName)
            }
        }
    }

    /**
     * Rebuilds the sheet data for the chosen verse. Then, on the main thread, it clears the old
     * selection and selects the new ayah, since highlightAyahOfEvent ignores calls while a
     * selection exists.
     */
    private fun onNextPreviousSelection(sura: Int, ayah: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val verse = viewModel.getVerse(sura, ayah)
            val entity = buildVerseEntity(SuraAyah(sura, ayah), verse)
            quranActionBottomSheet.updateData(entity)
            quranActionBottomSheet.setLastVerse(false)
            requireContext().runOnUiThread {
                exitSelectionMode()
                highlightAyahOfEvent(entity.chapterId, entity.verseId)
            }
        }
    }

    /**
     * Builds the component once with a module bound to this fragment and returns the cached
     * instance afterwards.
     */
    fun updateOracleAppComponent(): AppComponent {
        if (oracleAppComponent == null) {
            val app = requireActivity().application as OracleApp
            oracleAppComponent = app.oracleAppComponent
                    .createBuilder()
                    .setModule(MushafScreenWidthHelper(this))
                    ?.build()
        }
        return oracleAppComponent!!
    }


    /**
     * Refreshes the current page and its neighbours, clamped at the ends: at position 0 it covers
     * 0 and 1, and at the last position it covers that position and the one before. Fragments that
     * are not page fragments are skipped.
     */
    fun refreshFragmentPages() {

        val currentItem = viewPager.currentItem
        val first = if (currentItem == 0) currentItem else currentItem - 1
        val last = if (currentItem != pagerAdapter!!.count - 1) currentItem + 1 else currentItem

        for (i in first..last) {

            val fragment = pagerAdapter!!.getFragmentAt(i)
            if (fragment is QuranPageFragment) {
                fragment.refresh()
            }
        }
    }

    fun showDownloadPrompt() {
        // At most one prompt is shown at a time. Dismissing the prompt in any way resets the field.
        if (alertDialog != null) return
        val builder = AlertDialog.Builder(requireContext())
        builder
                .setMessage(R.string.download_extra_data)
                .setOnDismissListener { if (alertDialog === it) alertDialog = null }
                .setPositiveButton(R.string.downloadPrompt_ok) { dialog, _ ->
                    startDownloadService()
                    dialog.dismiss()
                    alertDialog = null
                }
                .setNegativeButton(R.string.downloadPrompt_no) { dialog, _ ->
                    dialog.dismiss()
                    alertDialog = null
                }
        alertDialog = builder.create()
        alertDialog?.show()
    }

    /**
     * Returns at once when the ayah position file is already present, so no listener is attached
     * and no download starts.
     */
    private fun startDownloadService() {

        if(quranFileUtils.isAyahPositionFileReady(requireContext())) return

        // Attaches the listener before starting the service so that the first progress broadcast
        // reaches this fragment.
        downloadReceiver?.setListener(this)
        var destination: String? = quranFileUtils.getBaseDir()
        // on a tablet the files live in the directory matching the screen width
        if (ScreenUtils.isTablet(requireContext(), quranScreenInfo)) {
            val tabletDir: String = quranFileUtils.getTabletDir(quranScreenInfo.getTabletWidthParam())
            destination = tabletDir
        }

        val outputPath = quranFileUtils.getDownloadDir(requireContext())
        val title: String = getString(R.string.highlighting_database)
        // Passes the same type value, 2, that initView gives the DownloadReceiver.
        val intent = DownloadServiceIntents.createIntent(requireContext(), destination, outputPath,
                title, "AUDIO_DOWNLOAD_KEY", 2, null)
        Logger.d("starting service to download ayah position file")
        requireContext().startService(intent)
    }

    /**
     * Looks up the page that holds the ayah and rejects pages below 1 or above totalPages. When
     * force is set and the pager is on another position, it clears the old highlight on the
     * current page and jumps the pager there. The page fragment, if attached, then highlights the
     * ayah and scrolls to it.
     */
    private fun highlightAyah2(sura: Int, ayah: Int, force: Boolean, scrollto: ChannelSelectionListener) {
        Logger.d("highlightAyah() - %s:%s", sura, ayah)
        val page = quranInfo.getPageIndex(sura, ayah)
        if (page < 1) {
            return
        }
        if (page > totalPages) {
            return
        }
        // Converts the page into the pager position that the adapter uses.
        val fragmentPage = quranInfo.getPageNumber(page, false)
        if (fragmentPage != viewPager.currentItem && force) {
            clearHighlight(scrollto)
            viewPager.setCurrentItem(fragmentPage)
        }

        val fragment = pagerAdapter!!.getFragmentAt(fragmentPage)
        if (fragment is QuranPageFragment) {
             if (fragment.isAdded()) {
                fragment.highlighter?.highlight(
                        sura, ayah, scrollto, true)
            }
        }
    }

    /**
     * Only the CLEAR channel records the ayah in selectedSura and selectedAyah; other channels
     * only highlight.
     */
    private fun highlightAyah(sura: Int, ayah: Int, scrollto: ChannelSelectionListener) {
        if (ChannelSelectionListener.CLEAR == scrollto) {
            selectedSura = sura
            selectedAyah = ayah
        }
        highlightAyah2(sura, ayah, true, scrollto)
    }

    /**
     * Clears one channel on the current page when it is visible; the CLEAR channel also forgets
     * the stored ayah.
     */
    private fun clearHighlight(type: ChannelSelectionListener) {
        val isClear = (ChannelSelectionListener.CLEAR == type)
        if (isClear) {
            selectedSura = null
            selectedAyah = null
        }

        val currentPosition = viewPager.currentItem
        val fragment = pagerAdapter!!.getFragmentAt(currentPosition)
        if (fragment is QuranPageFragment) {
             if (fragment.isVisible) {
                fragment.highlighter?.clear(type)
            }
        }
    }

    /**
     * Formats the page number into the toolbar title.
     */
    private fun updatePageLabel(pageInfo: QuranPageInfo) {
        val pageLabel = String.format(resources.getString(R.string.quran_page_format), pageInfo.page)
        binding.titleText.text = pageLabel
    }
    /**
     * Bookmark highlights change only in fullscreen with bookmarks enabled. Adding goes through
     * highlightAyah, which can move the pager, while removing affects only the current page.
     */
    private fun handleBookmarkSelection(selection: SuraAyah, isBookmark: Boolean, fullscreen: Boolean) {
        if (fullscreen && quranSettings.isBookmarkEnabled()) {
            if (isBookmark) {
                highlightAyah(selection.sura, selection.ayah, ChannelSelectionListener.BOOKMARK)
            } else {
                highlightCurrentPage(selection.sura, selection.ayah, ChannelSelectionListener.BOOKMARK)
            }
        }
    }

    /**
     * Removes one ayah's highlight on the given channel from the visible current page.
     */
    private fun highlightCurrentPage(sura: Int, ayah: Int, scrollto: ChannelSelectionListener) {
        val currentPosition = viewPager.currentItem
        val fragment = pagerAdapter!!.getFragmentAt(currentPosition)
        if (fragment is QuranPageFragment
                && fragment.isVisible) {
            fragment.highlighter?.removeHighlight(sura, ayah, scrollto)

        }
    }

    /**
     * Opening from last read is handled like a juz entry: isFromHome becomes false so page
     * selections refresh the panel, and the flag is reset so it applies only once.
     */
    private fun checkLastRead() {
        val isFromLastRead = QuranSetting.isFromLastRead(requireContext())
        if(isFromLastRead) {
            viewModel.isFromHome = false
            QuranSetting.setIsFromLastRead(requireContext(), false)
        }
    }

    /**
     * Closes the download prompt and clears the field so showDownloadPrompt can build a new one
     * later.
     */
    override fun onPause() {
        alertDialog?.let {
            it.dismiss()
            alertDialog = null
        }
        super.onPause()
    }

    /**
     * Fills the entity for the action sheet. Missing verse text becomes empty strings, the chapter
     * name falls back to the local lookup, and page data comes from currentPage rather than from
     * the ayah's own page.
     */
    private fun buildVerseEntity(selection: SuraAyah, verse: QuranVerse?): QuranDetailEntity {
        val isBookmark = viewModel.isBookmarked(selection.sura, selection.ayah)
        val pageCount = quranInfo.getPageCount(currentPage)
        val chapterName = quranDisplayData.getChapterName(requireContext(), selection.sura, false)
        return QuranDetailEntity(
                selection.ayah,
                verse?.originalText ?: "",
                "transliteration",
                verse?.translationText ?: "",
                pageCount,
                false,
                selection.sura,
                verse?.chapterName ?: chapterName,
                currentPage,
                isBookmark,
                "chapterNameOriginal",
                null,
                false,
                false,
                false,
                ""
        )
    }

    /**
     * Builds an ayah-of-count label with Western digits, where the count comes from
     * quranInfo.getPageSize for the sura; ayah 5 with a count of 40 gives 5/40, and a null ayah
     * gives 1/40.
     */
    private fun formatAyahLabel(sura: Int, ayah: Int?): String {
        val countInChapter = quranInfo.getPageSize(sura)
        return String.format(Locale.US, "%d/%d", ayah ?: 1, countInChapter)
    }

    /**
     * Returns the same login status string that the analytics calls above build inline.
     */
    private fun getLoginStatus(): String {
        return if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status
    }

    /**
     * The analytics mode label comes from a string resource chosen by the current dark mode.
     */
    private fun getAnalyticsMode(): String {
        return getString(ArabicTextUtils.darkModeStringRes(requireContext()))
    }

    private val analyticsCategory: GA.Category
        get() = GA.Category.QuranBookmarkAndTopicView

    /**
     * Applies each page item's bookmark state, highlighting bookmarked ayahs and removing the
     * highlight from the rest.
     */
    private fun addVerseRangeItems(verseRange: List<QuranPageItem>) {
        verseRange.forEach {
            handleBookmarkSelection(
                    selection = SuraAyah(it.item.chapterId, it.item.verseId),
                    isBookmark = it.item.isBookmark,
                    fullscreen = true)
        }
    }

    /**
     * All observers use this fragment as their lifecycle owner.
     */
    override fun registerObserver() {
        viewModel.curSelectedPage.observe(this) {
            updatePageLabel(it)
        }
        pageViewModel.quranPageItems.observe(this) { pageItem ->
            addVerseRangeItems(pageItem)
        }

        viewModel.quranListItems.observe(this) {
            // List items set the control panel only while the screen still counts as opened from
            // home. After the user pages, or when the screen opens from a juz or from last read,
            // onPageSelected drives the panel instead.
            if(viewModel.isFromHome) {
                updateControlPanel(it.firstOrNull())
            }
        }

    }


}
