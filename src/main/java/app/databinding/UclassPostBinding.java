/*
 * Abstract binding base for the class-post screen. A subclass constructor passes in twelve views
 * of a collapsing app bar with tabs and a ViewPager, which are stored as final fields, while the
 * bound UclassPostViewModel lives in mViewModel. setViewModel is left to a subclass, and
 * getViewModel reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.lanrozo.module.uclass.post.ui.UclassPostViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class UclassPostBinding extends ViewDataBinding{

    @Bindable
    protected UclassPostViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ViewPager viewPager;

    protected UclassPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FrameLayout frameContainer, ImageView bannerImage, CoordinatorLayout coordinator, TabLayout tabLayout, Toolbar toolbar, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, ViewPager viewPager) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size the observer
        // slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.frameContainer = frameContainer;
        this.bannerImage = bannerImage;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable UclassPostViewModel viewModel);

    @Nullable
    public UclassPostViewModel getViewModel() {
        // Returns null until a view model has been set, and otherwise the same instance last
        // stored.
        return mViewModel;
    }

}
