/*
 * Declares the data-binding base for the reward-ad dialog layout and holds its icon, progress bar,
 * title, content, action and label texts, two guidelines and button row as public final fields.
 * Inflation goes through ViewDataBinding.inflateInternal, which builds the generated binding for
 * the dialog_reward_ad layout. The three-argument inflate fills in the default binding component
 * and delegates to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public abstract class DialogRewardAdBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final LinearLayout llButtons;
    /**
     * Called by the generated subclass with the views it mapped. _localFieldCount is forwarded so
     * the base class can size its tracking of observed fields.
     */
    protected DialogRewardAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootView, ImageView ivIcon, ProgressBar progressBar, TextView tvTitle, TextView tvContent
        , TextView tvAction, TextView tvLabel, Guideline guidelineStart, Guideline guidelineEnd
        , LinearLayout llButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvAction = tvAction;
        this.tvLabel = tvLabel;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.llButtons = llButtons;
    }

    @Deprecated
    @NonNull
    public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot false, the root view group, if given, only informs the layout params.
        // With true, the inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_ad, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set as the default through DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
