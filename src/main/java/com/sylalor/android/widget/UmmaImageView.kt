/*
 * An AppCompatImageView with the usual constructors for code and XML inflation, adding no
 * behaviour of its own.
 */
package com.sylalor.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

class UmmaImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :  AppCompatImageView(context, attrs, defStyleAttr)
