/*
 * Shows the chapters as a right-to-left pager of list pages, one per chapter, and recites verses
 * through a bound NewMusicService. initData binds the service. onCreateView inflates the binding,
 * and initView then builds the pager. Once the service connects, its playback, progress and
 * next-request listeners are attached; onDestroy detaches them and unbinds. Play, next, previous
 * and "play this verse" actions turn the first visible verse of the current page into a
 * NewVersePlayList, kept in playList, and hand it to the service. The verse-jump sheet, the verse
 * action sheet and the tafsir navigation all move the current page and list, and log analytics
 * around each step.
 */
package co.lanrozo.module.quran.detail.ui

import account.AccountRepository
import app.quran.analytics.QuranAnalytics
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import co.rendavo.android.AppContextProvider as AppLink
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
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
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.UiUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.ui.adapter.QuranPageAdapter
import co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet
import co.lanrozo.module.quran.detail.ui.view.VerseJumpBottomSheet
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranChapterVerse
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.SuraAyah
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranInfo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranPageType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranStatus
import com.sylalor.android.analytics.dataanalytics.enum_.QuranType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.QuranDetailBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class QuranListViewPagerFragment : BaseAnalyticsDialog() {
    companion object {
        /**
         * The chapter number is stored under "surah" and read back in setViewPager to pick the
         * first page. For example, surah 2 opens at adapter index 114 - 2 = 112.
         */
        fun newInstance(surah: Int): QuranListViewPagerFragment {
            val fragment = QuranListViewPagerFragment()
            fragment.arguments = bundleOf("surah" to surah)
            return fragment
        }
    }

    /**
     * These three are assigned from outside. accountRepo is read in setupMushafSnackBar during
     * onCreateView, so all three must be set before the view is created, or Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var quranDetailRepo: QuranDetailRepo
    lateinit var mRemoteConfig: RemoteConfig
    lateinit var accountRepo: AccountRepository

    private lateinit var binding: QuranDetailBinding2
    /**
     * initMediaPlayer replaces this player. Its completion listener hands the current playList to
     * the music service.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var viewPagerAdapter: QuranPageAdapter
    private lateinit var quranActionBottomSheet: QuranActionBottomSheet
    private lateinit var verseJumpBottomSheet: VerseJumpBottomSheet

    /**
     * Created in initData. Several panel handlers dereference it with !!, so initData must run
     * before the panel receives taps.
     */
    private var gaTracker: GaEventTracker? = null

    /**
     * These hold the chapter and verse (both 1-based) from the last surah-name click or jump-sheet
     * choice. They feed the "{chapter:verse}" target that the jump sheet logs when it is
     * dismissed.
     */
    private var chapterId: Int? = null
    private var verseId: Int? = null
    /**
     * Set only when the jump sheet is closed through its close button.
     */
    private var verseJumped: Boolean = false

    /**
     * The playlist shared by the panel actions, the action sheet's play action and the service's
     * next-request listener. While it is null, next and previous build a fresh list instead of
     * asking the service to step.
     */
    private var playList: CoroutinePlaylistSource<QuranVerse>? = null

    /**
     * Both listeners are kept in fields so the same instances can be removed in
     * onServiceDisconnected and onDestroy.
     */
    var playbackCallback: NewMusicService.PlaybackCallback? = null
    var updateListener: NewMusicService.UpdateListener? = null
    private var boundServiceConnection: ServiceConnection? = null
    var musicService: NewMusicService.PlayerController? = null
    /**
     * The coroutine that calls musicService.play. playVerseImpl cancels it before starting
     * another, so only one play request runs at a time.
     */
    private var playJob : Job?= null
    /**
     * Reset to 0 when the service is already playing at connect time.
     */
    private var playStartTime: Long = 0L
    private var lastReadTime: Long = 0L

    /**
     * Every GA event from the play panel is logged under this fixed category.
     */
    private val category: GA.Category
        get() = GA.Category.QuranBookmarkAndTopicView

    lateinit var playListManager: NewPlayListManager
    lateinit var quranRepo: NewQuranRepo

    /**
     * Created lazily with requireActivity(), so first access must come after the fragment is
     * attached. Scoped to the activity, the view model outlives this fragment and is shared with
     * anything that asks the same activity with the same factory.
     */
    private val _viewModel: QuranDetailViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(QuranDetailViewModel::class.java)
    }

    /**
     * Starts at the go-to-ayat value. onCloseClick swaps in the close value, and onDismiss logs
     * whichever is current and then restores the default.
     */
    private var behaviour: SC.BEHAVIOUR =
        SC.BEHAVIOUR.QURAN_CLICK_GO_TO_AYAT_VERSEPAGE

    // index of the last selected page
    private var currentPage: Int = 0

    /**
     * Binding with BIND_AUTO_CREATE starts the service if needed. The connection is copied into
     * boundServiceConnection so onDestroy can unbind it exactly once and then null it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        gaTracker = GaEventTracker()
        boundServiceConnection = serviceConnection
        val intent = Intent(context, NewMusicService::class.java)
        context?.bindService(intent, boundServiceConnection!!, Context.BIND_AUTO_CREATE)
    }

    /**
     * setViewPager must run first, because initMediaPlayer's callers and later handlers reach the
     * pages through getDetailFragment, which needs viewPagerAdapter.
     */
    override fun initView(root: View, savedInstanceState: Bundle?) {
        setViewPager()
        initMediaPlayer()
        registerBackCallback()
        resetFromLastRead()
    }

    /**
     * Consumes a one-shot flag: when the screen came from "last read", the view model is told it
     * did not come from home, and the flag is cleared so later openings do not repeat this.
     */
    private fun resetFromLastRead() {
        if (QuranSetting.isFromLastRead(requireContext())) {
            _viewModel.isFromHome = false
            QuranSetting.setIsFromLastRead(requireContext(), false)
        }
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed automatically when the view is
     * destroyed.
     */
    private fun registerBackCallback() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        // Disabling the callback before calling onBackPressed lets the dispatcher
                        // pass the back press on, instead of routing it into this same callback
                        // again.
                        isEnabled = false
                        val status = getUserStatus()
                        val badgeTime = getString(ArabicTextUtils.darkModeStringRes(requireContext()))
                        QuranAnalytics.logBack(status, badgeTime)
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    /**
     * Releasing the old instance first frees its native resources before a new MediaPlayer
     * replaces it. Next and previous call this after stopping, because a stopped MediaPlayer
     * cannot be started again without re-preparing.
     */
    private fun initMediaPlayer() {
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        Timber.tag("lgs").d("R.raw.verse1======================================")
        mediaPlayer.setOnCompletionListener {
            Timber.tag("lgs").d("mediaPlayer.setOnCompletionListener======================================")
                musicService?.play(playList)
        }
    }

    /**
     * Toggles the local player: pauses if it is playing, otherwise starts it.
     */
    private fun playAudio() {
        Timber.tag("lgs").d("playback audioPlayer==============" + mediaPlayer.isPlaying)
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            mediaPlayer.start()
        }
    }

    /**
     * Returns -1 because the view comes from the data-binding inflation in onCreateView.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root is handed back to the fragment
        // machinery, which attaches it itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_quran_list_view_pager,
            container,
            false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel

        // The toolbar arrow logs the same back event as the system back callback, but finishes the
        // whole activity directly.
        binding.toolbar.setNavigationOnClickListener {
            val status = getUserStatus()
            val badgeTime = getString(ArabicTextUtils.darkModeStringRes(requireContext()))
            QuranAnalytics.logBack(status, badgeTime)
            requireActivity().finish()
        }

        setupSurahNameClick()
        setupSettingsClick()
        // The panel shows the mode saved in the view model right away. The service receives the
        // same mode only when it connects.
        binding.playControlPanel.setPlayerMode(_viewModel.getQuranPlayerMode())
        binding.playControlPanel.setPlayActionListener(versePlayActionListener)
        setupMushafSnackBar()
        applyDarkMode()
        return binding.root
    }

    override fun getPath(): String = FA.SCREEN.QuranDetailList.value

    override fun registerObserver() {
        _viewModel.quranListItems.observe(this) {
        }
    }

    /**
     * This is a property initializer, so it already exists when initData copies it.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            // The cast assumes the service binder implements PlayerController; any other binder
            // throws ClassCastException here.
            musicService = iBinder as NewMusicService.PlayerController
            musicService!!.setPlayerMode(_viewModel.getQuranPlayerMode())
            Timber.tag("lgs").d("service serviceConnection=========")
            updateListeningMode(true)
            // playStartTime is reset to 0 when the service is already playing at connect time.
            if (musicService!!.isPlaying()) {
                playStartTime = 0
            }

            // On every play-state change the panel info is rebuilt through updateListeningMode
            // rather than from the reported state and item.
            playbackCallback = object : NewMusicService.PlaybackCallback {
                override fun onPlayStateChanged(state: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {
                    updateListeningMode(true)
                }
            }
            // Forwards the service's current and buffered positions straight to the panel's
            // progress bar. The third value is ignored.
            updateListener =
                NewMusicService.UpdateListener { currentPosition, bufferedPosition, _ ->
                    binding.playControlPanel.updateProgress(currentPosition, bufferedPosition)
            }
            // The three listeners are registered only after the fields hold them, so the same
            // objects can later be removed.
            musicService?.addPlaybackCallback(playbackCallback)
            musicService?.addUpdateListener(updateListener)
            musicService?.addNextRequestListener(nextRequestListener)
        }

        // After the service's connection drops, the listeners are removed from the old controller
        // and the reference is cleared, so panel actions find a null service and do nothing.
        override fun onServiceDisconnected(arg0: ComponentName) {
            musicService?.removeUpdateListener(updateListener)
            musicService?.removePlaybackCallback(playbackCallback)
            musicService?.removeNextRequestListener(nextRequestListener)
            musicService = null
        }
    }

    /**
     * Teardown order: detach listeners, stop the service when its state is 2, release the local
     * player, then unbind. Unbinding last keeps musicService usable for the stop call.
     */
    override fun onDestroy() {
        super.onDestroy()
        musicService?.let { ms ->
            ms.removePlaybackCallback(playbackCallback)
            ms.removeUpdateListener(updateListener)
            ms.removeNextRequestListener(nextRequestListener)
            // The service is stopped only when it reports playback state 2; in any other state it
            // keeps playing after this screen goes away.
            if (ms.getPlaybackState() == 2) {
                ms.stop()
            }
        }
        musicService = null
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
        // The null check and reset make unbinding happen at most once; unbinding a connection that
        // is not bound raises IllegalArgumentException.
        if(boundServiceConnection != null) {
            context?.unbindService(boundServiceConnection!!)
            boundServiceConnection = null
        }
    }

    /**
     * The service calls this with the next chapter, verse and playlist. The fragment adopts the
     * list as its own playList and toggles the local player.
     */
    private val nextRequestListener = NewMusicService.NextRequestListener {
            chapterId, verseId, list ->
        Timber.tag("lgs").d("playback OnNextRequestListener==============chapterId=$chapterId==verseId=$verseId")
        // Storing the list here makes later next or previous taps step through this list via the
        // service instead of building a new one.
        this.playList = list
        playAudio()
    }

    /**
     * The list reports the recitation's loading state (false once the verse it scrolled to is on
     * screen): the panel takes taps again.
     */
    fun setPlayLoading(loading: Boolean) {
        // The panel accepts taps only while loading is false.
        binding.playControlPanel.isEnabled = !loading
    }

    /**
     * Hides (true) or shows (false) the bottom bar with the reading duration; scrolling the list
     * shows it.
     */
    fun hideReplayBar(hide: Boolean) {
        binding.bottomBar?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * playVerseImpl expands the bar directly. This public entry lets callers outside this class do
     * the same.
     */
    fun setAppBarExpanded(expanded: Boolean) {
        binding.appBar.setExpanded(expanded)
    }

    /**
     * Two display modes. When playListManager has a playlist and the service has current media,
     * the panel shows that playlist's title, description and progress, and only if the flag is
     * true. Otherwise it always resets and shows the first visible verse's chapter name with a
     * "verse/total" counter and zero progress. In both modes, playing is shown only when the
     * service reports state 3.
     */
    fun updateListeningMode(shouldUpdateListeningMode: Boolean) {
        musicService?.also { ms ->
            val item = playListManager.playList
            // The first visible verse is used only when this check fails. If the page has no
            // visible entity, the panel is left reset with no info.
            if (item != null && ms.currentMedia() != null) {
                if (shouldUpdateListeningMode) {
                    Timber.tag("lgs").d("shouldUpdateListeningMode true===============${item.getTitle()}===${item.getDescription(requireContext())}")
                    binding.playControlPanel.reset()
                    binding.playControlPanel.setPlaying(ms.getPlaybackState() == 3)
                    binding.playControlPanel.updateInfo(item.getTitle(), item.getDescription(requireContext()), item.getProgress())
                }
            } else {
                // In this mode the flag is ignored: the panel is rebuilt from the list page
                // whenever the service is bound.
                binding.playControlPanel.reset()
                binding.playControlPanel.setPlaying(ms.getPlaybackState() == 3)
                // For example, with the list at verse 5 of a chapter whose page holds 7 items, the
                // panel shows the chapter name and "5/7".
                val verse = getDetailFragment()?.getFirstVisibleEntity()
                verse?.let { e ->
                    Timber.tag("lgs").d("shouldUpdateListeningMode false===============${e.chapterName}===${formatPageCount()}")
                    binding.playControlPanel.updateInfo(e.chapterName, formatPageCount(), 0f)
                }
            }
        }
    }

    /**
     * Each colour and resource pair is chosen from the single dark-mode setting, so calling this
     * again after the setting changes repaints every themed view.
     */
    fun applyDarkMode() {
        val isDark = QuranSetting.isDarkModeEnabled(requireContext())

        val bgColor = if (isDark) ContextCompat.getColor(requireContext(), R.color.black_dark_mode) else ContextCompat.getColor(requireContext(), R.color.white)
        val textColor = if (isDark) ContextCompat.getColor(requireContext(), R.color.white) else ContextCompat.getColor(requireContext(), R.color.black_bunker)
        val backIcon = if (isDark) R.drawable.ic_back_toolbar_white else R.drawable.ic_back
        val settingsIcon = if (isDark) R.drawable.ic_menu_setting_fill_white else R.drawable.ic_menu_setting_fill_black
        val chevronIcon = if (isDark) R.drawable.ic_navigation_bottom_white else R.drawable.ic_navigation_bottom
        val tipBackground = if (isDark) R.drawable.bg_round_pelorous_bottom_left_right else R.drawable.bg_round_pelorous_10_bottom_left_right
        val tipCloseIcon = if (isDark) R.drawable.ic_close_mushaf_white else R.drawable.ic_close_mushaf

        binding.appBar.setBackgroundColor(bgColor)
        binding.toolbar.setBackgroundColor(bgColor)
        binding.rootLayout.setBackgroundResource(tipBackground)

        binding.pageNumberText.setTextColor(textColor)
        binding.ivLeftIcon.setImageResource(tipCloseIcon)
        binding.playControlPanel.setDarkMode(isDark)
        binding.ivRightIcon.setImageResource(settingsIcon)
        binding.toolbar.setNavigationIcon(backIcon)
        binding.titleText.setTextColor(textColor)
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, chevronIcon, 0)
    }

    /**
     * Maps the panel's action codes to SC.LOCATION values; for example, 1 gives the next-button
     * location. The handlers in this file pass 0 to 5. Any code outside 0 to 7 gives null, which
     * is handed to location() as is.
     */
    private fun toTopicLocation(
        type: Int
    ): SC.LOCATION? {
        return when (type) {
            0 -> SC.LOCATION.TOPIC_PAGE_PANEL_PLAY_ALL
            1 -> SC.LOCATION.TOPIC_PAGE_PANEL_NEXT
            2 -> SC.LOCATION.TOPIC_PAGE_PANEL_PREVIOUS
            3 -> SC.LOCATION.TOPIC_PAGE_PANEL_PLAY
            4 -> SC.LOCATION.TOPIC_PAGE_PANEL_PAUSE
            5 -> SC.LOCATION.TOPIC_PAGE_PANEL_STOP
            6 -> SC.LOCATION.TOPIC_PAGE
            7 -> SC.LOCATION.TOPIC_PAGE_PLAY_THIS_VERSE
            else -> null
        }
    }

    /**
     * Receives the jump sheet's choices. It keeps chapterId and verseId in step with the sheet and
     * moves the pager or list to match.
     */
    private val verseJumpListener = object : VerseJumpBottomSheet.VerseJumpListener {
        // Marks the close path so the dismiss log that follows records the close behaviour instead
        // of the default.
        override fun onCloseClick() {
            behaviour = SC.BEHAVIOUR.QURAN_CLICK_CLOSE_GO_TO_AYAT_VERSEPAGE
            verseJumped = true
            verseJumpBottomSheet.dismiss()
        }

        // Picking a chapter always starts at verse 1. The page index is 114 - chapter, so chapter
        // 2 gives page 112.
        override fun onChapterSelected(chapterId: Int) {
            this@QuranListViewPagerFragment.chapterId = chapterId
            verseId = 1
            QuranAnalytics.logVerseJumpSelect(this@QuranListViewPagerFragment.chapterId.toString(),
                this@QuranListViewPagerFragment.verseId.toString())

            val position = 114 - chapterId
            binding.versePager.setCurrentItem(position, true)
            // Switching chapters stops the service only when it reports state 2; other states are
            // left running.
            if (musicService != null && musicService?.getPlaybackState() == 2) {
                musicService?.stop()
            }
        }

        // The list is 0-based, so verse 5 is scrolled to and selected at position 4. The chapter
        // is not changed here; it stays whatever the last chapter choice or title click set.
        override fun onVerseSelected(verseId: Int) {
            this@QuranListViewPagerFragment.verseId = verseId
            getDetailFragment()?.scrollToPosition(verseId - 1)

            QuranAnalytics.logVerseJumpSelect(this@QuranListViewPagerFragment.chapterId.toString(),
                this@QuranListViewPagerFragment.verseId.toString())
            getDetailFragment()?.selectPosition(verseId - 1)
        }

        // chapterId or verseId may still be null here, in which case the target string holds
        // "null" for that part.
        override fun onDismiss() {
            QuranAnalytics.logVerseJumpDismiss()
            QuranAnalytics.logNavigationEvent(
                getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                behaviour.name,
                getUserStatus(),
                behaviour,
                SC.LOCATION.QURAN_VERSE_JUMP,
                SC.TARGET_TYPE.QURAN_VERSE_JUMP,
                "{" + chapterId + ":" + verseId + "}"
            )
            // Restores the default so the next sheet session logs the go-to-ayat behaviour unless
            // it is closed again.
            behaviour = SC.BEHAVIOUR.QURAN_CLICK_GO_TO_AYAT_VERSEPAGE
        }
    }

    /**
     * Builds the entity for the given chapter and verse and shows it in the action sheet. It
     * scrolls only if that entity is found in the current page's list, but always asks the page to
     * select it. The sheet's tafsir navigation is told whether the target is the page's last item.
     * Requires showActionSheet to have created the sheet.
     */
    private fun jumpToVerse(chapterId: Int, verseId: Int) {
        val quranDetailEntity = _viewModel.getQuranDetailEntity(SuraAyah(chapterId, verseId))
        quranActionBottomSheet.updateData(quranDetailEntity)

        getDetailFragment()?.let {
            it.findEntityPosition(quranDetailEntity)?.let { position ->
                getDetailFragment()?.scrollToPosition(position)
                quranActionBottomSheet.updateTafsirNavigation(getDetailFragment()?.isLastItem(position) ?: false)
            }
        }

        getDetailFragment()?.selectEntity(quranDetailEntity)
    }

    /**
     * Handlers for the bottom play panel. Every playback branch checks that the service is bound;
     * the analytics calls run either way.
     */
    private val versePlayActionListener = object : VersePlayControlPanel.PlayControlListener {
        // createPlayList is a suspend function, so building the list and starting playback run in
        // a main-dispatcher coroutine. Playback starts at the first visible verse, or verse 1 when
        // nothing is visible.
        override fun onHeadPhoneClick() {
            QuranAnalytics.logHeadphoneClick(getPath())
            gaTracker?.logEvent(category, GA.Label.PlayAll)

            if (musicService != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    playList = createPlayList(getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1)
                    playVerse(playList)
                }
            }
            OracleAnalytics.getInstance()
                .addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                    .location(toTopicLocation(0)).build())
        }

        // Stops and recreates the local player first. If the service is bound and no playlist
        // exists yet, a new one starts one verse after the first visible verse; otherwise the
        // service steps to its next item.
        override fun onNextClick() {
            QuranAnalytics.logNextClick(getPath())
            gaTracker!!.logEvent(category, GA.Label.Next)

            // A stopped MediaPlayer cannot simply be started again, so it is replaced through
            // initMediaPlayer.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                initMediaPlayer()
            }

            if (musicService != null) {
                if (playList == null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        playList = createPlayList((getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1) + 1)
                        playVerse(playList)
                    }
                } else {
                    musicService?.playNext()
                }
            }
            OracleAnalytics.getInstance()
                .addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                    .location(toTopicLocation(1)).build())

            val firstVerse = getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1
            val firstChapter = getDetailFragment()?.getFirstVisibleEntity()?.chapterId ?: 1
            QuranAnalytics.logNext(
                firstChapter.toString(),
                firstVerse.toString(),
                (firstChapter + 1).toString(),
                (firstVerse + 1).toString()
            )
            val behaviour = SC.BEHAVIOUR.QURAN_CLICK_FORWARD_BUTTON_BOTTOMBAR
            QuranAnalytics.logNextEvent(
                getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                behaviour.name,
                QuranInfo.INFO.name,
                QuranStatus.ON_ACTION.status,
                QuranPageType.LIST,
                QuranType.VERSE,
                getUserStatus(),
                firstChapter.toString(),
                firstVerse.toString(),
                behaviour,
                SC.LOCATION.QURAN_LIST_PAGE,
                SC.TARGET_TYPE.QURAN_DETAIL_PLAY,
                (firstVerse + 1).toString()
            )
        }

        // Mirrors onNextClick, stepping backwards. A fresh playlist starts one verse before the
        // first visible verse, but never below verse 1.
        override fun onPreviousClick() {
            QuranAnalytics.logPreviousClick(getPath())
            gaTracker!!.logEvent(category, GA.Label.Previous)

            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                initMediaPlayer()
            }
            if (musicService != null) {
                if (playList == null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val currentVerse = getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1
                        // For example, first visible verse 7 starts at 6, and verse 1 stays at 1.
                        playList = createPlayList(if (currentVerse == 1) 1 else currentVerse - 1)
                        playVerse(playList)
                    }
                } else {
                    musicService?.playPrevious()
                }
            }
            OracleAnalytics.getInstance()
                .addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                    .location(toTopicLocation(2)).build())

            val currentVerse = getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1
            val currentChapter = getDetailFragment()?.getFirstVisibleEntity()?.chapterId ?: 1

            val previousVerse = if (currentVerse == 1) {1} else {currentVerse - 1}
            val previousChapter = if (currentChapter == 1) {1} else {currentChapter - 1}
            QuranAnalytics.logPrevious(
                currentChapter.toString(),
                currentVerse.toString(),
                previousChapter.toString(),
                previousVerse.toString()
            )

            QuranAnalytics.logPreviousEvent(
                getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                getUserStatus(),
                currentChapter.toString(),
                currentVerse.toString(),
                previousVerse.toString()
            )
        }

        // Stops the service if it is bound; the click is logged in either case.
        override fun onStopClick() {
            QuranAnalytics.logStopClick(getPath())
            gaTracker!!.logEvent(category, GA.Label.Stop)

            if (musicService != null) {
                musicService?.stop()
            }
            OracleAnalytics.getInstance()
                .addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                    .location(toTopicLocation(5)).build())
        }

        // Three branches, taken only when the service is bound: if it is playing, it is paused. If
        // it reports state 2, it is resumed. Otherwise a new playlist is built from the first
        // visible verse and played.
        override fun onPlayClick() {
            if (musicService != null) {
                // The pause branch is chosen from isPlaying(), not from the numeric playback state
                // used by the next branch.
                if (musicService!!.isPlaying()) {
                    QuranAnalytics.logPauseClick(getPath())
                    gaTracker!!.logEvent(category, GA.Label.Pause)

                    musicService!!.pause()
                    OracleAnalytics.getInstance()
                        .addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                            .location(toTopicLocation(4)).build())

                    val firstVerse = getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1
                    val firstChapter = getDetailFragment()?.getFirstVisibleEntity()?.chapterId ?: 1
                    QuranAnalytics.logPause(firstChapter.toString(), firstVerse.toString())
                    val behaviour = SC.BEHAVIOUR.QURAN_CLICK_PAUSE_BUTTON_BOTTOMBAR
                    QuranAnalytics.logPauseEvent(
                        getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                        behaviour.name,
                        QuranInfo.INFO.name,
                        QuranStatus.ON_ACTION.status,
                        QuranPageType.LIST,
                        QuranType.VERSE,
                        getUserStatus(),
                        firstChapter.toString(),
                        firstVerse.toString(),
                        behaviour,
                        SC.LOCATION.QURAN_LIST_PAGE,
                        SC.TARGET_TYPE.QURAN_DETAIL_PLAY,
                        firstVerse.toString()
                    )
                } else if (musicService!!.getPlaybackState() == 2) {
                    // Resume keeps the service's current playlist; playList is not rebuilt in this
                    // branch.
                    QuranAnalytics.logPlayClick(getPath())
                    musicService?.resume()
                    OracleAnalytics.getInstance()
                        .addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                            .location(toTopicLocation(3)).build())

                    val firstVerse = getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1
                    val firstChapter = getDetailFragment()?.getFirstVisibleEntity()?.chapterId ?: 1
                    QuranAnalytics.logPlay(firstChapter.toString(), firstVerse.toString())
                    QuranAnalytics.logPlayEvent(
                        getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                        getUserStatus(),
                        firstChapter.toString(),
                        firstVerse.toString(),
                        firstVerse.toString()
                    )

                } else {
                    // Any state other than playing or 2 starts over with a fresh list, replacing
                    // playList.
                    QuranAnalytics.logPlayClick(getPath())
                    GlobalScope.launch(Dispatchers.Main) {
                        playList = createPlayList(getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1)
                        playVerse(playList)
                    }

                    OracleAnalytics.getInstance()
                        .addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                            .location(toTopicLocation(3)).build())

                    val firstVerse = getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1
                    val firstChapter = getDetailFragment()?.getFirstVisibleEntity()?.chapterId ?: 1
                    QuranAnalytics.logPlay(firstChapter.toString(), firstVerse.toString())
                    QuranAnalytics.logPlayEvent(
                        getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                        getUserStatus(),
                        firstChapter.toString(),
                        firstVerse.toString(),
                        firstVerse.toString()
                    )
                }
            }
        }

        // The mode is saved in the view model, which onCreateView and onServiceConnected read back
        // later, and is pushed to the service immediately if it is bound.
        override fun onPlayModeChanged(mode: PlayerMode) {
            _viewModel.setQuranPlayerMode(mode)
            if (musicService != null) {
                musicService!!.setPlayerMode(mode)
            }

            val firstVerse = getDetailFragment()?.getFirstVisibleEntity()?.verseId ?: 1
            val firstChapter = getDetailFragment()?.getFirstVisibleEntity()?.chapterId ?: 1
            QuranAnalytics.logRepeat(firstChapter.toString(), firstVerse.toString())
            val behaviour = SC.BEHAVIOUR.QURAN_CLICK_REPEAT_BUTTON_BOTTOMBAR
            // The dark-mode string is taken through the application context here, not through
            // requireContext().
            QuranAnalytics.logRepeatEvent(
                getString(ArabicTextUtils.darkModeStringRes(AppLink.application())),
                behaviour.name,
                QuranInfo.INFO.name,
                QuranStatus.ON_ACTION.status,
                QuranPageType.LIST,
                QuranType.VERSE,
                getUserStatus(),
                firstChapter.toString(),
                firstVerse.toString(),
                behaviour,
                SC.LOCATION.QURAN_LIST_PAGE,
                SC.TARGET_TYPE.QURAN_DETAIL_PLAY,
                firstVerse.toString()
            )
        }

        // Passes the panel's seek value to the service unchanged; nothing happens if the service
        // is not bound.
        override fun onSeek(seekProgress: Int) {
            musicService?.seekTo(seekProgress)
        }
    }

    /**
     * Handles the per-verse action sheet. Each handler performs its action, if any, and logs it
     * with the item's chapter and verse.
     */
    private val bottomSheetActionListener = object : QuranActionBottomSheet.QuranActionListener {
        // Opens the share-image editor for this verse before logging the share.
        override fun onImageClicked(item: QuranDetailEntity) {
            ActivityNavigator.openQuranShareEdit(
                requireContext(),
                QuranVerse(0L, item.chapterId, item.verseId),
                SC.LOCATION.QURAN_BOTTOM_SHEET.value
            )
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_shareimage)
            QuranAnalytics.logShareClick(getPath(), "share_img")
            QuranAnalytics.logShareImage(
                item.chapterId.toString(),
                item.verseId.toString(),
            )
            QuranAnalytics.logShareImageEvent(
                getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                getUserStatus(),
                item.chapterId.toString(),
                item.verseId.toString(),
                item.verseId.toString()
            )
        }

        override fun onCopyClicked(item: QuranDetailEntity) {
            QuranAnalytics.logCopyClick()
            QuranAnalytics.logCopyEvent(
                getUserStatus(),
                item.chapterId.toString(),
                item.verseId.toString(),
                QuranPageType.LIST.type,
                item.verseId.toString(),
                getString(ArabicTextUtils.darkModeStringRes(requireContext()))
            )
        }

        override fun onPlayClicked(item: QuranDetailEntity) {
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.CLICK)
                .location(SC.LOCATION.QURAN_VERSE_VIEW_PAGE_PLAY_THIS_VERSE)
                .target(SC.TARGET_TYPE.VERSE_ID,
                    item.chapterId.toString() + ":" + item.verseId.toString())
                .build())
            QuranAnalytics.logPlayThisVerse(getPath())
            QuranAnalytics.logPlayThisVerseEvent(getUserStatus(),
                item.chapterId.toString(),
                item.verseId.toString(),
                getString(ArabicTextUtils.darkModeStringRes(requireContext()))
            )
            // Plays from the tapped verse, replacing playList. Any current playback is stopped
            // inside playVerseImpl.
            GlobalScope.launch(Dispatchers.Main) {
                playList = createPlayList(item.verseId)
                playVerse(playList)
            }
        }

        override fun onCloseClicked() {
            quranActionBottomSheet.dismiss()
        }

        override fun onFavoriteClicked(item: QuranDetailEntity) {
            getDetailFragment()?.toggleBookmark(
                item,
                SC.BEHAVIOUR.QURAN_CLICK_FAVORITE_VERSEMENU,
                SC.TARGET_TYPE.QURAN_BOTTOM_SHEET,
                SC.LOCATION.QURAN_BOTTOM_SHEET
            )
        }

        // Remote config decides whether Ask Quran needs sign-in. A missing config means no login
        // is required. A signed-out user who needs to sign in is sent to login and nothing opens.
        override fun onAskQuranClicked(item: QuranDetailEntity) {
            val aiConfig = mRemoteConfig.getAiConfig()
            val requireLogin = aiConfig?.askQuranRequireLogin ?: false
            if (requireLogin && !accountRepo.hasSignAccount()) {
                ActivityNavigator.openLogin(requireContext())
                return
            }
            // The config is read again here, so a template missing from config gives an empty URL
            // for the webview.
            val template = mRemoteConfig.getAiConfig()?.askQuranChat ?: ""
            val encodedOriginal = Uri.encode(item.original)
            // Uri.encode percent-escapes the verse's original text so it fits in the URL; for
            // example, a space becomes %20 before it replaces the {encodedOriginal} placeholder.
            val url = template.replace("{encodedOriginal}", encodedOriginal)
            ActivityNavigator.openWebview(requireContext(), "", url, false)
        }

        override fun onTafsirClicked(item: QuranDetailEntity) {
            // The sheet switches to its tafsir view on this click: the verse stays highlighted and
            // the expansion is logged with the tafsir shown.
            val isChecked = true
            val tafsirStatus = quranActionBottomSheet.getTafsirText()
            getDetailFragment()?.refreshItem(item)
            if (!isChecked) {
                QuranAnalytics.logTafsirCollapse()
            } else {
                QuranAnalytics.logTafsirExpand(tafsirStatus)
                QuranAnalytics.logTafsirEvent(
                    getUserStatus(),
                    item.chapterId.toString(),
                    item.verseId.toString(),
                    SC.LOCATION.QURAN_LIST_PAGE.value,
                    QuranPageType.LIST.type,
                    tafsirStatus,
                    getString(ArabicTextUtils.darkModeStringRes(requireContext()))
                )
            }
        }

        // Logs the reading time since the previous last-read mark, in whole seconds; for example,
        // 90,500 ms becomes 90. The mark then moves to now, so the next measurement starts from
        // this tap.
        override fun onLastReadClicked(item: QuranDetailEntity) {
            val durationAtLastReadMillis = System.currentTimeMillis() - quranDetailRepo.getLastReadTime()
            val durationAtLastReadSeconds = durationAtLastReadMillis / 1000
            _viewModel.lastRead(item.chapterId, item.verseId, durationAtLastReadSeconds.toInt())
            quranDetailRepo.setLastReadTime(System.currentTimeMillis())
            ToastUtils2.showToast(getString(R.string.quran_detail_last_read_toast,
                item.chapterName + " " + item.verseId))
        }

        // Clears the verse highlight when the sheet closes; the tafsir arguments are not used.
        override fun onDismissed(item: QuranDetailEntity, isTafsir: Boolean, tafsirName: String) {
            getDetailFragment()?.deselectItem(item)
        }

        // Shares the verse's share text through the system share flow, then logs it to both
        // analytics streams.
        fun onShareTextClicked(item: QuranDetailEntity) {
            ShareUtils.shareText(requireContext(), item.getShareText())
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_sharetext)
            QuranAnalytics.logShareClick(getPath(), "share_text")
            QuranAnalytics.logShareText(item.chapterId.toString(), item.verseId.toString())
            QuranAnalytics.logShareTextEvent(
                getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                getUserStatus(),
                item.chapterId.toString(),
                item.verseId.toString(),
                item.verseId.toString()
            )
        }
    }

    /**
     * Tafsir next and previous move across chapter boundaries, log the move and land on the target
     * through jumpToVerse.
     */
    private val verseNavigationListener = object : QuranActionBottomSheet.OnTafsirActionListener {
        override fun onNextTafsir(item: QuranDetailEntity) {
            val verseCountForChapter = _viewModel.getVerseCount(item.chapterId)
            var nextVerseId = item.verseId + 1
            var nextChapterId = item.chapterId

            // At the chapter's last verse, the step wraps to verse 1 of the next chapter. If
            // getVerseCount gives 7 for chapter 1, then 1:7 goes to 2:1, and 1:3 goes to 1:4.
            if (item.verseId == verseCountForChapter) {
                nextChapterId = item.chapterId + 1
                nextVerseId = 1
            }

            QuranAnalytics.logTafsirNext(quranActionBottomSheet.getTafsirText(),
                getUserStatus(),
                nextChapterId.toString(),
                nextVerseId.toString(),
                getString(ArabicTextUtils.darkModeStringRes(requireContext()))
            )

            jumpToVerse(nextChapterId, nextVerseId)
        }

        override fun onPreviousTafsir(item: QuranDetailEntity) {
            var previousVerseId = item.verseId - 1
            var previousChapterId = item.chapterId

            // Verse 1 steps back to the previous chapter's last verse, as given by getVerseCount.
            // For example, 2:1 goes to 1:n, where n is chapter 1's count.
            if (item.verseId == 1) {
                previousChapterId = item.chapterId - 1
                previousVerseId = _viewModel.getVerseCount(previousChapterId)
            }

            QuranAnalytics.logTafsirPrevious(quranActionBottomSheet.getTafsirText(),
                getUserStatus(),
                previousChapterId.toString(),
                previousVerseId.toString(),
                getString(ArabicTextUtils.darkModeStringRes(requireContext()))
            )

            jumpToVerse(previousChapterId, previousVerseId)
        }

        // Only logs. Returning to the chapter itself is left to the sheet.
        override fun onBackToSurah(item: QuranDetailEntity, tafsirStatus: String) {
            QuranAnalytics.logTafsirAction(quranActionBottomSheet.getTafsirText(),
                getUserStatus(),
                item.chapterId.toString(),
                item.verseId.toString(),
                getString(ArabicTextUtils.darkModeStringRes(requireContext()))
            )
        }
    }

    /**
     * LOGIN or NOTLOGIN, depending on whether the account repository holds a signed-in account. It
     * is passed to most analytics calls here.
     */
    private fun getUserStatus(): String {
        return if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status
        else QuranUserStatus.NOTLOGIN.status
    }

    /**
     * Each call builds a new sheet and replaces quranActionBottomSheet, which jumpToVerse and the
     * tafsir listeners later use. Those paths therefore need this to have run at least once. The
     * last flag is null when there is no AI config or chat template.
     */
    fun showActionSheet(item: QuranDetailEntity) {
        quranActionBottomSheet = QuranActionBottomSheet.create(
            item,
            bottomSheetActionListener,
            QuranSetting.isZenbenexColorEnabled(requireContext()),
            false,
            QuranSetting.isDarkModeEnabled(requireContext()),
            mRemoteConfig.getAiConfig()?.askQuranChat?.isNotEmpty())

        quranActionBottomSheet.setOnTafsirActionListener(verseNavigationListener)

        // Last-verse and tafsir-available are set only when the item is found on the current page;
        // otherwise the sheet keeps its defaults.
        getDetailFragment()?.let {
            it.findEntityPosition(item)?.let { position ->
                quranActionBottomSheet.setLastVerse(getDetailFragment()?.isLastItem(position) ?: false)
                quranActionBottomSheet.setTafsirAvailable(true)
            }
        }
        quranActionBottomSheet.setLocation(FA.EVENT_LOCATION.s_LQU110C.value)
        quranActionBottomSheet.show(childFragmentManager, "")
    }

    /**
     * Expands the app bar, cancels any running play job, stops the service, then asks for storage
     * permission. Playback starts only when that request emits.
     */
    private fun playVerseImpl(playList: CoroutinePlaylistSource<QuranVerse>) {
        binding.appBar.setExpanded(true)
        // isActive is read only after the null check, so the !! never meets a null job here.
        if (playJob != null && (playJob?.isActive)!!) {
            playJob?.cancel()
            playJob = null
        }
        // Stopping first ensures the new list does not overlap with whatever the service was
        // playing.
        musicService?.stop()

        // requireActivity() would throw once the fragment is detached, so a detached fragment
        // skips playback entirely.
        if (activity != null) {
            // Playback starts only when the permission stream emits. The play call runs in
            // GlobalScope, outside the fragment's lifecycle, and playJob keeps the handle so a
            // later call can cancel it.
            PermissionHelper.requestStorage(requireActivity(), true).subscribe {
                playJob = GlobalScope.launch {
                    musicService?.play(playList)
                }
            }
        }
    }

    /**
     * Decides whether playback may start. An empty or null list does nothing. A list with no
     * current item does nothing, though the play events are already logged. A cached item plays at
     * once. An uncached item needs a connection, and on mobile data it also needs a saved or
     * one-time permission.
     */
    @SuppressLint("CheckResult")
    private fun playVerse(playList: CoroutinePlaylistSource<QuranVerse>?) {
        // A null list comes from createPlayList when the page has no items.
        if (playList == null || playList.getSize() == 0) {
            return
        }
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_QuranPage_Play_Quran)
        AppsFlyerEventHelper.logQuranPagePlayQuran()

        // The play analytics above are logged even when this check then stops playback.
        if (playList.obtainCurrentItem() == null) {
            return
        }

        // Caching is checked only for the current item, not the rest of the list.
        val isCached = playList.isCached(playList.obtainCurrentItem()!!)

        if (isCached) {
            // already cached, just play
            playVerseImpl(playList)
        } else {
            // check network
            if (!NetworkUtils.isConnected()) {
                // Without a connection an uncached verse cannot be fetched, so a toast is shown
                // and nothing plays.
                ToastUtils2.showToast(UiUtils.getText(R.string.no_internet_connection, arrayOf<Any>()))
                return
            }
            // check mobile data
            val shouldPrompt = !(VerseMp3Repo.isUseDataForDownload() || !NetworkUtils.isMobileData())
            // The prompt appears only on mobile data when download-over-data has not been allowed.
            // For example, on Wi-Fi the expression is false, so the prompt is skipped.
            if (shouldPrompt) {
                if (context != null) {
                    // Both the allow-once and always-allow buttons save their choice and play;
                    // decline only closes the dialog. No dialog is shown if the fragment has no
                    // context.
                    MaterialDialog(context!!)
                        .message(R.string.useMobileDataPrompt)
                        .positiveButton(R.string.allowOnce) {
                            VerseMp3Repo.setOnceUseDataForDownload(true)
                            playVerseImpl(playList)
                        }
                        .negativeButton(R.string.alwaysAllow) {
                            VerseMp3Repo.setAlwaysUseDataForDownload(true)
                            playVerseImpl(playList)
                        }
                        .neutralButton(R.string.decline)
                        .show()
                }
            } else {
                playVerseImpl(playList)
            }
        }
    }

    /**
     * Builds a playlist for the current page's chapter, starting at the given 1-based verse. It
     * returns null when the page has no items. The start index is verseId - 1, so verse 3 starts
     * at item 2.
     */
    private suspend fun createPlayList(verseId: Int): CoroutinePlaylistSource<QuranVerse>? {
        if (_viewModel.quranListItems.value.isNullOrEmpty()) {
            return null
        }
        // If the list starts at verse 1, its first item supplies the chapter. Otherwise the first
        // item with the requested verse does. Either way, the chapter comes from the chosen item.
        val entity = if (_viewModel.quranListItems.value!![0].verseId == 1) {
            _viewModel.quranListItems.value?.get(0)
        } else {
            val matched = _viewModel.quranListItems.value!!.filter { it.verseId == verseId }
            val index = _viewModel.quranListItems.value!!.indexOf(matched[0])
            _viewModel.quranListItems.value?.get(index)
        }
        if (entity == null) {
            return null
        }
        val chapterNameOriginal = entity.chapterNameOriginal
        val chapterId = entity.chapterId
        val chapter = _viewModel.getChapter(chapterId)
        val verses = _viewModel.getChapterVerse(chapterId)
        // The chapter's full verse list goes into the playlist, and the offset picks the starting
        // verse within it. The two lambdas are empty.
        return NewVersePlayList(chapterNameOriginal, chapter, verses, verseId - 1, quranRepo, {}, {})
    }

    /**
     * A title tap derives the chapter from the page (page 112 gives chapter 2) and the verse from
     * the first visible 0-based list position plus 1. It then opens the jump sheet at that spot.
     */
    private fun setupSurahNameClick() {
        binding.titleText.setOnClickListener {
            val currentChapterPosition = 114 - binding.versePager.currentItem
            chapterId = currentChapterPosition
            // With no page fragment the position falls back to 1, so the verse becomes 2.
            var currentVerseId = getDetailFragment()?.getFirstVisiblePosition() ?: 1
            currentVerseId += 1
            verseId = currentVerseId

            // The sheet receives the 0-based verse index again, which is why 1 is subtracted back.
            verseJumpBottomSheet = VerseJumpBottomSheet(toChapterVerses(_viewModel.allChapterList),
                chapterId, currentVerseId - 1, verseJumpListener, QuranSetting.isDarkModeEnabled(requireContext()))
            verseJumpBottomSheet.show(childFragmentManager, "")

            QuranAnalytics.logSurahNameClick(this.getPath())
            QuranAnalytics.logSurahName()

            val behaviour = SC.BEHAVIOUR.QURAN_CLICK_SURA_NAME_BUTTON_NAVBAR
            QuranAnalytics.logNavigationEvent(
                getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                behaviour.name,
                getUserStatus(),
                behaviour,
                SC.LOCATION.QURAN_LIST_PAGE,
                SC.TARGET_TYPE.QURAN_DETAIL_TOP,
                chapterId.toString()
            )
        }
    }

    /**
     * Opens the settings screen with the list-page locations, then logs the click through three
     * analytics calls.
     */
    private fun setupSettingsClick() {
        binding.ivRightIcon.setOnClickListener {
            ActivityNavigator.openQuranSettings(
                requireActivity(),
                SC.LOCATION.QURAN_LIST_PAGE.value,
                FA.EVENT_LOCATION.QURAN_DETAIL_LIST.value
            )
            QuranAnalytics.logSettingClick(getPath())
            QuranAnalytics.logSetting()
            QuranAnalytics.logSettingEvent(
                getString(ArabicTextUtils.darkModeStringRes(requireContext())),
                getUserStatus()
            )
        }
    }

    /**
     * The pager has 114 pages in reversed order, so swiping right to left moves forward through
     * the chapters.
     */
    private fun setViewPager() {
        viewPagerAdapter = QuranPageAdapter(this, 114)

        // get the selected chapter from bundle arguments (default to 1)
        val selectedChapter = this.arguments?.getInt("surah") ?: 1

        // make the ViewPager RTL so pages swipe from right-to-left
        binding.versePager.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // attach adapter to the ViewPager2
        binding.versePager.adapter = viewPagerAdapter

        // Map selected chapter (1..114) to the correct adapter index for this RTL ViewPager:
        // adapter index 0 -> chapter 114, adapter index 1 -> chapter 113, ... adapter index 113 -> chapter 1
        // So adapterIndex = 114 - chapter
        val adapterIndex = 114 - selectedChapter
        // Called without smoothScroll, so the chosen chapter is shown at once and no scroll
        // animation runs.
        binding.versePager.setCurrentItem(adapterIndex)
        currentPage = adapterIndex

        // track the selected page
        val pageBinding = binding
        // currentPage keeps the last selected index. Each selection also posts a non-animated
        // setCurrentItem to the same position on the main dispatcher.
        binding.versePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                GlobalScope.launch(Dispatchers.Main) {
                    pageBinding.versePager.setCurrentItem(position, false)
                }
            }
        })
    }

    /**
     * Returns the list fragment for the page now shown, or null when the adapter has not created
     * it yet. Every caller here handles the null.
     */
    fun getDetailFragment(): QuranDetailListFragment? =
        viewPagerAdapter.getFragment(binding.versePager.currentItem)

    /**
     * Keeps the chapter order and copies only the id, verse count and transliteration that the
     * jump sheet needs.
     */
    private fun toChapterVerses(list: List<QuranChapter>): List<QuranChapterVerse> {
        val temp = ArrayList<QuranChapterVerse>()
        for (item in list) {
            temp.add(QuranChapterVerse(item.chapterId, item.verseCount, item.transliteration))
        }
        return temp
    }

    /**
     * Builds the panel's "verse/total" counter, where total is the number of items the view model
     * holds. For example, verse 5 of 7 gives "5/7".
     */
    private fun formatPageCount(): String {
        val currentPageCount = _viewModel.quranListItems.value?.size ?: 0
        // A reported verse of 0 or less shows as 1.
        val currentPage = getDetailFragment()?.getCurrentVerseId()?.coerceAtLeast(1)
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%d/%d", currentPage, currentPageCount)
    }

    /**
     * The mushaf tip is shown at most once: the flag defaults to true and is cleared right after
     * the first showing. Both the close icon and a tap on the tip hide it, and the tap also opens
     * read mode.
     */
    private fun setupMushafSnackBar() {
        // The flag comes back untyped and is cast to Boolean.
        val showProTip = accountRepo.getDefaultTrueFlag(requireContext(), "show_mushaf_snack_bar") as Boolean
        if (showProTip) {
            QuranAnalytics.logMushafTipShow()
            binding.rootLayout.visibility = View.VISIBLE
            accountRepo.putFlag(requireContext(), "show_mushaf_snack_bar", false)
        } else {
            binding.rootLayout.visibility = View.GONE
        }

        // The close icon only logs and hides the tip.
        binding.ivLeftIcon.setOnClickListener {
            QuranAnalytics.logMushafTipClose(getUserStatus(),
                getString(ArabicTextUtils.darkModeStringRes(requireContext())))
            binding.rootLayout.visibility = View.GONE
        }

        // A tap on the tip itself opens read mode too.
        binding.rootLayout.setOnClickListener {
            QuranAnalytics.logMushafTipClick(getUserStatus(),
                getString(ArabicTextUtils.darkModeStringRes(requireContext())))
            binding.rootLayout.visibility = View.GONE
            val verse = getDetailFragment()?.getFirstVisibleEntity()
            // With nothing visible, read mode opens at chapter 1, verse 1 and the page the view
            // model gives for them.
            val page = _viewModel.getSelectedPage(verse?.chapterId ?: 1, verse?.verseId ?: 1)
            ActivityNavigator.openQuranReadMode(
                requireActivity(),
                SC.LOCATION.QURAN_HOME_PAGE.value,
                verse?.chapterId ?: 1,
                verse?.verseId ?: 1,
                page
            )
        }
    }
}
