package co.rendavo.android.module.quran.view;

import android.text.style.ClickableSpan;

/**
 * A clickable span over a stretch of text (one word of a verse); subclasses say what a click does
 * and how the stretch is drawn.
 */
public abstract class TouchableSpan extends ClickableSpan {
}
