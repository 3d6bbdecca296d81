/*
 * Lays out a page of Quran items as one spannable text and draws rounded highlight bars behind the
 * selected verse, the active verse and bookmarked verses. setEntities stores the items and joins
 * their texts into one buffer. It then attaches spans by item type: replacement spans for titles
 * and subtitles, optional colour spans, a verse-number span and a click span for content items.
 * Each item's startOffset and endOffset are used directly as positions in that joined text, so
 * they must agree with the order and lengths of the supplied texts. onDraw paints the bars first
 * and then lets the TextView draw the text over them, and a tap on a verse reports it and marks it
 * selected.
 */
package co.lanrozo.module.quran.detail.ui.widght

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.extensions.dpToPx
import app.zenbenex.ZenbenexMapper
import quranpage.QuranPageItem
import co.rendavo.android.AppContextProvider
import co.rendavo.android.module.quran.LinkTouchMovementMethod
import co.rendavo.android.util.ResourceUtils

import com.bravevan.quran.QuranEdition
import com.bravevan.quran.entity.QuranDetailPageType
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R

import logging.Logger

class PageSelectableTextView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : AppCompatTextView(context, attr) {

    /**
     * Verse drawn with the first highlight bar; set by a tap or by setSelectedEntity, and null
     * means no bar is drawn.
     */
    private var selectedEntity: QuranPageItem? = null
    /**
     * Verse drawn with the second bar, painted after the selected one, so where both cover the
     * same verse the active bar lies on top.
     */
    private var activeEntity: QuranPageItem? = null
    /**
     * isDarkTheme, zenbenexEnabled and textSize are read only while spans are built, so changing
     * them takes effect only through another setEntities call.
     */
    private var isDarkTheme = false
    private var zenbenexEnabled = true
    /**
     * Passed to the number and basmalah spans, which convert it with dp2px and so treat it as a dp
     * value.
     */
    private var textSize: Float = 24f

    /**
     * Items of the current page in text order; their concatenated texts form the view's content.
     */
    private val entities = mutableListOf<QuranPageItem>()
    /**
     * Assigned in buildContentText; applyContentSpans and the colour helpers write into it, so
     * using it before the first setEntities throws UninitializedPropertyAccessException.
     */
    private lateinit var mContent: Spannable
    private var clickListener: OnVerseClickListener? = null

    interface OnVerseClickListener {

        fun onVerseClick(entity: QuranPageItem)
    }

    /**
     * Only the reference is cleared and the view redrawn; highlights are painted in onDraw rather
     * than stored as spans, so no span rebuild is needed.
     */
    fun clearActiveEntity() {
        activeEntity = null
        invalidate()
    }

    fun clearSelectedEntity() {
        selectedEntity = null
        invalidate()
    }

    /**
     * buildContentText must run before applyContentSpans, because the spans are attached to the
     * Spannable created by setText; calling this again replaces the text and with it every earlier
     * span.
     */
    fun setEntities(
        quranDetailPageEntities: List<QuranPageItem>,
        enableTajwied: Boolean,
        isDarkTheme: Boolean,
        textSize: Float
    ) {
        // The caller's list is copied into the view's own list, so later changes to that list do
        // not reach the view.
        entities.clear()
        entities.addAll(quranDetailPageEntities)
        zenbenexEnabled = enableTajwied
        this.isDarkTheme = isDarkTheme
        this.textSize = textSize
        buildContentText()
        applyContentSpans()
    }

    /**
     * Sets the active ayat entity. will highlight it
     */
    fun setActiveEntity(quranDetailPageEntity: QuranPageItem) {
        activeEntity = quranDetailPageEntity
        invalidate()
    }

    /**
     * Sets the ayat entity has been selected. will highlight it
     */
    fun setSelectedEntity(quranDetailPageEntity: QuranPageItem) {
        selectedEntity = quranDetailPageEntity
        invalidate()
    }

