/*
 * Binds each profile follow entry into a card row. The user info shows either the bio or a
 * relative time, and the follow button's visibility depends on the follow mode, the bean's status
 * and whether the row is the current user. When a FollowListener is set, a tap on the button plays
 * its follow animation. FollowClickCallback then hands the bean and position to the listener once
 * the animation ends.
 */
package profile.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.account.AccountManager;
import app.adapter.BaseRecyclerAdapter;
import co.rendavo.android.module.forum.ui.base.UserInfoView;
import co.rendavo.android.module.home.view.FollowListener;
import co.rendavo.android.network.model.response.ProfileFollowBean;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.FollowingButton;

import com.sylalor.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import co.rendavo.android.module.home.view.CardViewHolder;

public class FollowCardListAdapter extends BaseRecyclerAdapter<ProfileFollowBean> {
    /**
     * Modes 0 and 1 show the button only for beans with status of 0 or less, and 2 hides it; any
     * other value leaves the visibility from the previous bind.
     */
    private int followMode = 0;

    /**
     * Package-private so FollowClickCallback can read it when the animation ends.
     */
    FollowListener followListener;

    public FollowCardListAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(CardViewHolder holder, final ProfileFollowBean bean, final int position) {
        String name = bean.getUserName();
        String sign = bean.getSign();
        String head = bean.getAvatarUrl();
        String uid = bean.getUserId();
        boolean isVerified = bean.isVerified();
        String intro = "";
        // Example: an empty bio and an mTime 90 minutes ago give the minutes_ago text with 90.
        if (TextUtils.isEmpty(sign)) {
            intro = formatTime(bean.getMTime());
        } else {
            intro = sign;
        }
        // If name, avatar or uid is empty, a single space replaces an empty name or avatar. If
        // only uid is empty, the user info is set with the empty uid. If name and avatar are both
        // empty, the later call overwrites the earlier one.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(head) && !TextUtils.isEmpty(uid)) {
            ((UserInfoView)holder.getView(R.id.iv_user_info)).setUserInfo(name, intro, head, uid, isVerified);
        } else {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(head)){
                ((UserInfoView)holder.getView(R.id.iv_user_info)).setUserInfo(name, intro, head, uid, isVerified);
            }
            if (TextUtils.isEmpty(name)){
                ((UserInfoView)holder.getView(R.id.iv_user_info)).setUserInfo(" ", intro, head, uid, isVerified);
            }
            if (TextUtils.isEmpty(head)){
                ((UserInfoView)holder.getView(R.id.iv_user_info)).setUserInfo(name, intro, " ", uid, isVerified);
            }
        }
        switch (followMode) {
            case 0:
            case 1:
                if (bean.getStatus() <= 0) {
                    holder.setVisible(R.id.tv_follow, true);
                } else {
                    holder.setVisible(R.id.tv_follow, false);
                }
                break;
            case 2:
                holder.setVisible(R.id.tv_follow, false);
                break;
        }

        // Runs after the mode switch, so the user's own row hides the button whatever the mode and
        // status say.
        if(AccountManager.getCurrentUserId().equals(uid)){
            holder.setVisible(R.id.tv_follow, false);
        }

        ((FollowingButton) holder.getView(R.id.tv_follow)).resetToFollow();
        // A new listener is set on each bind, capturing this row's bean and position.
        holder.setOnClickListener(R.id.tv_follow, view -> onFollowClicked(holder, bean, position, view));

    }

    private void onFollowClicked(CardViewHolder holder, final ProfileFollowBean bean, int position, View view) {
        // Without a listener the tap does nothing, not even the animation.
        if (followListener != null) {
            FollowingButton followingButton = (FollowingButton) holder.getView(R.id.tv_follow);
            followingButton.animateToFollowing(new FollowClickCallback(this, bean, position));
        }
    }

    /**
     * gap is whole minutes elapsed. 1 gives minute_ago and 2 to 120 give minutes_ago with the
     * count. Because the minute branch comes first, the hour branch only covers 121 to 1439
     * minutes (for example, 300 gives hours_ago 5). Under a minute (gap 0), a future time, or a
     * day or more falls through to dd/MM/yyyy in US locale.
     */
    String formatTime(long time){
        long now = System.currentTimeMillis();
        long gap = (now-time)/1000/60;
        long hour = gap/60;
        String res = "";
        if (gap <= 1 && gap > 0){
            res = ResourceUtils.getString(R.string.minute_ago);
        }else if(gap <= 120 && gap > 0) {
            res = ResourceUtils.getFormattedString(R.string.minutes_ago, gap);
        } else if (hour < 24 && hour > 0) {
            res = ResourceUtils.getFormattedString(R.string.hours_ago, hour);
        } else{
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            res = format.format(new Date(time));
        }
        return res;
    }

    public void setFollowMode(int mode) {
        followMode = mode;
    }

    public void setFollowListener(FollowListener listener) {
        followListener = listener;
    }
}
