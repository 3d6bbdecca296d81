/*
 * Shows one ayah as spannable text split into words, and can draw a rounded highlight behind a
 * single word chosen by index. showText clears the word list and calls applyText, which installs
 * the text and passes it to buildWordSpans; that splits on single spaces and, through addWordSpan,
 * records each word's character range in wordList and attaches a click span to it. highlightWord
 * and clearSelection then add or remove one HighlightSpan on the stored Spannable, so showText
 * must run before any word can be highlighted. Clicks on the view itself pass through onClick,
 * which can swallow one click before the registered listener sees it.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import co.rendavo.android.module.quran.LinkTouchMovementMethod;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * textview with single word selectable
 */
public class SelectableTextView extends AppCompatTextView implements View.OnClickListener {


    /**
     * Indexed by the position passed to highlightWord; each entry's startEnd is the half-open
     * character range of one word in text.
     */
    private List<WordInfo> wordList = new ArrayList<>();

    private WordSelectListener wordSelectListener;
    private Spannable text;

    /**
     * The single highlight currently on text, or null; clearHighlight uses it to remove the old
     * span before a new one is added.
     */
    private CharacterStyle highlightSpan;

    private WordInfo selectedWord;

    /**
     * One-shot flag: when true, the next click is dropped and the flag is reset, so the listener
     * misses exactly one click.
     */
    private boolean ignoreClick;

    @Override
    public void onClick(View v) {
        if (ignoreClick) {
            ignoreClick = false;
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    View.OnClickListener clickListener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The view registers itself as the real listener so onClick can check ignoreClick first;
        // passing null removes both.
        clickListener = l;
        super.setOnClickListener(l == null ? null : this);
    }

    private static class WordInfo {
        String word;

        /**
         * Index among the recorded words, counting from the first word after a skipped leading
         * marker.
         */
        int position;

        int[] startEnd;

        @Override
        public String toString() {
            return "WordInfo{" +
                    "word='" + word + '\'' +
                    ", position=" + position +
                    ", startEnd=" + Arrays.toString(startEnd) +
                    '}';
        }
    }

    public SelectableTextView(Context context) {
        super(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public int getWordCount() {
        return wordList.size();
    }



    private class WordClickSpan extends TouchableSpan {
        private WordInfo wordInfo;

        WordClickSpan(WordInfo wordInfo) {
            this.wordInfo = wordInfo;
        }

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the parent span's link styling is not applied and words keep
            // the view's normal text color.
            ds.setUnderlineText(false); // 去除下划线
        }
    }

    private ClickableSpan createWordSpan(WordInfo wordInfo) {
        return new WordClickSpan(wordInfo);
    }

    public static class HighlightSpan extends ReplacementSpan {
        /**
         * Color and corner radius are static, so they are resolved once when the class is first
         * used and shared by every highlight.
         */
        private static int highlightColor = ResourceUtils.getColor(R.color.yellow_word_select_color);
        private static int cornerRadius = ResourceUtils.dp2px(5.0f); // 圆角
        private int width;

        private Paint paint;

        public HighlightSpan() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(highlightColor);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // The width is stored because draw gets no measurement of its own, so draw relies on
            // getSize having run during layout; returning the text width keeps the line layout the
            // same as plain text.
            return width = (int) paint.measureText(text, start, end);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // The rectangle runs from the font's ascent to its descent around baseline y, so its
            // height follows the text size rather than the line height.
            RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.paint);
            float textX = x;
            canvas.drawText(text, start, end, textX, y, paint); // redraw text to make it above the bg

        }
    }




    private void clearHighlight() {
        if (highlightSpan != null) {
            text.removeSpan(highlightSpan); // remove previous highlight
            highlightSpan = null;
        }
    }
    private void applyText(String ayahTxt, TextView version) {
        // ClickableSpans in a TextView only get touches through a movement method, and
        // LinkTouchMovementMethod fills that role here.
        version.setMovementMethod(LinkTouchMovementMethod.getInstance());

        // SPANNABLE makes getText return a Spannable, which the cast below and every later setSpan
        // call depend on.
        version.setText(ayahTxt, TextView.BufferType.SPANNABLE);

        // Transparent, so pressing a word span shows no default selection color and only
        // HighlightSpan marks a word.
        version.setHighlightColor(Color.TRANSPARENT);
        text = (Spannable) version.getText();

        buildWordSpans(ayahTxt);
    }
    private int addWordSpan(int position, int end, int nextStart, String word) {
        WordInfo wordInfo = new WordInfo();
        wordInfo.position = position;
        // The parameter end holds the word's start offset and nextStart its exclusive end offset.
        wordInfo.startEnd = new int[]{end, nextStart};
        wordInfo.word = word;
        wordList.add(wordInfo);
        text.setSpan(createWordSpan(wordInfo),
                wordInfo.startEnd[0],
                wordInfo.startEnd[1],
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Skips the single space after the word; for example, a word at [2,4) makes the next word
        // start at 5.
        end = nextStart + 1;
        return end;
    }

    private void buildWordSpans(String ayahTxt) {

        // Because the split is on a single space, two spaces in a row yield an empty token; it
        // still takes a position and keeps later offsets right, since the empty word plus its
        // space covers exactly one character.
        String[] splits = ayahTxt.split(" ");
        int end = 0;
        int offet = 0;
        int nextStart;
        boolean hasSajdah = false;
        // A single token gets the range [0, length), unless it is ۩ alone, in which case no word
        // is recorded.
        if (splits.length == 1) {
            if (!TextUtils.equals(splits[0], "۩")) {
                end = addWordSpan(0, 0, splits[0].length(), splits[0]);
            }
            return;
        } else {
            // skip a leading "۞" marker
            if (TextUtils.equals(splits[0], "۞")) {
                // Starting at the marker's length plus one skips it and its space, and offet
                // shifts token indices so that positions still start at 0.
                end += splits[0].length() + 1;
                offet = 1;
            }
            if (TextUtils.equals(splits[splits.length - 1], "۩")) {
                hasSajdah = true;
            }
        }

        // Trace for "۞ ab c ۩": the start is 2 and the loop runs twice, giving "ab" at [2,4) as
        // position 0 and "c" at [5,6) as position 1; the trailing ۩ gets no span.
        for (int i = 0; i < splits.length - offet - (hasSajdah ? 1 : 0); i++) {
            nextStart = end + splits[i + offet].length();
            end = addWordSpan(i, end, nextStart, splits[i + offet]);

        }

    }

    public void highlightWord(int position) {
        // Out-of-range positions, including any call before showText, leave the current highlight
        // unchanged.
        if (position < 0 || position >= wordList.size()) {
            return;
        }
        clearHighlight();

        WordInfo wordInfo = wordList.get(position);
        CharacterStyle span = new HighlightSpan();
        // EXCLUSIVE_EXCLUSIVE keeps the highlight from growing when text is inserted at either
        // edge.
        text.setSpan(span, wordInfo.startEnd[0], wordInfo.startEnd[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        selectedWord = wordInfo;

        highlightSpan = span;

    }

    public void showText(String ayahTxt) {
        // Clearing first keeps positions from the previous ayah out of the new word list.
        wordList.clear();
        applyText(ayahTxt, this);
    }

    public void setWordSelectListener(WordSelectListener listener) {
        this.wordSelectListener = listener;
    }

    public interface WordSelectListener {

    }

    public void clearSelection() {
        selectedWord = null;
        clearHighlight();
    }
}
