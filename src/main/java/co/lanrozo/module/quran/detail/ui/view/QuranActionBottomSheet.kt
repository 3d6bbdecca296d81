/*
 * Shows a bottom-sheet dialog of actions for one verse: play, image, tafsir, copy, bookmark, an
 * optional ask card and last-read, plus the verse's zenbenex rules and its translation. create
 * packs the verse and display flags into the arguments and sets the action listener. onCreate
 * reads those arguments back, onViewCreated binds and themes the views, wires the clicks and fills
 * the rules list, and onStart sizes the sheet and applies the stored expand state. updateData
 * later swaps in another verse in place, refreshing titles, arrows, bookmark icon and rules.
 * quranDetailEntity, zenbenexList and state are shared across these steps, and zenbenexList is the
 * very list the adapter displays.
 */
package co.lanrozo.module.quran.detail.ui.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.detail.ui.QuranToolBottomSheetListener
import co.lanrozo.module.quran.detail.ui.TafsirTabsFragment
import co.lanrozo.module.quran.detail.ui.itembinders.QuranActionZenbenexBinder
import co.lanrozo.utls.capitalizeWords
import com.bravevan.quran.QuranEdition
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.entity.QuranActionZenbenexEntity
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.SuraAyah
import com.bravevan.quran.zenbenex.ZenbenexUthmaniIdentifier
import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.zenbenex.ZenbenexMapper
import java.util.Locale
import org.jetbrains.anko.runOnUiThread

/**
 * Bottom sheet of actions for one verse. It can switch in place to a tafsir mode that hosts
 * TafsirTabsFragment in fl_tafsir. Build it through create so the arguments and actionListener are
 * set. Set the ayah and tafsir listeners before the arrows can be tapped, because they are
 * lateinit and an unset one throws on first use. The Mushaf page builds it with a
 * [QuranToolBottomSheetListener] instead: the sheet then reports its verse checked when shown and
 * unchecked when dismissed, the arrows move it to the neighbouring verse through that listener, and
 * the bookmark card and close button report there too.
 */