    /**
     * Reused for every line of every bar so that onDraw does not allocate a Rect per line.
     */
    private val lineBounds = Rect()
    private val borderPaint = Paint()
    private val highlightPaint = Paint()
    /**
     * Dash pattern of 8dp strokes and 2dp gaps for the dashed border paint.
     */
    private val dashIntervals = floatArrayOf(dpToPx(8).toFloat(), dpToPx(2).toFloat())
    private val dashEffect = DashPathEffect(dashIntervals, 0f)

    init {
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = Color.parseColor("#878e95")
        borderPaint.strokeWidth = dpToPx(2).toFloat()
        borderPaint.isAntiAlias = true
        borderPaint.pathEffect = dashEffect

        // A 26dp stroke with round caps makes each drawLine a pill-shaped bar; each cap reaches
        // half the stroke width past its end point.
        highlightPaint.strokeWidth = dpToPx(26).toFloat()
        highlightPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas?) {
        // Only the highlight drawing is guarded: any exception here is logged, and super.onDraw
        // below still draws the text.
        try {
            // Draw selected highlight
            selectedEntity?.let { entity ->
                highlightPaint.color = Color.parseColor("#404694A6")
                // endOffset is exclusive, so endOffset - 1 finds the line holding the verse's last
                // character; a verse spanning 10..25 covers the lines of offsets 10 and 24.
                val startLine = layout.getLineForOffset(entity.startOffset)
                val endLine = layout.getLineForOffset(entity.endOffset - 1)

                for (line in startLine..endLine) {
                    getLineBounds(line, lineBounds)
                    val textHeight = lineBounds.bottom - lineBounds.top

                    val startOffset = layout.getLineStart(line).takeIf { it >= entity.startOffset } ?: entity.startOffset
                    val endOffset = layout.getLineEnd(line).takeIf { it <= entity.endOffset } ?: entity.endOffset

                    val startX = layout.getPrimaryHorizontal(startOffset)
                    val endX = layout.getPrimaryHorizontal(endOffset - 1)

                    // The bar centre is placed two thirds of the way down the space the stroke
                    // leaves free; with a 90px line and a 52px stroke, centerY is top + 25.3.
                    val centerY = lineBounds.top + (textHeight - highlightPaint.strokeWidth) * 2 / 3f

                    // The bar is shifted right by 16dp at its start and 26dp at its end relative
                    // to the measured glyph edges.
                    canvas?.drawLine(
                        startX + dpToPx(16), centerY,
                        endX + dpToPx(26), centerY,
                        highlightPaint
                    )
                }
            }

            // Draw active highlight (light green)
            activeEntity?.let { entity ->
                highlightPaint.color = Color.parseColor("#4046A646")
                val startLine = layout.getLineForOffset(entity.startOffset)
                val endLine = layout.getLineForOffset(entity.endOffset - 1)

                for (line in startLine..endLine) {
                    getLineBounds(line, lineBounds)
                    val textHeight = lineBounds.bottom - lineBounds.top

                    val startOffset = layout.getLineStart(line).takeIf { it >= entity.startOffset } ?: entity.startOffset
                    val endOffset = layout.getLineEnd(line).takeIf { it <= entity.endOffset } ?: entity.endOffset

                    val startX = layout.getPrimaryHorizontal(startOffset)
                    val endX = layout.getPrimaryHorizontal(endOffset - 1)

                    val centerY = lineBounds.top + (textHeight - highlightPaint.strokeWidth) * 2 / 3f

                    canvas?.drawLine(
                        startX + dpToPx(16), centerY,
                        endX + dpToPx(26), centerY,
                        highlightPaint
                    )
                }
            }

            // Draw bookmark highlight (light gray)
            entities.forEach { entity ->
                if (entity.type == QuranDetailPageType.CONTENT && entity.item.isBookmark) {
                    highlightPaint.color = Color.parseColor("#40A4A4A4")
                    val startLine = layout.getLineForOffset(entity.startOffset)
                    val endLine = layout.getLineForOffset(entity.endOffset - 1)

                    for (line in startLine..endLine) {
                        getLineBounds(line, lineBounds)
                        val textHeight = lineBounds.bottom - lineBounds.top

                        val startOffset =
                            layout.getLineStart(line).takeIf { it >= entity.startOffset } ?: entity.startOffset
                        val endOffset = layout.getLineEnd(line).takeIf { it <= entity.endOffset } ?: entity.endOffset

                        val startX = layout.getPrimaryHorizontal(startOffset)
                        val endX = layout.getPrimaryHorizontal(endOffset - 1)

                        val centerY = lineBounds.top + (textHeight - highlightPaint.strokeWidth) * 2 / 3f

                        canvas?.drawLine(
                            startX + dpToPx(16), centerY,
                            endX + dpToPx(26), centerY,
                            highlightPaint
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        // Called after the bars so that the text is painted on top of them.
        super.onDraw(canvas)
    }

    /**
     * Applies the colors if exist
     */
    private fun applyColorSpans(entity: QuranPageItem) {
        // Only the INDOPAK edition computes zenbenex colours from the text itself. Other editions
        // use the precomputed colorRanges.
        if (UmmaQuranManager.getEdition() == QuranEdition.INDOPAK) {
            applyZenbenexSpans(entity)
        } else {
            applyTripleColorSpans(entity)
        }
    }

    /**
     * Each span colour string is parsed with Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private fun applyZenbenexSpans(entity: QuranPageItem) {
        // Zenbenex offsets are relative to the entity's own text, so they are shifted by
        // entity.startOffset into page coordinates.
        ZenbenexMapper.findZenbenex(entity.text).forEach { zenbenex ->
            mContent.setSpan(
                ForegroundColorSpan(Color.parseColor(zenbenex.zenbenexDetail.zenbenexColor)),
                entity.startOffset + zenbenex.start,
                entity.startOffset + zenbenex.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Each segment is (start, end, colour) relative to the item's text; with startOffset 100, a
     * segment (3, 7, c) colours page positions 103..107, and a colour of -1 adds no span.
     */
    private fun applyTripleColorSpans(entity: QuranPageItem) {
        entity.zenbenexSegments?.forEachIndexed { index, triple ->
            val first = triple.first
            val second = triple.second
            val third = triple.third
            if (third != -1) {
                mContent.setSpan(
                    ForegroundColorSpan(third),
                    entity.startOffset + first,
                    entity.startOffset + second,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Creates the complete ayat content spannable
     */
    private fun buildContentText() {
        // Texts are appended in list order, which is the order the offsets must follow.
        val builder = StringBuilder()
        entities.forEach { entity ->
            builder.append(entity.text)
        }
        // Set before setText, so the clickable verse spans get their taps through this movement
        // method.
        movementMethod = LinkTouchMovementMethod.getInstance()
        // SPANNABLE makes getText return a Spannable, which the cast below relies on and which
        // lets spans be added after the text is set.
        setText(builder.toString(), TextView.BufferType.SPANNABLE)
        // Hides the TextView's own tap highlight; selection is shown only by the bars drawn in
        // onDraw.
        highlightColor = Color.TRANSPARENT
        mContent = text as Spannable
    }

    /**
     * Creates the spannable to mark some part of ayat content e.g number, title,
     * zenbenex colors, basmallah etc
     */
    private fun applyContentSpans() {
        // typeface is a view-wide property, so the last TITLE, SUBTITLE or CONTENT item in the
        // list decides the font of the whole view.
        entities.forEach { entity ->

            when (entity.type) {

                QuranDetailPageType.TITLE -> {

                    typeface = ResourceUtils.getTypeface()
                    mContent.setSpan(
                        TitleSpan(isDarkTheme),
                        entity.startOffset,
                        entity.endOffset,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                QuranDetailPageType.SUBTITLE -> {
                    typeface = ResourceUtils.getTypeface()
                    mContent.setSpan(
                        BasmalahSpan(isDarkTheme, textSize),
                        entity.startOffset,
                        entity.endOffset,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                QuranDetailPageType.CONTENT -> {

                    // Regular ayah
                    typeface = ResourcesCompat.getFont(AppContextProvider.getAppContext(), R.font.edited_lpmq)
                    // Colour spans are added before the number and click spans. VerseClickSpan
                    // also leaves the text colour untouched, so zenbenex colours stay visible.
                    if (zenbenexEnabled) applyColorSpans(entity)
                    // The number span covers the last verseNumber.length characters, so the item
                    // text must end with its number; endOffset 50 and verseNumber "12" give
                    // 48..50.
                    mContent.setSpan(
                        VerseNumberSpan(entity, isDarkTheme, textSize),
                        entity.endOffset - entity.verseNumber.length,
                        entity.endOffset,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The click span covers the whole verse, number included, so a tap anywhere on
                    // it selects the verse.
                    mContent.setSpan(
                        VerseClickSpan(entity),
                        entity.startOffset,
                        entity.endOffset,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Sets the click listener for ayat verses
     */
    fun setOnVerseClickListener(onVerseClickListener: OnVerseClickListener) {
        this.clickListener = onVerseClickListener
    }

    /**
     * Highlights the entire ayat and enables the click
     */
    inner class VerseClickSpan(private val quranDetailPageEntity: QuranPageItem) : ClickableSpan() {

        /**
         * The listener is told first, then the verse is selected, which redraws the view with the
         * selection bar.
         */
        override fun onClick(widget: View) {
            clickListener?.onVerseClick(quranDetailPageEntity)
            setSelectedEntity(quranDetailPageEntity)
        }

        /**
         * super is not called, so no link colour is applied; only the underline is turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Draw the verse number
     */
    private class VerseNumberSpan(
        private val quranDetailPageEntity: QuranPageItem,
        private val isDarkTheme: Boolean,
        private val fontSize: Float
    ) : ReplacementSpan() {

        private val circlePaint = Paint()
        private val numberPaint = Paint()
        /**
         * Decoded once per span instance, that is once for each content verse every time spans are
         * built.
         */
        private val borderBitmap =
            BitmapFactory.decodeResource(
                AppContextProvider.getAppContext().resources,
                R.drawable.ic_number_border_2
            )

        init {
            circlePaint.apply {
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            numberPaint.apply {
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
                // Numbers are drawn 4 units smaller than the page text size, converted as dp.
                textSize = ResourceUtils.dp2px(fontSize - 4f).toFloat()
                color = Color.parseColor(if (isDarkTheme) "#ffffff" else "#25282b")
            }
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // The width equals the host paint's font height, so the number gets a square box; fm
            // is left unchanged, so line height is not affected.
            return (paint.fontMetrics.run { bottom - top }).toInt()
        }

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
            val circleSize = paint.fontMetrics.bottom - paint.fontMetrics.top
            // Inset = half the gap between the full font box and the ascent-descent box; with top
            // -30, bottom 10, ascent -26, descent 8 the box is 40 and padding is 3.
            val padding = (circleSize - paint.fontMetrics.descent + paint.fontMetrics.ascent).toInt() / 2

            // The border bitmap is scaled into the box inset by padding, measured from the
            // baseline y plus the font top.
            canvas.drawBitmap(
                borderBitmap,
                Rect(
                    0,
                    0,
                    borderBitmap.width,
                    borderBitmap.height
                ),
                Rect(
                    x.toInt() + padding,
                    paint.fontMetrics.top.toInt() + y + padding,
                    (x + circleSize - padding).toInt(),
                    paint.fontMetrics.bottom.toInt() + y - padding
                ),
                circlePaint
            )

            val numberMetrics = numberPaint.fontMetrics
            val numberHeight = numberMetrics.bottom - numberMetrics.top
            // This is the top of the font box rather than a baseline; the y below adds half the
            // spare height and subtracts numberMetrics.top to turn that top edge into a baseline.
            val textBaseline = y + paint.fontMetrics.top.toInt()
            val numberToDraw = quranDetailPageEntity.verseNumber

            canvas.drawText(
                numberToDraw,
                x + circleSize / 2f,
                textBaseline + (circleSize - numberHeight) / 2 - numberMetrics.top,
                numberPaint
            )
        }
    }

    /**
     * Draws the title of surah
     */
    private class TitleSpan(private val isDarkTheme: Boolean) : ReplacementSpan() {

        private val paint = Paint()
        private var leftBitmap: Bitmap? = null
        private var rightBitmap: Bitmap? = null
        private var textWidth = 0

        init {
            paint.isAntiAlias = true
            loadBitmaps()
        }

        private fun loadBitmaps() {
            leftBitmap = BitmapFactory.decodeResource(
                AppContextProvider.getAppContext().resources,
                R.drawable.ic_quran_detail_page_title_left
            )
            rightBitmap = BitmapFactory.decodeResource(
                AppContextProvider.getAppContext().resources,
                R.drawable.ic_quran_detail_page_title_right
            )
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            textWidth = paint.measureText(text, start, end).toInt()
            return textWidth
        }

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
            // draw bitmaps
            this.paint.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    AppContextProvider.getAppContext(),
                    R.color.pelorous
                ),
                PorterDuff.Mode.SRC_IN
            )
            leftBitmap?.let {
                rightBitmap?.let { second ->

                    val src = Rect(0, 0, leftBitmap!!.width, leftBitmap!!.height)
                    // With canvas 1000px, textWidth 400 and 1dp = 1px, the left ornament spans
                    // 232..256, the text starts at 278, and the right ornament spans 700..724,
                    // each 24dp high ending on the baseline.
                    val dest = Rect(
                        ((canvas.width - textWidth) / 2) - ResourceUtils.dp2px(68F),
                        y - ResourceUtils.dp2px(24F),
                        ((canvas.width - textWidth) / 2) - ResourceUtils.dp2px(44F),
                        y
                    )
                    canvas.drawBitmap(it, src, dest, this.paint)

                    val src2 = Rect(0, 0, rightBitmap!!.width, rightBitmap!!.height)
                    val dest2 = Rect(
                        ((canvas.width + textWidth) / 2),
                        y - ResourceUtils.dp2px(24F),
                        ((canvas.width + textWidth) / 2) + ResourceUtils.dp2px(24F),
                        y
                    )

                    canvas.drawBitmap(second, src2, dest2, this.paint)
                }
            }

            // The title text colour is set on the paint the layout passes in, chosen by theme.
            paint.color = Color.parseColor(
                if (isDarkTheme) "#ffffff" else "#25282b"
            )

            // Null or empty text skips the title glyphs; the ornaments above are still drawn.
            if (!text.isNullOrEmpty()) {
                canvas.drawText(
                    text, start, end,
                    ((canvas.width + 0) - textWidth - ResourceUtils.dp2px(44F)) / 2f,
                    y.toFloat(),
                    paint
                )
            }
        }
    }

    /**
     * Draws the basmalah text
     */
    private class BasmalahSpan(
        private val isDarkTheme: Boolean,
        private val fontSize: Float
    ) : ReplacementSpan() {

        private val paint = Paint()
        private var textWidth = 0

        init {
            paint.apply {
                isAntiAlias = true
                // The text size is converted as dp, and the theme colour is applied through an
                // SRC_IN colour filter.
                textSize = ResourceUtils.dp2px(fontSize).toFloat()
                typeface = ResourceUtils.getTypeface()

                val colorRes = if (isDarkTheme) R.color.white else R.color.black_bunker
                colorFilter = PorterDuffColorFilter(
                    ResourceUtils.getColor(colorRes),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // The width is measured with the host paint over the spanned characters, not over the
            // basmalah string that draw paints.
            textWidth = paint.measureText(text, start, end).toInt()
            return textWidth
        }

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

            val canvasWidth = canvas.width
            val middleX = canvasWidth / 2
            val text = ResourceUtils.getString(R.string.basmalah)
            // Horizontal start is (canvas width - textWidth - inset) / 2, with an inset of 20dp
            // when fontSize is 34 and 80dp otherwise; the baseline is raised 12dp.
            canvas.drawText(
                text,
                ((canvas.width + 0) - textWidth - ResourceUtils.dp2px(if (fontSize == 34f) 20F else 80F)) / 2f,
                y.toFloat() - ResourceUtils.dp2px(12F),
                this.paint
            )
        }
    }
}
