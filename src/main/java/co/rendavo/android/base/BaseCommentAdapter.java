package co.rendavo.android.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with the list operations the app's lists use; each
 * one notifies the change. Subclasses make and bind the view holders.
 */
public abstract class BaseCommentAdapter<DATA> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DATA> items = new ArrayList<>();

    /** The adapter's own list (changing it directly needs a notify afterwards). */
    public List<DATA> getItems() {
        return items;
    }

    /** The same list under the name the comment, search and Q&A adapters' callers use. */
    public List<DATA> getDataList() {
        return items;
    }

    public void replaceItems(List<DATA> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void appendItems(List<DATA> newItems) {
        if (newItems == null || newItems.isEmpty()) return;
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addItemsAt(int index, List<DATA> newItems) {
        if (newItems == null || newItems.isEmpty()) return;
        int at = Math.max(0, Math.min(index, items.size()));
        items.addAll(at, newItems);
        notifyItemRangeInserted(at, newItems.size());
    }

    public void removeItemAt(int index) {
        if (index < 0 || index >= items.size()) return;
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
