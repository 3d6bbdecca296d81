/*
 * Looks up the choose button, item container, divider line and title of the
 * dialog_hijri_correction_bottom_sheet layout and keeps them as fields beside the ConstraintLayout
 * root. Instances come only from bind, which inflate calls after inflating the layout. bind throws
 * rather than return a binding with a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * ViewBinding for dialog_hijri_correction_bottom_sheet.xml
 *
 * This binding class provides access to the views in the Hijri correction bottom sheet.
 */
public final class DialogHijriCorrectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnChoose;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvTitle;

    private DialogHijriCorrectionBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Button btnChoose,
                                         @NonNull LinearLayout layoutItem,
                                         @NonNull View line,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnChoose = btnChoose;
        this.layoutItem = layoutItem;
        this.line = line;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated against parent without attaching, so it gets the parent's layout
     * params. If attachToParent is true, parent must not be null, since addView is then called on
     * it.
     */
    @NonNull
    public static DialogHijriCorrectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_hijri_correction_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHijriCorrectionBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order button, container, line, title. The first one missing
        // ends the block with id still holding its resource id, which the exception then names.
        missingId: {
            id = R.id.btn_choose;
            Button btnChoose = ViewBindings.findChildViewById(rootView, id);
            if (btnChoose == null) {break missingId;}

            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {break missingId;}

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {break missingId;}

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {break missingId;}

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogHijriCorrectionBinding((ConstraintLayout) rootView, btnChoose,
                    layoutItem, line, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
