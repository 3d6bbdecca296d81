/*
 * Holds the views of the paid-subscription dialog layout as final fields and inflates that layout
 * through the data binding library. The three-argument inflate fills in the default binding
 * component and hands off to the four-argument form. That form calls inflateInternal with
 * R.layout.dialog_paid_subscription and casts the result. A concrete subclass supplies the views
 * to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public abstract class DialogPaidSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView imgPrimary;

    @NonNull
    public final ImageView imgSecondary;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * Arguments are positional: the subclass passes views in exactly this order, so swapping two
     * of the same type, such as txtTitle and txtSubtitle, still compiles but binds the wrong
     * views.
     */
    protected DialogPaidSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout rootLayout, Guideline guidelineTop, ImageView imgPrimary,
                                            ImageView imgSecondary, TextView txtTitle, TextView txtSubtitle,
                                            TextView txtPrice, TextView txtDescription, Guideline guidelineLeft,
                                            Guideline guidelineRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guidelineTop = guidelineTop;
        this.imgPrimary = imgPrimary;
        this.imgSecondary = imgSecondary;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtPrice = txtPrice;
        this.txtDescription = txtDescription;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
    }

    @NonNull
    public static DialogPaidSubscriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Passes DataBindingUtil's current default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPaidSubscriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The cast succeeds only when the binding the library builds for this layout is a subclass
        // of this type; with attachToRoot true the inflated view is also added to root.
        return (DialogPaidSubscriptionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_paid_subscription, root, attachToRoot, component);
    }

}
