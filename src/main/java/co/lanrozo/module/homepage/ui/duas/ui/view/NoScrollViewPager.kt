/*
 * A ViewPager whose swiping is off by default, so pages change only through setCurrentItem until
 * setNoScroll(false) turns touch paging back on. Both touch overrides read the same noScroll flag.
 */
package co.lanrozo.module.homepage.ui.duas.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    /**
     * Starts as true, so a new pager ignores swipes.
     */
    private var noScroll = true //禁止左右滚动

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false for both handling and intercepting means the pager neither pages nor
        // takes touches away from its child views.
        return if (noScroll) false else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        // Passes false, so this overload always jumps without animation.
        super.setCurrentItem(item, false)
    }


}
