/*
 * An AppCompatImageButton that uses the AppCompat image button style by default. It replaces the
 * style's background with a transparent colour when created, so only the image is drawn.
 */
package com.sylalor.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

class UmmaImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }
}
