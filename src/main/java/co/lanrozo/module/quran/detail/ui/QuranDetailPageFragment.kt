/*
 * Shows the Quran page by page in a right-to-left ViewPager, with a verse audio panel, a verse
 * action bottom sheet and a page selector popup. An adapter position maps to a page number as
 * allPageSize minus the position. initView and onCreateView build the pager and panels, initData
 * binds NewMusicService, and onDestroy removes its listeners and unbinds. To play, createPlayList
 * builds a NewVersePlayList off the main thread, then startPlayVerse checks the cache, the network
 * and mobile data, and updatePlaySource asks for storage permission before handing the list to the
 * player controller. currentPage, verseRange and playerController are shared by the pager
 * listener, the panel handlers and updateLastReadEntity, and most user actions are also logged to
 * analytics.
 */
package co.lanrozo.module.quran.detail.ui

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
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import quranpage.QuranPageItem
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
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.UiUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.ui.adapter.QuranPagerAdapter
import co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet
import co.lanrozo.module.quran.detail.ui.view.VerseSelectorPopup
import co.lanrozo.module.quran.detail.ui.widght.PageSelectableTextView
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
import com.sylalor.android.analytics.dataanalytics.enum_.QuranFavorite
import com.sylalor.android.analytics.dataanalytics.enum_.QuranInfo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranPageType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranStatus
import com.sylalor.android.analytics.dataanalytics.enum_.QuranType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.quran.analytics.QuranAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.runOnUiThread
import app.databinding.FragmentQuranDetailBindingBase
import quran.display.PageStore
import java.util.Locale

/**
 * Extends BaseAnalyticsDialog and overrides its initView, initData, registerObserver,
 * layoutResourceID, getPath and onDismiss hooks. The view itself is inflated in onCreateView
 * through data binding, so the other hooks reach views only through binding.
 */
class QuranDetailPageFragment : BaseAnalyticsDialog() {

    companion object {
        /**
         * id is read as a 1-based page number, which initView turns into an adapter position.
         * from_juz decides whether initView runs its special handling for the last page or clears
         * viewModel.isFromHome.
         */
        fun newInstance(id: Int, isFromJuz: Boolean): QuranDetailPageFragment {
            return QuranDetailPageFragment().apply {
                arguments = bundleOf("id" to id, "from_juz" to isFromJuz)
            }
        }
    }

    /**
     * Assigned in onCreateView. Every method that touches views assumes onCreateView has already
     * run.
     */
    private lateinit var binding: FragmentQuranDetailBindingBase

    /**
     * Never assigned in this class, so it must be set from outside before first use. Reading it
     * earlier throws UninitializedPropertyAccessException. The same holds for the other public
     * lateinit fields below.
     */
    lateinit var playListManager: NewPlayListManager

    lateinit var quranRepo: NewQuranRepo

    /**
     * Supplies the sign-in check used by userStatus, bookmarking and Ask Quran, and stores the
     * coach-mark and snack-bar flags.
     */
    lateinit var accountRepo: AccountManager

    /**
     * Gives the verse range of a page (used in onPageSelected) and the ayah count of a sura (used
     * by formatVerseProgress).
     */
    lateinit var quranInfo: PageStore

    /**
     * Gives the sura name shown in the player panel when there is no active playlist.
     */
    lateinit var quranDisplayData: QuranDetailLocalRepo

    /**
     * Holds the last-read timestamp that onLastReadClicked uses to measure reading time and then
     * overwrites.
     */
    lateinit var quranDetailRepo: QuranDetailRepo

    /**
     * Its AI config decides whether Ask Quran needs a login and supplies the chat URL template.
     */
    lateinit var mRemoteConfig: RemoteConfig

    /**
     * A local player that initMediaPlayer recreates. The NextRequestListener starts it, and when
     * it completes it passes playList to playerController.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * The most recent playlist received through the NextRequestListener. It is replayed when
     * mediaPlayer completes.
     */
    private var playList: CoroutinePlaylistSource<QuranVerse>? = null
    /**
     * Created in initData. The panel handlers dereference it with !!, so initData must run before
     * any panel click.
     */
    private var gaEventTracker: GaEventTracker? = null
    /**
     * The coroutine that starts playback after the storage permission result. updatePlaySource
     * replaces it on each play request.
     */
    private var cacheJob: Job? = null

    /**
     * The verse range of the current page, refreshed in onPageSelected. It stays null until the
     * first selection, so callers fall back to sura 1, ayah 1.
     */
    private var verseRange: VerseRange? = null

    /**
     * Non-null only between onServiceConnected and either onServiceDisconnected or onDestroy.
     * Every playback action checks it first.
     */
    var playerController: NewMusicService.PlayerController? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Set only when the first jump targets position 0, and cleared by the next onPageSelected.
     * While it is set, onPageScrolled leaves viewModel.isFromHome alone.
     */
    private var isFromHome = false

    /**
     * Created in onServiceConnected and kept in a field so the same instance can be removed later
     * from the controller.
     */
    var playbackCallback: NewMusicService.PlaybackCallback? = null
    var updateListener: NewMusicService.UpdateListener? = null
    private var lastReadTime = 0L
    /**
     * Reset to 0 when the service is already playing at connect time.
     */
    private var lastReadTimeCache = 0L

    /**
     * Built in initView with viewModel.allPageSize pages, on childFragmentManager, so each page
     * fragment is a child of this fragment.
     */
    private lateinit var viewPagerAdapter: QuranPagerAdapter

