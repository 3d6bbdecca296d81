/*
 * Shows a mention in the app's primary color with no underline, and on tap opens the profile of
 * userId through ActivityNavigator, using the context given at construction.
 */
package co.lanrozo.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import co.rendavo.android.base.ActivityNavigator
import com.sylalor.android.R

class UserMentionSpan(private val context: Context, private val userId: String) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.app_primary_color)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        ActivityNavigator.openUserProfile(context,userId)
    }

}
