/*
 * Connects ProfileFragment to the views of its inflated layout. The constructor finds each
 * required view by id, stores it in the matching fragment field and attaches a debounced click
 * listener that calls onViewClicked with the clicked view, or onSettingClick or onMyPostsClick for
 * the settings and my-posts rows. Each clickable view is also kept in a private field here so
 * unbind can detach its listener. unbind clears the fragment's view fields and every listener, and
 * a second call throws.
 */
package co.rendavo.android.module.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylalor.android.R;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ProfileFragment target;

    /**
     * Each of these View fields holds a clickable view only so unbind can remove its listener; the
     * toolbar and plain text views are not kept here.
     */
    private View iconView;

    private View userNameView;

    private View saveNameView;

    private View myLikesView;

    private View bookmarksView;

    private View accountView;

    private View settingView;

    private View feedbackView;

    private View rateUsView;

    private View aboutUsView;

    private View editNameView;

    private View cancelNameView;

    private View myPostsView;

    private View userInfoView;

    private View adhanView;

    /**
     * Every lookup is required: a missing id makes binding fail at once, and the quoted text names
     * the field or method in that failure's message.
     */
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        // The toolbar is only assigned, with no click handler.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Found once as a plain View and then cast, so one lookup serves both the fragment field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        iconView = view;
        // The debounced listener drops clicks that arrive before the first one has been handled,
        // so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view is passed so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The name input and error text take no clicks, so each is found and cast in a single
        // call.
        target.etNameInput = Utils.findRequiredViewAsType(source, R.id.et_name_input, "field 'etNameInput'", EditText.class);
        target.tvNameErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_name_error_msg, "field 'tvNameErrorMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_save_name, "field 'ivSaveName' and method 'onViewClicked'");
        target.ivSaveName = Utils.castView(view, R.id.iv_save_name, "field 'ivSaveName'", ImageView.class);
        saveNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_likes, "field 'llMyLikes' and method 'onViewClicked'");
        target.llMyLikes = Utils.castView(view, R.id.ll_my_likes, "field 'llMyLikes'", LinearLayout.class);
        myLikesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bookmarks, "field 'llBookmarks' and method 'onViewClicked'");
        target.llBookmarks = Utils.castView(view, R.id.ll_bookmarks, "field 'llBookmarks'", LinearLayout.class);
        bookmarksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
        target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Settings is the only row from the shared group that goes to its own handler,
        // onSettingClick, rather than the switch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onSettingClick'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettingClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
        target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rate_us, "field 'llRateUs' and method 'onViewClicked'");
        target.llRateUs = Utils.castView(view, R.id.ll_rate_us, "field 'llRateUs'", LinearLayout.class);
        rateUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
        target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_name, "field 'ivEditName' and method 'onViewClicked'");
        target.ivEditName = Utils.castView(view, R.id.iv_edit_name, "field 'ivEditName'", ImageView.class);
        editNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSessionNumber = Utils.findRequiredViewAsType(source, R.id.tv_session_number, "field 'tvSessionNumber'", TextView.class);
        target.tvDurationNumber = Utils.findRequiredViewAsType(source, R.id.tv_duration_number, "field 'tvDurationNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel_name, "field 'ivCancelName' and method 'onViewClicked'");
        target.ivCancelName = Utils.castView(view, R.id.iv_cancel_name, "field 'ivCancelName'", ImageView.class);
        cancelNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSessionUnit = Utils.findRequiredViewAsType(source, R.id.tv_session_unit, "field 'tvSessionUnit'", TextView.class);
        target.tvDurationUnit = Utils.findRequiredViewAsType(source, R.id.tv_duration_unit, "field 'tvDurationUnit'", TextView.class);
        // Kept as a plain View since the fragment only changes its visibility.
        target.nameInputUnderline = Utils.findRequiredView(source, R.id.name_input_underline, "field 'nameInputUnderline'");
        // ll_my_posts, rl_user_info and adhanNotifications have no fragment field; they are looked
        // up only to attach listeners.
        view = Utils.findRequiredView(source, R.id.ll_my_posts, "method 'onMyPostsClick'");
        myPostsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument handler, so the view itself is not passed.
                target.onMyPostsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.adhanNotifications, "method 'onViewClicked'");
        adhanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Ends the binding made in the constructor; the fragment calls it from onDestroyView.
     */
    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        if (target == null) {
            // A second unbind ends here because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any repeat call is rejected by the check above.
        this.target = null;

        // Nulling the fragment's fields drops its references to the destroyed view tree; any later
        // access to them throws NullPointerException.
        target.toolbar = null;
        target.ivIcon = null;
        target.tvUserName = null;
        target.etNameInput = null;
        target.tvNameErrorMsg = null;
        target.ivSaveName = null;
        target.llMyLikes = null;
        target.llBookmarks = null;
        target.llAccount = null;
        target.llSetting = null;
        target.llFeedback = null;
        target.llRateUs = null;
        target.llAboutUs = null;
        target.ivEditName = null;
        target.tvSessionNumber = null;
        target.tvDurationNumber = null;
        target.ivCancelName = null;
        target.tvSessionUnit = null;
        target.tvDurationUnit = null;
        target.nameInputUnderline = null;

        // The anonymous listeners capture the fragment, so removing them keeps the views from
        // holding on to it after unbinding.
        iconView.setOnClickListener(null);
        iconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        saveNameView.setOnClickListener(null);
        saveNameView = null;
        myLikesView.setOnClickListener(null);
        myLikesView = null;
        bookmarksView.setOnClickListener(null);
        bookmarksView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        rateUsView.setOnClickListener(null);
        rateUsView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        editNameView.setOnClickListener(null);
        editNameView = null;
        cancelNameView.setOnClickListener(null);
        cancelNameView = null;
        myPostsView.setOnClickListener(null);
        myPostsView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        adhanView.setOnClickListener(null);
        adhanView = null;
    }
}
