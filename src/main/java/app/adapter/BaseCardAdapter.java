package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.module.home.view.CardViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A card list of several kinds: each kind is a delegate (BaseAdapter) added under its view type;
 * an item's view type is that of the first delegate that takes it (isForViewType), and that
 * delegate inflates its layout and binds the item. A click on an item's view goes to the
 * OnItemClickListener with the item.
 */
public class BaseCardAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final DelegatesManager<T> delegatesManager = new DelegatesManager<>();
    private final List<T> items;
    private OnItemClickListener onItemClickListener;

    public BaseCardAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<>();
    }

    public void addDelegate(int viewType, BaseAdapter<T> delegate) {
        delegatesManager.getDelegates().put(viewType, delegate);
    }

    /** The shown items, the list itself: a caller may change it, then notify. */
    public List<T> getItems() {
        return items;
    }

    public List<T> getCardItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<? extends T> more) {
        if (more != null) {
            items.addAll(more);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        SparseArrayCompat<BaseAdapter<T>> delegates = delegatesManager.getDelegates();
        T item = items.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalStateException("No delegate takes the item at " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAdapter<T> delegate = delegatesManager.getDelegates().get(viewType);
        return new ItemHolder(LayoutInflater.from(context).inflate(delegate.getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        delegatesManager.getDelegates().get(holder.getItemViewType()).bindCard((CardViewHolder) holder, item, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position, Object data);
    }

    /** The delegates by view type. */
    public static class DelegatesManager<T> {
        private final SparseArrayCompat<BaseAdapter<T>> delegates = new SparseArrayCompat<>();

        public SparseArrayCompat<BaseAdapter<T>> getDelegates() {
            return delegates;
        }
    }

    /** The delegate binds the item through the holder's view helpers (bindCard). */
    private static class ItemHolder extends CardViewHolder {
        ItemHolder(View item) {
            super(item);
        }

        @Override
        public void bind(HomeModel model, int position) {
        }
    }
}
