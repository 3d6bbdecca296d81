/*
 * Abstract data-binding base for a duas screen. It keeps final references to thirteen views
 * supplied by a concrete binding subclass, plus a bindable view-model field. Code using the screen
 * reads the views through the public fields and the current model through getViewModel, while
 * storing a model is left to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.duas.ui.view.NoScrollViewPager;
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class DuasFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout aiCharacterLayout;
    @NonNull
    public final LottieAnimationView lottieAnimationStart;
    @NonNull
    public final LottieAnimationView lottieAnimationEnd;

    @NonNull
    public final  ImageView ivPrevious;
    @NonNull
    public final  ImageView ivNext;
    @NonNull
    public final  ImageView ivBanner;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View viewDivider;
    @NonNull
    public final ConstraintLayout constraintContent;
    @NonNull
    public final EditText searchDuas;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected DuasViewModel mViewModel;

    /**
     * The argument order differs from the field order: ivBanner comes after guideline, so a
     * subclass must pass its views in this signature's order.
     */
    protected DuasFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout aiCharacterLayout
            , LottieAnimationView lottieAnimationStart
            , LottieAnimationView lottieAnimationEnd
            , ImageView ivPrevious
            , ImageView ivNext
            , TabLayout tabLayout
            , NoScrollViewPager viewPager
            , Guideline guideline
            , ImageView ivBanner
            , View viewDivider
            , ConstraintLayout constraintContent
            , EditText searchDuas
            , TextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiCharacterLayout = aiCharacterLayout;
        this.lottieAnimationStart = lottieAnimationStart;
        this.lottieAnimationEnd = lottieAnimationEnd;

        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.guideline = guideline;
        this.ivBanner = ivBanner;
        this.viewDivider= viewDivider;
        this.constraintContent = constraintContent;
        this.searchDuas = searchDuas;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable DuasViewModel viewModel);

    @Nullable
    public DuasViewModel getViewModel() {
        return mViewModel;
    }
}
