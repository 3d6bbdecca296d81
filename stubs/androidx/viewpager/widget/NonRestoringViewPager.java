// Stand-in for NonRestoringViewPager (androidx.viewpager.widget; a ViewPager variant that neither
// androidx nor the registry here has): a ViewPager that does not bring back its saved page, so the
// owner sets the page itself after a restore. It also keeps whether two pages are shown side by
// side in landscape, for the adapter and the page-change code to read.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;

public class NonRestoringViewPager extends ViewPager {
    private boolean dualPagesInLandscape;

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

    public void setIsDualPagesInLandscape(boolean dualPagesInLandscape) {
        this.dualPagesInLandscape = dualPagesInLandscape;
    }

    public boolean isDualPagesInLandscape() {
        return dualPagesInLandscape;
    }
}
