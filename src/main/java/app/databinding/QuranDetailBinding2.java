/*
 * Abstract binding base for the Quran detail screen. It keeps fourteen views, from the app bar and
 * toolbar down to the verse pager and play control panel, as public final fields, and exposes one
 * bindable QuranDetailViewModel input. A subclass implements setViewModel, while getViewModel
 * reads the protected field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.module.quran.view.VersePlayControlPanel;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class QuranDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TouchableToolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView pageNumberText;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewPager2 versePager;

    @NonNull
    public final VersePlayControlPanel playControlPanel;

    /**
     * Protected so that a subclass's setViewModel can assign it. Nothing in this class writes it,
     * so it stays null until a subclass does.
     */
    @Bindable
    protected QuranDetailViewModel viewModel;

    protected QuranDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , ImageView ivLeftIcon
        , ImageView ivRightIcon
        , ConstraintLayout rootLayout
        , CoordinatorLayout coordinatorLayout
        , TouchableToolbar toolbar
        , TextView titleText
        , TextView subtitleText
        , TextView pageNumberText
        , LinearLayout bottomBar
        , TextView durationText
        , View dividerView
        , ViewPager2 versePager
        , VersePlayControlPanel playControlPanel
    ) {
        // Only the count of observed fields goes to ViewDataBinding; the views are stored in
        // parameter order. Several parameters share a type (two ImageViews, four TextViews), so a
        // swapped argument would still compile.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageNumberText = pageNumberText;
        this.bottomBar = bottomBar;
        this.durationText = durationText;
        this.dividerView = dividerView;
        this.versePager = versePager;
        this.playControlPanel = playControlPanel;
    }

    public abstract void setViewModel(@Nullable QuranDetailViewModel viewModel);

    @Nullable
    public QuranDetailViewModel getViewModel() {
        return viewModel;
    }
}
