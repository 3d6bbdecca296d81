/*
 * Shows the header of the friend-request list: bind reads the status of a FriendRequestsTopItem
 * and switches the LoadingStatusLayout to loading, empty, failed or hidden, and a retry tap is
 * forwarded to the listener's onRequestsTopDismiss. Other item types are ignored.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.module.friends.data.DiscoverPeopleItem;
import co.rendavo.android.module.friends.data.FriendRequestsTopItem;
import co.rendavo.android.widget.LoadingStatusLayout;

import com.sylalor.android.R;

import friends.BaseViewHolder;
import friends.MyFriendsTopActionListener;

public class FriendRequestsTopViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_friend_requests) TextView tvFriendRequests;
    @BindView(R.id.ll_status) LoadingStatusLayout llStatus;

    private MyFriendsTopActionListener listener;

    public FriendRequestsTopViewHolder(View view, MyFriendsTopActionListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    private void onStatusClick(View view) {
        if (listener != null) {
            listener.onRequestsTopDismiss();
        }
    }

    @Override
    public void bind(DiscoverPeopleItem item) {
        super.bind(item);
        if (item instanceof FriendRequestsTopItem) {
            int status = ((FriendRequestsTopItem) item).getStatus();
            // Status 0 maps to loading, 1 to empty, 2 to failed and 3 to hidden; any other value
            // leaves the layout as it was, which on a recycled holder is the previous row's state.
            switch (status) {
                case 0:
                    llStatus.showLoading();
                    break;
                case 1:
                    llStatus.showEmpty();
                    break;
                case 2:
                    llStatus.showFailed();
                    break;
                case 3:
                    llStatus.hide();
                    break;
                default:
                    break;
            }
            llStatus.setRetryListener(this::onStatusClick);
        }
    }
}
