/*
 * Abstract data-binding base for a home screen layout. It holds final references to the layout's
 * cards, relative-layout containers, banner images, texts and dividers, plus nested bindings for
 * included layouts and two bindable view models. The constructor only passes the binding
 * component, root and local field count to ViewDataBinding and stores each reference. How each
 * view model reaches the views is left to subclasses through the two abstract setters, which
 * accept null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.rendavo.android.widget.AspectRatioImageView;
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel;
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

public abstract class BaseHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Binding of an included layout of type HomeLocationBinding; layoutCardB below is a second,
   * separate instance of the same type, so changes to one do not touch the other.
   */
  @NonNull
  public final HomeLocationBinding layoutCardA;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final HomeLocationBinding layoutCardB;

  @NonNull
  public final CardView cardExtra;

  /**
   * Nested binding for an included layout, whose inner views are reached through its own fields
   * rather than through findViewById.
   */
  @NonNull
  public final DailyDuasCardBinding layoutStatsA;

  /**
   * layoutActionA and layoutActionB are two distinct DailyVerseCardBinding instances, one for each
   * include, each paired with its own card field.
   */
  @NonNull
  public final DailyVerseCardBinding layoutActionA;

  @NonNull
  public final CardView cardActionA;

  @NonNull
  public final DailyVerseCardBinding layoutActionB;

  @NonNull
  public final CardView cardActionB;

  @NonNull
  public final CardView cardPromo;

  @NonNull
  public final CardView cardFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlFooter;

  /**
   * Holds a QiblaLivePlayButtonBinding for an included layout; go by this type, not the field
   * name, when changing it.
   */
  @NonNull
  public final QiblaLivePlayButtonBinding layoutRecycler;

  /**
   * ivBannerLarge and ivBannerWide are AspectRatioImageView instances, while ivBannerSmall is a
   * plain ImageView, so only the first two expose the aspect-ratio behaviour of that widget.
   */
  @NonNull
  public final AspectRatioImageView ivBannerLarge;

  @NonNull
  public final ImageView ivBannerSmall;

  @NonNull
  public final AspectRatioImageView ivBannerWide;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final CardView cardBanner;

  /**
   * Binding of an included PrayerTimerTrackerBinding layout, reached as a nested binding like the
   * other layout fields.
   */
  @NonNull
  public final PrayerTimerTrackerBinding layoutHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final CardView cardSectionA;

  @NonNull
  public final CardView cardSectionB;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Toolbar and bottom list item are also included layouts, held as their own binding types.
   */
  @NonNull
  public final HomeToolbarBaseBinding layoutToolbar;

  @NonNull
  public final ListItemBinding layoutBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final View viewTopDivider;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Bindable, so it carries a data-binding property ID for change notification; protected so a
   * subclass can assign it.
   */
  @Bindable
  protected QuranHomeViewModel quranHomeViewModel;

  /**
   * Second bindable view model; its abstract setter is named setNewHomePageViewModel rather than
   * after this field.
   */
  @Bindable
  protected NewHomePageViewModel homePageViewModel;

  /**
   * Parameters come in the same order as the field assignments below, so a new view has to be
   * added to both together. Nested bindings arrive as objects already built by the caller.
   */
  protected BaseHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, HomeLocationBinding layoutCardA, ImageView ivIcon, CardView cardTop,
      CardView cardMiddle, View viewDivider, CardView cardBottom, HomeLocationBinding layoutCardB,
      CardView cardExtra, DailyDuasCardBinding layoutStatsA, DailyVerseCardBinding layoutActionA,
      CardView cardActionA, DailyVerseCardBinding layoutActionB, CardView cardActionB,
      CardView cardPromo, CardView cardFooter, RelativeLayout rlHeader, RelativeLayout rlBody,
      RelativeLayout rlFooter, QiblaLivePlayButtonBinding layoutRecycler,
      AspectRatioImageView ivBannerLarge, ImageView ivBannerSmall,
      AspectRatioImageView ivBannerWide, RelativeLayout rlBanner, CardView cardBanner,
      PrayerTimerTrackerBinding layoutHeader, NestedScrollView nsvContent, CardView cardSectionA,
      CardView cardSectionB, SwipeRefreshLayout srlRefresh, HomeToolbarBaseBinding layoutToolbar,
      ListItemBinding layoutBottom, TextView tvTitle, TextView tvSubtitle, TextView tvFooter,
      View viewTopDivider, View viewBottomDivider) {
    // ViewDataBinding keeps the root and the number of observable local fields that the concrete
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.layoutCardA = layoutCardA;
    this.ivIcon = ivIcon;
    this.cardTop = cardTop;
    this.cardMiddle = cardMiddle;
    this.viewDivider = viewDivider;
    this.cardBottom = cardBottom;
    this.layoutCardB = layoutCardB;
    this.cardExtra = cardExtra;
    this.layoutStatsA = layoutStatsA;
    this.layoutActionA = layoutActionA;
    this.cardActionA = cardActionA;
    this.layoutActionB = layoutActionB;
    this.cardActionB = cardActionB;
    this.cardPromo = cardPromo;
    this.cardFooter = cardFooter;
    this.rlHeader = rlHeader;
    this.rlBody = rlBody;
    this.rlFooter = rlFooter;
    this.layoutRecycler = layoutRecycler;
    this.ivBannerLarge = ivBannerLarge;
    this.ivBannerSmall = ivBannerSmall;
    this.ivBannerWide = ivBannerWide;
    this.rlBanner = rlBanner;
    this.cardBanner = cardBanner;
    this.layoutHeader = layoutHeader;
    this.nsvContent = nsvContent;
    this.cardSectionA = cardSectionA;
    this.cardSectionB = cardSectionB;
    this.srlRefresh = srlRefresh;
    this.layoutToolbar = layoutToolbar;
    this.layoutBottom = layoutBottom;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvFooter = tvFooter;
    this.viewTopDivider = viewTopDivider;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Abstract: the concrete binding decides how the model reaches the views; null is allowed, as
   * the annotation states.
   */
  public abstract void setQuranHomeViewModel(@Nullable QuranHomeViewModel quranHomeViewModel);

  /**
   * Same contract as setQuranHomeViewModel, for the second view model.
   */
  public abstract void setNewHomePageViewModel(@Nullable NewHomePageViewModel homePageViewModel);
}
