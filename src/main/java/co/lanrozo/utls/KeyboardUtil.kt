package co.lanrozo.utls

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's window for the soft keyboard: the part of the content view that the
 * visible display frame no longer covers is taken as the keyboard's height. A change of more than
 * a fifth of the view's height counts as the keyboard opening; going back under it as closing.
 */
object KeyboardUtil {

    interface KeyboardListener {
        fun onKeyboardOpened(keyboardHeight: Int)
        fun onKeyboardClosed(keyboardHeight: Int)
    }

    interface OnKeyboardListener {
        fun onKeyboardShow(keyboardHeight: Int)
        fun onKeyboardHide(keyboardHeight: Int)
    }

    fun observeKeyboard(activity: Activity, listener: KeyboardListener) {
        watch(activity, { listener.onKeyboardOpened(it) }, { listener.onKeyboardClosed(it) })
    }

    fun registerListener(activity: Activity, listener: OnKeyboardListener) {
        watch(activity, { listener.onKeyboardShow(it) }, { listener.onKeyboardHide(it) })
    }

    private fun watch(activity: Activity, opened: (Int) -> Unit, closed: (Int) -> Unit) {
        val content: View = activity.findViewById(android.R.id.content) ?: return
        var open = false
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val frame = Rect()
                content.getWindowVisibleDisplayFrame(frame)
                val total = content.rootView.height
                val keyboardHeight = total - frame.bottom
                val nowOpen = total > 0 && keyboardHeight > total / 5
                if (nowOpen != open) {
                    open = nowOpen
                    if (nowOpen) opened(keyboardHeight) else closed(0)
                }
            }
        })
    }
}
