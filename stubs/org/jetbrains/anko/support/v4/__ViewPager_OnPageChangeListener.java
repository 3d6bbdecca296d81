// Stand-in for Anko's support listeners (org.jetbrains.anko.support.v4; not served by the registry
// here): the page-change listener whose callbacks are the lambdas the caller set.
package org.jetbrains.anko.support.v4;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("checkstyle:TypeName")
public class __ViewPager_OnPageChangeListener implements ViewPager.OnPageChangeListener {
    private Function3<? super Integer, ? super Float, ? super Integer, Unit> onPageScrolled;
    private Function1<? super Integer, Unit> onPageSelected;
    private Function1<? super Integer, Unit> onPageScrollStateChanged;

    /** Adds this listener to the pager. */
    public void attachTo(ViewPager pager) {
        pager.addOnPageChangeListener(this);
    }

    public void onPageScrolled(Function3<? super Integer, ? super Float, ? super Integer, Unit> listener) {
        onPageScrolled = listener;
    }

    public void onPageSelected(Function1<? super Integer, Unit> listener) {
        onPageSelected = listener;
    }

    public void onPageScrollStateChanged(Function1<? super Integer, Unit> listener) {
        onPageScrollStateChanged = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageScrolled != null) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onPageSelected != null) {
            onPageSelected.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageScrollStateChanged != null) {
            onPageScrollStateChanged.invoke(state);
        }
    }
}
