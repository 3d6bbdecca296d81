package co.rendavo.android.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.home.data.HomeModel;

/**
 * Base for home feed holders; subclasses fill their item view from a HomeModel.
 */
public abstract class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(View item) {
        super(item);
    }

    /**
     * Called for every model and position shown by this holder.
     */
    public abstract void bind(HomeModel model, int position);
}