class QuranActionBottomSheet(
    private val toolListener: QuranToolBottomSheetListener? = null
) : BottomSheetDialogFragment() {
    /**
     * Set only by setTafsirMode. updateTafsirTitles reads it to choose the title, and onDismiss
     * passes it on to the host.
     */
    private var isTafsirMode = false
    /**
     * Stored by setLastVerse and read only when onViewCreated calls updateTafsirNavigation, so a
     * later change needs an explicit updateTafsirNavigation call to reach the arrows.
     */
    private var isLastVerse = false
    /**
     * Chooses the tafsir-arrow rule in updateTafsirNavigation. When true, the bounds are verse 1
     * of the current chapter and the caller's last-verse flag. When false, they are the first and
     * last verse of the whole Quran.
     */
    private var isTafsirAvailable = false
    /**
     * Created in setupClickListeners for the verse current at that moment. Later verses reach it
     * only through updateChapterVerse in updateData, and only while it is added.
     */
    private lateinit var tafsirFragment: TafsirTabsFragment
    /**
     * Null until onCreate reads the arguments. While it is null, every verse click handler does
     * nothing.
     */
    private var quranDetailEntity: QuranDetailEntity? = null
    private var actionListener: QuranActionListener? = null
    private var isZenbenexColorEnabled = false
    private var isMushafView = false
    private var isDarkMode = false
    private var showAskQuran = false
    /**
     * Initialised in setupBottomSheetBehavior during onStart. setExpanded checks isInitialized
     * before using it.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>
    /**
     * The sheet state to apply. The callback and setExpanded only ever store STATE_COLLAPSED or
     * STATE_EXPANDED here, and setupBottomSheetBehavior applies it, so a value set before onStart
     * takes effect then.
     */
    private var state = 4

    private lateinit var mainLayout: ConstraintLayout
    private lateinit var tvTitleSurahAyah: TextView
    private lateinit var tvTitleTafsir: TextView
    private lateinit var tvZenbenexOff: TextView
    private lateinit var zenbenexTitle: TextView
    private lateinit var translationText: TextView
    private lateinit var translationTitle: TextView
    private lateinit var tvPlay: TextView
    private lateinit var tvImage: TextView
    private lateinit var tvTafsir: TextView
    private lateinit var tvCopy: TextView
    private lateinit var tvFavorite: TextView
    private lateinit var tvTafsirSurahAyah: TextView

    private lateinit var line: View
    private lateinit var btnLastRead: Button

    private lateinit var layoutPlay: CardView
    private lateinit var layoutImage: CardView
    private lateinit var layoutTafsir: CardView
    private lateinit var layoutCopy: CardView
    private lateinit var layoutFavorite: CardView

    private lateinit var nextAyah: ImageView
    private lateinit var previousAyah: ImageView

    private lateinit var ivClose: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var ivPLay: ImageView

    private lateinit var ivNextTafsir: ImageView
    private lateinit var ivPrevTafsir: ImageView
    private lateinit var ivFavorite: ImageView

    private lateinit var onAyahActionListener: OnAyahActionListener
    private lateinit var onTafsirActionListener: OnTafsirActionListener
    private lateinit var flTafsir: FrameLayout
    private lateinit var zenbenexRv: RecyclerView
    private lateinit var layoutAskQuran: CardView
    private lateinit var tvAskQuran: TextView

    /**
     * The same list instance is handed to the adapter as its items. Clearing it, refilling it and
     * calling notifyDataSetChanged therefore refreshes the list without reassigning items.
     */
    private val zenbenexList = mutableListOf<QuranActionZenbenexEntity>()
    private val zenbenexAdapter = MultiTypeAdapter()

    /**
     * Read only when setupClickListeners builds tafsirFragment, so setLocation has to be called
     * before the view is created to have any effect.
     */
    private var location: String = ""

    /**
     * Play, copy, favorite, ask and last-read dismiss the sheet after or before calling back.
     * Tafsir keeps it open and switches mode instead, and close only reports without dismissing.
     */
    interface QuranActionListener {
        fun onCloseClicked()

        fun onImageClicked(quranDetailEntity: QuranDetailEntity)

        fun onPlayClicked(quranDetailEntity: QuranDetailEntity)

        fun onTafsirClicked(quranDetailEntity: QuranDetailEntity)

        fun onCopyClicked(quranDetailEntity: QuranDetailEntity)

        fun onFavoriteClicked(quranDetailEntity: QuranDetailEntity)

        fun onLastReadClicked(quranDetailEntity: QuranDetailEntity)

        /**
         * isTafsir is the mode at dismissal. tafsirName is the selected tab title, or an empty
         * string when the tafsir fragment was never added.
         */
        fun onDismissed(
            quranDetailEntity: QuranDetailEntity,
            isTafsir: Boolean,
            tafsirName: String
        )

        fun onAskQuranClicked(quranDetailEntity: QuranDetailEntity)

    }

    /**
     * Used by the verse arrows only when no toolListener was passed to the constructor.
     */
    interface OnAyahActionListener {
        fun onPreviousAyah(quranDetailEntity: QuranDetailEntity)

        fun onNextAyah(quranDetailEntity: QuranDetailEntity)
    }

    /**
     * Next and previous come from the arrows shown in tafsir mode. onBackToSurah comes from the
     * back button, together with the selected tafsir title.
     */
    interface OnTafsirActionListener {
        fun onPreviousTafsir(quranDetailEntity: QuranDetailEntity)

        fun onBackToSurah(quranDetailEntity: QuranDetailEntity, tafsirName: String)

        fun onNextTafsir(quranDetailEntity: QuranDetailEntity)
    }

    /**
     * Records collapsed and expanded positions into state, so the next setupBottomSheetBehavior
     * call restores where the user last left the sheet. Dragging, settling and hidden states leave
     * state unchanged.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int
        ) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                if (state != newState) {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                if (state != newState) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {
            // Do nothing
        }
    }

    private fun setupClickListeners() {
        // Created before the handlers because the tafsir, back and getTafsirText paths all use it.
        // Chapter and verse fall back to 0 when no entity was supplied.
        tafsirFragment = TafsirTabsFragment.newInstance(
            quranDetailEntity?.chapterId ?: 0,
            quranDetailEntity?.verseId ?: 0,
            location
        )

        // Play calls the listener first and then dismisses. Image and copy below dismiss first and
        // then call the listener.
        layoutPlay.setOnClickListener {
            quranDetailEntity?.let {
                actionListener?.onPlayClicked(it)
                dismissAllowingStateLoss()
            }
        }

        layoutImage.setOnClickListener {
            quranDetailEntity?.let {
                dismissAllowingStateLoss()
                actionListener?.onImageClicked(it)
            }
        }

        // Enters tafsir mode in place. The fragment is added into fl_tafsir on the first tap and
        // afterwards only shown or hidden, so it keeps its state across leaving and re-entering
        // tafsir mode.
        layoutTafsir.setOnClickListener {
            quranDetailEntity?.let {
                actionListener?.onTafsirClicked(it)
                setTafsirMode(true)
                tvTitleSurahAyah.isVisible = false

                // Adding a fragment that is already added makes FragmentManager throw
                // IllegalStateException, so a second entry only shows it.
                if (tafsirFragment.isAdded) {
                    childFragmentManager.beginTransaction()
                        .show(tafsirFragment)
                        .commit()
                } else {
                    childFragmentManager.beginTransaction()
                        .add(R.id.fl_tafsir, tafsirFragment)
                        .commit()
                }
            }
        }

        layoutCopy.setOnClickListener {
            quranDetailEntity?.let {
                dismissAllowingStateLoss()
                actionListener?.onCopyClicked(it)
            }
        }

        layoutFavorite.setOnClickListener {
            quranDetailEntity?.let {
                // The icon is chosen from isBookmark as it stands before the toggle, and the sheet
                // closes right after.
                updateBookmarkIcon()
                actionListener?.onFavoriteClicked(it)
                // The new bookmark value sent is the negation of isBookmark: false or null gives
                // true, and true gives false.
                toolListener?.onBookmarkChanged(SuraAyah(it.chapterId, it.verseId), it.isBookmark != true)
                dismissAllowingStateLoss()
            }
        }

        layoutAskQuran.setOnClickListener {
            quranDetailEntity?.let {
                actionListener?.onAskQuranClicked(it)
                dismissAllowingStateLoss()
            }
        }

        // Close does not dismiss the sheet itself. It only tells both listeners.
        ivClose.setOnClickListener {
            actionListener?.onCloseClicked()
            toolListener?.onUnCheckAll()
        }

        // Example: in a chapter whose verseCount is 7, verse 3 gives (chapter, 4) and verse 7
        // gives (chapter + 1, 1). If the chapter lookup fails, count is 0 and every tap moves to
        // verse 1 of the next chapter.
        nextAyah.setOnClickListener {
            quranDetailEntity?.let {
                val tool = toolListener
                if (tool != null) {
                    // Past a surah's last verse comes the next surah's first.
                    val count = UmmaQuranManager.getChapterById(it.chapterId)?.verseCount ?: 0
                    if (it.verseId < count) tool.onNextPrevious(it.chapterId, it.verseId + 1)
                    else tool.onNextPrevious(it.chapterId + 1, 1)
                } else {
                    onAyahActionListener.onNextAyah(it)
                }
            }
        }

        // Example: verse 1 of chapter 3 gives (2, verseCount of chapter 2), and a failed lookup
        // gives verse 1. At 1:1 the button is disabled by updateAyahNavigation.
        previousAyah.setOnClickListener {
            quranDetailEntity?.let {
                val tool = toolListener
                if (tool != null) {
                    // Before a surah's first verse comes the previous surah's last.
                    if (it.verseId > 1) tool.onNextPrevious(it.chapterId, it.verseId - 1)
                    else tool.onNextPrevious(it.chapterId - 1, UmmaQuranManager.getChapterById(it.chapterId - 1)?.verseCount ?: 1)
                } else {
                    onAyahActionListener.onPreviousAyah(it)
                }
            }
        }

        // The tafsir arrows have no toolListener path, so onTafsirActionListener must be set even
        // on the Mushaf page.
        ivNextTafsir.setOnClickListener {
            quranDetailEntity?.let {
                onTafsirActionListener.onNextTafsir(it)
            }
        }

        ivPrevTafsir.setOnClickListener {
            quranDetailEntity?.let {
                onTafsirActionListener.onPreviousTafsir(it)
            }
        }

        // Leaves tafsir mode, reports the selected title and restores the verse title. The
        // fragment is hidden rather than removed, so a later tafsir tap shows it again.
        ivBack.setOnClickListener {
            quranDetailEntity?.let {
                setTafsirMode(false)
                onTafsirActionListener.onBackToSurah(it, getTafsirText())
                tvTitleSurahAyah.isVisible = true
                tvTitleSurahAyah.text = "${it.chapterName}: ${it.verseId}"
                childFragmentManager.beginTransaction().hide(tafsirFragment).commitAllowingStateLoss()
            }
        }
        // Dismisses even when no entity is set, unlike the other action cards.
        btnLastRead.setOnClickListener {
            quranDetailEntity?.let { actionListener?.onLastReadClicked(it) }
            dismissAllowingStateLoss()
        }
    }

    /**
     * The last-read button becomes INVISIBLE so it keeps its space and the layout does not shift,
     * while the tafsir controls are hidden with GONE through isVisible. The verse title is left to
     * callers.
     */
    private fun setTafsirMode(isTafsir: Boolean) {
        isTafsirMode = isTafsir
        val fadeVisibility = if (isTafsir) View.INVISIBLE else View.VISIBLE

        btnLastRead.visibility = fadeVisibility
        ivBack.isVisible = isTafsir
        tvTitleTafsir.isVisible = isTafsir
        tvTafsirSurahAyah.isVisible = isTafsir
        ivPrevTafsir.isVisible = isTafsir
        ivNextTafsir.isVisible = isTafsir
    }

    /**
     * With zenbenex colours off, the zenbenex labels are hidden in mushaf view, keeping their space,
     * and the rule list is hidden. With colours on, only the list and the "off" label change, and
     * translation views keep their layout defaults.
     */
    private fun updateZenbenexVisibility() {
        if (!isZenbenexColorEnabled) {
            tvZenbenexOff.isInvisible = isMushafView
            zenbenexTitle.isInvisible = isMushafView

            // The translation is shown only in mushaf view with the translation setting on, and
            // the verse arrows follow it.
            val isTranslationVisible = isMushafView && QuranSetting.isTranslationEnabled(context)

            translationTitle.isInvisible = !isTranslationVisible
            translationText.isVisible = isTranslationVisible
            nextAyah.isVisible = isTranslationVisible
            // The result equals isTranslationVisible, because that already requires isMushafView.
            previousAyah.isVisible = isMushafView && isTranslationVisible
            zenbenexRv.isVisible = false
        } else {
            tvZenbenexOff.isVisible = false
            zenbenexRv.isVisible = true
        }
    }

    /**
     * Called from updateData so that the title matches the current mode after the verse changes.
     */
    private fun updateTafsirTitles() {
        if (isTafsirMode) {
            tvTitleTafsir.isVisible = true
            tvTitleSurahAyah.isVisible = false
        } else {
            tvTitleTafsir.isVisible = false
            tvTitleSurahAyah.isVisible = true
        }
    }

    /**
     * Colours come only from the isDarkMode argument and are applied once, in onViewCreated.
     * Nothing reapplies them later.
     */
    private fun applyThemeColors() {
        val textColor = if (isDarkMode) {
            ContextCompat.getColor(requireContext(), R.color.white)
        } else {
            ContextCompat.getColor(requireContext(), R.color.black_bunker)
        }

        val itemBgColor = if (isDarkMode) {
            ContextCompat.getColor(requireContext(), R.color.black_dark_mode)
        } else {
            ContextCompat.getColor(requireContext(), R.color.white)
        }

        val mainBackground = if (isDarkMode) {
            R.drawable.bg_radius_top_raisin_black
        } else {
            R.drawable.bg_radius_top_white
        }

        val closeBottomSheetIcon = if (isDarkMode) {
            R.drawable.ic_close_bottom_sheet
        } else {
            R.drawable.ic_close_bottom_sheet_black
        }

        val backIcon = if (isDarkMode) {
            R.drawable.ic_back_toolbar_white
        } else {
            R.drawable.ic_back
        }

        val playIcon = if (isDarkMode) {
            R.drawable.ic_play_white
        } else {
            R.drawable.ic_play_bottom
        }

        mainLayout.setBackgroundResource(mainBackground)

        tvTitleSurahAyah.setTextColor(textColor)
        tvTitleTafsir.setTextColor(textColor)
        tvZenbenexOff.setTextColor(textColor)
        zenbenexTitle.setTextColor(textColor)
        tvTafsirSurahAyah.setTextColor(textColor)
        tvTafsir.setTextColor(textColor)
        translationText.setTextColor(textColor)
        translationTitle.setTextColor(textColor)
        tvPlay.setTextColor(textColor)
        tvImage.setTextColor(textColor)
        tvTafsir.setTextColor(textColor)
        tvCopy.setTextColor(textColor)
        tvFavorite.setTextColor(textColor)

        ivClose.setImageResource(closeBottomSheetIcon)
        ivPLay.setImageResource(playIcon)
        ivBack.setImageResource(backIcon)

        layoutCopy.setCardBackgroundColor(itemBgColor)
        layoutPlay.setCardBackgroundColor(itemBgColor)
        layoutTafsir.setCardBackgroundColor(itemBgColor)
        layoutFavorite.setCardBackgroundColor(itemBgColor)
        layoutImage.setCardBackgroundColor(itemBgColor)
        layoutAskQuran.setCardBackgroundColor(itemBgColor)
    }

    /**
     * Only an explicit false shows the unbookmarked icon. A null or true isBookmark both show the
     * bookmarked icon.
     */
    private fun updateBookmarkIcon() {
        if (quranDetailEntity?.isBookmark == false) {
            ivFavorite.setImageResource(R.drawable.ic_unbookmark_bottom)
        } else {
            ivFavorite.setImageResource(R.drawable.ic_bookmark_bottom)
        }
    }

    /**
     * Fills zenbenexList with one entry per distinct rule in the verse. chapterVersesList holds the
     * names already seen, so a rule that occurs several times appears once.
     */
    private fun loadZenbenexRules() {
        val chapterVersesList = arrayListOf<String>()
        // The current edition decides the parser. Uthmani text is read as coloured segments, and
        // every other edition goes through findZenbenex on the plain original text.
        when (UmmaQuranManager.getEdition()) {
            QuranEdition.UTHMANI -> {
                // Uthmani text is split into coloured segments. Each segment's rule is identified
                // from its letters through ZenbenexUthmaniIdentifier.
                quranDetailEntity?.zenbenexUthmaniOriginal.let { text ->
                    if (text != null) {
                        if (text.isNotEmpty()) {
                            val segments = ZenbenexMapper.parseSegments(text)
                            segments.forEach { segment ->
                                if (!segment.text.isNullOrEmpty()) {
                                    // A colour of -1 marks a segment without a rule. Such a
                                    // segment is neither listed nor marked as seen.
                                    val ruleId = segment.color
                                    val letter = segment.text!!
                                    val zenbenexId = ZenbenexUthmaniIdentifier.fromText(letter)
                                    if (ruleId != -1 && !chapterVersesList.contains(zenbenexId.name)) {
                                        val ruleRes = segment.zenbenexDescValue
                                        if (ruleRes != -1) {
                                            // Fragment.getString needs an attached context. Both
                                            // callers run while the fragment has a context:
                                            // onViewCreated, and updateData behind context?.
                                            val zenbenexRule = this.getString(ruleRes)
                                            // An empty description skips the rule without marking it as seen
                                            if (zenbenexRule == "") return@forEach
                                            // The label is built from the identifier's enum name:
                                            // underscores become spaces, it is lowercased with the
                                            // default locale, and then capitalizeWords is applied.
                                            // The segment colour is stored as the entry's colour.
                                            zenbenexList.add(
                                                QuranActionZenbenexEntity(
                                                    zenbenexId.name
                                                        .replace("_", " ")
                                                        .lowercase(Locale.getDefault())
                                                        .capitalizeWords(), this.getString(ruleRes), ruleId
                                                )
                                            )
                                        }
                                        chapterVersesList.add(ZenbenexUthmaniIdentifier.fromText(segment.text!!).name)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // This local shadows the field. Entries go to the field through this.zenbenexList.
                // An entity without text gives an empty string and so an empty list.
                val zenbenexList: List<Zenbenex> = ZenbenexMapper.findZenbenex(quranDetailEntity?.original ?: "")

                // Only this branch sets the title's visibility, to shown exactly when at least one
                // rule was found. The Uthmani branch leaves the title as it was.
                zenbenexTitle.isVisible = zenbenexList.isNotEmpty()

                for (zenbenex in zenbenexList) {
                    if (!chapterVersesList.contains(zenbenex.zenbenexDetail.name)) {
                        val description: String
                        val title: String

                        // Language ID takes txt_hukum_bacaan with desc. Every other language takes
                        // txt_zenbenex_rules with descEng.
                        if (QuranSetting.getCurrentLanguage(requireContext()) == QuranTranslationType.ID) {
                            title = getString(R.string.txt_hukum_bacaan)
                            description = zenbenex.zenbenexDetail.desc
                        } else {
                            title = getString(R.string.txt_zenbenex_rules)
                            description = zenbenex.zenbenexDetail.descEng
                        }

                        // Color.parseColor turns the rule's colour string into an int and throws
                        // IllegalArgumentException for a string it cannot parse.
                        this.zenbenexList.add(
                            QuranActionZenbenexEntity(
                                zenbenex.zenbenexDetail.formatName,
                                description,
                                Color.parseColor(zenbenex.zenbenexDetail.zenbenexColor)
                            )
                        )

                        // Every rule writes the same language-dependent title, so the last write
                        // wins with no change in text.
                        zenbenexTitle.text = title

                        chapterVersesList.add(zenbenex.zenbenexDetail.name)
                    }
                }
            }
        }
    }

    /**
     * Runs on every onStart. The sheet container is made as tall as the screen minus the status
     * bar, and the peek height is 56% of the screen height, for example 1120 px on a 2000 px
     * screen.
     */
    private fun setupBottomSheetBehavior() {
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = ResourceUtils.getSystemScreenHeight() - ResourceUtils.getStatusBarHeight(context)
        // The behaviour belongs to the dialog's sheet container, which is the parent of this
        // fragment's view, so the view must already exist.
        mBehavior = BottomSheetBehavior.from(view?.parent as View)
        mBehavior.peekHeight = (ResourceUtils.getSystemScreenHeight() * 0.56).toInt()
        mBehavior.isHideable = true
        // Applies the stored state: either the last dragged position or a value sent earlier
        // through setExpanded.
        mBehavior.setState(state)
        mBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * The binder takes isDarkMode once, at registration. Tapping an entry opens the zenbenex
     * introduction with this sheet as the source location.
     */
    private fun initZenbenexRecyclerView() {
        zenbenexAdapter.register(
            QuranActionZenbenexEntity::class.java,
            QuranActionZenbenexBinder(
                isDarkMode
            ) {
                context?.let {
                    ActivityNavigator.openZenbenexIntroduction(
                        it,
                        SC.LOCATION.QURAN_BOTTOM_SHEET.value,
                        ""
                    )
                }
            }

        )
        zenbenexRv.layoutManager = LinearLayoutManager(context)
        zenbenexRv.adapter = zenbenexAdapter
        // The field list itself becomes the adapter's items, so later changes to it appear after
        // notifyDataSetChanged.
        zenbenexAdapter.items = zenbenexList
        zenbenexAdapter.notifyDataSetChanged()
    }

    private fun bindViews(view: View) {
        view.let {
            // Every lookup is forced with !!, so a layout missing any of these ids fails with a
            // NullPointerException in onViewCreated instead of later.
            mainLayout = it.findViewById(R.id.main_layout)!!
            flTafsir = it.findViewById<FrameLayout>(R.id.fl_tafsir)!!
            tvTafsirSurahAyah = it.findViewById<TextView>(R.id.tv_tafsir_surah_ayah)!!
            ivNextTafsir = it.findViewById<ImageView>(R.id.iv_next_tafsir)!!
            ivPrevTafsir = it.findViewById<ImageView>(R.id.iv_previous_tafisr)!!
            ivBack = it.findViewById<ImageView>(R.id.iv_back)!!
            layoutPlay = it.findViewById(R.id.layout_play)!!
            layoutImage = it.findViewById(R.id.layout_image)!!
            layoutTafsir = it.findViewById(R.id.layout_tafsir)!!
            layoutCopy = it.findViewById(R.id.layout_copy)!!
            layoutFavorite = it.findViewById(R.id.layout_favorite)!!
            layoutAskQuran = it.findViewById(R.id.layoutAskQuran)!!
            tvAskQuran = it.findViewById(R.id.tvAskQuran)!!
            ivFavorite = it.findViewById(R.id.iv_favorite_bottom)!!
            ivClose = it.findViewById<ImageView>(R.id.iv_close)!!
            ivPLay = it.findViewById<ImageView>(R.id.iv_play)!!
            tvTitleSurahAyah = it.findViewById<TextView>(R.id.tv_title_surah_ayah)!!
            tvTitleTafsir = it.findViewById<TextView>(R.id.tv_title_tafsir)!!
            zenbenexTitle = it.findViewById<TextView>(R.id.tv_zenbenex_title)!!
            translationTitle = it.findViewById<TextView>(R.id.tv_translation_title)!!
            nextAyah = it.findViewById<ImageView>(R.id.iv_next_ayah)!!
            previousAyah = it.findViewById<ImageView>(R.id.iv_previous_ayah)!!
            translationText = it.findViewById<TextView>(R.id.tv_translation)!!
            zenbenexRv = it.findViewById(R.id.rvZenbenex)!!
            tvZenbenexOff = it.findViewById<TextView>(R.id.tv_zenbenex_off)!!
            tvPlay = it.findViewById<TextView>(R.id.tvPlay)!!
            tvTafsir = it.findViewById<TextView>(R.id.tvTafsir)!!
            tvImage = it.findViewById<TextView>(R.id.tvImage)!!
            tvCopy = it.findViewById<TextView>(R.id.tvCopy)!!
            tvFavorite = it.findViewById<TextView>(R.id.tvFavorite)!!
            line = it.findViewById<View>(R.id.line)!!
            btnLastRead = it.findViewById<Button>(R.id.btn_last_read)!!
        }

        // Both titles use the form "chapterName: verseId", the same form that updateData and the
        // back button write.
        quranDetailEntity?.let {
            tvTitleSurahAyah.text = "${it.chapterName}: ${it.verseId}"
            translationText.text = it.translation
            tvTafsirSurahAyah.text = "${it.chapterName}: ${it.verseId}"
        }

        // When the ask card is hidden, both card and label become GONE. When it is shown, only the
        // card is set visible and the label keeps its layout default.
        if (!showAskQuran) {
            layoutAskQuran.isGone = true
            tvAskQuran.isGone = true
        } else {
            layoutAskQuran.isVisible = true
        }
    }

    private fun updateAyahNavigation() {
        // The verse arrows are disabled only at 1:1 and 114:6, the first and last verse of the
        // whole Quran. Between them the Mushaf arrows wrap across chapter boundaries.
        if (quranDetailEntity?.chapterId == 1 && quranDetailEntity?.verseId == 1) {
            previousAyah.isEnabled = false
            previousAyah.setImageResource(R.drawable.ic_previous_ayah_disabled)
        } else {
            previousAyah.isEnabled = true
            previousAyah.setImageResource(R.drawable.ic_previous_ayah)
        }

        if (quranDetailEntity?.chapterId == 114 && quranDetailEntity?.verseId == 6) {
            nextAyah.isEnabled = false
            nextAyah.setImageResource(R.drawable.ic_next_ayah_disabled)
        } else {
            nextAyah.isEnabled = true
            nextAyah.setImageResource(R.drawable.ic_next_ayah)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)

        arguments?.let {
            // From API 33 the typed getSerializable is used. Below that an unchecked cast is used,
            // and it throws if the key is missing, where the typed call would return null.
            quranDetailEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("quranDetailEntity", QuranDetailEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("quranDetailEntity") as QuranDetailEntity
            }

            // getBoolean returns false for a missing key or a null value, so a null showAskQuran
            // passed to create reads as false.
            this.isZenbenexColorEnabled = it.getBoolean("isZenbenexColorEnabled")
            this.isMushafView = it.getBoolean("isMushafView")
            this.isDarkMode = it.getBoolean("isDarkMode")
            this.showAskQuran = it.getBoolean("showAskQuran")
        }
    }

    /**
     * The toolListener unchecks the verse first, and then the host gets the entity, the tafsir
     * mode and the selected tafsir title.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        quranDetailEntity?.let { toolListener?.onUnCheckVerse(it.chapterId, it.verseId) }
        quranDetailEntity?.let {
            actionListener?.onDismissed(
                it,
                isTafsirMode,
                getTafsirText()
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // By onStart the dialog and its sheet container exist, which setupBottomSheetBehavior
        // relies on.
        setupBottomSheetBehavior()
    }

    /**
     * Order matters: views are bound first, setupClickListeners creates tafsirFragment, and
     * loadZenbenexRules fills zenbenexList after initZenbenexRecyclerView has handed it to the
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)

        applyThemeColors()

        updateBookmarkIcon()

        setupClickListeners()

        initZenbenexRecyclerView()

        updateAyahNavigation()

        loadZenbenexRules()

        updateZenbenexVisibility()

        // Uses the isLastVerse value set through setLastVerse before the view was created.
        updateTafsirNavigation(isLastVerse)
    }

    /**
     * Returns an empty string until the tafsir tab has been opened at least once, because the
     * fragment is added only then.
     */
    fun getTafsirText(): String = if (tafsirFragment.isAdded) tafsirFragment.getSelectedTafsirTitle() else ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_quran_action_bottom_sheet, container, false)
    }

    fun setOnAyahActionListener(onAyahActionListener: OnAyahActionListener) {
        this.onAyahActionListener = onAyahActionListener
    }

    fun setOnTafsirActionListener(onTafsirActionListener: OnTafsirActionListener) {
        this.onTafsirActionListener = onTafsirActionListener
    }

    /**
     * Swaps the verse in place on the UI thread. When the fragment has no context, nothing runs,
     * not even the entity update. The tafsir arrows are not recomputed here, so callers use
     * updateTafsirNavigation for that.
     */
    fun updateData(quranDetailEntity: QuranDetailEntity) {
        context?.runOnUiThread {
            this@QuranActionBottomSheet.quranDetailEntity = quranDetailEntity

            tvTitleSurahAyah.text = "${quranDetailEntity.chapterName}: ${quranDetailEntity.verseId}"
            // Reads back the field just assigned, so the fallbacks of an empty name and 0 never
            // take effect here.
            tvTafsirSurahAyah.text = "${this@QuranActionBottomSheet.quranDetailEntity?.chapterName ?: ""}: ${this@QuranActionBottomSheet.quranDetailEntity?.verseId ?: 0}"

            if (tafsirFragment.isAdded) {
                tafsirFragment.updateChapterVerse(quranDetailEntity.chapterId, quranDetailEntity.verseId)
            }

            updateBookmarkIcon()
            updateTafsirTitles()
            updateAyahNavigation()
            translationText.text = quranDetailEntity.translation
            // The list must be cleared first because loadZenbenexRules only appends. Without
            // clearing, the rules of earlier verses would remain.
            zenbenexList.clear()
            loadZenbenexRules()
            updateZenbenexVisibility()
            zenbenexAdapter.notifyDataSetChanged()
            // Reported last, once the sheet already shows the new verse.
            toolListener?.onCheckVerse(quranDetailEntity.chapterId, quranDetailEntity.verseId)
        }
    }

    /**
     * Only stores the flag. It reaches the arrows at onViewCreated or through an explicit
     * updateTafsirNavigation call.
     */
    fun setLastVerse(isLastVerse: Boolean) {
        this.isLastVerse = isLastVerse
    }

    fun setTafsirAvailable(isTafsirAvailable: Boolean) {
        this.isTafsirAvailable = isTafsirAvailable
    }

    /**
     * Example: at 2:1 with tafsir available, previous is disabled because the verse id is 1.
     * Without tafsir availability it stays enabled, since only 1:1 disables it on that path, and
     * isLastVerse is ignored there.
     */
    fun updateTafsirNavigation(isLastVerse: Boolean) {
        quranDetailEntity?.let {
            if (isTafsirAvailable) {
                if (it.verseId == 1) {
                    ivPrevTafsir.isEnabled = false
                    ivPrevTafsir.setImageResource(R.drawable.ic_previous_ayah_disabled)
                } else {
                    ivPrevTafsir.isEnabled = true
                    ivPrevTafsir.setImageResource(R.drawable.ic_previous_ayah)
                }
                if (isLastVerse) {
                    ivNextTafsir.isEnabled = false
                    ivNextTafsir.setImageResource(R.drawable.ic_next_ayah_disabled)
                } else {
                    ivNextTafsir.isEnabled = true
                    ivNextTafsir.setImageResource(R.drawable.ic_next_ayah)
                }
            } else {
                updateTafsirNavigationAsync()
            }
        }
    }

    /**
     * Expands or collapses the sheet (on the main thread; callers may be on another one). Before
     * the view exists only the state to apply is kept.
     */
    fun setExpanded(expanded: Boolean) {
        state = if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        context?.runOnUiThread {
            if (::mBehavior.isInitialized) mBehavior.state = state
        }
    }

    fun setLocation(location: String) {
        this.location = location
    }

    /**
     * Posts to the UI thread and uses the whole-Quran bounds 1:1 and 114:6 for both tafsir arrows.
     * Without a context it does nothing.
     */
    private fun updateTafsirNavigationAsync() {
        context?.let {
            it.runOnUiThread {
                quranDetailEntity?.let {
                    if (it.chapterId == 1 && it.verseId == 1) {
                        ivPrevTafsir.isEnabled = false
                        ivPrevTafsir.setImageResource(R.drawable.ic_previous_ayah_disabled)
                    } else {
                        ivPrevTafsir.isEnabled = true
                        ivPrevTafsir.setImageResource(R.drawable.ic_previous_ayah)
                    }

                    if (it.chapterId == 114 && it.verseId == 6) {
                        ivNextTafsir.isEnabled = false
                        ivNextTafsir.setImageResource(R.drawable.ic_next_ayah_disabled)
                    } else {
                        ivNextTafsir.isEnabled = true
                        ivNextTafsir.setImageResource(R.drawable.ic_next_ayah)
                    }
                }
            }
        }
    }

    /**
     * Only create calls this, because the listener is not part of the arguments bundle.
     */
    private fun setActionListener(actionListener: QuranActionListener) {
        this.actionListener = actionListener
    }

    companion object {
        /**
         * The bundle keys must match those read in onCreate. The entity travels as a Serializable,
         * and showAskQuran defaults to false.
         */
        fun create(
            quranDetailEntity: QuranDetailEntity,
            onQuranClickedListener: QuranActionListener,
            isZenbenexColorEnabled: Boolean,
            isMushafView: Boolean,
            isDarkMode: Boolean,
            showAskQuran: Boolean? = false
        ) = QuranActionBottomSheet().apply {
            val quranDetailBottomArguments = bundleOf(
                Pair("quranDetailEntity", quranDetailEntity),
                Pair("isZenbenexColorEnabled", isZenbenexColorEnabled),
                Pair("isMushafView", isMushafView),
                Pair("isDarkMode", isDarkMode),
                Pair("showAskQuran", showAskQuran)
            )

            setActionListener(onQuranClickedListener)

            arguments = quranDetailBottomArguments
        }
    }
}
