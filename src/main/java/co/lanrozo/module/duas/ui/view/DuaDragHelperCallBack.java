/*
 * Lets a RecyclerView backed by a MultiTypeAdapter reorder its items by dragging while keeping
 * swiping off. getMovementFlags picks the allowed drag directions from the layout manager. onMove
 * reports each step to the adapter and moves the same item within the list it was given. The
 * adapter and list are kept by reference, so the caller's own list is the one that changes.
 */
package co.lanrozo.module.duas.ui.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.rendavo.android.module.channel.view.FlowDragLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class DuaDragHelperCallBack extends ItemTouchHelper.Callback {

    private final List<Object> list;

    private final MultiTypeAdapter adapter;

    public DuaDragHelperCallBack(MultiTypeAdapter adapter, List<Object> list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final int dragFlags;
        // Grid, staggered-grid and flow layouts place items side by side, so they allow all four
        // drag directions; any other layout manager, including none, allows only vertical
        // dragging.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager || layoutManager instanceof FlowDragLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe flags are 0, so no swipe direction is ever offered and onSwiped has nothing to
        // handle.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press dragging off, a drag begins only when startDrag is called on the
        // ItemTouchHelper this callback is attached to.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Both positions are read once, before the list or the adapter changes.
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        adapter.notifyItemMoved(from, to);
        // Moves the item to the target position and shifts the items in between, matching
        // notifyItemMoved even when one step spans several positions.
        list.add(to, list.remove(from));
        // Example: dragging from 1 to 3 in [A,B,C,D,E], remove(1) returns B and leaves [A,C,D,E],
        // then add(3, B) gives [A,C,D,B,E]. Returning true tells ItemTouchHelper the move was
        // accepted.
        return true;
    }
}
