/*
 * Shows the profile screen and switches it between three layouts kept in loginState: logged out,
 * logged in, and inline name editing. onCreateView binds the views and calls setupViews, which
 * asks the presenter for login status and draws either showAccount or showLoggedOut, so
 * setPresenter must be called before the view is created. Clicks arrive from the binding class at
 * onSettingClick, onMyPostsClick or onViewClicked, which act directly or go through the presenter,
 * and send logged-out users to login for account-only rows. The presenter calls back through
 * updateStats, showAccount, onNameUpdated and onAvatarUpdated, and userName and avatarUrl keep the
 * last values so the logged-in layout can be redrawn without asking again.
 */
package co.rendavo.android.module.profile.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.module.profile.ui.contract.ProfilePresenter;
import co.rendavo.android.module.profile.ui.contract.ProfileView;
import co.rendavo.android.network.model.response.AccountBean;
import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.util.ImageLoader;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.KeyboardUtils;
import co.rendavo.android.widget.RatingDialog;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.listener.PermissionCallback;
import com.sylalor.android.R;

import extensions.ViewExtKt;

import io.reactivex.functions.Consumer;

import logging.Logger;

import statusbar.StatusBarHelper;

/**
 * Implements ProfileView so the presenter can push account, stats, name and avatar changes back
 * into the bound views.
 */
