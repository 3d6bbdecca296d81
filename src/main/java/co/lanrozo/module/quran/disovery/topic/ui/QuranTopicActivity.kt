/*
 * Shows one topic's verse list and plays its verses through a bound music service. beforeInflate
 * first secures storage permission, then initFromIntent hands the topic id, name and target verse
 * to the view model, while initData binds the service and registers playback and progress
 * listeners once it connects. Verse taps and panel buttons build a topic playlist on the IO
 * dispatcher, and playVerse then checks cache and network on the main thread before playVerseImpl
 * gives the list to both the shared playListManager and the service. List scrolling and view-model
 * item events refresh the panel from the first visible row, and onDestroy cancels the play job,
 * removes the listeners and unbinds.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import app.account.AccountManager
import app.quran.topic.QuranImageAdapter
import app.quran.topic.QuranTopicAdapter
import app.quran.analytics.QuranAnalytics
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.quran.model.repository.NewQuranRepo
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.module.quran.view.VersePlayControlPanel
import co.rendavo.android.player.CoroutinePlaylistSource
import co.rendavo.android.player.GaEventTracker
import co.rendavo.android.player.NewMusicService
import co.rendavo.android.player.NewPlayListManager
import co.rendavo.android.player.PlayerMode
import co.rendavo.android.player.source.NewTopicPlayList
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.UiUtils
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicImgEntity
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicListEntity
import co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModel
import co.lanrozo.module.quran.share.view.BottomMenuDialog
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC.BEHAVIOUR
import com.sylalor.android.analytics.dataanalytics.model.SC.LOCATION
import com.lanrozo.prayer.utils.MmkvUtils
import app.databinding.QuranTopicBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.CrashReporter
import java.util.Locale

class QuranTopicActivity : BaseAnalyticsActivity() {

	/**
	 * Must be assigned before the storage request can fail, because its error handler logs here.
	 */
	lateinit var crashlytics: CrashReporter

	lateinit var quranRepo: NewQuranRepo

	lateinit var playListManager: NewPlayListManager

	lateinit var accountRepo: AccountManager

	private lateinit var binding: QuranTopicBinding

	private var analytics: GaEventTracker? = null
	/**
	 * The latest playlist-building coroutine; every new launch overwrites it, and onDestroy
	 * cancels whichever is held.
	 */
	var playJob: Job? = null
	/**
	 * Non-null only between onServiceConnected and disconnection or onDestroy; every play action
	 * is skipped while it is null.
	 */
	var musicService: NewMusicService.PlayerController? = null

	/**
	 * Created on first access, which is initFromIntent or initView, whichever runs first.
	 */
	private val viewModel by lazy {
		ViewModelProviders.of(this, vmFactory)
			.get(QuranTopicViewModel::class.java)
	}

	private val adapter = MultiTypeAdapter()
	private val bottomMenu by lazy {
		BottomMenuDialog(supportFragmentManager)
	}

	val analyticsTracker: GaEventTracker?
		get() = analytics

	val analyticsCategory: GA.Category
		get() = GA.Category.QuranBookmarkAndTopicView

	override fun getPath() = FA.SCREEN.QuranTopicVerseList.value

	/**
	 * Returns true at once; when permission still has to be asked for, initFromIntent runs later,
	 * from the request's callback.
	 */
	override fun beforeInflate(savedInstanceState: Bundle?): Boolean {
		super.beforeInflate(savedInstanceState)
		requestPermissionAndInit()
		return true
	}

	/**
	 * With permission already held, init runs synchronously; a refusal or a failed request leaves
	 * the screen through onBackPressed.
	 */
	private fun requestPermissionAndInit() {
		if (!PermissionHelper.hasStoragePermission(this)) {
			disposable.add(
				PermissionHelper.requestStorage(this, true)
					.subscribe({
						if (it.isAccepted) {
							initFromIntent(this)
						} else {
							onBackPressed()
						}
					}, {
						crashlytics.logError(it)
						onBackPressed()
					})
			)
		} else {
			initFromIntent(this)
		}
	}

	override fun layoutResourceID(savedInstanceState: Bundle?): Int {
		// The content view is set in initView through DataBindingUtil rather than from a resource
		// id.
		return -1
	}

	override fun initData(savedInstanceState: Bundle?) {
		analytics = GaEventTracker()
		// Kept in a field so onDestroy can unbind this same connection.
		serviceConnection = object : ServiceConnection {
			override fun onServiceConnected(name: ComponentName, service: IBinder) {
				musicService = service as NewMusicService.PlayerController
				// Passing true lets the panel show an already running playlist as soon as the
				// service is reachable.
				updatePlayerControls(true)
				if (musicService!!.isPlaying()) {
					// With savedDuration at 0, playVerseImpl shows progress 0/0 instead of a saved
					// position.
					savedDuration = 0L
				}
				// The listeners live in fields so the same instances can be removed on disconnect
				// and in onDestroy.
				playStateListener = PlaybackStateListener(this@QuranTopicActivity)
				progressListener = NewMusicService.UpdateListener { position: Int, total: Int, _ ->
					binding.playControlPanel.updateProgress(
						position,
						total
					)
				}
				musicService?.addPlaybackCallback(playStateListener)
				musicService?.addUpdateListener(progressListener)
			}

			override fun onServiceDisconnected(name: ComponentName) {
				musicService?.let {
					it.removeUpdateListener(progressListener)
					it.removePlaybackCallback(playStateListener)
				}
				musicService = null
			}
		}
		val intent = Intent(this, NewMusicService::class.java)
		bindService(intent, serviceConnection!!, BIND_AUTO_CREATE)
	}

	private fun getReadProgress(): Float {
		// One-based position over the item count: first visible index 4 with 20 items gives 5/20 =
		// 0.25.
		return (findFirstVisibleIndex() + 1).toFloat() / viewModel.originalItems.size
	}

	private fun buildProgressTitle(): String {
		// The index is raised to at least 1: index 0 of 12 items gives "Name (1/12)", index 5
		// gives "Name (5/12)".
		return String.format(
			Locale.US, "%s (%d/%d)",
			viewModel.topicName,
			findFirstVisibleIndex().coerceAtLeast(1),
			viewModel.originalItems.size
		)
	}

	override fun initView(savedInstanceState: Bundle?) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_quran_topic)
		binding.lifecycleOwner = this
		binding.setViewModel(viewModel)
		binding.toolbar.setNavigationOnClickListener { finish() }

		// Image entities and verse entities each get their own row adapter in the same list.
		adapter.register(QuranTopicImgEntity::class.java, QuranImageAdapter())
		adapter.register(
			QuranTopicListEntity::class.java, QuranTopicAdapter(
				accountRepo,
				{ position: Int, item: QuranTopicListEntity ->
					QuranAnalytics.logPlayClick(getPath())
					// The playlist is built off the main thread and handed to playVerse on the
					// main thread.
					playJob = GlobalScope.launch(Dispatchers.IO) {
						val playList = createTopicPlayList(position)
						withContext(Dispatchers.Main) {
							playVerse(playList)
						}
					}
				},
				{ position: Int, verseId: Int, kept: Boolean ->
					QuranAnalytics.trackFavoriteClick(getPath())
					viewModel.bookmark(position, verseId, kept)
				},
				{ quranDetailItemEntity: QuranTopicListEntity ->
					QuranAnalytics.logShareBtnClick(getPath())
					// Both share choices run a closure given this activity and the tapped entity.
					bottomMenu.setCameraListener {
						QuranTopicActivityInitViewClosure4x1(this, quranDetailItemEntity)()
					}.setAlbumListener {
						QuranTopicActivityInitViewClosure4x2(this, quranDetailItemEntity)()
					}.showMenu()
				})
		)
		binding.recyclerView.adapter = adapter
		binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				// Passing false means a scroll only redraws the panel when nothing is loaded in
				// the player.
				updatePlayerControls(false)
			}
		})

		// Repeat mode is restored from the stored repeat size.
		binding.playControlPanel.setPlayerMode(
			PlayerMode.findByCode(MmkvUtils.getInstance().getQuranRepeatSize())
		)
		binding.playControlPanel.reset()
		binding.playControlPanel.setPlayActionListener(object :
			VersePlayControlPanel.PlayControlListener {

			override fun onStopClick() {
				QuranAnalytics.trackPlayerStopClick(getPath())
				// analytics is assigned in initData, so the assertion relies on initData having
				// run.
				analytics!!.trackEvent(analyticsCategory, GA.Label.Stop)
				musicService?.stop()
				OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
					.behaviour(BEHAVIOUR.CLICK)
					.location(getLocationForAction(5))
					.build())
			}

			override fun onHeadPhoneClick() {
				QuranAnalytics.logPlayerClick(getPath())
				analytics?.trackEvent(analyticsCategory, GA.Label.PlayAll)
				// Play-all starts from the first visible row, and only while the service is bound.
				musicService?.also {
					playJob = GlobalScope.launch(Dispatchers.IO) {
						val playList = createTopicPlayList(findFirstVisibleIndex())
						withContext(Dispatchers.Main) {
							playVerse(playList)
						}
					}
				}
				OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
					.behaviour(BEHAVIOUR.CLICK)
					.location(getLocationForAction(0))
					.build())
			}

			override fun onPlayClick() {
				// Three cases: if playing, pause; if state 2, resume the same list; otherwise
				// build a fresh playlist from the first visible row.
				musicService?.also {
					if (it.isPlaying()) {
						QuranAnalytics.logPlayerPauseClick(getPath())
						analytics!!.trackEvent(analyticsCategory, GA.Label.Pause)
						it.pause()
						OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
							.behaviour(BEHAVIOUR.CLICK)
							.location(getLocationForAction(4))
							.build())
					} else {
						// 2: paused
						if (it.playState() == 2) {
							QuranAnalytics.logPlayerPlayClick(getPath())
							musicService?.resume()
							OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
								.behaviour(BEHAVIOUR.CLICK)
								.location(getLocationForAction(3))
								.build())
						} else {
							QuranAnalytics.logPlayerPlayClick(getPath())
							playJob = GlobalScope.launch(Dispatchers.IO) {
								val playList = createTopicPlayList(findFirstVisibleIndex())
								withContext(Dispatchers.Main) {
									playVerse(playList)
								}
							}
							OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
								.behaviour(BEHAVIOUR.CLICK)
								.location(getLocationForAction(3))
								.build())
						}
					}
				}
			}

			override fun onPlayModeChanged(mode: PlayerMode) {
			}

			override fun onSeek(newPosition: Int) {
				// The seek value from the panel goes to the service unchanged.
				musicService?.seekTo(newPosition)
			}

			override fun onNextClick() {
				QuranAnalytics.logPlayerNextClick(getPath())
				analytics!!.trackEvent(analyticsCategory, GA.Label.Next)
				musicService?.next()
				OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
					.behaviour(BEHAVIOUR.CLICK)
					.location(getLocationForAction(1))
					.build())
			}

			override fun onPreviousClick() {
				QuranAnalytics.logPlayerLastClick(getPath())
				analytics!!.trackEvent(analyticsCategory, GA.Label.Previous)
				musicService?.previous()
				OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
					.behaviour(BEHAVIOUR.CLICK)
					.location(getLocationForAction(2))
					.build())
			}
		})
	}

	/**
	 * Maps a panel action code to its log location; any code outside 0 to 7 gives null.
	 */
	fun getLocationForAction(action: Int): LOCATION? {
		return when (action) {
			0 -> LOCATION.TOPIC_PAGE_PANEL_PLAY_ALL
			1 -> LOCATION.TOPIC_PAGE_PANEL_NEXT
			2 -> LOCATION.TOPIC_PAGE_PANEL_PREVIOUS
			3 -> LOCATION.TOPIC_PAGE_PANEL_PLAY
			4 -> LOCATION.TOPIC_PAGE_PANEL_PAUSE
			5 -> LOCATION.TOPIC_PAGE_PANEL_STOP
			6 -> LOCATION.TOPIC_PAGE
			7 -> LOCATION.TOPIC_PAGE_PLAY_THIS_VERSE
			else -> null
		}
	}

	/**
	 * An absent topic name becomes "" and an absent topic id becomes 1; verseIndex is where the
	 * list starts.
	 */
	private fun createTopicPlayList(verseIndex: Int): CoroutinePlaylistSource<QuranVerse> {
		return NewTopicPlayList(
			viewModel.topicName ?: "", viewModel.originalItems,
			verseIndex, viewModel.topicId ?: 1,
			quranRepo
		)
	}

	/**
	 * Picks the first fully visible row. If none is fully visible, it takes the first partly
	 * visible row plus one when more than one row shows (rows 3 to 7 give 4), or 0 when nothing
	 * shows. Row 0 is then moved to 1, and the result is null when it lies past the item list or
	 * isn't a verse entity.
	 */
	private fun findVisibleTopicEntity(): QuranTopicListEntity? {
		val llm = binding.recyclerView.layoutManager as LinearLayoutManager
		var position = llm.findFirstCompletelyVisibleItemPosition()
		if (position == RecyclerView.NO_POSITION) {
			position = llm.findFirstVisibleItemPosition()
			val last = llm.findLastVisibleItemPosition()
			if (position == RecyclerView.NO_POSITION && last == RecyclerView.NO_POSITION) {
				position = 0
			} else if (position < last) {
				position += 1
			}
		}
		if (position == 0) {
			position = 1
		}
		return if (position < viewModel.itemList.size) {
			viewModel.itemList[position] as? QuranTopicListEntity
		} else null
	}

	/**
	 * Same choice of row as findVisibleTopicEntity, but without moving 0 to 1 and without a bounds
	 * check, so it can return 0.
	 */
	private fun findFirstVisibleIndex(): Int {
		val llm = binding.recyclerView.layoutManager as LinearLayoutManager
		var position = llm.findFirstCompletelyVisibleItemPosition()
		if (position == RecyclerView.NO_POSITION) {
			position = llm.findFirstVisibleItemPosition()
			val last = llm.findLastVisibleItemPosition()
			if (position == RecyclerView.NO_POSITION && last == RecyclerView.NO_POSITION) {
				position = 0
			} else if (position < last) {
				position += 1
			}
		}
		return position
	}

	/**
	 * Does nothing while unbound. With no playlist or no current media, it resets the panel and,
	 * if a verse row is visible, shows the topic title and reading progress. A loaded playlist
	 * redraws the panel only when resumeOnRefresh is true.
	 */
	private fun updatePlayerControls(resumeOnRefresh: Boolean) {
		musicService?.also { service ->
			val list = playListManager.playList
			if (list == null || service.currentMedia() == null) {
				binding.playControlPanel.reset()
				findVisibleTopicEntity()?.also {
					binding.playControlPanel.updateInfo(
						buildProgressTitle(), null,
						getReadProgress()
					)
				}
			} else if (resumeOnRefresh) {
				binding.playControlPanel.reset()
				// 3: playing
				binding.playControlPanel.setPlaying(musicService?.playState() == 3)
				// Panel shows the playlist's own name, title and progress rather than the topic's.
				binding.playControlPanel.updateInfo(
					list.name,
					list.getTitle(),
					list.getProgress()
				)
			}
		}
	}

	/** Play-time bookkeeping of [PlaybackStateListener]: when the current span started (0: none), the time played so far, whether play data is ready. */
	var playTimeStart: Long = 0L
	var playTimeDuration: Long = 0L
	var isPlayDataReady: Boolean = false

	var playStateListener: NewMusicService.PlaybackCallback? = null
	var progressListener: NewMusicService.UpdateListener? = null

	/**
	 * Milliseconds; playVerseImpl divides both by 1000 to show seconds.
	 */
	private var savedPosition: Long = 0
	private var savedDuration: Long = 0
	private var serviceConnection: ServiceConnection? = null

	/**
	 * The listeners are removed before unbinding; setting the fields to null keeps a second call
	 * from unbinding twice.
	 */
	override fun onDestroy() {
		super.onDestroy()
		playJob?.cancel()
		musicService?.also {
			it.removePlaybackCallback(playStateListener)
			it.removeUpdateListener(progressListener)
			musicService = null
		}
		serviceConnection?.also {
			unbindService(it)
			serviceConnection = null
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// setIntent must come first so initFromIntent reads the new extras rather than the old
		// ones.
		setIntent(intent)
		requestPermissionAndInit()
	}

	override fun registerObserver() {
		viewModel.itemReadyLiveData.observe(this, {
			updatePlayerControls(false)
		})
		// Offset 0 puts the requested row at the top edge of the list.
		viewModel.scrollToPositionLiveData.observe(this, {
			val llm = binding.recyclerView.layoutManager as LinearLayoutManager
			llm.scrollToPositionWithOffset(it, 0)
		})
	}

	@SuppressLint("CheckResult")
	private fun playVerse(playList: CoroutinePlaylistSource<QuranVerse>?) {
		// A missing or empty playlist returns quietly, with no analytics logged.
		playList ?: return
		if (playList.getSize() == 0) return

		ThirdPartyAnalytics.logMix(FA.EVENT.FA_QuranPage_Play_Quran)
		AppsFlyerEventHelper.logQuranPagePlayQuran()

		// A non-empty list is expected to have a current item; the assertion throws otherwise.
		val currentItem = playList.obtainCurrentItem()!!
		// A cached verse plays even offline; with no connection an uncached one only shows a
		// toast.
		if (playList.isCached(currentItem)) {
			playVerseImpl(playList)
		} else if (!NetworkUtils.isConnected()) {
			val onlyInternet = UiUtils.getText(
				R.string.no_internet_connection, arrayOf<Any>()
			)
			ToastUtils2.showToast(onlyInternet)
		} else if (VerseMp3Repo.isUseDataForDownload || !NetworkUtils.isMobileData()) {
			playVerseImpl(playList)
		} else {
			MaterialDialog(this).apply {
				message(R.string.useMobileDataPrompt)
				positiveButton(R.string.allowOnce) {
					VerseMp3Repo.setOnceUseDataForDownload(true)
					playVerseImpl(playList)
				}
				neutralButton(R.string.alwaysAllow) {
					VerseMp3Repo.setAlwaysUseDataForDownload(true)
					playVerseImpl(playList)
				}
				negativeButton(R.string.decline)
			}.show()
		}
	}

	@SuppressLint("CheckResult")
	private fun playVerseImpl(playList: CoroutinePlaylistSource<QuranVerse>) {
		// Expands the app bar so the player panel area is in view.
		binding.appBarLayout.setExpanded(true)
		// Only a job that has finished is dropped; a running one is left alone.
		playJob?.also {
			if (!it.isActive) {
				it.cancel()
				playJob = null
			}
		}
		// Stops the current playback before the new list is requested.
		musicService?.stop()
		PermissionHelper.requestStorage(this, true).subscribe({
			if (!it.isAccepted) return@subscribe
			// playListManager gets the list before service.play, so updatePlayerControls reads the
			// same list the service plays.
			GlobalScope.launch {
				musicService?.also { service ->
					playListManager.playList = playList
					service.play(playList)

					// Panel views are only touched on the main thread.
					withContext(Dispatchers.Main) {
						if (savedDuration > 0) {
							binding.playControlPanel.updateProgress(
								(savedPosition / 1000).toInt(),
								(savedDuration / 1000).toInt()
							)
						} else {
							binding.playControlPanel.updateProgress(0, 0)
						}
						binding.playControlPanel.reset()
						binding.playControlPanel.setPlaying(true)
						binding.playControlPanel.updateInfo(
							playList.name, playList.getTitle(), playList.getProgress()
						)
					}
				}
			}
		}, {
			// A refusal ends the request with an error: nothing new starts playing.
		})
	}

	companion object {
		/**
		 * Initializes the Quran manager only once. Missing extras become topic id -1 and name "",
		 * and the target verse is null when it is absent or of another type.
		 */
		private fun initFromIntent(activity: QuranTopicActivity) {
			if (!UmmaQuranManager.isInitialized()) {
				UmmaQuranManager.initialize(
					activity.application,
					AccountManager.getUserId()
				)
			}
			activity.viewModel.initIntentExtra(
				activity.intent.getIntExtra("TOPIC_ID", -1),
				activity.intent.getStringExtra("TOPIC_NAME") ?: "",
				activity.intent.getSerializableExtra("INTENT_KEY_TARGET_VERSE") as? QuranVerse
			)
		}
	}
}
