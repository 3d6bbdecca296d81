/*
 * Lets the rows of a RecyclerView be reordered by dragging. ItemTouchHelper asks getMovementFlags
 * which directions are allowed, then calls onMove at each step; onMove moves the element within
 * the shared list and tells the adapter, so the views follow. Swiping and long-press drag are both
 * switched off, so a drag only begins when the owning ItemTouchHelper's startDrag is called.
 */
package co.lanrozo.module.homepage.ui.duas.ui.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.rendavo.android.module.channel.view.FlowDragLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class DuaDragHelperCallBack extends ItemTouchHelper.Callback {

  private MultiTypeAdapter adapter;
  /**
   * Indexed with adapter positions, so it must be the adapter's own items in display order.
   */
  private List<Object> list;

  public DuaDragHelperCallBack(MultiTypeAdapter adapter, List<Object> list) {
    this.adapter = adapter;
    this.list = list;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    // Grid-style managers, including FlowDragLayoutManager, allow all four directions; any other
    // manager allows only up and down.
    int dragFlags = (manager instanceof GridLayoutManager
        || manager instanceof StaggeredGridLayoutManager
        || manager instanceof FlowDragLayoutManager) ?
        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    int swipeFlags = 0;

    return makeMovementFlags(dragFlags, swipeFlags);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder,
      RecyclerView.ViewHolder targetHolder) {

    int from = srcHolder.getAdapterPosition();
    int to = targetHolder.getAdapterPosition();
    // Remove, then insert at the target: moving 1 to 3 in [A, B, C, D] gives [A, C, D, B].
    list.add(to, list.remove(from));
    adapter.notifyItemMoved(from, to);
    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

  }

  @Override
  public boolean isLongPressDragEnabled() {
    return false;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return false;
  }
}