public class ProfileFragment extends BaseFragment implements ProfileView {
    /**
     * Handed over through setPresenter. Every click handler, setupViews and onResume dereference
     * it, so it must be set before the view is created.
     */
    ProfilePresenter presenter;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_name_input)
    EditText etNameInput;
    @BindView(R.id.tv_name_error_msg)
    TextView tvNameErrorMsg;
    @BindView(R.id.iv_save_name)
    ImageView ivSaveName;
    @BindView(R.id.ll_my_likes)
    LinearLayout llMyLikes;
    @BindView(R.id.ll_bookmarks)
    LinearLayout llBookmarks;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_rate_us)
    LinearLayout llRateUs;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.iv_edit_name)
    ImageView ivEditName;
    @BindView(R.id.tv_session_number)
    TextView tvSessionNumber;
    @BindView(R.id.tv_duration_number)
    TextView tvDurationNumber;
    @BindView(R.id.iv_cancel_name)
    ImageView ivCancelName;
    @BindView(R.id.tv_session_unit)
    TextView tvSessionUnit;
    @BindView(R.id.tv_duration_unit)
    TextView tvDurationUnit;
    @BindView(R.id.name_input_underline)
    View nameInputUnderline;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * {@link #loginState} 0 - logged out 1 - logged in 2 - editing name
     */
    private int loginState;
    /**
     * Last name from the account or from a successful rename; showLoggedIn redraws the label from
     * it, so typed but unsaved text is dropped.
     */
    private String userName;
    /**
     * Original-size avatar address of the account, or an empty string when the account has none;
     * stays null until an account has been shown.
     */
    private String avatarUrl;
    /**
     * Built once in setupViews, attached only while editing the name and detached by both
     * showLoggedIn and showLoggedOut, so it is never registered twice on the input.
     */
    private TextWatcher nameTextWatcher;
    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView clears every bound view field.
     */
    Unbinder unbinder;

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment's container adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding has to come before setupViews, which writes to the bound views through
        // showAccount or showLoggedOut.
        unbinder = ButterKnife.bind(this, view);
        setupViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so view callbacks such as updateStats must
        // not run until onCreateView binds a new view.
        unbinder.unbind();
    }

    /**
     * Wired to ll_setting by the binding class; that row is visible only while logged in.
     */
    @OnClick
    public void onSettingClick() {
        presenter.openSettings(getActivity());
    }

    /**
     * Wired to ll_my_posts. The event is logged before the login check, so the click is counted
     * whether or not the user is signed in.
     */
    @OnClick
    public void onMyPostsClick() {
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ClickMyPosts);
        if (presenter.isLoggedIn()) {
            presenter.openMyPosts(getActivity());
        } else {
            presenter.login(getActivity(), GA.Label.MyPosts);
        }
    }

    /**
     * Shared handler for most clickable views; the binding class passes the clicked view and the
     * switch picks the action by its id.
     */
    @OnClick
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // Avatar changes are allowed in both the logged-in and the editing state;
                // showLoggedOut also makes the icon unclickable.
                if (loginState == 1 || loginState == 2) {
                    // The image picker opens once the permission request emits; its request code
                    // 1000 comes back through onActivityResult, which hands it to the presenter.
                    PermissionHelper.requestStorageAndCamera(getActivity(), false)
                            .subscribe(new Consumer<com.github.florent37.runtimepermission.PermissionResult>() {
                                @Override
                                public void accept(com.github.florent37.runtimepermission.PermissionResult result) throws Exception {
                                    ImageLoader.openImagePickerFromFragment(ProfileFragment.this, 1000, true, new PermissionCallback() {
                                        @Override
                                        public void onCameraSelected() {
                                            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Camera);
                                        }

                                        @Override
                                        public void onGallerySelected() {
                                            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery);
                                        }
                                    });
                                }
                            });
                }
                break;
            case R.id.tv_user_name:
                // The name label acts as a login prompt only while logged out; when logged in a
                // tap on it does nothing.
                if (loginState == 0) {
                    presenter.login(getActivity(), GA.Label.LoginCard);
                }
                break;
            case R.id.iv_save_name:
                // Trimmed, so input of "  Sam " is saved as "Sam", and input of only spaces is
                // ignored without hiding the keyboard or leaving edit mode.
                String newName = etNameInput.getText().toString().trim();
                if (!TextUtils.isEmpty(newName)) {
                    KeyboardUtils.hideKeyboard(getActivity());
                    // The label changes only when the presenter later reports success through
                    // onNameUpdated.
                    presenter.updateUserName(newName);
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ChangeUserName, GA.Label.Save);
                }
                break;
            case R.id.ll_my_likes:
                if (presenter.isLoggedIn()) {
                    ActivityNavigator.INSTANCE.openMyLikes(getContext());
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.MyLikes);
                } else {
                    presenter.login(getActivity(), GA.Label.MyLikes);
                }
                break;
            case R.id.ll_bookmarks:

                if (presenter.isLoggedIn()) {
                    // The cast fixes which parameter type the null argument is matched against.
                    ActivityNavigator.INSTANCE.openBookmarkedVerse(getContext(), (Verse) null);
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Bookmarks);
                } else {
                    presenter.login(getActivity(), GA.Label.MyBookmarks);
                }
                break;
            case R.id.ll_account:
                if (presenter.isLoggedIn()) {
                    ActivityNavigator.INSTANCE.openMyAccount(getContext());
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.MyAccount);
                } else {
                    presenter.login(getActivity(), GA.Label.LoginCard);
                }
                break;
            case R.id.ll_feedback:
                ActivityNavigator.INSTANCE.openFeedback(getContext());
                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ClickFeedback);
                break;
            case R.id.ll_rate_us:
                // Logged before the dialog opens, so opening it is counted even if the user
                // dismisses it.
                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ProfileClickRate);
                new RatingDialog.Builder(getContext())
                        .setMinRating(5.0F)
                        .setRatingColor(R.color.app_primary_color)
                        .setSubmitListener(new RatingDialog.Builder.OnSubmitListener() {
                            @Override
                            public void onSubmit(boolean isLike) {
                                // A positive answer goes to the app store page and a negative one
                                // to the feedback screen, each logged as its own event.
                                if (isLike) {
                                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ProfileClickRateGP);
                                    ActivityNavigator.INSTANCE.openAppStore(getContext());
                                } else {
                                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ProfileClickRateFeed);
                                    ActivityNavigator.INSTANCE.openFeedback(getContext());
                                }
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.ll_about_us:
                ActivityNavigator.INSTANCE.openAboutUs(getContext());
                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ClickAboutUs);
                break;
            case R.id.iv_edit_name:
                enterNameEditMode();
                break;
            case R.id.iv_cancel_name:
                // Hidden here because cancelNameEdit only resets the views and leaves the keyboard
                // alone.
                KeyboardUtils.hideKeyboard(getActivity());
                cancelNameEdit();
                break;
            case R.id.adhanNotifications:
                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ClickAdhanNotifications);
                ActivityNavigator.INSTANCE.openAdhanNotification(getContext());
                break;
            case R.id.rl_user_info:
                // The whole user card behaves like the name label: it starts login only when
                // logged out, and also logs a login-card event.
                if (loginState == 0) {
                    presenter.login(getActivity(), GA.Label.LoginCard);
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.LoginCard);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including the image picker's request 1000, to the presenter,
        // which decides what each request code means.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    public void setupViews(View view) {

        nameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the error only for a truly empty field: a name of only spaces hides it,
                // though saving such a name is still ignored because the save path trims first.
                tvNameErrorMsg.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        };

        // Picks the first layout; the presenter must already be set, since this runs during
        // onCreateView.
        if (presenter.isLoggedIn()) {
            AccountBean account = presenter.getAccount();
            showAccount(account);
        } else {
            showLoggedOut();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.a("onResume");
        // Stats and account data are reloaded on each resume, and also in onHiddenChanged because
        // show and hide transactions do not resume the fragment.
        updateStats();
        presenter.refresh();
    }

    @Override
    public void applyStatusBar() {
        super.applyStatusBar();
        StatusBarHelper.setColor(getActivity(), Color.WHITE);
    }

    @Override
    public void onHiddenChanged(boolean hiden) {
        super.onHiddenChanged(hiden);
        Logger.a("onHiddenChanged %b", hiden);
        // Only becoming visible triggers a reload; hiding does nothing extra.
        if (!hiden) {
            updateStats();
            presenter.refresh();
        }
    }

    @Override
    public void updateStats() {
        // Each pair carries display text: first goes to the number view and second to the unit
        // view beside it.
        Pair<String, String> days = presenter.getSessionStats();
        tvSessionNumber.setText(days.first);
        tvSessionUnit.setText(days.second);
        Pair<String, String> duration = presenter.getDurationStats();
        tvDurationNumber.setText(duration.first);
        tvDurationUnit.setText(duration.second);
        Logger.a("days %s, duration %s", days.toString(), duration.toString());
    }

    @Override
    public void showAccount(AccountBean account) {
        // A null account keeps the previously cached name and avatar, but the logged-in layout is
        // still drawn.
        if (account != null) {
            userName = account.getUserName();
            // A missing avatar becomes an empty string rather than null before it reaches
            // loadAvatar.
            avatarUrl = (account.getAvatar() == null) ? "" : account.getAvatar().getOrigin();
        }
        showLoggedIn();
    }

    @Override
    public void showLoggedOut() {
        loginState = 0;
        // Glide's pending load on the icon is cancelled first so a late avatar result cannot
        // replace the placeholder set next.
        Glide.with(ivIcon).clear(ivIcon);
        ivIcon.setImageResource(R.drawable.ic_menu_photo_default);
        tvUserName.setText(getText(R.string.login_name_placeholder));
        tvUserName.setVisibility(View.VISIBLE);
        ivEditName.setVisibility(View.GONE);
        ivSaveName.setVisibility(View.GONE);
        ivCancelName.setVisibility(View.GONE);
        etNameInput.setVisibility(View.GONE);
        nameInputUnderline.setVisibility(View.GONE);
        tvNameErrorMsg.setVisibility(View.GONE);
        etNameInput.removeTextChangedListener(nameTextWatcher);
        llAccount.setVisibility(View.GONE);
        llSetting.setVisibility(View.GONE);
        ivIcon.setClickable(false);
    }

    /**
     * Also the exit path from name editing: it restores the label from userName and hides the
     * input, save and cancel controls, so unsaved text is discarded.
     */
    public void showLoggedIn() {
        loginState = 1;
        loadAvatar(avatarUrl);
        tvUserName.setText(userName);
        tvUserName.setVisibility(View.VISIBLE);
        ivEditName.setVisibility(View.VISIBLE);
        ivSaveName.setVisibility(View.GONE);
        ivCancelName.setVisibility(View.GONE);
        etNameInput.setVisibility(View.GONE);
        nameInputUnderline.setVisibility(View.GONE);
        tvNameErrorMsg.setVisibility(View.GONE);
        etNameInput.removeTextChangedListener(nameTextWatcher);
        llAccount.setVisibility(View.VISIBLE);
        llSetting.setVisibility(View.VISIBLE);
        ivIcon.setClickable(true);
    }

    private void loadAvatar(String url) {
        // The url may be empty when the account has no avatar, or null if no account has been
        // shown yet.
        ViewExtKt.bindAvatar(ivIcon, url);
    }

    /**
     * Reached only from the edit icon, which is visible only in the logged-in layout.
     */
    private void enterNameEditMode() {
        loginState = 2;
        ivEditName.setVisibility(View.GONE);
        tvUserName.setVisibility(View.GONE);
        etNameInput.setVisibility(View.VISIBLE);
        nameInputUnderline.setVisibility(View.VISIBLE);
        // Copied before the watcher is added, so filling the field does not itself run the
        // empty-name check.
        etNameInput.setText(tvUserName.getText());
        ivSaveName.setVisibility(View.VISIBLE);
        ivCancelName.setVisibility(View.VISIBLE);
        etNameInput.addTextChangedListener(nameTextWatcher);
    }

    @Override
    public void onNameUpdated(String name, boolean success) {
        // A failed update leaves the label and cached name unchanged; neither branch changes which
        // views are visible.
        if (success) {
            userName = name;
            tvUserName.setText(userName);
        }
    }

    private void cancelNameEdit() {
        // Redraws the logged-in layout, which also moves loginState from 2 back to 1.
        showLoggedIn();
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ChangeUserName, GA.Label.Cancel);
    }

    @Override
    public void onAvatarUpdated(String avatarUrl) {
        // Cached so later redraws, such as cancelling a rename, show the new avatar instead of the
        // account's old one.
        this.avatarUrl = avatarUrl;
        loadAvatar(this.avatarUrl);
    }

}
