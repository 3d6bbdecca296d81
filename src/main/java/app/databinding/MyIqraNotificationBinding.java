/*
 * Binds the activity_my_iqra_notification layout as a plain view binding: it looks up six child
 * views by id and keeps them, with the root ConstraintLayout, in final fields. Both inflate
 * overloads end in bind, which either returns a complete binding or throws when a required view is
 * absent, so an instance never holds a null view. getRoot returns the root that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class MyIqraNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout snackbarLayout;

    @NonNull
    public final SwitchCompat iqraSwitch;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Private, so every instance comes from bind, which has already found each view.
     */
    private MyIqraNotificationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout snackbarLayout,
            @NonNull SwitchCompat iqraSwitch,
            @NonNull TimePicker timePicker,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.snackbarLayout = snackbarLayout;
        this.iqraSwitch = iqraSwitch;
        this.timePicker = timePicker;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyIqraNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyIqraNotificationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater is always told not to attach; parent is still passed so the root gets
        // layout params suited to it, and attaching is done by addView below. When attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_my_iqra_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyIqraNotificationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // Lookups run in a fixed order and the first missing view breaks out, so only that one is
        // reported; e.g. with the switch absent, id is switch_my_iqra when the exception message
        // is built.
        missingId: {
            id = R.id.layout_snackbar;
            ConstraintLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (snackbarLayout == null) {
                break missingId;
            }

            id = R.id.switch_my_iqra;
            SwitchCompat iqraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (iqraSwitch == null) {
                break missingId;
            }

            id = R.id.time_picker;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_snack_bar_desc;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, otherwise this cast throws.
            return new MyIqraNotificationBinding((ConstraintLayout) rootView, snackbarLayout,
                iqraSwitch, timePicker, toolbar, titleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
