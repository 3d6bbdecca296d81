/*
 * Abstract data-binding holder for a video detail screen with seventeen final references and one
 * bindable view model. The references include two nested binding objects, an app bar, three
 * images, a list with a refresh layout and load-more footer, a state view, toolbar texts and a
 * video play container. The concrete subclass implements setViewModel; getViewModel only returns
 * the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.widget.smartrefreshwidget.SmartLoadmoreFooter;
import co.rendavo.android.widget.stateview.StateView;
import co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel;
import co.lanrozo.module.homepage.video.ui.widget.VideoPlayContainer;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VideoDetailBinding5 extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so its own views are reached through its fields.
   */
  @NonNull
  public final CardItemBinding2 toolbarBinding;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Like toolbarBinding, this is a nested binding object, stored as passed and never replaced
   * because the field is final.
   */
  @NonNull
  public final FollowingAvatarBinding emptyBinding;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartLoadmoreFooter loadMoreFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final VideoPlayContainer playerContainer;

  /**
   * Null until assigned, and getViewModel returns it directly, so callers must handle null.
   */
  @Bindable
  protected VideoDetailVideModel viewModel;

  protected VideoDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CardItemBinding2 toolbarBinding, AppBarLayout appBarLayout, FrameLayout leftContainer,
      FrameLayout rightContainer, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      FollowingAvatarBinding emptyBinding, LinearLayout linearContainer, RecyclerView recyclerView,
      SmartLoadmoreFooter loadMoreFooter, SmartRefreshLayout refreshLayout, StateView stateView,
      Toolbar toolbar, TextView titleText, TextView subtitleText, VideoPlayContainer playerContainer
      ) {
    // super must run before any field is assigned. The seventeen view arguments are stored in
    // declaration order, so callers must pass them in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.appBarLayout = appBarLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.emptyBinding = emptyBinding;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.loadMoreFooter = loadMoreFooter;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.playerContainer = playerContainer;
  }

  public abstract void setViewModel(@Nullable VideoDetailVideModel viewModel);

  @Nullable
  public VideoDetailVideModel getViewModel() {
    return viewModel;
  }
}
