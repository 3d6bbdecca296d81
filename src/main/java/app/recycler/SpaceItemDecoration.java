package app.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.ScreenUtils;

/**
 * Even spacing around the cells of a grid (the home gallery card's images): each cell is inset by
 * half the space on every side, so two neighbours stand the whole space apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int halfSpace;

    /** space in dp */
    public SpaceItemDecoration(Context context, int space) {
        halfSpace = ScreenUtils.dpToPx(context, space) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
