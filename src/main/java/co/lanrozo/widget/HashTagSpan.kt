/*
 * Draws a hashtag in the app's primary color with no underline and, on tap, passes the topic name
 * and hot count to the listener given at construction.
 */
package co.lanrozo.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sylalor.android.R

class HashTagSpan(private val context: Context,
                  private val topic_name: String,
                  private val hot_count: String,
                  private var hashTagClickListener: (String, String) -> Unit) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // super runs first, so the color and underline set below replace the link defaults it
        // applies.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.app_primary_color)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        hashTagClickListener?.invoke(topic_name, hot_count)
    }
}
