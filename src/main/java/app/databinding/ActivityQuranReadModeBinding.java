/*
 * Wraps the Quran read-mode screen layout and exposes its app bar, rounded background, snackbar
 * area with its description text, tab layout, toolbar and title, and view pager. Instances come
 * from bind, called either directly or after an inflate method has inflated the layout. bind looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find. The
 * root itself doubles as contentLayout, so that field and getRoot return the same
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sylalor.android.R;

public final class ActivityQuranReadModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final View bgRounded;
    @NonNull
    public final ConstraintLayout layoutSnackbar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvSnackBarDesc;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Takes contentLayout separately from rootView, even though bind passes the same object for
     * both.
     */
    private ActivityQuranReadModeBinding(@NonNull ConstraintLayout rootView
        , @NonNull AppBarLayout appbar
        , @NonNull View bgRounded
        , @NonNull ConstraintLayout layoutSnackbar
        , @NonNull ConstraintLayout contentLayout
        , @NonNull TabLayout tabLayout
        , @NonNull Toolbar toolbar
        , @NonNull TextView toolbarTitle
        , @NonNull TextView tvSnackBarDesc
        , @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bgRounded = bgRounded;
        this.layoutSnackbar = layoutSnackbar;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvSnackBarDesc = tvSnackBarDesc;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuranReadModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuranReadModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only shapes the layout params. When it is true the
        // root is added to the parent afterwards, and bind runs in both cases.
        final View root = inflater.inflate(R.layout.activity_quran_read_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuranReadModeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a break leaves this block the id
        // variable names exactly the view that was missing.
        missingId:{
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
            break missingId;
        }

        id = R.id.bg_rounded;
        // Typed as a plain View, so any view class under this id is accepted.
        View bgRounded = ViewBindings.findChildViewById(rootView, id);
        if (bgRounded == null) {
            break missingId;
        }

        id = R.id.layout_snackbar;
        ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutSnackbar == null) {
            break missingId;
        }

        // There is no lookup here because the content layout is the root. This step can never
        // cause a missing-id break, but the cast requires the root to be a ConstraintLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            break missingId;
        }

        id = R.id.tv_snack_bar_desc;
        TextView tvSnackBarDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvSnackBarDesc == null) {
            break missingId;
        }

        id = R.id.view_pager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            break missingId;
        }

        // Reached only after all eight lookups have returned non-null views.
        return new ActivityQuranReadModeBinding((ConstraintLayout) rootView, appbar, bgRounded
            , layoutSnackbar, contentLayout, tabLayout, toolbar, toolbarTitle, tvSnackBarDesc, viewPager
        );
        }
        // Example: if tab_layout is absent, appbar, bg_rounded and layout_snackbar succeed, the
        // tab lookup breaks, and the message carries the tab_layout resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
