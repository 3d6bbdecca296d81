/*
 * Shows the header of the friends list: a title with the friend count and a status area for the
 * loading, empty and failed states. bind reads the count and the data status from a
 * MyFriendsTopItem. The status area's retry action reaches the listener only if one was passed to
 * the constructor.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.module.friends.data.DiscoverPeopleItem;
import co.rendavo.android.module.friends.data.MyFriendsTopItem;
import co.rendavo.android.widget.LoadingStatusLayout;

import com.sylalor.android.R;

import friends.BaseViewHolder;
import friends.MyFriendsTopActionListener;

public class MyFriendsTopViewHolder extends BaseViewHolder {
    private MyFriendsTopActionListener listener;

    @BindView(R.id.ll_status)
    LoadingStatusLayout llStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public MyFriendsTopViewHolder(View itemView, MyFriendsTopActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    private void onRetryClick(View view) {
        if (listener != null) {
            listener.onRequestsTopAccept();
        }
    }

    @Override
    public void bind(DiscoverPeopleItem item) {
        super.bind(item);
        if (item instanceof MyFriendsTopItem) {
            MyFriendsTopItem myFriendsTopItem = (MyFriendsTopItem) item;
            int friendCount = myFriendsTopItem.getFriendCount();
            String title = tvTitle.getContext().getString(R.string.my_friends_count);
            // A count of zero leaves the plain resource text; a count of 12 gives that text
            // followed by " (12)".
            if (friendCount != 0) {
                title = title + " (" + friendCount + ")";
            }
            tvTitle.setText(title);

            // Codes map as 0 to hidden, 1 to loading, 2 to failed and 3 to empty; any other value
            // leaves the status area as the last bind set it.
            switch (myFriendsTopItem.getDataStatus()) {
                case 1:
                    llStatus.showLoading();
                    break;
                case 0:
                    llStatus.hide();
                    break;
                case 3:
                    llStatus.showEmpty();
                    break;
                case 2:
                    llStatus.showFailed();
                    break;
            }
            // Set again on every bind; the callback is this holder's own method, so it calls
            // whatever listener the holder was built with.
            llStatus.setRetryListener(this::onRetryClick);
        }
    }
}
