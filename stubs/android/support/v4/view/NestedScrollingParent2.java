// Stand-in for the support library's android.support.v4.view.NestedScrollingParent2 (not on the
// class path: the build uses AndroidX). SmartRefresh's TwoLevelHeader 2.0.5 from the registry was
// built against the support library and declares it among its interfaces, so the compilers need
// the type to resolve any subclass of TwoLevelHeader. Same members as the support-library
// interface.
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent2 extends NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
