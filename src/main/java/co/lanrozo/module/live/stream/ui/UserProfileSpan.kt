/*
 * A clickable text span that draws its text in a fixed color without an underline. When tapped, it
 * opens LiveProfileInfoDialog for its userId through the given FragmentManager.
 */
package co.lanrozo.module.live.stream.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager

class UserProfileSpan(private val userId: String?, private val fragmentManager: FragmentManager) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#91EA72")
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        LiveProfileInfoDialog.show(fragmentManager, userId)
    }
}
