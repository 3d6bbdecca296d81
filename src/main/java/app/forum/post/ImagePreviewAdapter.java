/*
 * Adapts the picked-photo list to a RecyclerView: one cell per image path plus a trailing add cell
 * while fewer than nine photos are shown. Clicks on a photo's delete button or on the add cell
 * report the holder's current adapter position to the listener, if one is set. setItems copies the
 * given paths into the adapter's own list and redraws every cell.
 */
package app.forum.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    private ImageActionListener listener;
    private List<String> items = new ArrayList();

    public interface ImageActionListener {
        void onAdd(int position);

        void onDelete(int position);
    }

    private void handleDelete(PhotoViewHolder holder, View view) {
        if (this.listener != null) {
            // getAdapterPosition is read at click time, so the index follows moved cells; it can
            // be RecyclerView.NO_POSITION (-1) while a layout is pending.
            this.listener.onDelete(holder.getAdapterPosition());
        }
    }

    private void handleAdd(PhotoViewHolder holder, View view) {
        if (this.listener != null) {
            this.listener.onAdd(holder.getAdapterPosition());
        }
    }

    // One extra slot for the add button while fewer than 9 photos are picked.
    public int getItemCount() {
        if (this.items.size() < 9) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Positions past the last photo are the add cell; with 9 photos there is none, since
        // getItemCount then adds no slot.
        if (position < this.items.size()) {
            holder.showPhoto();
            holder.bind(this.items.get(position));
            holder.deleteButton.setOnClickListener(view -> handleDelete(holder, view));
            return;
        }
        holder.showAddButton();
        holder.addButton.setOnClickListener(view -> handleAdd(holder, view));
    }

    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_photo, parent, false));
    }

    public void setItems(List<String> photos) {
        // Clearing and copying keeps the adapter on its own list, so later changes to photos show
        // only after another setItems.
        this.items.clear();
        this.items.addAll(photos);
        notifyDataSetChanged();
    }

    public int size() {
        return this.items.size();
    }

    void setListener(ImageActionListener listener) {
        this.listener = listener;
    }
}
