/*
 * An AppCompatTextView that reads a marquee flag from its XML attributes. When the flag is true,
 * it turns on single-line text that scrolls as a marquee.
 */
package com.sylalor.android.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.oracle.commonres.R

class UmmaTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // The typed array is recycled after reading, as obtainStyledAttributes requires.
        context.obtainStyledAttributes(attrs, R.styleable.UmmaTextView, defStyleAttr, 0).run {
            if(getBoolean(R.styleable.UmmaTextView_marquee, false))
                enableMarquee()
            recycle()
        }
    }

    private fun enableMarquee(){
        // A marquee only scrolls while the view is selected or focused, so selecting it starts
        // scrolling without any user focus. The -1 below repeats the marquee without limit.
        isSelected = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){  //O is for Android 8.0  Oreo
            focusable = FOCUSABLE
        }
        isFocusableInTouchMode = true
        marqueeRepeatLimit = -1
        isSingleLine = true
    }
}
