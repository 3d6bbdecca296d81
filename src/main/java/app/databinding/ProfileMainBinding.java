/*
 * Abstract data-binding base for the profile main screen that holds its views, its included
 * sub-bindings and a bindable ProfileMainViewModel. The constructor hands the binding component,
 * root and local field count to ViewDataBinding, then stores each view. Subclasses supply
 * setViewModel. getViewModel returns the protected field, which is null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ProfileMainBinding extends ViewDataBinding {
  @Bindable
  protected ProfileMainViewModel viewModel;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Fields typed as other bindings, like this one, wrap included layouts and carry their own
   * views.
   */
  @NonNull
  public final ProfileTraceBinding bottomBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseProfileStatsBinding headerView;

  @NonNull
  public final ProfileHeaderBaseBinding pageContent;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ProfileMainBinding3 sharePanel;

  @NonNull
  public final ProfileMainHeaderBinding tabMenu;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in a different order from the field declarations, and each is matched by name
   * below. Reordering parameters therefore means updating every caller.
   */
  protected ProfileMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BaseProfileStatsBinding headerView, ProfileMainHeaderBinding tabMenu,
      ProfileHeaderBaseBinding pageContent, ProfileMainBinding3 sharePanel,
      ProfileTraceBinding bottomBar, LinearLayout container, MagicIndicator tabIndicator,
      MaterialHeader refreshHeader, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerView = headerView;
    this.tabMenu = tabMenu;
    this.pageContent = pageContent;
    this.sharePanel = sharePanel;
    this.bottomBar = bottomBar;
    this.container = container;
    this.tabIndicator = tabIndicator;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding implements this and decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable ProfileMainViewModel viewModel);

  @Nullable
  public ProfileMainViewModel getViewModel() {
    return viewModel;
  }
}
