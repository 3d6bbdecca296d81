// Stand-in for the support library's android.support.v4.view.NestedScrollingParent (not on the
// class path: the build uses AndroidX). SmartRefreshLayout 2.0.5 from the registry was built
// against the support library and declares it among its interfaces, so javac needs the type to
// resolve any use of SmartRefreshLayout. Same members as the support-library interface.
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
