/*
 * Shows one page of Quran verses in a RecyclerView whose MultiTypeAdapter renders
 * QuranDetailEntity rows through QuranListItemBinders, with the verse list and playing position
 * held in a view model shared across the activity. Row actions come back through the
 * QuranDetailCallback object, which flips flags on the entity objects themselves (isSelected,
 * isPlaying, isBookmark), tells the binders which entity to highlight and then redraws the
 * adapter. The parent QuranListViewPagerFragment drives this page through scrollToPosition,
 * playItemAt and selectEntity, and reads its position back through getCurrentPosition,
 * getFirstVisibleEntity and getCurrentVerseId. onCreateView must run first, because the binding
 * and the binders it creates are lateinit and most methods use them.
 */
package co.lanrozo.module.quran.detail.ui

import app.account.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.module.quran.model.repository.NewQuranRepo
import co.rendavo.android.player.NewPlayListManager
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.quran.detail.ui.itembinders.QuranDetailCallback
import co.lanrozo.module.quran.detail.ui.itembinders.QuranListItemBinders
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel
import com.bravevan.quran.entity.QuranDetailEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import app.databinding.QuranDetailBinding4 as QuranDetailBinding
import javax.inject.Inject

class QuranDetailListFragment : BaseFragment() {
    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    @Inject
    lateinit var quranRepo: NewQuranRepo

    @Inject
    lateinit var playListManager: NewPlayListManager

    @Inject
    lateinit var accountRepo: AccountManager

    private lateinit var binding: QuranDetailBinding

    private lateinit var quranListItemBinders: QuranListItemBinders

