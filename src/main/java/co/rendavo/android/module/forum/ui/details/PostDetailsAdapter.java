/*
 * Backs a RecyclerView with a list of BaseViewHost items, each supplying its view type, view
 * holder and binding. One extra trailing row is an empty spacer whose minimum height can be set.
 * Callers either swap the whole list or edit it in place with matching range notifications.
 */
package co.rendavo.android.module.forum.ui.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.WebPostContentViewHost;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PostDetailsAdapter extends RecyclerView.Adapter {

    private List<BaseViewHost> items = new ArrayList<>();

    /**
     * Takes newItems as the adapter's list without copying. A notifyDataSetChanged failure is
     * logged with Timber and not rethrown.
     */
    public void updateItems(List<BaseViewHost> newItems) {
        int webViewPosition = -1;
        int index = 0;
        for (Object newItem : newItems) {
            if (newItem instanceof WebPostContentViewHost) {
                webViewPosition = index;
            }
            index++;
        }
        this.items = newItems;
        if (webViewPosition != -1 && newItems.size() > index && this.items.size() > index) {
            newItems.remove(webViewPosition);
            newItems.add(webViewPosition, this.items.get(webViewPosition));
        } else {
            try {
                notifyDataSetChanged();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the host list belong to the trailing spacer and report -1.
        if (position < items.size()) {
            return items.get(position).getViewType();
        }
        return -1;
    }

    /**
     * Stores the caller's list itself, so later in-place edits here change that list too.
     */
    public void setItems(List<BaseViewHost> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void insertItems(int fromIndex, List<BaseViewHost> vhs) {
        if (fromIndex < 0) {
            return;
        }
        this.items.addAll(fromIndex, vhs);
        notifyItemRangeInserted(fromIndex, vhs.size());
    }

    /**
     * index ends equal to the list size, so the hosts are inserted at the end, before the spacer
     * row.
     */
    public void appendItems(List<BaseViewHost> vhs) {
        int index = 0;
        for (Object item : this.items) {
            boolean isWebContent = item instanceof WebPostContentViewHost;
            index++;
        }
        insertItems(index, vhs);
    }

    /**
     * index must be within the host list; the spacer row cannot be removed.
     */
    public void removeItemAt(int index) {
        this.items.remove(index);
        this.notifyItemRemoved(index);
    }

    /**
     * Spacer height in pixels, converted from 56 dp by default.
     */
    private int emptySpaceHeight = ResourceUtils.dpToPx(56.0F);

    public void setEmptySpaceHeight(int height) {
        emptySpaceHeight = height;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < items.size()) {
            items.get(position).bindViewHolder(holder, position);
        } else if (holder instanceof PostDetailsViewHolder) {
            // Binds the spacer row by giving it the current minimum height.
            holder.itemView.setMinimumHeight(emptySpaceHeight);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Negative view types come only from the spacer row.
        if (viewType > -1) {
            return BaseViewHost.createViewHolder(parent, viewType);
        }else {
            // we need to create an empty layout here
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_space, parent, false);
            return new PostDetailsViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // One row more than the hosts, for the trailing spacer.
        return items.size() + 1;
    }

    public List<BaseViewHost> getItems() {
        return items;
    }

    /**
     * Swaps the list without any change notification, so the view shows the new items only after a
     * later notify.
     */
    public void replaceItems(List<BaseViewHost> viewHosts) {
        this.items = viewHosts;
    }
}
