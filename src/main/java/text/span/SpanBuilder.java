/*
 * Builds a SpannableStringBuilder from text and Span descriptions, turning each one into Android
 * styling, image, GIF, click or custom spans. Text and spans are collected first: plainText holds
 * the characters of the result, spans record their start positions in it, and displayText keeps a
 * copy with the text of images and sized spans removed, which is handed to the size and drawable
 * spans. build() shifts positions if a prefix is pending, merges leading spans and click ranges,
 * then applies each span at its recorded positions. Clickable image and GIF drawables are attached
 * as listeners to the enclosing click range.
 */
package text.span;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomAbsoluteSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import click.MovementHelper;
import click.SpanListener;
import styles.ClickableSpanAdapter;
import styles.GifDrawableSpan;
import styles.ImageSpanDrawable;
import spans.ClickSpan;
import spans.CustomSpan;
import spans.GifSpan;
import spans.ImageSpan;
import spans.Span;
import spans.TextStyleSpan;

public class SpanBuilder {
    /**
     * Characters of the finished string; every index a span records is an offset into this buffer.
     */
    private StringBuilder plainText;
    /**
     * Text inserted in front of plainText at build time; its length is added to recorded
     * positions.
     */
    private StringBuilder pendingPrefix;
    /**
     * Copy of the text without the characters covered by image, GIF and sized text spans; build()
     * passes it to CustomAbsoluteSizeSpan and the drawable spans.
     */
    private StringBuilder displayText;
    /**
     * Spans applied by build(); appendSpan() and non-preserving appendText() add here.
     */
    private List<Span> trailingSpans;
    /**
     * Spans from preserving appendText() calls; build() moves them into trailingSpans after the
     * prefix shift, so their positions are not shifted.
     */
    private List<Span> leadingSpans;
    /**
     * Click ranges not yet active; build() copies them into activeRanges after the prefix shift.
     */
    private Map<ClickSpan, SpanRange> pendingRanges = new HashMap<>();
    /**
     * Click ranges searched by addListenerToRange(); their starts move with the prefix.
     */
    private Map<ClickSpan, SpanRange> activeRanges = new HashMap<>();

    public SpanBuilder() {
        this(null);
    }

    public SpanBuilder(String startText) {
        initialize(startText);
    }

    /**
     * Resets all buffers. With spans, appendText() locates them in startText at offset 0; without
     * them the text goes to displayText unchanged. The String constructor passes an empty varargs
     * array, so it takes the second path.
     */
    private void initialize(String startText, Span... spans) {
        plainText = new StringBuilder(TextUtils.isEmpty(startText) ? "" : startText);
        pendingPrefix = new StringBuilder("");
        displayText = new StringBuilder("");
        trailingSpans = new ArrayList<>();
        leadingSpans = new ArrayList<>();
        if (!TextUtils.isEmpty(startText)) {
            if (spans != null && spans.length > 0)
                appendText(false, 0, startText, spans);
            else
                displayText.append(startText);
        }
    }

