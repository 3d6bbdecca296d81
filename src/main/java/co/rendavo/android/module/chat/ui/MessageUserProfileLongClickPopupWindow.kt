/*
 * A PopupWindow subclass that keeps its Context and adds no members.
 */
package co.rendavo.android.module.chat.ui

import android.content.Context
import android.widget.PopupWindow

class MessageUserProfileLongClickPopupWindow(private val context: Context) : PopupWindow(context) {

}
