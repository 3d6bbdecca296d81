/*
 * Binds Quran verse entities to RecyclerView rows through a multitype ItemViewBinder, painting
 * each row's colours, fonts, labels, Arabic text spans and click handlers from the entity and from
 * binder-wide settings. The setters for dark mode, text size and bookmark hiding only store
 * values, so they affect only rows bound after the call. setPlayingHighlight and
 * setSelectedHighlight store a one-shot colour and a target verse, which onBindViewHolder applies
 * when the matching verse next binds. bindOriginalText builds the Arabic text as a span string and
 * ends it with a VerseNumberSpan badge, which replaces the trailing space that ensureTrailingSpace
 * guarantees. Click handlers forward the bound item to the QuranDetailCallback.
 */
package co.lanrozo.module.quran.detail.ui.itembinders

import android.animation.ArgbEvaluator
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnPause
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.AppContextProvider
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.detail.ui.widght.UnderLineTextView
import co.lanrozo.utls.ArabicTextUtils

import com.bravevan.quran.QuranEdition
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.manager.UmmaQuranManager
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.zenbenex.ZenbenexMapper

/**
 * When settingsProvider is null, its safe-call chains make the voice check false and the ask check
 * blank, so binding hides both the voice icon and the ask layout.
 */
class QuranListItemBinders(
    private val listener: QuranDetailCallback,
    private val settingsProvider: RemoteConfig? = null,
) : ItemViewBinder<QuranDetailEntity, QuranListItemBinders.QuranViewHolder>() {

    /**
     * Used in sp for both the basmallah text and the original verse text, and replaced by
     * setTextSize2.
     */
    private var textSize: Float = 24f
        private var secondaryTextSize: Float = 20f
    /**
     * Read at bind time by every colour and icon getter and by VerseNumberSpan, so toggling it
     * repaints only rows that rebind.
     */
    private var darkMode: Boolean = false
    // When set, binding leaves the bookmark icon and background untouched
    private var bookmarkHidden = false
    /**
     * Holds the colour chosen by the last highlight setter call, and is only applied while
     * highlightPending is true.
     */
    @ColorInt
    private var highlightColor = Color.TRANSPARENT
    /**
     * Cleared only when the row matching highlightTarget binds, so the colour goes to that one
     * bind and no other.
     */
    private var highlightPending = false
    private var highlightTarget: QuranDetailEntity? = null

    /**
     * Looks up every child view once per inflated row and asserts each is non-null, so the layout
     * must contain every id used here. flashAnimator keeps the running flash so the next bind of
     * this holder can end it.
     */
    class QuranViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.itemQuranRoot)!!
        val originalText: UnderLineTextView = itemView.findViewById(R.id.tvOriginal)!!
        val transliterationText: TextView = itemView.findViewById(R.id.tvTranslationWithSymbol)!!
        val translationText: TextView = itemView.findViewById(R.id.tvTranslation)!!
        val favoriteIcon: ImageView = itemView.findViewById(R.id.iv_favorite)!!
        val moreIcon: ImageView = itemView.findViewById(R.id.iv_more)!!
        val basmallahText: TextView = itemView.findViewById(R.id.tv_basmallah)!!
        val juzText: TextView = itemView.findViewById(R.id.tv_juz)!!
        val divider: View = itemView.findViewById(R.id.line)!!
        val basmallahDivider: View = itemView.findViewById(R.id.line_basmalah)!!
        val askQuranLayout: FrameLayout = itemView.findViewById(R.id.flAskQuran)!!
        val voiceIcon: ImageView = itemView.findViewById(R.id.iv_voice)!!
        val openMessageLayout: LinearLayout = itemView.findViewById(R.id.llOpenMessage)!!
        var flashAnimator: Animator? = null

        init {
            transliterationText.typeface = ResourceUtils.getQuranTypeface()
        }
    }

    fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    fun setTextSize2(textSize2: Float) {
        this.textSize = textSize2
    }

    fun setBookmarkHidden(bookmarkHidden: Boolean) {
        this.bookmarkHidden = bookmarkHidden
    }


    override fun onBindViewHolder(holder: QuranViewHolder, item: QuranDetailEntity) {
        // Ending the previous flash fires its end listener, which clears showAnimation on the old
        // item and resets icon and background from the old item, before this bind repaints the row
        // for the new one.
        holder.flashAnimator?.end()
        holder.flashAnimator = null
        // Chapters 1 and 9 never show the open message. Other chapters show it only on verse 1, so
        // chapter 2 verse 1 shows it and chapter 2 verse 5 does not.
        if (item.chapterId == 1 || item.chapterId == 9) {
            holder.openMessageLayout.visibility = View.GONE
        } else {
            if (item.verseId == 1) {
                holder.openMessageLayout.visibility = View.VISIBLE
            } else {
                holder.openMessageLayout.visibility = View.GONE
            }
        }
        // Resetting to the plain background first keeps a recycled row from keeping an older
        // bookmark or highlight colour. The bookmark and highlight steps below may then overwrite
        // it.
        holder.itemView.setBackgroundColor(getItemBackgroundColor())
        val context = holder.itemView.context
        holder.basmallahText.setTextColor(getPrimaryTextColor(context))
        holder.originalText.setTextColor(getPrimaryTextColor(context))
        holder.translationText.setTextColor(getSecondaryTextColor(context))
        holder.moreIcon.setImageResource(getMoreIconRes())

        holder.divider.setBackgroundColor(getDividerColor(context))
        holder.basmallahDivider.setBackgroundColor(getDividerColor(context))

        // Animates rootLayout from the row colour to the mid colour and back over 1000 ms. With
        // one reverse repeat it plays twice, so the flash lasts about 2000 ms. The end, cancel and
        // pause listeners all clear showAnimation so a later bind does not flash again, and they
        // refresh the bookmark state.
        if (item.showAnimation) {
            val backgroundColor = getItemBackgroundColor()
            val midColor = Color.parseColor("#FFFFF5E8")
            val anim = ObjectAnimator.ofInt(
                holder.rootLayout, "backgroundColor", backgroundColor, midColor, backgroundColor
            )
            anim.duration = 1000
            anim.setEvaluator(ArgbEvaluator())
            anim.repeatCount = 1
            anim.repeatMode = ValueAnimator.REVERSE
            holder.flashAnimator = anim
            anim.start()

            // onAnimationEnd also runs when the next bind calls end() on this animator.
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    item.showAnimation = false
                    updateBookmarkState(holder, item)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                    item.showAnimation = false
                    updateBookmarkState(holder, item)
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            anim.doOnPause {
                item.showAnimation = false
                updateBookmarkState(holder, item)
            }

        }

        // Only the first verse of a juz shows its label, for example "Juz 3".
        if (item.isFirstJuzAya) {
            holder.juzText.apply {
                visibility = View.VISIBLE
                text = "Juz ${item.juzId}"
            }
        } else {
            holder.juzText.visibility = View.GONE
        }

        // The font is loaded through the application context on every bind.
        holder.originalText.setTypeface(
            ResourcesCompat.getFont(
                AppContextProvider.getApplication(),
                R.font.edited_lpmq
            )
        )

        holder.basmallahText.typeface = ResourceUtils.getQuranTypeface()
        holder.basmallahText.setTextSize(textSize)
        // Changes item.original on the entity itself, so the space persists and later binds find
        // it already there. It must run before bindOriginalText, whose badge replaces the last
        // character.
        ensureTrailingSpace(item)
        bindOriginalText(holder, item)
        // Transliteration shows only when the setting is on and the text is non-empty, prefixed
        // with the verse number, as in "5. text". It switches to Arial, replacing the typeface set
        // in the holder's init.
        if (QuranSetting.isTransliterationEnabled(AppContextProvider.getApplication()) && item.transliteration.length > 0) {
            holder.transliterationText.visibility = View.VISIBLE
            holder.transliterationText.text = "${item.verseId}. ${item.transliteration}"
            holder.transliterationText.typeface = ResourceUtils.getArialTypeface()
        } else {
            holder.transliterationText.visibility = View.GONE
        }
        if (QuranSetting.isTranslationEnabled(AppContextProvider.getApplication()) && item.translation.length > 0) {
            holder.translationText.visibility = View.VISIBLE
            holder.translationText.text = "${item.verseId}. ${item.translation}"
        } else {
            holder.translationText.visibility = View.GONE
        }

        // When bookmarkHidden is set, the icon and background are not touched here, so the plain
        // background set above stays unless a highlight applies.
        if (!bookmarkHidden) {
            updateBookmarkState(holder, item)
        }
        // This is a one-shot flag. The colour goes only to the item passed to setPlayingHighlight
        // or setSelectedHighlight, when it next binds.
        if (highlightPending && highlightTarget?.let { it.chapterId == item.chapterId && it.verseId == item.verseId } == true) {
            holder.itemView.setBackgroundColor(highlightColor)
            highlightPending = false
        }

        // The more icon forwards to onPlayClicked and the favourite icon forwards to
        // onVerseClicked, through the notify helpers below.
        holder.moreIcon.setOnClickListener { notifyFavoriteClick(this, item, it) }
        holder.favoriteIcon.setOnClickListener { notifyBookmarkClick(this, item, it) }

        // Only a true voice flag attaches the listener. Otherwise the icon is hidden.
        if (settingsProvider?.aiConfig?.isVoiceEnabled == true) {
            holder.voiceIcon.setOnClickListener { notifyVoiceClick(this, item, it) }
        } else {
            holder.voiceIcon.visibility = View.GONE
        }
        // A null provider, a null config or a blank askQuranChat all hide the ask layout.
        if (settingsProvider?.aiConfig?.askQuranChat.isNullOrBlank()) {
            holder.askQuranLayout.visibility = View.GONE
        } else {
            holder.askQuranLayout.setOnClickListener { notifyAskClick(this, item, it) }
        }
    }

    // The last character of the verse carries the verse number span
    private fun ensureTrailingSpace(item: QuranDetailEntity) {
        // Requires a non-empty original. For an empty string lastIndex is -1 and the index access
        // throws.
        val original = item.original
        val lastChar = original[original.lastIndex]

        // Example: "abc" becomes "abc ", length 4, so the badge span at 3..4 covers the space and
        // no letter.
        if (lastChar != ' ') {
            item.original = "$original "
        }
    }

    /**
     * Chooses the icon and row background from isBookmark alone. It is called both from binding
     * and from the flash listeners after the animation stops.
     */
    private fun updateBookmarkState(
        holder: QuranViewHolder,
        item: QuranDetailEntity
    ) {
        if (item.isBookmark) {
            holder.favoriteIcon.setImageResource(R.drawable.ic_bookmark)
            holder.itemView.setBackgroundColor(ResourceUtils.getColorCompat(R.color.bookmark_highlight))
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.ic_unbookmark)
            holder.itemView.setBackgroundColor(getItemBackgroundColor())
        }
    }

    private fun bindOriginalText(
        holder: QuranViewHolder,
        item: QuranDetailEntity
    ) {
        // The Uthmani edition builds text from precomputed zenbenex segments. Every other edition
        // colours item.original in place.
        val edition = UmmaQuranManager.getEdition()
        if (edition == QuranEdition.UTHMANI) {
            val zenbenexUthmaniText = item.zenbenexUthmaniOriginal

            // With no zenbenex text, the row shows plain text with no verse number badge, and the
            // text size is left as it was.
            if (zenbenexUthmaniText.isNullOrEmpty()) {
                holder.originalText.text = item.original
            } else {

                // Each non-empty segment is appended in order, and its colour span covers exactly
                // the characters just appended.
                val ssb = SpannableStringBuilder()
                for (seg in ZenbenexMapper.parseSegments(item.zenbenexUthmaniOriginal!!)) {
                    if (seg.text.isNullOrEmpty()) continue
                    val start = ssb.length
                    ssb.append(seg.text)
                    // A colour of -1 marks a segment with no colour span.
                    if (seg.color != -1) {
                        ssb.setSpan(
                            ForegroundColorSpan(seg.color),
                            start,
                            start + seg.text!!.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // The range is the last character of ssb, a padding space. An inclusive end means
                // text appended later would also fall under the badge.
                if (ssb.isEmpty() || ssb[ssb.length - 1] != ' ') {
                    ssb.append(' ')
                }
                // The badge shows the verse number in local digits and uses the dark mode text
                // colour.
                ssb.setSpan(
                    VerseNumberSpan(
                        verseId = toLocalDigits(item.verseId.toString()),
                        white = darkMode
                    ),
                    ssb.length - 1,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The text size is set only in the span branches. The plain-text branch above
                // leaves whatever size the view already had.
                holder.originalText.text = ssb
                holder.originalText.textSize = textSize
            }
        } else {
            // The span offsets come from item.original, which ensureTrailingSpace has already
            // padded.
            val span = SpannableString(item.original)
            // Color.parseColor throws IllegalArgumentException if a zenbenex colour string is
            // malformed.
            if (QuranSetting.isZenbenexColorEnabled(AppContextProvider.getApplication())) {
                // Colours are applied only when the zenbenex colour setting is on. Each match's
                // start and end index straight into item.original.
                ZenbenexMapper.findZenbenex(item.original).forEach { zenbenex ->
                    val color = Color.parseColor(zenbenex.zenbenexDetail.zenbenexColor)
                    span.setSpan(
                        ForegroundColorSpan(color),
                        zenbenex.start,
                        zenbenex.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Example: for "abc " the range 3..4 makes the badge replace only the trailing space.
            span.setSpan(
                VerseNumberSpan(
                    verseId = toLocalDigits(item.verseId.toString()),
                    white = darkMode
                ),
                item.original.length - 1,
                item.original.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.originalText.text = span
            holder.originalText.textSize = textSize
        }
    }

    // Converts each digit to its localized digit string
    private fun toLocalDigits(numberStr: String): String {
        // Example: "12" makes two lookups, one for '1' and one for '2', and joins the two strings
        // in that order.
        var result = ""
        numberStr.toCharArray().forEach {
            result += ResourceUtils.getString(ArabicTextUtils.arabicDigitRes(it))
        }
        return result
    }

    // Draws the verse number centered inside a border image
    private class VerseNumberSpan(private val verseId: String, private val white: Boolean) :
        ReplacementSpan() {
        private val fillPaint = Paint()
        private val textPaint = Paint()
        /**
         * Each span decodes its own copy of the border image when created, and every bind of a
         * verse creates a new span.
         */
        private val bitmap: Bitmap =
            BitmapFactory.decodeResource(
                AppContextProvider.getApplication().resources,
                R.drawable.ic_number_border_2
            )

        /**
         * The digit text is centred horizontally at the x passed to drawText and sized at 16 dp,
         * independent of the verse text size.
         */
        init {
            fillPaint.style = Paint.Style.FILL
            fillPaint.isAntiAlias = true
            textPaint.isAntiAlias = true
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.color = getNumberColor()
            textPaint.textSize = ResourceUtils.dpToPx(16f).toFloat()
        }

        /**
         * Draws the border image as a square the height of the surrounding font, then centres the
         * digits inside it.
         */
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // Example: with top -30, bottom 8, ascent -26 and descent 7, widthAndHeight is 38 and
            // offset is (38-7-26)/2 = 2 after integer division. The image then fills x+2 to x+36
            // and y-28 to y+6, a 34-pixel square.
            val widthAndHeight = paint.fontMetrics.bottom - paint.fontMetrics.top
            val offset = (widthAndHeight - paint.fontMetrics.descent + paint.fontMetrics.ascent).toInt() / 2
            canvas.drawBitmap(
                bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(
                    x.toInt() + offset,
                    y + paint.fontMetrics.top.toInt() + offset,
                    (x + widthAndHeight - offset).toInt(),
                    y + paint.fontMetrics.bottom.toInt() - offset
                ), fillPaint
            )
            val fontMetrics = textPaint.fontMetrics
            val textHeight = fontMetrics.bottom - fontMetrics.top
            // Centres the digit paint's full height inside the badge box: the box top is y plus
            // the outer font top, and subtracting the digit font's top turns that box top into a
            // baseline.
            val yPos = (y + paint.fontMetrics.top
                .toInt() + (widthAndHeight - textHeight) / 2 - fontMetrics.top)
            canvas.drawText(verseId, x + widthAndHeight / 2, yPos, textPaint)
        }

        /**
         * White digits in dark mode, a dark grey otherwise.
         */
        @ColorInt
        private fun getNumberColor(): Int = (if (white) "#ffffff" else "#25282b").toColorInt()

        /**
         * The width equals the outer font height, so the badge is square. fm is left unchanged, so
         * the span does not alter line height.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt()
        }
    }

    fun setPlayingHighlight(item: QuranDetailEntity) {
        // Priority is playing, then bookmark, then the plain background. The colour is only stored
        // here and is applied on the next bind of this item.
        highlightColor = if (item.isPlaying) {
            ResourceUtils.getColorCompat(R.color.audio_highlight)
        } else if (item.isBookmark) {
            ResourceUtils.getColorCompat(R.color.bookmark_highlight)
        } else {
            getItemBackgroundColor()
        }
        // Only the most recent setter call counts. A later call to either setter replaces both the
        // colour and the target before any bind applies them.
        highlightTarget = item
        highlightPending = true
    }

    /**
     * Works like setPlayingHighlight, but the selection colour takes priority instead of the audio
     * colour.
     */
    fun setSelectedHighlight(item: QuranDetailEntity) {
        highlightColor = if (item.isSelected) {
            ResourceUtils.getColorCompat(R.color.selection_highlight)
        } else if (item.isBookmark) {
            ResourceUtils.getColorCompat(R.color.bookmark_highlight)
        } else {
            getItemBackgroundColor()
        }
        highlightTarget = item
        highlightPending = true
    }

    /**
     * Reports the holder's adapter position each time a row attaches. That position is -1
     * (RecyclerView.NO_POSITION) when the holder has no current position.
     */
    override fun onViewAttachedToWindow(holder: QuranViewHolder) {
        super.onViewAttachedToWindow(holder)
        listener.onPageChanged(holder.adapterPosition)
    }

    /**
     * Chooses the white variant in dark mode.
     */
    @DrawableRes
    private fun getMoreIconRes() =
        if (darkMode) R.drawable.ic_more_horizontal_white else R.drawable.ic_more_horizontal

    /**
     * This plain row colour is the base for the flash animation, the unbookmarked state and the
     * highlight fallback.
     */
    @ColorInt
    private fun getItemBackgroundColor() =
        ResourceUtils.getColorCompat(if (darkMode) R.color.black_dark_mode else R.color.white)

    /**
     * Used for both the basmallah and the original verse text.
     */
    @ColorInt
    private fun getPrimaryTextColor(context: Context) =
        if (darkMode) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(
            context,
            R.color.black_bunker
        )

    /**
     * Used for the translation text.
     */
    @ColorInt
    private fun getSecondaryTextColor(context: Context) =
        if (darkMode) ContextCompat.getColor(context, R.color.grey_chateau) else ContextCompat.getColor(
            context,
            R.color.bright_grey
        )

    /**
     * Shared by the verse divider and the basmallah divider.
     */
    @ColorInt
    private fun getDividerColor(context: Context) =
        if (darkMode) ContextCompat.getColor(
            context,
            R.color.black_dark_mode_item
        ) else ContextCompat.getColor(context, R.color.grey_gainsboro)

    /**
     * Called from the more icon's click and forwards the item to listener.onPlayClicked.
     */
    private fun notifyFavoriteClick(
        binders: QuranListItemBinders,
        item: QuranDetailEntity,
        it: View
    ) {
        binders.listener.onPlayClicked(item)
    }

    /**
     * Called from the favourite icon's click and forwards the item to listener.onVerseClicked.
     */
    private fun notifyBookmarkClick(
        binders: QuranListItemBinders,
        item: QuranDetailEntity,
        it: View
    ) {
        binders.listener.onVerseClicked(item)
    }

    /**
     * Called from the voice icon's click and forwards the item to listener.onFavoriteClicked.
     */
    private fun notifyVoiceClick(
        binders: QuranListItemBinders,
        item: QuranDetailEntity,
        it: View
    ) {
        binders.listener.onFavoriteClicked(item)
    }

    /**
     * Called from the ask layout's click and forwards the item to listener.onShareClicked.
     */
    private fun notifyAskClick(
        binders: QuranListItemBinders,
        item: QuranDetailEntity,
        it: View
    ) {
        binders.listener.onShareClicked(item)
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuranViewHolder {
        val view = inflater.inflate(R.layout.item_quran_detail_list, parent, false)
        return QuranViewHolder(view)
    }
}
