/*
 * Renders one friend-request row: bind accepts any DiscoverPeopleItem but only acts on a
 * FriendRequestsItem, filling avatar, name, a mutual-friend line, accept and delete buttons and a
 * highlight colour. The bound item is kept in a field so the row click and both button clicks can
 * report it, with the current layout position, to the FriendRequestsListener; a null listener
 * turns every click into a no-op.
 */
package co.rendavo.android.module.friends.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.rendavo.android.module.friends.data.DiscoverPeopleItem;
import co.rendavo.android.module.friends.data.FriendRequestsItem;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.widget.FriendButton;

import com.sylalor.android.R;

import app.extensions.ViewExtKt;

import friends.BaseViewHolder;
import friends.FriendRequestsListener;

public class FriendRequestsItemViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_icon) ImageView ivIcon;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.fb_accept) FriendButton fbAccept;
    @BindView(R.id.fb_delete) FriendButton fbDelete;
    @BindView(R.id.cl_main) ConstraintLayout clMain;
    @BindView(R.id.bottom_divider) View bottomDivider;

    private FriendRequestsListener listener;
    /**
     * Last FriendRequestsItem passed to bind, or null until one arrives; all three click paths
     * report this value.
     */
    private FriendRequestsItem item;

    public FriendRequestsItemViewHolder(View view, FriendRequestsListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    private void onItemClick(View view) {
        if (listener != null) {
            listener.onRequestClick(item, getLayoutPosition());
        }
    }

    /**
     * Any status other than 0, 1 and 2 keeps the given mutualFriendType. For example status 2 with
     * count 5 asks StringUtils for type -1 and count 5, then shows tvDesc only if the returned
     * text is non-empty.
     */
    private void updateMutualFriends(
            int friendStatus,
            int mutualFriendType,
            int mutualFriendCount) {
        // Statuses 2 and 0 use their own description types; status 1 clears and hides the text
        if (friendStatus == 2) {
            mutualFriendType = -1;
        } else if (friendStatus == 0) {
            mutualFriendType = -2;
        } else if (friendStatus == 1) {
            // Status 1 clears and hides the description before returning, so a recycled holder
            // does not keep the previous row's description or visibility.
            tvDesc.setText(null);
            tvDesc.setVisibility(View.GONE);
            return;
        }

        String mutualFriend = StringUtils.getMutualFriendText(tvDesc.getContext(), mutualFriendType, mutualFriendCount);
        tvDesc.setText(mutualFriend);
        // Visibility is set in both branches because holders are reused; an empty or null text
        // hides the line.
        if (TextUtils.isEmpty(mutualFriend)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only status 3 shows both buttons; every other status hides them, so a reused holder never
     * keeps the buttons of an earlier row.
     */
    private void updateButtons(int friendStatus){
        if (friendStatus == 3) {
            fbAccept.showAccept();
            fbDelete.showDelete();
        } else {
            fbDelete.hide();
            fbAccept.hide();
        }
    }

    /**
     * Both colours are set in each branch so a recycled row loses any earlier highlight; the
     * divider takes the inverse of the row background, white on the primary colour and the default
     * background on white.
     */
    private void updateHighlight(boolean highlight) {
        if (highlight) {
            clMain.setBackgroundColor(ContextCompat.getColor(bottomDivider.getContext(), R.color.app_primary_color));
            bottomDivider.setBackgroundColor(0xffffffff);
        } else {
            clMain.setBackgroundColor(0xffffffff);
            bottomDivider.setBackgroundColor(ContextCompat.getColor(bottomDivider.getContext(), R.color.bg_default_color));
        }
    }

    @Override
    public void bind(DiscoverPeopleItem item) {
        super.bind(item);
        if (item instanceof FriendRequestsItem) {
            this.item = (FriendRequestsItem) item;
            ViewExtKt.loadImage(ivIcon, this.item.getAvatar());
            tvName.setText(this.item.getName());
            updateMutualFriends(this.item.getFriendStatus(), this.item.getMutualFriendType(), this.item.getMutualFriendCount());
            updateButtons(this.item.getFriendStatus());
            updateHighlight(this.item.isHighlight());

            // The row click hook reads the item field at click time rather than capturing the
            // bound value.
            itemView.setOnClickListener(this::onItemClick);
        }
    }

    @OnClick({R.id.fb_accept, R.id.fb_delete})
    public void onButtonClick(View view) {
        // Accept and delete share this handler and are told apart by id; the layout position goes
        // along with the item so the listener can update that row.
        switch (view.getId()) {
            case R.id.fb_accept:
                if (listener != null) {
                    listener.onRequestAccept(item, getLayoutPosition());
                }
                break;
            case R.id.fb_delete:
                if (listener != null) {
                    listener.onRequestDecline(item, getLayoutPosition());
                }
                break;
            default:
                break;
        }
    }
}
