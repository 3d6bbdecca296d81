package co.rendavo.android.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

    /**
     * The card delegates' view helpers (app.adapter.BaseAdapter's cards, the home banner and menu
     * delegates): each looks its view up in the item view by id; getView answers null for an id
     * the layout lacks, the setters expect the id to be there.
     */
    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public CardViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public CardViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public CardViewHolder setTextColorRes(int viewId, int colorRes) {
        ((TextView) getView(viewId)).setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /** Shown, or else gone (not just invisible). */
    public CardViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CardViewHolder setGone(int viewId) {
        getView(viewId).setVisibility(View.GONE);
        return this;
    }

    public View findView(int viewId) {
        return getView(viewId);
    }

    public CardViewHolder hide(int viewId) {
        return setGone(viewId);
    }

    public CardViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public CardViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public CardViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
