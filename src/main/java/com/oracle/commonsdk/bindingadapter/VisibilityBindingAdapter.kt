/*
 * Binds a Boolean to a view's visibility. setVisible uses INVISIBLE, so the hidden view keeps its
 * layout space. setVisibleOrGone uses GONE, so the hidden view is removed from layout.
 */
package com.oracle.commonsdk.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

object VisibilityBindingAdapter {
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }


    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
