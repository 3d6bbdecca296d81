/*
 * Lets a RecyclerView reorder its items by drag only. Swipe is switched off and long-press
 * dragging is disabled, so a drag starts only when code calls startDrag on the ItemTouchHelper
 * that holds this callback. Grid, staggered-grid and FlowDragLayoutManager lists may drag in all
 * four directions, and any other layout only up and down. Each accepted move is reported to the
 * DragListener as a pair of adapter positions.
 */
package app.channel.drag;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.rendavo.android.module.channel.view.FlowDragLayoutManager;

import listeners.DragListener;

public class ChannelDragCallback extends ItemTouchHelper.Callback {

    /**
     * May be null; moves are then still accepted but reported to no one.
     */
    private DragListener listener;

    public ChannelDragCallback(DragListener listener) {
        this.listener = listener;
    }

    /**
     * 各种移动的标记设置
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags;
        // Layouts that place items side by side need LEFT and RIGHT as well, while a linear list
        // only moves along its one axis.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager || manager instanceof FlowDragLayoutManager){
            dragFlags = ItemTouchHelper.UP|ItemTouchHelper.DOWN|ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP|ItemTouchHelper.DOWN;
        }
        // Zero swipe flags, so no swipe direction is enabled.
        return makeMovementFlags(dragFlags,0);
    }


    /**
     * 处理拖动时移动
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items only trade places with others of the same view type; returning false leaves the
        // dragged item where it is.
        if (viewHolder.getItemViewType()!=target.getItemViewType()){
            return false;
        }
        if (null!=listener) {
            // On a true result ItemTouchHelper takes the move as done, so the listener has to move
            // the item in the adapter's data and notify the adapter.
            listener.onItemMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        }
        return true;
    }

    /**
     * 侧滑回调（不处理）
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 关闭长按拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * 关闭侧滑
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
