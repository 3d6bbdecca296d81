/*
 * Keeps the Quran home screen's views as final fields: app bar, toolbar and tabs, a view pager and
 * a list, a progress bar, left and right frames, animations and images, six text views, and two
 * included layouts held as their own bindings. It also stores the bound QuranHomeViewModel. A
 * concrete subclass writes that model through setViewModel, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class QuranHomeBinding5 extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final LottieAnimationView lottieLeft;

  @NonNull
  public final LottieAnimationView lottieRight;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * An included layout is held as its own binding, so its views are reached through this object,
   * for example includeHeader.getRoot() for its root.
   */
  @NonNull
  public final DiscoverItemBinding includeHeader;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final QuranSearchBarBinding includeEmpty;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtTwo;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtFive;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected and bindable so the subclass can write it in setViewModel and report the change by
   * property id.
   */
  @Bindable
  protected QuranHomeViewModel mViewModel;

  /**
   * Parameters are positional and many share a type: swapping txtOne and txtTwo, or viewTop and
   * viewBottom, in the subclass call still compiles but binds the wrong views.
   */
  protected QuranHomeBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLeft, FrameLayout flRight, LottieAnimationView lottieLeft,
      LottieAnimationView lottieRight, AppBarLayout appBarLayout, ConstraintLayout constraintRoot,
      ImageView ivLeft, ImageView ivRight, DiscoverItemBinding includeHeader, CardView cardView,
      QuranSearchBarBinding includeEmpty, View viewTop, View viewBottom,
      ConstraintLayout constraintContent, ProgressBar progressBar, RecyclerView recyclerView,
      TabLayout tabLayout, Toolbar toolbar, TextView txtOne, TextView txtTwo, TextView txtThree,
      TextView txtFour, TextView txtFive, TextView txtSix, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.lottieLeft = lottieLeft;
    this.lottieRight = lottieRight;
    this.appBarLayout = appBarLayout;
    this.constraintRoot = constraintRoot;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.includeHeader = includeHeader;
    this.cardView = cardView;
    this.includeEmpty = includeEmpty;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.constraintContent = constraintContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
    this.txtThree = txtThree;
    this.txtFour = txtFour;
    this.txtFive = txtFive;
    this.txtSix = txtSix;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the effect of a call, including one with a null argument, depends on the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable QuranHomeViewModel viewModel);

  @Nullable
  public QuranHomeViewModel getViewModel() {
    // Returns the field as is; it is null until a model is stored.
    return mViewModel;
  }
}
