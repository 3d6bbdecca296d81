package delegate;

import app.adapter.BaseAdapter;
import co.rendavo.android.module.home.view.CardViewHolder;

/**
 * A home list delegate for a card that is not a feed post (the menu, the banner): it names its
 * layout and binds the holder itself.
 */
public abstract class BaseDelegate<T> extends BaseAdapter<T> {

    public abstract int getLayoutId();

    public abstract void bindViewHolder(CardViewHolder holder, T item, int position);

    @Override
    public int getItemLayoutId() {
        return getLayoutId();
    }

    @Override
    public void bindCard(CardViewHolder holder, T item, int position) {
        bindViewHolder(holder, item, position);
    }
}
