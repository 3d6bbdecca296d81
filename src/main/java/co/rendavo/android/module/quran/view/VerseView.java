/*
 * Lays out one verse as a vertical stack of VerseLine rows, wrapping its words to the view's
 * width. onMeasure and onSizeChanged both call relayout, which measures the whole verse on one
 * line and, if it is too wide, splits the words with splitLyric and binds each piece to a reused
 * or new child row; rows left over are hidden. Every row keeps the word range it covers, so
 * highlightPosition and the word-select callback can convert between verse-wide word positions and
 * row-local ones, shifting by one when the verse opens with '۞'.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import co.rendavo.android.R;
import co.rendavo.android.module.quran.model.VerseLyric;
import co.rendavo.android.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class VerseView extends LinearLayout {


    /**
     * Style values read from the layout attributes in readAttributes and copied onto each new row
     * in createLine.
     */
    int textSize;
    VerseLyric lyric;
    int textColor, dimColor, highlightColor;
    boolean bold = true;
    private int gravity = Gravity.TOP | Gravity.LEFT;

    private List<VerseLyric> splitLyrics;
    /**
     * Width from the last layout pass; relayout returns early while the measured width equals it,
     * so repeated measure passes do not rebuild the rows.
     */
    int lastWidth;
    private int topPadding;
    int lineGap;

    private SelectableTextView.WordSelectListener listener;
    /**
     * True only while a listener is set; bindLine installs row text and per-row select callbacks
     * only in that case.
     */
    private boolean selectable;

    public VerseView(Context context) {
        super(context);
        readAttributes(context, null);
    }


    /**
     * Row 0 gets no top padding and every later row gets topPadding, so the gap appears only
     * between wrapped rows.
     */
    private void addLine(VerseLine line, boolean translation) {
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (translation) {
            line.setPadding(0, topPadding, 0, 0);

        } else {
            line.setPadding(0, 0, 0, 0);

        }

        addView(line, layoutParams);
        line.setProgress(lineGap);

    }

    /**
     * Reads lyric.isRTL(), so it must run only after relayout has checked that lyric is set;
     * right-to-left verses get the Quran typeface and others Arial, both bold unless the attribute
     * turned bold off.
     */
    private VerseLine createLine() {
        final VerseLine line = new VerseLine(getContext());
        line.setUnsungColor(dimColor);
        line.setSungColor(highlightColor);
        line.setBaseColor(textColor);
        line.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (lyric.isRTL()) {
            line.setTypeface(Typeface.create(ResourceUtils.getQuranTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
        } else {
            line.setTypeface(Typeface.create(ResourceUtils.getArialTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
        }

        return line;
    }


    /**
     * An index past the last child creates and appends a new row, with top padding for any index
     * above 0; existing rows are reused and made visible again because an earlier relayout may
     * have hidden them.
     */
    private VerseLine getOrCreateLine(int childIndex) {

        VerseLine childAt;
        if (childIndex >= getChildCount()) {
            childAt = createLine();
            addLine(childAt, childIndex == 0 ? false : true);
        } else {
            childAt = (VerseLine) getChildAt(childIndex);
        }
        childAt.setVisibility(VISIBLE);
        return childAt;
    }


    /**
     * Always sets vertical orientation; styled values are read by raw index into the VerseView
     * styleable. With the one-argument constructor no attributes are read, so text size, padding
     * and colors stay 0 while bold stays true.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerseView, 0, 0);
            textSize = ta.getDimensionPixelSize(5, 20);
            topPadding = ta.getDimensionPixelSize(3, 0);
            bold = ta.getBoolean(0, true);
            dimColor = ta.getColor(2, 0xFFBDBDBD);
            highlightColor = ta.getColor(1, 0xFF408800);
            textColor = ta.getColor(4, 0xFF101010);
            ta.recycle();
        }

    }

    public VerseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public void setLineListener(SelectableTextView.WordSelectListener listener) {
        this.listener = listener;
        this.selectable = listener != null;
    }


    /**
     * Greedy word wrap: each word's width plus one space is added to the running line width, and a
     * row is closed when the next word would reach the width or when the trailing space does. Each
     * row records startPosition and endPosition as word indexes, end exclusive. Example with width
     * 100, space 5 and words 40, 40, 30: after two words the line is at 90, the third would make
     * 120, so row [0,2) is closed and the third word starts row [2,3), which the final check adds.
     */
    private List<VerseLyric> splitLyric(VerseLyric lyric, int width, TextPaint paint) {
        ArrayList<VerseLyric> splitLyrics = new ArrayList<>();
        VerseLyric.VerseLyricBuilder builder = VerseLyric.builder();
        float spaceWidth = paint.measureText(" ");
        float currentLineWidth = 0;
        builder.isRTL(lyric.isRTL());
        builder.startPosition(0);
        int i = 0;
        for (VerseLyric.VerseLyricWord verseLyricWord : lyric.getLyricWords()) {
            float wordWidth = paint.measureText(verseLyricWord.getContent());
            if (currentLineWidth + wordWidth < width) {
                builder.lyricWord(verseLyricWord);
                currentLineWidth += wordWidth;
                currentLineWidth += spaceWidth;
                // If the word fits but its trailing space reaches the width, the row ends right
                // after this word, at i + 1.
                if (currentLineWidth < width) {
                    i++;
                    continue;
                } else {
                    builder.endPosition(i + 1);
                    splitLyrics.add(builder.build());
                    builder = VerseLyric.builder();
                    builder.startPosition(i + 1);
                    builder.isRTL(lyric.isRTL());
                    currentLineWidth = 0;
                    i++;
                    continue;
                }

            } else {
                // A word that does not fit on an empty row is still put on that row, so it is not
                // dropped.
                if (currentLineWidth < 0.1f)
                    builder.lyricWord(verseLyricWord);

                builder.endPosition(i);
                splitLyrics.add(builder.build());
                builder = VerseLyric.builder();
                builder.startPosition(i);
                builder.isRTL(lyric.isRTL());

                // The word is carried to the new row only when the closed row already held
                // something; otherwise it was placed on the closed row above.
                if (currentLineWidth > 1) {
                    currentLineWidth = 0;
                    builder.lyricWord(verseLyricWord);
                    currentLineWidth = wordWidth;
                    currentLineWidth += spaceWidth;
                }

                i++;

            }

        }
        // Adds the last open row; if the last word already closed its row the width is back at 0
        // and no empty row is added.
        if (currentLineWidth > 1) {
            builder.endPosition(i);
            splitLyrics.add(builder.build());
        }


        return splitLyrics;
    }

    /**
     * Measures with an unspecified spec, giving the width the text wants on a single line rather
     * than a width limited by this view.
     */
    private int measureWidth(View view) {
        if (view == null) {
            return 0;
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    private void bindLine(VerseLyric lyric, VerseLine line, boolean translation) {
        line.setLyric(lyric);
        if (selectable) {
            // Rows of a verse whose first word is '۞' report selected positions one lower, except
            // the row that itself starts with '۞'.
            int offset = translation && !TextUtils.equals("۞", lyric.getLyricWords().get(0).getContent()) ? -1 : 0;

            line.showText(lyric.getContent());
            line.setWordSelectListener(new SelectableTextView.WordSelectListener() {
                @Override
                public void onWordSelected(int position) {
                    if (listener != null) {
                        listener.onWordSelected(position + offset);
                    }
                }
            });
        }

    }

    /**
     * Does nothing when there are no words, before the view has a width, or when the width matches
     * lastWidth.
     */
    private void relayout() {
        if (lyric == null || lyric.getLyricWords() == null || lyric.getLyricWords().size() == 0)
            return;

        if (getMeasuredWidth() == 0)
            return;

        if (lastWidth != getMeasuredWidth()) {
            lastWidth = getMeasuredWidth();
        } else {
            return;
        }

        List<VerseLyric.VerseLyricWord> lyricWords = lyric.getLyricWords();
        // Whether the verse opens with '۞'; bindLine uses this to shift the positions it reports.
        boolean translation = TextUtils.equals("۞", lyricWords.get(0).getContent());
        int childIndex = 0;
        VerseLine singleLine = getOrCreateLine(childIndex);
        singleLine.setText(lyric.getContent());
        int width = measureWidth(singleLine);
        // The test uses the width inside the padding, and the split uses the same limit.
        int availableWidth = lastWidth - getPaddingLeft() - getPaddingRight();
        if (width > availableWidth) {
            splitLyrics = splitLyric(lyric, availableWidth, singleLine.getPaint());

            bindLine(splitLyrics.get(0), singleLine, translation);

            for (int i = 1; i <= splitLyrics.size() - 1; i++) {
                childIndex += 1;
                VerseLine childAt = getOrCreateLine(childIndex);
                bindLine(splitLyrics.get(i), childAt, translation);
            }

        } else {
            // The single-row case covers all words, so the range is reset to [0, size).
            lyric.setStartPosition(0);
            lyric.setEndPosition(lyric.getLyricWords().size());
            bindLine(lyric, singleLine, translation);
        }

        // Rows beyond the ones used are hidden, not removed, so a later layout at another width
        // can reuse them.
        for (int i = childIndex + 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }


    }

    public void clearHighlight() {

        if (lyric == null) {
            return;
        }
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            VerseLine childAt = (VerseLine) getChildAt(i);
            childAt.clearSelection();
        }
    }

    /**
     * Position counts words without a leading '۞', while row ranges count it, so the test adds one
     * when it is present. Example with '۞' first and rows [0,4) and [4,7): position 4 tests 5,
     * which falls in the second row, and highlights index 4 - 4 + 1 = 1 there; every other row
     * with a lyric has its selection cleared.
     */
    public void highlightPosition(int position) {

        if (lyric == null) {
            return;
        }
        final int childCount = getChildCount();
        boolean offset = TextUtils.equals("۞", lyric.getLyricWords().get(0).getContent());
        int offsetCount = offset ? 1 : 0;
        for (int i = 0; i < childCount; i++) {

            VerseLine childAt = (VerseLine) getChildAt(i);
            VerseLyric verseLyric = childAt.getLyric();
            if (verseLyric != null) {
                if (position + offsetCount >= verseLyric.getStartPosition() && position + offsetCount < verseLyric.getEndPosition()) {
                    int finalPosition = position - verseLyric.getStartPosition();
                    finalPosition += i != 0 ? offsetCount : 0;
                    childAt.highlightWord(finalPosition);
                } else {
                    childAt.clearSelection();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        relayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    /**
     * Always forces full width, changing the passed params, so the rows wrap against the parent's
     * width.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        super.setLayoutParams(params);
    }
}
