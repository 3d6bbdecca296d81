/*
 * Looks up the back button, recycler view and toolbar inside an inflated activity_recommend_social
 * layout and keeps them as fields, with the ConstraintLayout root returned by getRoot. Both
 * inflate overloads end in bind, the only caller of the private constructor. bind checks each view
 * in turn and throws if one is absent, so a built binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * ViewBinding for activity_recommend_social.xml
 *
 * This binding class provides access to the views in the recommend social activity,
 * including the back button, recycler view and the toolbar.
 */
public final class ActivityRecommendSocialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityRecommendSocialBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ibBack,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params for the
        // root. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_recommend_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendSocialBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first view not found;
        // for example, if the toolbar is missing, id is R.id.toolbar and the message ends with
        // that id's resource name.
        missingId: {
            id = R.id.ibBack;
            ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {break missingId;}

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {break missingId;}

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {break missingId;}

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityRecommendSocialBinding((ConstraintLayout) rootView, ibBack, recyclerView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
