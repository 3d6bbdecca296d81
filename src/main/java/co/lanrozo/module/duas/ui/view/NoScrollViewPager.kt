package co.lanrozo.module.duas.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager: ViewPager {

    // While true, touch gestures are ignored and pages only change programmatically
    private var noScroll: Boolean = true
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {

    }

    constructor(context: Context): super(context){

    }

    /**
     * Defaults to true, so a pager from either constructor starts with swiping disabled.
     */
    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    /**
     * Returning false lets the touch stream pass through to children or the parent, so taps inside
     * pages still work while swiping is off.
     */
    override fun onInterceptTouchEvent(arg0: MotionEvent): Boolean {
        return if(noScroll) false else super.onInterceptTouchEvent(arg0)
    }

    /**
     * Returning false here stops the pager from consuming drags it did not intercept.
     */
    override fun onTouchEvent(arg0: MotionEvent): Boolean {
        return if(noScroll) false else super.onTouchEvent(arg0)
    }

    // Always switches pages without the scroll animation
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)//false:不显示跳转过程的动画，true:显示跳转过程的动画
    }
}
