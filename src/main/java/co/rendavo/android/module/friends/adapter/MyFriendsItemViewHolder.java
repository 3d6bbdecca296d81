/*
 * Shows one friend row. The constructor attaches the views through ButterKnife, so bind only works
 * after construction. bind casts the item to MyFriendsItem, fills the avatar, name and friend
 * button, and hides the subtitle. Taps on the button and on the whole row go to the optional
 * listener, together with the holder's layout position.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.module.friends.data.DiscoverPeopleItem;
import co.rendavo.android.module.friends.data.MyFriendsItem;
import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.FriendButton;

import com.sylalor.android.R;

import friends.BaseViewHolder;
import friends.MyFriendsActionListener;

public class MyFriendsItemViewHolder extends BaseViewHolder {
    private MyFriendsActionListener listener;

    @BindView(R.id.iv_icon)
    AvatarView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.friendButton)
    FriendButton friendButton;

    public MyFriendsItemViewHolder(View itemView, MyFriendsActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * The position is read with getLayoutPosition when the tap happens, not when bind runs, so it
     * gives the row's place at the moment of the click.
     */
    private void onFriendButtonClick(MyFriendsItem item, View view) {
        if (listener != null) {
            listener.onMyFriendAction(item, getLayoutPosition());
        }
    }

    private void onItemClick(MyFriendsItem item, View view) {
        if (listener != null) {
            listener.onMyFriendRemove(item, getLayoutPosition());
        }
    }

    @Override
    public void bind(DiscoverPeopleItem item) {
        super.bind(item);
        // Items of any other type are skipped, so the views keep whatever the previous bind left
        // in them.
        if (item instanceof MyFriendsItem) {
            MyFriendsItem myFriendsItem = (MyFriendsItem) item;
            ivIcon.loadAvatar(myFriendsItem.getAvatar());
            tvName.setText(myFriendsItem.getName());
            tvSub.setVisibility(View.GONE);


            updateFriendButton(myFriendsItem.getFriendStatus());
            // Both click listeners are replaced on every bind, so a recycled holder reports the
            // item it shows now and not an earlier one.
            friendButton.setOnClickListener(view -> onFriendButtonClick(myFriendsItem, view));
            itemView.setOnClickListener(view -> onItemClick(myFriendsItem, view));
        }
    }

    /**
     * Status codes map as 0 to add, 1 to invited and 2 to friend, and any value other than 3 hides
     * the button; a reused holder given 3 keeps the look set by its last bind.
     */
    private void updateFriendButton(int state) {
        if (state == 0) {
            friendButton.showAddFriend();
        } else if (state == 1) {
            friendButton.showInvited();
        } else if (state == 2) {
            friendButton.showFriend();
        } else if (state != 3) {
            // state 3 leaves the button as it is
            friendButton.hide();
        }
    }
}