    /**
     * Scoped to requireActivity(), so every fragment in the same activity gets this one instance.
     * It is created lazily on first access.
     */
    private val viewModel: QuranDetailViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(QuranDetailViewModel::class.java)
    }

    /**
     * One adapter per fragment. setupRecyclerView registers the single QuranDetailEntity binder on
     * it before it is attached to the RecyclerView.
     */
    private val adapter = MultiTypeAdapter()

    private var clickBehaviour = SC.BEHAVIOUR.QURAN_CLICK_GO_TO_AYAT_VERSEPAGE

    /**
     * Both observers use this fragment as the lifecycle owner, so they stop delivering once the
     * fragment is destroyed.
     */
    override fun registerObserver() {
        viewModel.apply {
            quranListScrollToVerse.observe(this@QuranDetailListFragment, ::onVerseScrollRequested)
            quranListItems.observe(this@QuranDetailListFragment, ::onQuranListItemsChanged)
        }
    }

    /**
     * The view is inflated in onCreateView through DataBindingUtil rather than from a layout id
     * returned here.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_quran_detail_list,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // setupRecyclerView runs before the adapter is attached, so the binder is registered
        // before any row is bound. Change animations are switched off so that the frequent
        // notifyItemChanged calls for highlights redraw in place without a cross-fade.
        setupRecyclerView()
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        applyBackgroundColor()
        return binding.root
    }

    /**
     * Chapter of the row last reported to onPageChanged, seeded from the first list item in
     * setupRecyclerView. It lets the chapter name be published only when the chapter actually
     * changes.
     */
    private var chapterId = 0

    /**
     * Saves the row at getCurrentPosition as last seen. The size check is needed because that
     * position is derived from the layout and can point past the current data, for example while
     * the list is being replaced.
     */
    override fun onDismiss() {
        super.onDismiss()
        val data = viewModel.quranListItems.value
        if (data.isNullOrEmpty())
            return
        val index = getCurrentPosition()
        if (index < data.size)
            viewModel.updateLastSeen(data[index])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With no arguments the page falls back to surah 1. For surah 3 the RecyclerView is tagged
        // "list_view_3".
        val surah = arguments?.getInt("surah") ?: 1
        binding.recyclerView.tag = "list_view_$surah"
        clearLastReadFlag()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getPath() = (parentFragment as QuranListViewPagerFragment).getPath()

    /**
     * Consumes the one-shot "opened from last read" flag: the view model is told it did not come
     * from home, and the stored flag is reset so the next page does not react to it again.
     */
    private fun clearLastReadFlag() {
        if (QuranSetting.isFromLastRead(requireContext())) {
            viewModel.isFromHome = false
            QuranSetting.setIsFromLastRead(requireContext(), false)
        }
    }

    /**
     * Only the coordinator layout's background is changed here: black_dark_mode in dark mode,
     * white otherwise.
     */
    fun applyBackgroundColor() {
        val isDarkMode = QuranSetting.isDarkModeEnabled(requireContext())
        val backgroundColor = if (isDarkMode) ContextCompat.getColor(requireContext(), R.color.black_dark_mode)
        else ContextCompat.getColor(requireContext(), R.color.white)

        val color = if (isDarkMode)
            ContextCompat.getColor(requireContext(), R.color.white)
        else
            ContextCompat.getColor(requireContext(), R.color.black_bunker)


        binding.coordinatorLayout.setBackgroundColor(backgroundColor)


    }

    /**
     * Zero and negative ids are ignored. When the requested verse is the last item (verseId 7 in a
     * 7-item list gives position 6, which equals size - 1), the parent's play-loading state is
     * cleared before scrolling.
     */
    private fun onVerseScrollRequested(verseId: Int) {
        if (verseId > 0) {
            // verseId is 1 based integer, but scrollToPositionWithOffset call requires 0 based integer.
            val position = verseId - 1

            viewModel.quranListItems.value?.also {
                if (it.size - 1 == position)
                    (parentFragment as QuranListViewPagerFragment).setPlayLoading(
                        false
                    )
            }

            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )

        }
    }

    private fun setupRecyclerView() {
        // The binders get the click callback and remote config, and dark mode and font size are
        // applied before registration so the first bind already uses them.
        quranListItemBinders =
            QuranListItemBinders(quranListItemClickListener, mRemoteConfig).apply {
                setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
            }
        updateFontSize()

        adapter.register(
            QuranDetailEntity::class.java,
            quranListItemBinders
        )
        viewModel.quranListItems.value?.also {
            if (it.isNotEmpty()) {
                chapterId = it[0].chapterId
            }
        }

        // Any scroll, including a programmatic one, asks the parent to show the replay bar again.
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (parentFragment as QuranListViewPagerFragment).hideReplayBar(false)
            }
        })
    }

    /**
     * The new list itself is not read. Font size is re-applied and the replay bar is shown again
     * for each emission.
     */
    private fun onQuranListItemsChanged(data: List<QuranDetailEntity>?) {
        updateFontSize()
        (parentFragment as QuranListViewPagerFragment).hideReplayBar(false)
    }

    /**
     * Receives row actions from QuranListItemBinders. Each handler works on the entity instance
     * that is bound in the adapter.
     */
    private val quranListItemClickListener = object : QuranDetailCallback {
        override fun onVerseClicked(quranDetail: QuranDetailEntity) {
            toggleBookmark(
                quranDetail,
                SC.BEHAVIOUR.QURAN_CLICK_FAVORITE_BUTTON_VERSEPAGE,
                SC.TARGET_TYPE.QURAN_DETAIL_VERSE,
                SC.LOCATION.QURAN_LIST_PAGE
            )
        }

        // Marks the verse as selected, scrolls it to the top and opens the parent's action sheet
        // for it. When the list is null, the scroll falls back to position 0.
        override fun onPlayClicked(quranDetail: QuranDetailEntity) {
            quranDetail.isSelected = true
            quranListItemBinders.setSelectedHighlight(quranDetail)
            adapter.notifyDataSetChanged()
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                viewModel.quranListItems.value?.indexOf(quranDetail) ?: 0,
                0
            )
            (parentFragment as QuranListViewPagerFragment).showActionSheet(quranDetail)
        }

        // Opens the AI chat page for the verse rather than a share sheet. When the config requires
        // login and no account is signed in, it opens login instead. Every "{encodedOriginal}" in
        // the configured URL is replaced with the URI-encoded original text. A missing config
        // yields an empty URL.
        override fun onShareClicked(quranDetail: QuranDetailEntity) {
            val aiConfig = mRemoteConfig.getAiConfig()
            val requireLogin = aiConfig?.askQuranRequireLogin == true
            if (requireLogin && !accountRepo.hasSignAccount()) {
                ActivityNavigator.openLogin(requireContext())
                return
            }
            var url = mRemoteConfig.getAiConfig()?.askQuranChat ?: ""
            url = url.replace("{encodedOriginal}", Uri.encode(quranDetail.original))
            ActivityNavigator.openWebview(requireContext(), "", url, false)
        }

        /**
         * update current chapter name display
         */
        override fun onPageChanged(position: Int) {
            // Positions beyond the list are ignored. Moving from a chapterId 2 row to a chapterId
            // 3 row posts chapter 3's name. Rows within the same chapter post nothing.
            val data = viewModel.quranListItems.value ?: emptyList()
            if (data.isNotEmpty() && data.lastIndex >= position) {
                if (chapterId != data[position].chapterId)
                    viewModel.curSelectedChapter.value = data.get(position).chapterName
                chapterId = data[position].chapterId
            }
        }

        // Despite its name, this opens the voice page. It applies the same login gate as share,
        // using voiceMarkRequireLogin. Without audio and storage permission it asks first and
        // opens the page only if the request is accepted. A denial or an error does nothing.
        override fun onFavoriteClicked(quranDetail: QuranDetailEntity) {
            val aiConfig = mRemoteConfig.getAiConfig()
            if ((aiConfig?.voiceMarkRequireLogin == true) && !accountRepo.hasSignAccount()) {
                ActivityNavigator.openLogin(requireContext())
                return
            }
            activity?.also {
                if (!PermissionHelper.hasAudioAndStoragePermission(it)) {
                    // open the voice page once the permissions are granted
                    PermissionHelper.requestStorageAndAudio(it, true)
                        .subscribe({ granted -> if (granted.isAccepted()) openVoicePlayer(it, quranDetail) }, { })
                } else {
                    openVoicePlayer(it, quranDetail)
                }
            }
        }
    }

    /**
     * Aligns the row's top with the top of the list (offset 0).
     */
    fun scrollToPosition(index: Int) {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    fun getFirstVisiblePosition(): Int {
        return (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Returns the first completely visible entry, or null when the view is not created yet.
     */
    fun getFirstVisibleEntity(): QuranDetailEntity? {
        // When no row is fully visible, for example when rows 4 and 5 are both cut off, the later
        // row (5) is taken. When nothing is laid out, row 0 is taken. A position outside the
        // current data returns null.
        if (!::binding.isInitialized) return null
        var firstVisible = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION) {
            firstVisible = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisible = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (firstVisible == RecyclerView.NO_POSITION && lastVisible == RecyclerView.NO_POSITION)
                firstVisible = 0
            else if (firstVisible < lastVisible)
                firstVisible += 1
        }
        val data = viewModel.quranListItems.value
        return if (data == null || firstVisible >= data.size) null else data[firstVisible]
    }

    /**
     * Compares against the adapter's items, not the view model's list.
     */
    fun isLastItem(index: Int): Boolean {
        return adapter.items.lastIndex == index
    }

    /**
     * Same choice as getFirstVisibleEntity, but it tolerates a missing or differently typed layout
     * manager. With no visible rows both lookups give NO_POSITION (-1), so no +1 is applied, and
     * the final increment turns -1 into 0.
     */
    fun getCurrentPosition(): Int {
        val gridLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        var firstVisible = gridLayoutManager?.findFirstCompletelyVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION || firstVisible == null) {
            firstVisible = gridLayoutManager?.findFirstVisibleItemPosition() ?: 0
            firstVisible = if (firstVisible < (gridLayoutManager?.findLastVisibleItemPosition() ?: 0))
                firstVisible + 1
            else firstVisible
            if (firstVisible == RecyclerView.NO_POSITION) firstVisible++
        }
        return firstVisible
    }

    /**
     * Uses the same position choice and returns that row's 1-based verseId. It falls back to 1
     * when the data is null or the position is out of range.
     */
    fun getCurrentVerseId(): Int {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        var firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION) {
            firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible == RecyclerView.NO_POSITION && lastVisible == RecyclerView.NO_POSITION)
                firstVisible = 0
            else if (firstVisible < lastVisible)
                firstVisible += 1
        }
        val data = viewModel.quranListItems.value
        return if (data == null || firstVisible >= data.size) 1 else data[firstVisible].verseId
    }

    fun findEntityPosition(entity: QuranDetailEntity): Int? {
        // The key is the chapter and verse ids joined as strings with a separator. The scan returns the first
        // matching index, or null, and casts every adapter item to QuranDetailEntity.
        val key = entity.chapterId.toString() + ":" + entity.verseId.toString()
        adapter.items.forEachIndexed { index, item ->
            if ((item as QuranDetailEntity).chapterId.toString() + ":" + item.verseId.toString() == key) {
                return index
            }
        }
        return null
    }

    /**
     * Flips the flag on the shared entity, redraws every row, persists the new state through the
     * view model, and shows a toast matching the new state.
     */
    fun toggleBookmark(
        quranDetail: QuranDetailEntity,
        behaviour: SC.BEHAVIOUR,
        targetType: SC.TARGET_TYPE,
        location: SC.LOCATION
    ) {
        quranDetail.apply {
            this.isBookmark = !this.isBookmark
        }
        adapter.notifyDataSetChanged()
        viewModel.bookmark(
            quranDetail.chapterId,
            quranDetail.verseId,
            quranDetail.isBookmark
        )
        if (quranDetail.isBookmark)
            ToastUtils2.showToast(getString(R.string.quran_detail_favorite_toast))
        else
            ToastUtils2.showToast(getString(R.string.quran_detail_unfavorite_toast))
    }

    /**
     * Each row animates only once: a row whose showAnimation is already true is left alone, and
     * positions past the end are ignored.
     */
    fun triggerItemAnimation(position: Int) {
        if (position < adapter.items.size) {
            if ((adapter.items[position] as QuranDetailEntity).showAnimation == true)
                return
            (adapter.items[position] as QuranDetailEntity).showAnimation = true
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * play selected verse
     * @param position 0 based verse index
     */
    fun playItemAt(position: Int) {
        val total = adapter.items.size
        val oldPosition = viewModel.quranPlayingPosition.value

        // Does nothing when the row is out of range or already playing. Otherwise it first clears
        // the playing flag and highlight on the old row, provided that row is still inside the
        // list.
        if (position < total && (adapter.items[position] as QuranDetailEntity).isPlaying != true) {
            // stop highlighting the previously playing item
            if (oldPosition != null && oldPosition < total) {
                (adapter.items[oldPosition] as QuranDetailEntity).apply {
                    this.isPlaying = false
                    quranListItemBinders.setPlayingHighlight(this)
                    adapter.notifyDataSetChanged()
                }
            }
            // The new position is posted before the flags change, so observers of
            // quranPlayingPosition see the target row.
            viewModel.postPlayingPosition(position)
            (adapter.items[position] as QuranDetailEntity).apply {
                this.isPlaying = true
                quranListItemBinders.setPlayingHighlight(this)
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Highlights the row at a 0-based index as selected (the verse picked in the jump sheet).
     */
    fun selectPosition(index: Int) {
        val entity = adapter.items.getOrNull(index) as? QuranDetailEntity ?: return
        entity.isSelected = true
        refreshItem(entity)
    }

    /**
     * Highlights the row of the same chapter and verse as selected, when this page lists it.
     */
    fun selectEntity(entity: QuranDetailEntity) {
        findEntityPosition(entity)?.let { selectPosition(it) }
    }

    /**
     * Passes the entity's current isSelected state to the binders and redraws every row.
     */
    fun refreshItem(entity: QuranDetailEntity) {
        quranListItemBinders.setSelectedHighlight(entity)
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the selection on the entity itself, then redraws every row so the highlight
     * disappears.
     */
    fun deselectItem(entity: QuranDetailEntity) {
        entity.isSelected = false
        quranListItemBinders.setSelectedHighlight(entity)
        adapter.notifyDataSetChanged()

    }

    /**
     * Re-reads both font size and dark mode from QuranSetting and redraws every row.
     */
    fun refreshDarkMode() {
        updateFontSize()
        quranListItemBinders.apply {
            setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
        }
        adapter.notifyDataSetChanged()
    }

    private fun updateFontSize() {
        // A missing setting uses index 1, which gives 24sp.
        val pos = QuranSetting.getSelectedFontSize(requireContext()) ?: 1
        quranListItemBinders.apply {
            this.setTextSize2(getFontSizeSp(pos))
        }
    }

    /**
     * Index 0 gives 18sp, 1 gives 24sp, 2 gives 36sp, and any other value, such as 3 or -1, gives
     * 48sp.
     */
    private fun getFontSizeSp(index: Int): Float {
        return when (index) {
            0 -> 18.0f
            1 -> 24.0f
            2 -> 36.0f
            else -> 48.0f
        }
    }

    fun openVoicePlayer(context: Context, entity: QuranDetailEntity) {
        // The fallback address is used both when the config or its voiceUrl is missing and when it
        // is blank. The verse is sent to the page as Gson JSON.
        val voiceUrl = mRemoteConfig.getAiConfig()?.voiceUrl ?: "https://events.example/h5/quran-voice"
        val url = if (voiceUrl.isBlank()) "https://events.example/h5/quran-voice" else voiceUrl

        ActivityNavigator.openWebviewWithVoice(context, null,
            url, false, null, null, false, Gson().toJson(entity))
    }

    companion object {
        /**
         * Stores the surah under the "surah" key, which initView reads to tag the list.
         */
        fun newInstance(surah: Int) = QuranDetailListFragment().apply {
            arguments = bundleOf(
                "surah" to surah
            )
        }
    }
}
