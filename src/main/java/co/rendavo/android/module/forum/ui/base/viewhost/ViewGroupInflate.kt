package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** A row's view, inflated from [layoutRes] with this list as its parent and not attached. */
internal fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