    /**
     * Assigned by showActionBottomSheet. Its getTafsirText, updateData and setExpanded are called
     * only from listeners the sheet itself triggers.
     */
    private lateinit var quranActionBottomSheet: QuranActionBottomSheet

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for the same class
     * gets this instance. It is lazy because requireActivity works only after the fragment is
     * attached.
     */
    private val viewModel: QuranDetailViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(QuranDetailViewModel::class.java)
    }

    /**
     * Scoped to this fragment alone, unlike viewModel, which is shared with the activity.
     */
    private val pageViewModel: QuranDetailPageViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(QuranDetailPageViewModel::class.java)
    }

    /**
     * A 1-based page number that starts at 1. It is updated by onPageSelected and by the selector
     * popup, and read when logging and when positioning the popup.
     */
    private var currentPage = 1

    /**
     * Reads the arguments, wires the pager, jumps to the requested page, creates the local media
     * player, registers the back callback and consumes the one-time last-read flag.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        accountRepo.getFlag(requireContext(), "book_coach_mark") as Boolean
        initSettingClick()

        // The ?: 1 fallback applies only when arguments is null. A bundle without the key returns
        // 0 from getInt.
        val id = arguments?.getInt("id") ?: 1
        currentPage = arguments?.getInt("id") ?: 1
        val fromJuz = arguments?.getBoolean("from_juz") ?: false

        // viewpager
        viewPagerAdapter = QuranPagerAdapter(childFragmentManager, viewModel.allPageSize)
        // This local copy shadows the lazy property, so the listener below captures the instance
        // already resolved.
        val viewModel = this.viewModel
        binding.run {
            qvpContainer.adapter = viewPagerAdapter
            qvpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    i: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // A drag with a non-zero offset, while the local isFromHome flag is clear,
                    // marks the view model as no longer opened from home. Later selections then
                    // refresh the panel.
                    if (positionOffset != 0f && !isFromHome) viewModel.isFromHome = false
                }

                override fun onPageSelected(i: Int) {
                    // Converts the position back to a page. With allPageSize 604, position 0 is
                    // page 604 and position 603 is page 1. The true flag marks the selection as
                    // coming from a scroll, and registerObserver skips those, so the pager is not
                    // moved a second time.
                    viewModel.postSelectedPage(viewModel.allPageSize - i, true)
                    currentPage = viewModel.allPageSize - i
                    // The range is recomputed from the page number on every selection.
                    // updateLastReadEntity and the play button read it.
                    verseRange = quranInfo.verseRangeForPage(currentPage)

                    // The panel text follows page changes only once the view model no longer
                    // treats the session as opened from home.
                    if (!viewModel.isFromHome) {
                        updateLastReadEntity(null)
                    }

                    // The local flag is consumed by the first selection after the jump to the last
                    // page.
                    if (isFromHome) {
                        isFromHome = false
                    }
                }

                override fun onPageScrollStateChanged(i: Int) {
                }
            })
        }

        // Pages run right to left, so the adapter position is counted from the last page
        val jumpInt = viewModel.allPageSize - id
        // Worked values: id 1 with 604 pages gives position 603, and id 604 gives position 0. Only
        // the last page (position 0) sets isFromHome and repeats the jump after 30 ms. Every other
        // page relies on the single jump below.
        if (!fromJuz) {
            if (jumpInt == 0) {
                isFromHome = true
                binding.qvpContainer.postDelayed({
                    binding.qvpContainer.setCurrentItem(jumpInt, true)
                }, 30)
            }
        } else {
            // Opening from a juz clears the view-model flag at once, so the first page selection
            // already refreshes the player panel.
            viewModel.isFromHome = false
        }
        // Always runs, including after the delayed jump has been scheduled, so the pager moves
        // immediately in every case.
        binding.qvpContainer.setCurrentItem(jumpInt, true)

        // play
        initMediaPlayer()
        // back click
        onBackPressed()

        // The one-time flag is cleared after it is read, so only the first opening after a
        // last-read jump resets viewModel.isFromHome.
        if (QuranSetting.isFromLastRead(requireContext())) {
            viewModel.isFromHome = false
            QuranSetting.setIsFromLastRead(requireContext(), false)
        }

    }

    /**
     * Binds NewMusicService. Once it connects, the player mode is applied and the panel, progress
     * and next-request listeners are registered.
     */
    override fun initData(savedInstanceState: Bundle?) {
        gaEventTracker = GaEventTracker()
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The binder is cast straight to PlayerController, so the bound service must
                // return that type.
                playerController = service as NewMusicService.PlayerController
                // The mode saved by onPlayModeChanged is pushed to the player on every connect.
                playerController!!.setPlayerMode(viewModel.getQuranPlayerMode())
                // Called again now because the panel can show playlist details only once a
                // controller exists.
                updateLastReadEntity(null)
                if (playerController!!.isPlaying())
                    lastReadTimeCache = 0L

                // Every playback state change rebuilds the panel through
                // updateLastReadEntity(null).
                playbackCallback = object : NewMusicService.PlaybackCallback {
                    override fun onPlayStateChanged(state: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {
                        updateLastReadEntity(null)
                    }
                }
                // Forwards the current position and the total to the panel's progress bar. The
                // third value is ignored.
                updateListener = NewMusicService.UpdateListener { current, total, _ ->
                    binding.player.updateProgress(current, total)
                }
                // These registrations are undone in onServiceDisconnected and again in onDestroy,
                // in case the service is still connected at that point.
                playerController?.addPlaybackCallback(playbackCallback)
                playerController?.addUpdateListener(updateListener)
                playerController?.addNextRequestListener(listener)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Listeners are removed before the controller reference is dropped, because
                // removal needs the controller.
                playerController?.removeUpdateListener(updateListener)
                playerController?.removePlaybackCallback(playbackCallback)
                playerController?.removeNextRequestListener(listener)
                playerController = null
            }
        }

        val intent = Intent(context, NewMusicService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running. The connection is unbound in
        // onDestroy.
        context?.bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }

    /**
     * After the base class handles dismissal, the view model records the last-read position for
     * book mode.
     */
    override fun onDismiss() {
        super.onDismiss()
        viewModel.updateLastReadInBookMode()
    }

    /**
     * Returns -1 instead of a layout id, because the view comes from onCreateView through data
     * binding.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The view is inflated unattached (false); the fragment framework adds it to the
        // container.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_quran_detail_page,
                group,
                false
            )
        binding.apply {
            // Lets LiveData-backed expressions in the layout update with this fragment's
            // lifecycle.
            lifecycleOwner = this@QuranDetailPageFragment
            // The qualified this@ selects the fragment's activity-scoped view model, not a member
            // of the binding with the same name.
            setViewModel(this@QuranDetailPageFragment.viewModel)

            // The toolbar's navigation icon logs the back action and finishes the whole activity,
            // not just this fragment.
            toolbar.setNavigationOnClickListener {
                QuranAnalytics.logBackClick()
                QuranAnalytics.logBackEvent(pageSource(), userStatus())
                activity?.finish()
            }

            // Tapping the page title opens the page selector popup.
            touchableToolbar.setOnClickListener { onTvChooseClicked() }

            // The panel starts in the stored player mode and reports its buttons to
            // versePlayActionListener.
            player.setPlayerMode(this@QuranDetailPageFragment.viewModel.getQuranPlayerMode())
            player.setPlayActionListener(versePlayActionListener)

            initCoachMark()

            initDynamicBg()
        }
        return binding.root
    }

    /**
     * Reads the dark-mode setting once and applies matching colors and icons to the background,
     * toolbar, snack bar, panel and page title. Nothing here reacts to a later change of the
     * setting.
     */
    fun initDynamicBg() {
        val isDark = QuranSetting.isDarkModeEnabled(requireContext())
        val bgColor =
            if (isDark) ContextCompat.getColor(requireContext(), R.color.black_dark_mode)
            else ContextCompat.getColor(requireContext(), R.color.white)
        val pageNumColor =
            if (isDark) ContextCompat.getColor(requireContext(), R.color.white)
            else ContextCompat.getColor(requireContext(), R.color.black_bunker)
        val backNavIcon =
            if (isDark) R.drawable.ic_back_toolbar_white
            else R.drawable.ic_back
        val settingIcon =
            if (isDark) R.drawable.ic_menu_setting_fill_white
            else R.drawable.ic_menu_setting_fill_black

        val downIcon =
            if (isDark) R.drawable.ic_navigation_bottom_white
            else R.drawable.ic_navigation_bottom

        val bgSnackBar =
            if (isDark) R.drawable.bg_round_pelorous_bottom_left_right
            else R.drawable.bg_round_pelorous_10_bottom_left_right

        val iconClose =
            if (isDark) R.drawable.ic_close_mushaf_white
            else R.drawable.ic_close_mushaf

        binding.run {
            coordinatorLayout.setBackgroundColor(bgColor)
            toolbar.setBackgroundColor(bgColor)
            layoutTop.setBackgroundColor(bgColor)
            vSnackBar.setBackgroundResource(bgSnackBar)
            tvSnackBarDesc.setTextColor(pageNumColor)
            ivClose.setImageResource(iconClose)
            player.setDarkMode(isDark)
            ivSetting.setImageResource(settingIcon)
            toolbar.setNavigationIcon(backNavIcon)
            touchableToolbar.setTextColor(pageNumColor)
            touchableToolbar.setCompoundDrawablesWithIntrinsicBounds(0, 0, downIcon, 0)
        }
    }

    /**
     * Handles actions on the verse shown in the action bottom sheet. Each handler gets the
     * QuranDetailEntity of the selected verse.
     */
    private val bottomSheetActionListener =
        object : QuranActionBottomSheet.QuranActionListener {
            override fun onCloseClicked() {
                quranActionBottomSheet.dismiss()
            }

            override fun onImageClicked(quranDetailEntity: QuranDetailEntity) {
                // Opens the share-image editor for the verse's chapter and verse, then logs the
                // action to several analytics sinks.
                ActivityNavigator.openQuranShareEdit(
                    context!!,
                    QuranVerse(0L, quranDetailEntity.chapterId, quranDetailEntity.verseId),
                    SC.LOCATION.QURAN_BOTTOM_SHEET.value
                )
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_shareimage)
                QuranAnalytics.logShareClick(getPath(), "share_img")
                QuranAnalytics.logShareImage(
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString()
                )

                QuranAnalytics.logShareImageEvent(
                    pageSource(),
                    userStatus(),
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    quranDetailEntity.verseId.toString()
                )
            }

            override fun onFavoriteClicked(quranDetailEntity: QuranDetailEntity) {
                // Signed-out users are sent to login, and the bookmark is left unchanged.
                if (!accountRepo.hasSignAccount()) {
                    ActivityNavigator.openLogin(
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                        false
                    )
                    return
                }
                QuranAnalytics.logBookmarkClick(getPath())

                // The entity's flag is toggled in place and then persisted through the view model.
                // The toast and the analytics below read the new value.
                quranDetailEntity.isBookmark = !quranDetailEntity.isBookmark
                viewModel.bookmark(
                    quranDetailEntity.chapterId,
                    quranDetailEntity.verseId,
                    quranDetailEntity.isBookmark
                )

                if (quranDetailEntity.isBookmark) ToastUtils2.showToast(getString(R.string.quran_detail_favorite_toast))
                else ToastUtils2.showToast(getString(R.string.quran_detail_unfavorite_toast))

                QuranAnalytics.logBookmark(
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    quranDetailEntity.isBookmark
                )

                QuranAnalytics.logBookmarkEvent(
                    pageSource(),
                    userStatus(),
                    if (quranDetailEntity.isBookmark) QuranFavorite.FAVORITED.favorite
                    else QuranFavorite.NOTFAVORITED.favorite,
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    quranDetailEntity.verseId.toString()
                )

            }

            override fun onAskQuranClicked(quranDetailEntity: QuranDetailEntity) {
                val config = mRemoteConfig.getAiConfig()
                // A login is required only when a config exists and askQuranRequireLogin is true.
                // A null config skips the check.
                if ((config != null && config.askQuranRequireLogin) && !accountRepo.hasSignAccount()) {
                    ActivityNavigator.openLogin(requireContext())
                    return
                }
                val chatUrl = mRemoteConfig.getAiConfig()?.askQuranChat ?: ""
                // The original verse text is percent-encoded before it replaces the
                // {encodedOriginal} placeholder in the chat URL template. For example, a space
                // becomes %20.
                val encodedOriginal = Uri.encode(quranDetailEntity.original)
                val msg = chatUrl.replace("{encodedOriginal}", encodedOriginal)
                ActivityNavigator.openWebview(requireContext(), "", msg, false)
            }

            // This handler only logs. It reports BOOK as the page type and the verse id twice.
            override fun onCopyClicked(quranDetailEntity: QuranDetailEntity) {
                QuranAnalytics.logOptionClick()
                QuranAnalytics.logOptionEvent(
                    userStatus(),
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    QuranPageType.BOOK.type,
                    quranDetailEntity.verseId.toString(), pageSource()
                )

            }


            /**
             * The sheet opens its tafsir view itself; the tafsir shown is logged when the sheet is
             * dismissed (onDismissed).
             */
            override fun onTafsirClicked(quranDetailEntity: QuranDetailEntity) {
            }

            // Logs the tap, builds a playlist for the verse's chapter on the IO dispatcher, and
            // then starts playback on the main thread.
            override fun onPlayClicked(quranDetailEntity: QuranDetailEntity) {
                OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.CLICK)
                            .location(SC.LOCATION.QURAN_VERSE_VIEW_PAGE_PLAY_THIS_VERSE)
                            .target(
                                SC.TARGET_TYPE.VERSE_ID,
                                quranDetailEntity.chapterId.toString() + ":" + quranDetailEntity.verseId.toString()
                            )
                            .build()
                    )
                QuranAnalytics.logPlayVerseClick(getPath())
                QuranAnalytics.logPlayVerse(
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString()
                )

                QuranAnalytics.logPlayVerseEvent(
                    pageSource(),
                    userStatus(),
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    quranDetailEntity.verseId.toString()
                )


                GlobalScope.launch(Dispatchers.IO) {
                    // The tapped verse's id becomes the start index verseId - 1 in its chapter's
                    // playlist. For example, verse 5 starts at index 4.
                    val list = createPlayList(quranDetailEntity.verseId, quranDetailEntity)
                    withContext(Dispatchers.Main) { startPlayVerse(list) }
                }
            }

            override fun onLastReadClicked(quranDetailEntity: QuranDetailEntity) {
                // The reading time is the gap since the previously stored timestamp. A stored
                // value of 1,000,000 ms and a current time of 1,090,000 ms give 90 seconds.
                val lastReadTimestamp = quranDetailRepo.getLastReadTime()
                val readSeconds = (System.currentTimeMillis() - lastReadTimestamp) / 1000
                viewModel.lastRead(
                    quranDetailEntity.chapterId,
                    quranDetailEntity.verseId,
                    readSeconds.toInt()
                )

                // The new timestamp is stored after the report, so the next last-read tap measures
                // from this moment.
                quranDetailRepo.setLastReadTime(System.currentTimeMillis())

                ToastUtils2.showToast(getString(R.string.quran_detail_last_read_toast, quranDetailEntity.chapterName + " " + quranDetailEntity.verseId))

                userStatus()
            }

            // Shares the verse through ShareUtils with the text from getShareText, then logs the
            // share.
            fun onShareTextClicked(quranDetailEntity: QuranDetailEntity) {
                ShareUtils.shareText(
                    context!!,
                    quranDetailEntity.getShareText()
                )
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_sharetext)
                QuranAnalytics.logShareClick(getPath(), "share_text")
                QuranAnalytics.logShareText(
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString()
                )

                QuranAnalytics.logShareTextEvent(
                    pageSource(),
                    userStatus(),
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    quranDetailEntity.verseId.toString()
                )

            }

            // Runs when the sheet closes. It clears the selection in both the entity and the page
            // text view, then logs either the tafsir status or a plain close.
            override fun onDismissed(
                quranDetailEntity: QuranDetailEntity,
                hasClick: Boolean,
                tafsirStatus: String
            ) {
                quranDetailEntity.isSelected = false

                // Turns the current position into the page number that tags that page's text view.
                // Position 3 with 604 pages gives page 601, tag "page_view601".
                val splitIndex = viewModel.allPageSize - binding.qvpContainer.currentItem
                pageTextView(splitIndex)?.clearSelectedEntity()

                if (hasClick) {
                    QuranAnalytics.logTafsirClick(tafsirStatus)
                    QuranAnalytics.logTafsirEvent(
                        userStatus(),
                        quranDetailEntity.chapterId.toString(),
                        quranDetailEntity.verseId.toString(),
                        SC.LOCATION.QURAN_LIST_PAGE.value,
                        QuranPageType.BOOK.type,
                        tafsirStatus, pageSource()
                    )
                } else {
                    QuranAnalytics.logSheetClosed()
                }
            }
        }

    /**
     * Receives tafsir navigation from the bottom sheet: returning to the surah, and stepping to
     * the next or previous verse.
     */
    private val quranActionBottomSheetListener =
        object : QuranActionBottomSheet.OnTafsirActionListener {

            // This handler only logs the tafsir status change.
            override fun onBackToSurah(quranDetailEntity: QuranDetailEntity, tafsirStatus: String) {
                QuranAnalytics.logTafsirChange(tafsirStatus)
                QuranAnalytics.logTafsirChangeEvent(
                    userStatus(), quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(), QuranPageType.BOOK.type,
                    tafsirStatus, pageSource()
                )

            }

            // Works out the following verse. The last verse of a chapter moves to verse 1 of the
            // next chapter, and any other verse moves to verse + 1. If getVerseCount(5) is 10,
            // then 5:10 becomes 6:1 and 5:4 becomes 5:5.
            override fun onNextTafsir(quranDetailEntity: QuranDetailEntity) {
                var nextVerseAyah = 1
                val nextChapterAyah: Int

                if (quranDetailEntity.verseId == viewModel.getVerseCount(quranDetailEntity.chapterId))
                {
                    nextChapterAyah = quranDetailEntity.chapterId + 1
                } else {
                    nextChapterAyah = quranDetailEntity.chapterId
                    nextVerseAyah = quranDetailEntity.verseId + 1
                }

                val index = viewModel.allPageSize - binding.qvpContainer.currentItem
                // The current highlight is cleared before onNextPreviousSelection highlights the
                // new verse.
                pageTextView(index)?.clearSelectedEntity()

                QuranAnalytics.logNextVerse(
                    quranActionBottomSheet.getTafsirText(),
                    nextChapterAyah.toString(),
                    nextVerseAyah.toString()
                )
                QuranAnalytics.logNextVerseEvent(
                    userStatus(),
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    quranDetailEntity.verseId.toString(),
                    QuranPageType.BOOK.type,
                    quranActionBottomSheet.getTafsirText(), pageSource()
                )

                onNextPreviousSelection(nextChapterAyah, nextVerseAyah)
            }

            // Works out the preceding verse. Verse 1 moves to the last verse of the previous
            // chapter, counted by getVerseCount, and any other verse moves to verse - 1. If
            // getVerseCount(5) is 10, then 6:1 becomes 5:10 and 6:3 becomes 6:2.
            override fun onPreviousTafsir(quranDetailEntity: QuranDetailEntity) {
                val previousVerseAyah: Int
                val previousChapterAyah: Int

                if (quranDetailEntity.verseId == 1) {
                    previousVerseAyah =
                        viewModel.getVerseCount(quranDetailEntity.chapterId - 1)
                    previousChapterAyah = quranDetailEntity.chapterId - 1
                } else {
                    previousChapterAyah = quranDetailEntity.chapterId
                    previousVerseAyah = quranDetailEntity.verseId - 1
                }


                val index = viewModel.allPageSize - binding.qvpContainer.currentItem
                pageTextView(index)?.clearSelectedEntity()

                QuranAnalytics.logPreviousVerse(
                    quranActionBottomSheet.getTafsirText(),
                    previousChapterAyah.toString(),
                    previousVerseAyah.toString()
                )
                QuranAnalytics.logPreviousVerseEvent(
                    userStatus(),
                    quranDetailEntity.chapterId.toString(),
                    quranDetailEntity.verseId.toString(),
                    quranDetailEntity.verseId.toString(),
                    QuranPageType.BOOK.type,
                    quranActionBottomSheet.getTafsirText(), pageSource()
                )

                onNextPreviousSelection(previousChapterAyah, previousVerseAyah)
            }
        }

    /**
     * Invoked by the service through addNextRequestListener. It keeps the offered list in playList
     * and starts mediaPlayer, whose completion listener then hands that list to
     * playerController.play.
     */
    private val listener = NewMusicService.NextRequestListener { _, _, list ->
        playList = list
        mediaPlayer.start()
    }

    /**
     * Receives the player panel's buttons. Each handler drives playerController if it is
     * connected, and logs through QuranAnalytics, GaEventTracker and OracleAnalytics.
     */
    private val versePlayActionListener = object : VersePlayControlPanel.PlayControlListener {
        // The headphone button plays the page as the play button does.
        override fun onHeadPhoneClick() {
            // Delegates to onPlayClick, so the same toggle between pause, resume and new playlist
            // applies.
            onPlayClick()
        }

        // If the local player is running, it is stopped and recreated before the controller skips
        // forward. The action code 1 maps to the panel-next location.
        override fun onNextClick() {
            QuranAnalytics.logNextClick(getPath())
            // The !! requires initData to have created the tracker.
            gaEventTracker!!.logEvent(category(), GA.Label.Next)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                initMediaPlayer()
            }
            if (playerController != null) playerController?.next()
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.CLICK)
                    .location(locationOf(1))
                    .build()
            )

            // Logging happens only when the current playlist is a NewVersePlayList. The ids are
            // read right after next(), from whatever item the manager reports at that moment.
            val playing = playListManager.playList
            if (playing != null && playing is NewVersePlayList) {
                val verseId = playing.obtainCurrentItem()?.media?.verseId
                val chapterId = playing.obtainCurrentItem()?.media?.chapterId
                // Null ids become "null" in the first pair, while the second pair falls back to
                // "1".
                QuranAnalytics.logPlayNext(
                    chapterId.toString(),
                    verseId.toString(),
                    (chapterId ?: 1).toString(),
                    (verseId ?: 1).toString()
                )
                // The last argument is verse id + 1, so verse 7 logs "8" and a null id logs
                // "null".
                QuranAnalytics.logPlayNextEvent(
                    pageSource(),
                    SC.BEHAVIOUR.QURAN_CLICK_FORWARD_BUTTON_BOTTOMBAR_BOOK_VIEW.name,
                    QuranInfo.INFO.name,
                    QuranStatus.ON_ACTION.status,
                    QuranPageType.BOOK,
                    QuranType.VERSE,
                    userStatus(),
                    chapterId.toString(),
                    verseId.toString(),
                    SC.BEHAVIOUR.QURAN_CLICK_FORWARD_BUTTON_BOTTOMBAR_BOOK_VIEW,
                    SC.LOCATION.QURAN_BOOK_PAGE,
                    SC.TARGET_TYPE.QURAN_DETAIL_PLAY_BOOK_VIEW,
                    (verseId?.plus(1)).toString()
                )
            }
        }

        // Mirrors onNextClick, but calls previous() and uses action code 2.
        override fun onPreviousClick() {
            QuranAnalytics.logPreviousClick(getPath())
            gaEventTracker!!.logEvent(category(), GA.Label.Previous)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                initMediaPlayer()
            }
            if (playerController != null) playerController?.previous()
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.CLICK)
                    .location(locationOf(2))
                    .build()
            )

            val playing = playListManager.playList
            if (playing != null && playing is NewVersePlayList) {
                val verseId = playing.obtainCurrentItem()?.media?.verseId
                val chapterId = playing.obtainCurrentItem()?.media?.chapterId
                // Derives the verse logged as the target. Verse 1 stays 1, and any other verse
                // drops by one. For example, 3:5 gives 3:4.
                val verseId2 = if (verseId == 1) 1 else verseId?.minus(1)
                // The chapter drops by one only for verse 1 outside chapter 1. For example, 3:1
                // gives 2:1, while 1:1 stays 1:1. A null verse id keeps the chapter.
                val chapterId2 = if (verseId != 1 || chapterId == 1) chapterId else chapterId?.minus(1)
                QuranAnalytics.logPlayPrevious(chapterId.toString(), verseId.toString(), chapterId2.toString(), verseId2.toString())
                QuranAnalytics.logPlayPreviousEvent(
                    pageSource(),
                    userStatus(),
                    chapterId.toString(),
                    verseId.toString(),
                    verseId2.toString()
                )
            }
        }

        // Nothing happens until the service is connected. If audio is playing, it pauses.
        // Otherwise it resumes a paused session, or starts a new playlist from the page's first
        // ayah.
        override fun onPlayClick() {
            if (playerController != null) {
                if (playerController!!.isPlaying()) {
                    QuranAnalytics.logPauseClick(getPath())
                    gaEventTracker!!.logEvent(category(), GA.Label.Pause)
                    // Pausing keeps the playlist, so a later tap finds state 2 and resumes instead
                    // of rebuilding.
                    playerController!!.pause()
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.CLICK)
                            .location(locationOf(4))
                            .build()
                    )

                    val playing = playListManager.playList
                    if (playing != null && playing is NewVersePlayList) {
                        val verseId = playing.obtainCurrentItem()?.media?.verseId
                        val chapterId = playing.obtainCurrentItem()?.media?.chapterId
                        QuranAnalytics.logPause(chapterId.toString(), verseId.toString())
                        QuranAnalytics.logPauseEvent(
                            pageSource(),
                            SC.BEHAVIOUR.QURAN_CLICK_PAUSE_BUTTON_BOTTOMBAR_BOOK_VIEW.name,
                            QuranInfo.INFO.name,
                            QuranStatus.ON_ACTION.status,
                            QuranPageType.BOOK,
                            QuranType.VERSE,
                            userStatus(),
                            chapterId.toString(),
                            verseId.toString(),
                            SC.BEHAVIOUR.QURAN_CLICK_PAUSE_BUTTON_BOTTOMBAR_BOOK_VIEW,
                            SC.LOCATION.QURAN_BOOK_PAGE,
                            SC.TARGET_TYPE.QURAN_DETAIL_PLAY_BOOK_VIEW,
                            verseId.toString()
                        )
                    }
                } else {
                    QuranAnalytics.logPlayClick(getPath())
                    // State 2 is a paused playback that can be resumed
                    if (playerController!!.state() == 2) {
                        // Resuming keeps the position of the existing playlist.
                        playerController?.resume()
                    } else {
                        GlobalScope.launch(Dispatchers.IO) {
                            // Starts at the current page's first ayah, or at ayah 1 while
                            // verseRange is still null. A null entity makes createPlayList choose
                            // the chapter from the view model's list.
                            val list = createPlayList(verseRange?.startAyah ?: 1, null)
                            withContext(Dispatchers.Main) { startPlayVerse(list) }
                        }
                    }
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.CLICK)
                            .location(locationOf(3))
                            .build()
                    )

                    // This runs right after the asynchronous build is launched, so the logged ids
                    // come from whatever playlist the manager holds at that moment.
                    val playing = playListManager.playList
                    if (playing != null && playing is NewVersePlayList) {
                        val verseId = playing.obtainCurrentItem()?.media?.verseId
                        val chapterId = playing.obtainCurrentItem()?.media?.chapterId
                        QuranAnalytics.logPlay(chapterId.toString(), verseId.toString())
                        QuranAnalytics.logPlayEvent(
                            pageSource(),
                            userStatus(),
                            chapterId.toString(),
                            verseId.toString(),
                            verseId.toString()
                        )
                    }
                }
            }
        }

        fun onCloseClick() {
        }

        // Stops the controller and logs with action code 5. The local mediaPlayer is not touched.
        override fun onStopClick() {
            QuranAnalytics.logStopClick(getPath())
            gaEventTracker!!.logEvent(category(), GA.Label.Stop)
            if (playerController != null) playerController?.stop()
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.CLICK)
                    .location(locationOf(5))
                    .build()
            )
        }

        override fun onPlayModeChanged(mode: PlayerMode) {
            // The mode is saved in the view model, so the next service connection applies it again
            // in onServiceConnected.
            viewModel.setQuranPlayerMode(mode)
            // A connected controller switches mode immediately. Otherwise only the saved value
            // changes.
            if (playerController != null) playerController!!.setPlayerMode(mode)

            val playing = playListManager.playList
            if (playing != null && playing is NewVersePlayList) {
                val verseId = playing.obtainCurrentItem()?.media?.verseId
                val chapterId = playing.obtainCurrentItem()?.media?.chapterId
                QuranAnalytics.logRepeat(chapterId.toString(), verseId.toString())
                QuranAnalytics.logRepeatEvent(
                    pageSource(),
                    SC.BEHAVIOUR.QURAN_CLICK_REPEAT_BUTTON_BOTTOMBAR_BOOK_VIEW.name,
                    QuranInfo.INFO.name,
                    QuranStatus.ON_ACTION.status,
                    QuranPageType.BOOK,
                    QuranType.VERSE,
                    userStatus(),
                    chapterId.toString(),
                    verseId.toString(),
                    SC.BEHAVIOUR.QURAN_CLICK_REPEAT_BUTTON_BOTTOMBAR_BOOK_VIEW,
                    SC.LOCATION.QURAN_BOOK_PAGE,
                    SC.TARGET_TYPE.QURAN_DETAIL_PLAY_BOOK_VIEW,
                    verseId.toString()
                )
            }
        }

        override fun onSeek(position: Int) {
            // The position comes from the panel and is passed to the controller unchanged; nothing
            // happens when there is no controller.
            playerController?.seekTo(position)
        }

    }

    /**
     * Maps the small action codes used by the panel handlers to analytics locations: 1 next, 2
     * previous, 3 play, 4 pause, 5 stop. Codes 0, 6 and 7 are not passed anywhere in this class,
     * and any other value gives null.
     */
    fun locationOf(action: Int): SC.LOCATION? {
        return when (action) {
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
     * The screen name passed with click events such as next, pause, bookmark and share.
     */
    override fun getPath(): String = FA.SCREEN.QuranDetailBook.value

    override fun registerObserver() {
        // Moves the pager only for selections that did not come from a scroll. Because fromScroll
        // is false in that branch, the jump to position allPageSize - page is not animated.
        viewModel.curSelectedPage.observe(this) { selectedPage ->
            if (!selectedPage.fromScroll) {
                binding.qvpContainer.setCurrentItem(
                    viewModel.allPageSize - selectedPage.page,
                    selectedPage.fromScroll
                )
            }
        }
    }

    /**
     * Returns the login or not-login status string, depending on whether an account is signed in.
     */
    private fun userStatus(): String {
        return if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status
    }

    /**
     * Returns the label from the string resource that ArabicTextUtils.darkModeStringRes picks for
     * the current context.
     */
    private fun pageSource(): String {
        return getString(ArabicTextUtils.darkModeStringRes(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before the controller is dropped, so the service no longer calls
        // into this destroyed fragment. A paused session (state 2) is stopped, while other states
        // are left to the service.
        playerController?.run {
            removePlaybackCallback(playbackCallback)
            removeUpdateListener(updateListener)
            removeNextRequestListener(listener)
            val state = state()
            if (state == 2) {
                stop()
            }
            playerController = null
        }
        // The check covers a fragment that is destroyed before initView has created the player.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()

        if (serviceConnection != null) {
            // Undoes the bind from initData. Setting the field to null prevents a second unbind.
            context?.unbindService(serviceConnection!!)
            serviceConnection = null
        }
    }

    /**
     * Called from initView, after onCreateView has created binding. The icon opens the Quran
     * settings screen for the book page and logs the tap.
     */
    private fun initSettingClick() {
        binding.ivSetting.setOnClickListener {
            ActivityNavigator.openQuranSettings(
                requireActivity(),
                SC.LOCATION.QURAN_BOOK_PAGE.value,
                FA.EVENT_LOCATION.QURAN_DETAIL_BOOK.value
            )
            QuranAnalytics.logSettingClick()
            QuranAnalytics.logSettingEvent(pageSource(), userStatus())
        }
    }

    private fun initCoachMark() {
        // The flag defaults to true and is set to false on the first display, so the snack bar
        // appears only once per stored flag.
        val showSnackBar = accountRepo.getDefaultTrueFlag(requireContext(), "show_mushaf_snack_bar") as Boolean
        if (showSnackBar) {
            QuranAnalytics.logSnackBarShow()
            binding.vSnackBar.visibility = View.VISIBLE
            accountRepo.putFlag(requireContext(), "show_mushaf_snack_bar", false)
        } else {
            binding.vSnackBar.visibility = View.GONE
        }

        binding.ivClose.setOnClickListener {
            QuranAnalytics.logSnackBarClose(userStatus(), pageSource())
            binding.vSnackBar.visibility = View.GONE
        }
        // Tapping the snack bar hides it and opens read mode at the first verse of the current
        // page, or at 1:1 if no page has been selected yet.
        binding.vSnackBar.setOnClickListener {
            QuranAnalytics.logSnackBarClick(userStatus(), pageSource())
            binding.vSnackBar.visibility = View.GONE
            val selectedPage = viewModel.getSelectedPage(
                verseRange?.startSura ?: 1,
                verseRange?.startAyah ?: 1
            )
            ActivityNavigator.openQuranReadMode(
                requireActivity(),
                SC.LOCATION.QURAN_HOME_PAGE.value,
                verseRange?.startSura ?: 1,
                verseRange?.startAyah ?: 1,
                selectedPage
            )
        }
    }


    /**
     * Releases any earlier instance before replacing it, so only one native player is held at a
     * time. Completion replays the stored playList through the controller.
     */
    private fun initMediaPlayer() {
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnCompletionListener {
            playerController?.play(playList)
        }
    }

    /**
     * Builds a new sheet on each call and replaces the field. The old sheet's listeners still
     * point at this fragment's shared handlers.
     */
    fun showActionBottomSheet(quranDetailPageEntity: QuranPageItem) {
        quranActionBottomSheet = QuranActionBottomSheet.create(
            quranDetailPageEntity.item,
            bottomSheetActionListener,
            QuranSetting.isZenbenexColorEnabled(requireContext()),
            false,
            QuranSetting.isDarkModeEnabled(requireContext())
        )
        // The tafsir navigation listener must be set before show, so next and previous taps reach
        // quranActionBottomSheetListener.
        quranActionBottomSheet.setOnTafsirActionListener(quranActionBottomSheetListener)
        quranActionBottomSheet.setLocation(FA.EVENT_LOCATION.s_LQU110B.value)
        quranActionBottomSheet.show(childFragmentManager, "")
    }

    /**
     * Refreshes the player panel. With a connected controller, an active playlist and a current
     * media item, the panel shows the playlist's title, description and progress. Otherwise it
     * shows the given entity's chapter, or the current page's first sura and ayah. The panel shows
     * playing only when the controller state equals 3, and without a controller it always shows
     * not playing.
     */
    fun updateLastReadEntity(entity: QuranDetailEntity?) {
        if (playerController != null) {
            val song = playListManager.playList
            if (song != null && playerController?.currentMedia() != null) {
                binding.run {
                    player.reset()
                    player.setPlaying(playerController?.state() == 3)
                    player.updateInfo(song.getTitle(), song.getDescription(requireContext()), song.getProgress())
                }
                return
            }
            binding.run {
                player.reset()
                player.setPlaying(playerController?.state() == 3)

                if (entity != null) {
                    // An entity always reports ayah 1 of its chapter, because formatVerseProgress
                    // receives null.
                    player.updateInfo(entity.chapterName, formatVerseProgress(entity.chapterId, null), 0f)
                } else if (verseRange != null) {
                    val sura = quranDisplayData.suraName(
                        requireContext(),
                        verseRange!!.startSura,
                        false
                    )
                    // For example, a page that starts at 2:5 in a sura of 20 ayahs shows "5/20",
                    // with zero progress.
                    player.updateInfo(
                        sura,
                        formatVerseProgress(verseRange!!.startSura, verseRange!!.startAyah),
                        0f
                    )
                }
            }
        } else binding.player.run {
            reset()
            setPlaying(playerController?.state() == 3)
            if (entity != null) {
                updateInfo(entity.chapterName, formatVerseProgress(entity.chapterId, null), 0f)
            } else if (verseRange != null) {
                val sura = quranDisplayData.suraName(
                    requireContext(),
                    verseRange!!.startSura,
                    false
                )
                updateInfo(sura, formatVerseProgress(verseRange!!.startSura, verseRange!!.startAyah), 0f)
            }
        }
    }

    /**
     * Formats "ayah/total" with Locale.US, so the digits stay ASCII whatever the device locale. A
     * null ayah counts as 1, so (3, null) in a sura of 200 ayahs gives "1/200".
     */
    private fun formatVerseProgress(index: Int, ayah: Int?): String {
        val total = quranInfo.ayahCount(index)
        val format = "%d/%d"
        return String.format(Locale.US, format, ayah ?: 1, total)
    }

    /**
     * Builds the entity that the bottom sheet shows. The bookmark flag comes from the view model,
     * the texts from verse, and the ids from ayah. A null verse leaves the texts empty and the
     * page and juz at 1. Some fields are fixed literals.
     */
    private fun buildQuranDetailEntity(ayah: SuraAyah, verse: QuranVerse?): QuranDetailEntity {
        val bookmarked = viewModel.isBookmarked(ayah.sura, ayah.ayah)
        val chapterName = verse?.chapterName ?: ""
        return QuranDetailEntity(
            verseId = ayah.ayah,
            original = verse?.originalText ?: "",
            transliteration = "transliteration",
            translation = verse?.translationText ?: "",
            juzId = verse?.juzId ?: 1,
            chapterId = ayah.sura,
            chapterName = verse?.chapterName ?: chapterName,
            pageId = verse?.pageId ?: 1,
            isBookmark = bookmarked,
            chapterNameOriginal = "chapterNameOriginal",
            isSelected = false,
            isPlaying = false,
            showAnimation = false,
            isDownloading = false,
            titleUnicode = null
        )
    }

    private fun onBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        // The callback disables itself before calling the activity's
                        // onBackPressed. The dispatcher then skips it and passes the press to the
                        // next handler instead of calling this one again.
                        isEnabled = false
                        QuranAnalytics.logBackClick()
                        QuranAnalytics.logBackEvent(pageSource(), userStatus())
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    /**
     * Moves the bottom sheet to another verse. On IO it loads the verse, builds the entity and
     * updates the view model. On the main thread it refreshes and collapses the sheet and gets the
     * page entity. Finally it highlights that entity on the UI thread.
     */
    private fun onNextPreviousSelection(chapterId: Int, verseId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val verse = viewModel.getVerse(chapterId, verseId)
            // Read before any page change, so the highlight goes to the text view of the page
            // currently shown, not to the page of the target verse.
            val jumpTo = viewModel.allPageSize - binding.qvpContainer.currentItem

            val entity = buildQuranDetailEntity(SuraAyah(chapterId, verseId), verse)
            viewModel.setQuranDetailEntity(SuraAyah(chapterId, verseId), verse)
            val quranDetailPageEntity = withContext(Dispatchers.Main) {
                quranActionBottomSheet.updateData(entity)
                quranActionBottomSheet.setExpanded(false)
                // The page fragment's own view model matches the entity to what that page
                // displays. A null result leaves nothing highlighted.
                currentPageFragment().pageViewModel.getQuranDetailPageEntity(entity)
            }

            requireContext().runOnUiThread {
                quranDetailPageEntity?.let { pageTextView(jumpTo)?.setSelectedEntity(it) }
            }
        }
    }

    /**
     * Returns null when the view model's list is empty. With no entity given, it uses the first
     * item when the list starts at verse 1, and otherwise the first item whose verseId matches.
     * The playlist covers that item's chapter and starts at index verseId - 1.
     */
    suspend fun createPlayList(verseId: Int, entity: QuranDetailEntity?): CoroutinePlaylistSource<QuranVerse>? {
        if (viewModel.quranListItems.value.isNullOrEmpty()) return null

        var playEntity = entity
        // Whatever verseId is, a list starting at verse 1 makes a missing entity default to its
        // first item. The verseId still sets the start index.
        if (viewModel.quranListItems.value!![0].verseId == 1) {
            if (playEntity == null) {
                playEntity = viewModel.quranListItems.value?.get(0)
            }
        } else if (playEntity == null) {
            val matched = viewModel.quranListItems.value!!.filter { it.verseId == verseId }
            val index = viewModel.quranListItems.value!!.indexOf(matched[0])
            playEntity = viewModel.quranListItems.value?.get(index)
        }
        if (playEntity == null) return null

        val chapterNameOriginal = playEntity.chapterNameOriginal
        val chapterId = playEntity.chapterId
        val chapter = viewModel.getChapter(chapterId)
        val verses = viewModel.getChapterVerse(chapterId)
        // The two lambdas turn null chapter and verse ids into 1 when the playlist reads them.
        return NewVersePlayList(
            chapterNameOriginal,
            chapter,
            verses,
            verseId - 1,
            quranRepo,
            { verse: QuranVerse -> verse.chapterId ?: 1 },
            { verse: QuranVerse -> verse.verseId ?: 1 }
        )
    }

    /**
     * Every GaEventTracker event from the player panel uses this single category.
     */
    fun category(): GA.Category {
        return GA.Category.QuranBookmarkAndTopicView
    }

    /**
     * Converts a page number into a position and jumps without animation. For example, page 1 with
     * 604 pages is position 603.
     */
    fun scrollToPage(item: Int) {
        val index = viewModel.allPageSize - item
        binding.qvpContainer.setCurrentItem(index, false)
    }


    /**
     * Delegates the refresh to the page fragment at the current position.
     */
    fun refreshPage() {
        currentPageFragment().refresh()
    }

    /**
     * Gets the fragment for the current position through instantiateItem. The cast assumes every
     * page is a QuranViewPagerFragment.
     */
    private fun currentPageFragment(): QuranViewPagerFragment {
        return viewPagerAdapter.instantiateItem(
            binding.qvpContainer,
            binding.qvpContainer.currentItem
        ) as QuranViewPagerFragment
    }

    fun expandHeader() {
        // Expands the app bar, which is also done before each play request in updatePlaySource.
        binding.appBar.setExpanded(true)
    }

    /**
     * Searches the current page fragment's view for the tag "page_view" followed by index; index
     * is a page number, so 601 looks for "page_view601". The result is null when that view is not
     * created or nothing matches.
     */
    fun pageTextView(index: Int): PageSelectableTextView? {
        val page = viewPagerAdapter.instantiateItem(
            binding.qvpContainer,
            binding.qvpContainer.currentItem
        ) as QuranViewPagerFragment
        return page.view?.findViewWithTag<PageSelectableTextView>("page_view$index")
    }

    /**
     * Runs on the main thread once createPlayList has finished, from a verse play tap or the
     * panel's play button.
     */
    @SuppressLint("CheckResult")
    fun startPlayVerse(playList: CoroutinePlaylistSource<QuranVerse>?) {

        // Empty or null playlists are ignored. A cached current item plays at once. Otherwise
        // NetworkUtils.isConnected() decides between trying the download and showing the no-internet toast.
        if (playList != null && playList.getSize() != 0) {
            // Both events are logged for every non-empty list, even when there is no current item
            // and nothing plays.
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_QuranPage_Play_Quran)
            AppsFlyerEventHelper.logQuranPagePlayQuran()
            if (playList.obtainCurrentItem() == null) return

            // A cached current item plays without any network check.
            if (playList.isCached(playList.obtainCurrentItem()!!)) {
                updatePlaySource(playList)
            } else if (NetworkUtils.isConnected()) {
                // Unless downloads over data are already allowed, NetworkUtils.isMobileData() triggers a
                // prompt. "Allow once" sets a one-time flag, "Always allow" sets the lasting one,
                // and "Decline" plays nothing.
                if (!VerseMp3Repo.isUseDataForDownload && NetworkUtils.isMobileData()) {
                    // The prompt is shown only while the fragment is attached. Otherwise the
                    // request is dropped.
                    if (context != null) {
                        val builder = MaterialDialog(context!!).apply {
                            title(R.string.useMobileDataPrompt)
                            positiveButton(R.string.allowOnce) {
                                // Sets the one-time permission on VerseMp3Repo before playback
                                // starts, so this download may use mobile data.
                                VerseMp3Repo.isOnceUseDataForDownload = true
                                updatePlaySource(playList)
                            }
                            neutralButton(R.string.alwaysAllow) {
                                // Sets the lasting permission, so later requests skip this prompt.
                                VerseMp3Repo.isAlwaysUseDataForDownload = true
                                updatePlaySource(playList)
                            }
                            negativeButton(R.string.decline)
                        }
                        builder.show()
                    }

                } else {
                    updatePlaySource(playList)
                }

            } else {
                // Without a connection an uncached verse is not played, and only the no-internet
                // toast is shown.
                val msg = UiUtils.getText(R.string.no_internet_connection, arrayOf<Any>())
                ToastUtils2.showToast(msg)
            }
        }

    }

    /**
     * Expands the header, stops current playback, requests storage permission, and then plays the
     * list on the main thread. A previous cacheJob that is no longer active is cancelled and
     * cleared, while an active one is left running.
     */
    @SuppressLint("CheckResult")
    private fun updatePlaySource(playList: CoroutinePlaylistSource<QuranVerse>?) {
        binding.appBar.setExpanded(true)
        cacheJob?.run {
            if (!isActive) {
                cancel()
                cacheJob = null
            }
        }
        // Current playback stops before the permission request. The new playlist starts only
        // inside the block given to subscribe, on the main thread.
        playerController?.stop()

        // With no activity attached, nothing is requested and nothing plays.
        if (activity != null) {
            PermissionHelper.requestStorage(
                requireActivity(),
                true
            ).subscribe {
                // The job runs on GlobalScope and switches to the main thread, so the controller
                // is called from the UI thread.
                cacheJob = GlobalScope.launch {
                    withContext(Dispatchers.Main) { playerController?.play(playList) }
                }
            }

        }
    }

    /**
     * Logs the tap with the current page, toggles the view model's verse-list state, and builds
     * the selector popup from the list items, read mode (LIST_MODE by default) and page count.
     */
    private fun onTvChooseClicked() {
        QuranAnalytics.logChooseClick(getPath())
        QuranAnalytics.logChooseShow()

        val id = currentPage.toString()
        QuranAnalytics.logChooseEvent(pageSource(), userStatus(), id)

        viewModel.exchangeVerseListState.invoke()
        // The first lambda handles a chosen page, and the second runs when the popup is dismissed
        // and hides the fake shadow.
        val popWindow = VerseSelectorPopup(
            context,
            viewModel.quranListItems.value ?: ArrayList(),
            viewModel.curSelectedMode.value ?: QuranDetailReadMode.LIST_MODE,
            viewModel.allPageSize,
            { page ->
                viewModel.isFromHome = false
                // Posting the page lets the curSelectedPage observer move the pager when the
                // selection is not marked as from scroll.
                viewModel.postSelectedPage(page)
                currentPage = page
                QuranAnalytics.logPageSelected(page.toString())

                if (playerController != null) {
                    // A paused session (state 2) is stopped when another page is chosen. Active
                    // playback continues.
                    if (playerController?.state() == 2) playerController?.stop()
                }
            },
            {
                binding.viewFakeShadow.visibility = View.GONE
                QuranAnalytics.logChooseDismiss()
            },
            QuranSetting.isDarkModeEnabled(requireContext())
        )
        // The popup is shown only when the list has items. Its position is 0-based, so page 1
        // selects row 0, and the fake shadow stays visible until dismissal.
        if (!viewModel.quranListItems.value.isNullOrEmpty()) {
            popWindow.setItems(viewModel.quranListItems.value!!)
            popWindow.showAsDropDown(binding.toolbar)
            popWindow.setSelectedPosition(currentPage - 1)
            binding.viewFakeShadow.visibility = View.VISIBLE
        }
    }

}
