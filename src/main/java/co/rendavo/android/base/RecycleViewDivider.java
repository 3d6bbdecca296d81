/*
 * Draws a horizontal drawable under RecyclerView children and reserves matching space below each
 * item. getItemOffsets pads each item's bottom by the drawable's intrinsic height, and onDraw
 * paints the drawable into that gap across the list's width, inside its left and right padding.
 */
package co.rendavo.android.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.android.R;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private boolean drawLastDivider;
    /**
     * Uses the line_divider drawable from resources when no drawable is given.
     */
    public RecycleViewDivider(Context context) {
        this(context, R.drawable.line_divider);
    }

    public RecycleViewDivider(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context,drawableRes);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {//绘制
        super.onDraw(c, parent, state);

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // With drawLastDivider false, the last attached child gets no line, though its bottom
        // space is still reserved. With no children, the count is -1 and the loop does not run.
        int childCount = parent.getChildCount() - (drawLastDivider ? 0 : 1);

        for (int i = 0; i < childCount; i++) {
            //获得child
            View child = parent.getChildAt(i);
            //计算divider位置时要将child的margin考虑进去
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //这里简单处理，只在其底部绘制分割线
            int top = child.getBottom() + params.bottomMargin;
            // The line is as tall as the drawable's intrinsic height, which is the same height
            // getItemOffsets reserves, so it fills exactly the gap below the item's bottom margin.
            int bottom = top + divider.getIntrinsicHeight();
            //针对此child设置divider的bounds
            divider.setBounds(left, top, right, bottom);
            //绘制divider
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is padded. This height must match the one used in onDraw, or the line
        // would overlap the next item or leave a blank strip.
        outRect.set(0,0,0,divider.getIntrinsicHeight());
    }
}
