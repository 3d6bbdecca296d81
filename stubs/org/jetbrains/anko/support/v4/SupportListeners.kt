// Stand-in for Anko's support listeners (org.jetbrains.anko.support.v4; not served by the registry
// here): a page-change listener built from the lambdas the caller sets.
package org.jetbrains.anko.support.v4

import androidx.viewpager.widget.ViewPager

fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    val listener = __ViewPager_OnPageChangeListener()
    listener.init()
    listener.attachTo(this)
}
