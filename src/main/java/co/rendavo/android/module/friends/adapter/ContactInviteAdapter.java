/*
 * Shows a list of contact items in a RecyclerView, each row inflated from item_base_friend and
 * filled by ContactViewHolder.bind with name, phone, avatar and an invite button. setItems swaps
 * the list and redraws every row; the listener set via setItemClickListener is handed to each
 * holder as it is created, and a tap on the row's button reports that row's item back through it.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.module.friends.data.ContactItem;
import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.FriendButton;

import com.sylalor.android.R;

import java.util.List;

public class ContactInviteAdapter extends RecyclerView.Adapter<ContactInviteAdapter.ContactViewHolder> {
    /**
     * May be null before setItems is first called; getItemCount then reports zero, so
     * onBindViewHolder is not reached with a null list.
     */
    private List<? extends ContactItem> items;
    private OnContactClickListener itemClickListener;

    public void setItems(List<? extends ContactItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The listener is captured at creation time, so calling setItemClickListener after holders
        // exist does not reach those holders.
        return new ContactViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_base_friend, viewGroup, false), itemClickListener);
    }

    public void setItemClickListener(OnContactClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnContactClickListener {
        void onContactClick(ContactItem item);
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon) AvatarView ivIcon;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_sub) TextView tvSub;
        @BindView(R.id.friendButton) FriendButton friendButton;

        private OnContactClickListener listener;


        ContactViewHolder(View view, OnContactClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        /**
         * A holder created with no listener ignores button taps.
         */
        private void onItemClicked(ContactItem item, View view) {
            if (this.listener != null) {
                this.listener.onContactClick(item);
            }
        }

        private void updateInviteButton(boolean invite) {
            if (!invite) {
                friendButton.showInvite();
            } else {
                friendButton.showInvited();
            }
        }

        void bind(ContactItem item) {
            tvName.setText(item.name());
            tvSub.setText(item.phone());
            ivIcon.loadAvatar(item.avatar());
            updateInviteButton(item.invited());

            // The click hook is set again on every bind so the lambda captures the current item; a
            // recycled holder thus reports the contact it now shows, not an earlier one.
            friendButton.setOnClickListener(view -> onItemClicked(item, view));
        }
    }
}
