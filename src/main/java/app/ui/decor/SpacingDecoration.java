/*
 * Gives each item of a staggered-grid RecyclerView a bottom gap of the spacing value read as dp,
 * converted to pixels with the display's density; the other three sides stay zero.
 */
package app.ui.decor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spacing;

    public SpacingDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The item's layout params must come from StaggeredGridLayoutManager; under any other
        // layout manager this cast throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Column Index
        int column = params.getSpanIndex();
        float spdp = spacing;
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spdp, r.getDisplayMetrics());
        // The int cast truncates: spacing 5 at density 2.75 gives 13.75px, so the gap is 13px.
        outRect.bottom = (int) px;
    }
}
