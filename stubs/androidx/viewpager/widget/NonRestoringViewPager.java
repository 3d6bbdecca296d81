// Stand-in for NonRestoringViewPager (androidx.viewpager.widget; a ViewPager variant that neither
// androidx nor the registry here has): a ViewPager that does not bring back its saved page, so the
// owner sets the page itself after a restore.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;

public class NonRestoringViewPager extends ViewPager {
    public NonRestoringViewPager(Context context) {
        super(context);
    }

    public NonRestoringViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(AbsSavedState.EMPTY_STATE);
    }
}
