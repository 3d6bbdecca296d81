/*
 * Row host that shows an author's name, subtitle, image and verified flag, with a follow button.
 * bindViewHolder fills the UserInfoView from the SimpleUserInfoModel and resets the follow button.
 * It hides the button for authors already followed and for the current user. A follow tap plays
 * the button's animation and reports the model to the listener only when that animation ends. A
 * tap on the user info logs a label and opens that user's profile.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.account.AccountManager;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.module.forum.data.SimpleUserInfoModel;
import co.rendavo.android.module.forum.ui.base.UserInfoView;
import co.rendavo.android.widget.FollowingButton;

import com.sylalor.android.R;

import events.ErrorEventBus;

public class UserInfoViewHost extends BaseViewHost<SimpleUserInfoModel> {
    public UserInfoViewHost(SimpleUserInfoModel simpleUserInfoModel, SimpleUserInfoClickListener userInfoListener) {
        super(simpleUserInfoModel);
        // The listener may be null; onFollowAnimationEnd checks for that.
        this.listener = userInfoListener;
    }

    private SimpleUserInfoClickListener listener;

    static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new UserInfoViewHolder(inflateView(parent, R.layout.item_user_info));
    }

    /**
     * Takes the holder as a parameter because the lambda in bindViewHolder captures it for this
     * row.
     */
    private void onFollowClick(UserInfoViewHolder holder, View view) {
        holder.followButton.animateToFollowing(this::onFollowAnimationEnd);
    }

    /**
     * Runs as the animation's end callback, so the listener hears about the follow only after the
     * button finishes animating.
     */
    private void onFollowAnimationEnd(Animator animation) {
        if (listener != null)
            listener.onUserClick(getData());
    }

    /**
     * Uses the view's context to open the profile of the user id held in this host's data.
     */
    private void onUserInfoClick(UserInfoViewHolder holder, View view) {
        ErrorEventBus.post(GA.Label.Author.getValue());
        ActivityNavigator.instance.openUserProfile(holder.userInfoView.getContext(), getData().getUserId(), null);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched rather than cast.
        if (holder instanceof UserInfoViewHolder) {
            UserInfoViewHolder userHolder = (UserInfoViewHolder) holder;
            String subtitle = getData().getSign();
            // A null or empty sign falls back to the creation time, so the subtitle line always
            // has text from the model.
            if (subtitle == null || subtitle.equals("")) {
                subtitle = getData().getCreateTime();
            }
            userHolder.userInfoView.setUserInfo(getData().getName(), subtitle, getData().getUrl(), getData().getUserId(), getData().isVerified());
            userHolder.userInfoView.setProfileId(GA.Label.Author.getValue());
            // Runs on every bind, before visibility is decided below.
            userHolder.followButton.resetToFollow();
            userHolder.followButton.setOnClickListener(v -> onFollowClick(userHolder, v));

            // Already-followed authors get no button.
            if (getData().isFollowed()) {
                userHolder.followButton.setVisibility(View.GONE);
            } else {
                userHolder.followButton.setVisibility(View.VISIBLE);
            }
            // Runs after the followed check so it overrides it: on the user's own post the button
            // is hidden even when isFollowed is false. getCurrentUserId() must not be null here,
            // because equals is called on it.
            if (AccountManager.getCurrentUserId().equals(getData().getUserId())) {
                userHolder.followButton.setVisibility(View.GONE);
            }
            userHolder.userInfoView.setOnClickListener(v -> onUserInfoClick(userHolder, v));
        }
    }

    @Override
    public int getViewType() {
        // Differs from the types the other hosts here return (3, 4, 9, 13).
        return 7;
    }

    protected static class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userInfoView)
        UserInfoView userInfoView;
        @BindView(R.id.followButton)
        FollowingButton followButton;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
            // Fills userInfoView and followButton through the generated binding; bindViewHolder
            // relies on both being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
