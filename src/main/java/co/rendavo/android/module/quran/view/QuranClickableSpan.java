/*
 * Abstract ClickableSpan base for Quran text; it adds no members of its own.
 */
package co.rendavo.android.module.quran.view;

import android.text.style.ClickableSpan;

public abstract class QuranClickableSpan extends ClickableSpan {
}
