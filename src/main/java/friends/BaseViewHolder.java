/*
 * Generic RecyclerView row holder for discover-people items, with an empty bind hook.
 */
package friends;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.friends.data.DiscoverPeopleItem;

public class BaseViewHolder<T extends DiscoverPeopleItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing by default; FriendsAdapter.onBindViewHolder calls it with the item at the
     * holder's position.
     */
    public void bind(T item) {
    }
}
