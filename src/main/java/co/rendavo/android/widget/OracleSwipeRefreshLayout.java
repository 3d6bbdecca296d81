/*
 * Swipe-to-refresh container whose progress spinner uses the app's primary colour; the
 * one-argument constructor goes through the two-argument one, so both set it.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylalor.android.R;

public class OracleSwipeRefreshLayout extends SwipeRefreshLayout {
    public OracleSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public OracleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setColorSchemeResources(R.color.app_primary_color);
    }
}
