package com.oracle.commonsdk.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

/** Binding adapters on plain views that the generated bindings call. */
object ViewBindingAdapter {
    /** app:activated: the view's activated state (drawables and text colours that follow it). */
    @JvmStatic
    @BindingAdapter("activated")
    fun setActivated(view: View, activated: Boolean) {
        view.isActivated = activated
    }
}
