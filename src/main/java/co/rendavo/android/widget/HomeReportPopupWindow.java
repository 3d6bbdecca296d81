/*
 * A PopupWindow subclass that adds no members of its own.
 */
package co.rendavo.android.widget;

import android.widget.PopupWindow;

public class HomeReportPopupWindow extends PopupWindow {
}
