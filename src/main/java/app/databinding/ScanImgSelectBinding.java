/*
 * Looks up the close icon, recycler view and title of the fragment_scan_img_select layout and
 * keeps them beside its LinearLayout root. inflate inflates the layout and calls bind. bind builds
 * the binding only when all three views are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * ViewBinding for fragment_scan_img_select.xml
 *
 * This binding class provides access to the views in the scan image selection fragment,
 * including the close button, title and recycler view.
 */
public final class ScanImgSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    private ScanImgSelectBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView ivClose,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanImgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so it gets that parent's layout
        // params. addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scan_img_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanImgSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; a layout lacking
        // tvTitle, for example, gets a message naming R.id.tvTitle.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {break missingId;}

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {break missingId;}

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {break missingId;}

            // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
            return new ScanImgSelectBinding((LinearLayout) rootView, ivClose, recyclerView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
