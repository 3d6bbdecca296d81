/*
 * Abstract data-binding holder for a detail screen. It covers a collapsing app bar, a cover image,
 * a pager, a toolbar, a player container and a verse playback panel, plus one bindable view-model
 * variable. The constructor only stores the twelve views passed in. The concrete subclass
 * implements setViewModel, which is where the model reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.NonRestoringViewPager;

import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.module.quran.view.VersePlayControlPanel;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class QuranDetailBinding7 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NonRestoringViewPager viewPager;

  /**
   * Typed as plain View, so only base View operations such as visibility are available without a
   * cast; shadowView is the same.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TouchableToolbar toolbar;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View shadowView;

  @NonNull
  public final VersePlayControlPanel versePlayPanel;

  /**
   * Defaults to null. No getter is declared here, so only code in this package or a subclass can
   * read it.
   */
  @Bindable
  protected QuranDetailViewModel viewModel;

  protected QuranDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contentLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView coverImage,
      CoordinatorLayout coordinatorLayout, NonRestoringViewPager viewPager, View dividerView,
      TouchableToolbar toolbar, FrameLayout playerContainer, TextView titleText, View shadowView,
      VersePlayControlPanel versePlayPanel) {
    // super runs first, as Java requires, and _localFieldCount sets how many observable fields
    // ViewDataBinding watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
    this.playerContainer = playerContainer;
    this.titleText = titleText;
    this.shadowView = shadowView;
    this.versePlayPanel = versePlayPanel;
  }

  public abstract void setViewModel(@Nullable QuranDetailViewModel viewModel);
}
