/*
 * Row header that shows a user's avatar, name and an optional secondary line, and handles taps on
 * it. init inflates the layout into this LinearLayout and binds the views, so the setters work
 * right after construction. Callers supply display data through setUserInfo and click context
 * through setProfileId, setUserId and setGaLabel. A tap posts the profile id, logs analytics and
 * opens the user profile, and each step is guarded by its own field check.
 */
package co.rendavo.android.module.forum.ui.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.AvatarView;

import com.sylalor.android.R;

import settings.util.SettingsValidator;

import events.ErrorEventBus;

public class UserInfoView extends LinearLayout {

    @BindView(R.id.user_avatar)
    AvatarView mAvatar;

    @BindView(R.id.user_location)
    public TextView mLocation;

    @BindView(R.id.user_name)
    public TextView mUserName;

    /**
     * Set by both setUserId and setUserInfo, so whichever runs last wins. It decides whether a tap
     * opens the profile screen.
     */
    private String userId;

    /**
     * Used only on tap: when it is non-empty, it is posted to ErrorEventBus and logged with the
     * analytics event.
     */
    private String profileId;

    /**
     * The label of the list this row is in (comments, replies), sent with the profile-click event.
     */
    private String gaLabel;

    public UserInfoView(Context context) {
        super(context);
        init();
    }

    public UserInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * inflate attaches the layout to this view, and ButterKnife.bind must come after it so the
     * required child views exist when they are looked up.
     */
    private void init() {
        inflate(getContext(), R.layout.view_user_info, this);
        setOrientation(HORIZONTAL);

        // This is the 12 dp side padding for the regular style; applyCompactStyle later removes
        // the left part.
        setPadding(ResourceUtils.dpToPx(12), 0, ResourceUtils.dpToPx(12), 0);
        ButterKnife.bind(this);
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGaLabel(String gaLabel) {
        this.gaLabel = gaLabel;
    }

    public void setUserInfo(String userName, String level, String profile_image_url, String userId, boolean hideAvatar) {
        mUserName.setText(userName);
        this.userId = userId;
        // A null or empty level hides the line with GONE, so it takes no space instead of showing
        // blank text.
        if (TextUtils.isEmpty(level)) {
            mLocation.setVisibility(GONE);
        } else {
            mLocation.setVisibility(VISIBLE);
            mLocation.setText(level);
        }
        // Without an image URL the avatar becomes INVISIBLE, which keeps its space so the name
        // does not shift sideways.
        if (!TextUtils.isEmpty(profile_image_url)) {
            mAvatar.loadImage(profile_image_url);
            mAvatar.setVisibility(VISIBLE);
        } else {
            mAvatar.setVisibility(INVISIBLE);
        }

        if (hideAvatar) {
            mAvatar.show();
        } else {
            mAvatar.hide();
        }
    }

    /**
     * Shrinks the name to 12 sp and the avatar to 24 by 24 dp, and drops the left padding. It
     * changes bound views, so it can only run after init.
     */
    public void applyCompactStyle() {
        mUserName.setTextSize(12);
        ViewGroup.LayoutParams avatarSize = mAvatar.getLayoutParams();
        avatarSize.height = ResourceUtils.dpToPx(24);
        avatarSize.width = ResourceUtils.dpToPx(24);
        // The changed params are set again so that the view requests a new layout with the new
        // size.
        mAvatar.setLayoutParams(avatarSize);

        setPadding(0, 0, ResourceUtils.dpToPx(12), 0);
        mAvatar.resetSize();
    }

    /**
     * The binding class attaches this to both the avatar and the user info area, so tapping either
     * one runs the same three independent checks.
     */
    @OnClick
    void onAvatarClicked() {
        if (!TextUtils.isEmpty(profileId)) {
            ErrorEventBus.post(profileId);
            ThirdPartyAnalytics.INSTANCE.logMixId(FA.EVENT.FA_Click_EnterProfile_ID, profileId);
        }

        // The event is sent only after setGaLabel has given a label. A null label skips it, but an
        // empty string is still logged.
        if (gaLabel != null) {
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Forum, GA.Action.ClickProfile, gaLabel, null);
        }
        // Navigation depends on userId, not profileId, so a tap can log the profile id and still
        // open nothing, or the reverse.
        if (SettingsValidator.isUsableValue(userId)) {
            ActivityNavigator.INSTANCE.openUserProfile(getContext(), userId, null);
        }
    }

}