    /**
     * Finds where each span's text occurs in text, records those positions offset by currentIndex,
     * and adds text with matched image, GIF and sized text removed to displayText, at the front
     * when preserve is true and at the end otherwise. Spans whose text is empty or absent get no
     * positions set here but are still added to the span list.
     */
    private void appendText(boolean preserve, int currentIndex, String text, Span... spans) {
        String displayText = text;
        Map<String, Boolean> highlightMap = new HashMap<>();
        for (Span span : spans) {
            String spanText = span.getText();
            if (TextUtils.isEmpty(spanText) || !text.contains(spanText))
                continue;
            int length = spanText.length();
            // 1: first occurrence, 2: last occurrence, 3: every occurrence
            switch (span.getMatchType()) {
                case 1: {
                    int indexOfFirst = text.indexOf(spanText);
                    span.setIndices(new int[]{currentIndex + indexOfFirst});
                    break;
                }
                case 2: {
                    int indexOfLast = text.lastIndexOf(spanText);
                    span.setIndices(new int[]{currentIndex + indexOfLast});
                    break;
                }
                // Collects every non-overlapping occurrence by resuming each search just after the
                // previous match: "ab" in "abab ab" gives 0, 2 and 5, and "aa" in "aaa" gives only
                // 0.
                case 3: {
                    List<Integer> indices = new ArrayList<>();
                    int indexOfFirst = text.indexOf(spanText);
                    indices.add(indexOfFirst);
                    boolean hasMoreIndices = true;
                    int searchIndex = indexOfFirst + length;
                    while (hasMoreIndices) {
                        int nextIndex = text.indexOf(spanText, searchIndex);
                        if (nextIndex != -1) {
                            indices.add(nextIndex);
                            searchIndex = nextIndex + length;
                        } else {
                            hasMoreIndices = false;
                        }
                    }
                    int[] indicesArray = new int[indices.size()];
                    for (int i = 0; i < indices.size(); i++)
                        indicesArray[i] = currentIndex + indices.get(i);
                    span.setIndices(indicesArray);
                    break;
                }
            }
            int[] indices = span.getIndices();
            // A match type outside 1 to 3 leaves whatever indices the span already had, possibly
            // none.
            if (indices == null || indices.length == 0)
                continue;
            // Only text spans with a size, and image or GIF spans, have their text cut from the
            // display copy; the boolean records whether the text matched more than once.
            if (span instanceof TextStyleSpan) {
                TextStyleSpan textSpan = (TextStyleSpan) span;
                if (textSpan.getSize() > 0) {
                    if (indices.length > 1) {
                        highlightMap.put(spanText, true);
                    } else {
                        highlightMap.put(spanText, false);
                    }
                }
            } else if (span instanceof ImageSpan || span instanceof GifSpan) {
                if (indices.length > 1) {
                    highlightMap.put(spanText, true);
                } else {
                    highlightMap.put(spanText, false);
                }
            }
        }
        if (!highlightMap.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : highlightMap.entrySet()) {
                // Both branches remove every occurrence: String.replace is literal and already
                // replaces all matches, and Pattern.quote keeps replaceAll literal too, so "a.b"
                // does not also match "axb".
                if (entry.getValue())
                    displayText = displayText.replaceAll(Pattern.quote(entry.getKey()), "");
                else
                    displayText = displayText.replace(entry.getKey(), "");
            }
        }
        if (preserve) {
            this.displayText.insert(0, displayText);
            leadingSpans.addAll(Arrays.asList(spans));
        } else {
            this.displayText.append(displayText);
            trailingSpans.addAll(Arrays.asList(spans));
        }
    }

    /**
     * Plain text goes into both buffers with no span, so it adds no styling and moves no recorded
     * position.
     */
    public SpanBuilder append(String text) {
        if (TextUtils.isEmpty(text))
            return this;
        displayText.append(text);
        plainText.append(text);
        return this;
    }

    public SpanBuilder appendSpan(Span span) {
        if (span == null)
            return this;
        String spanText = span.getText();
        if (TextUtils.isEmpty(spanText))
            return this;
        // The span starts where plainText currently ends: after "Hi " it gets index 3 and covers
        // "Bob" at 3 to 6. The display copy is not extended.
        span.setIndices(new int[]{plainText.length()});
        plainText.append(spanText);
        trailingSpans.add(span);
        return this;
    }

    /**
     * Returns null when there is no text at all, and a span-free copy when no span was added. It
     * changes the stored spans and ranges in place while preparing them.
     */
    public SpannableStringBuilder build() {
        if (pendingPrefix.length() > 0) {
            // shift every recorded position past the inserted prefix
            plainText.insert(0, pendingPrefix);
            // With a prefix "> " of length 2, a span recorded at 3 moves to 5 and a click range
            // starting at 0 moves to 2.
            if (!trailingSpans.isEmpty()) {
                for (Span span : trailingSpans) {
                    int[] indicesArray = span.getIndices();
                    if (indicesArray == null || indicesArray.length == 0)
                        continue;
                    for (int i = 0; i < indicesArray.length; i++)
                        indicesArray[i] += pendingPrefix.length();
                }
            }
            if (!activeRanges.isEmpty()) {
                for (Map.Entry<ClickSpan, SpanRange> entry : activeRanges.entrySet()) {
                    SpanRange range = entry.getValue();
                    range.start += pendingPrefix.length();
                }
            }
        }
        // Merged only after the shift, so pending ranges keep their positions as given; a
        // ClickSpan present in both maps takes the pending range.
        if (!pendingRanges.isEmpty())
            activeRanges.putAll(pendingRanges);
        if (!this.leadingSpans.isEmpty())
            trailingSpans.addAll(this.leadingSpans);
        if (plainText.length() == 0)
            return null;
        if (trailingSpans.isEmpty())
            return new SpannableStringBuilder(plainText.toString());
        // Falls back to the full text when nothing went into the display copy, for example when
        // every piece was added through appendSpan().
        if (displayText.length() == 0)
            displayText.append(plainText);
        String displayTextString = displayText.toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(plainText);
        boolean hasClickSpans = false;
        for (Span span : trailingSpans) {
            String spanText = span.getText();
            int[] indicesArray = span.getIndices();
            if (TextUtils.isEmpty(spanText) || indicesArray == null || indicesArray.length == 0)
                continue;
            int textLength = spanText.length();
            if (span instanceof TextStyleSpan) {
                TextStyleSpan styleSpan = (TextStyleSpan) span;
                ClickSpan clickSpan = styleSpan.getClickSpan();
                if (clickSpan != null) {
                    // A colour of 0 counts as unset here, so the click span inherits the style's
                    // colours.
                    if (clickSpan.getForegroundColor() == 0)
                        clickSpan.setForegroundColor(styleSpan.getForegroundColor());
                    if (clickSpan.getBackgroundColor() == 0)
                        clickSpan.setBackgroundColor(styleSpan.getBackgroundColor());
                }
                for (int start : indicesArray) {
                    if (styleSpan.getForegroundColor() != 0)
                        spannableString.setSpan(new ForegroundColorSpan(styleSpan.getForegroundColor()), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // With a click span the background is not drawn as a BackgroundColorSpan; it
                    // was copied onto the click span above instead.
                    if (styleSpan.getBackgroundColor() != 0 && clickSpan == null)
                        spannableString.setSpan(new BackgroundColorSpan(styleSpan.getBackgroundColor()), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (styleSpan.isUnderline())
                        spannableString.setSpan(new UnderlineSpan(), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (styleSpan.isStrikethrough())
                        spannableString.setSpan(new StrikethroughSpan(), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (styleSpan.isBold())
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (styleSpan.isItalic())
                        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // getStyle() supplies a Typeface style of its own, added on top of the bold
                    // and italic flags.
                    if (styleSpan.getStyle() != 0)
                        spannableString.setSpan(new StyleSpan(styleSpan.getStyle()), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (styleSpan.getSize() > 0) {
                        TextView textView = styleSpan.getTextView();
                        int sizeUnit = styleSpan.getSizeUnit();
                        // Size unit 3, or no TextView to measure against, falls back to
                        // AbsoluteSizeSpan with dip set to true, so the rounded size is read as
                        // dp: 14.6 becomes 15 dp.
                        if (sizeUnit == 3 || textView == null)
                            spannableString.setSpan(new AbsoluteSizeSpan(Math.round(styleSpan.getSize()), true), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        else {
                            CustomAbsoluteSizeSpan sizeSpan = new CustomAbsoluteSizeSpan(displayTextString,
                                    styleSpan.getText(), Math.round(styleSpan.getSize()), textView, sizeUnit);
                            spannableString.setSpan(sizeSpan, start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (clickSpan != null) {
                        // The movement method that makes spans clickable is installed once, on the
                        // first click span's TextView; the flag is set even if that view is null,
                        // so later click spans do not install it.
                        if (!hasClickSpans) {
                            TextView textView = clickSpan.getTextView();
                            if (textView != null)
                                textView.setMovementMethod(MovementHelper.getMovementMethod());
                            hasClickSpans = true;
                        }
                        ClickableSpanAdapter clickableSpan = new ClickableSpanAdapter(clickSpan);
                        spannableString.setSpan(clickableSpan, start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else if (span instanceof ImageSpan) {
                ImageSpan imageSpan = (ImageSpan) span;
                Bitmap bitmap = imageSpan.getBitmap();
                int targetWidth = imageSpan.getWidth();
                int targetHeight = imageSpan.getHeight();
                if (targetWidth > 0 && targetHeight > 0) {
                    int originalWidth = bitmap.getWidth();
                    int originalHeight = bitmap.getHeight();
                    // Shrinks only when both target sides are smaller: a 200x100 bitmap with
                    // target 50x50 becomes a 50x50 thumbnail, while 50x150 keeps the original. The
                    // old bitmap is recycled only after the new one exists and is stored in the
                    // span, so it must not be used elsewhere afterwards.
                    if (targetWidth < originalWidth && targetHeight < originalHeight) {
                        Bitmap resizedBitmap = ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetHeight);
                        if (resizedBitmap != null) {
                            bitmap.recycle();
                            imageSpan.setBitmap(resizedBitmap);
                        }
                    }
                }
                for (int start : indicesArray) {
                    // A new drawable span per occurrence, since setting the same span object again
                    // on a Spannable moves it rather than adding a second range.
                    ImageSpanDrawable drawable = new ImageSpanDrawable(displayTextString, imageSpan);
                    int end = start + textLength;
                    spannableString.setSpan(drawable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (imageSpan.isClickable())
                        addListenerToRange(start, end, drawable);
                }
            } else if (span instanceof GifSpan) {
                GifSpan gifSpan = (GifSpan) span;
                for (int start : indicesArray) {
                    GifDrawableSpan drawable = new GifDrawableSpan(displayTextString, gifSpan);
                    int end = start + textLength;
                    spannableString.setSpan(drawable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (gifSpan.isClickable())
                        addListenerToRange(start, end, drawable);
                }
            } else if (span instanceof ClickSpan) {
                ClickSpan clickSpan = (ClickSpan) span;
                if (!hasClickSpans) {
                    TextView textView = clickSpan.getTextView();
                    if (textView != null)
                        textView.setMovementMethod(MovementHelper.getMovementMethod());
                    hasClickSpans = true;
                }
                // Click and custom spans use only their first recorded position, even if matching
                // found more.
                int start = indicesArray[0];
                ClickableSpanAdapter clickableSpan = new ClickableSpanAdapter(clickSpan);
                spannableString.setSpan(clickableSpan, start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (span instanceof CustomSpan) {
                CustomSpan customSpan = (CustomSpan) span;
                int start = indicesArray[0];
                // The flags come from the custom span instead of the fixed
                // SPAN_EXCLUSIVE_EXCLUSIVE used elsewhere.
                spannableString.setSpan(customSpan.getSpan(), start, start + textLength, customSpan.getFlags());
            }
        }
        return spannableString;
    }

    // attaches the listener to the first click range that fully contains [start, end]
    private void addListenerToRange(int start, int end, SpanListener listener) {
        if (activeRanges.isEmpty())
            return;
        // activeRanges is a HashMap, so "first" follows hash order, not the order ranges were
        // added. A range covers start to start plus length, end excluded: with start 4 and length
        // 6, a drawable at 5 to 7 fits and one at 8 to 11 does not.
        for (Map.Entry<ClickSpan, SpanRange> entry : activeRanges.entrySet()) {
            SpanRange range = entry.getValue();
            int rangeStart = range.start;
            int rangeEnd = rangeStart + range.length;
            if (start >= rangeStart && end <= rangeEnd) {
                ClickSpan clickSpan = entry.getKey();
                List<SpanListener> listeners = clickSpan.getListeners();
                // Creates the listener list on first use and stores it on the click span.
                if (listeners == null) {
                    listeners = new ArrayList<>();
                    clickSpan.setListeners(listeners);
                }
                listeners.add(listener);
                break;
            }
        }
    }

    /**
     * Start offset into plainText and character count of one click region.
     */
    static class SpanRange {
        int start, length;
    }
}
