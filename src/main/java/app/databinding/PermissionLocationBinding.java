/*
 * Abstract data-binding base for the location-permission screen. It holds seven required views,
 * passed in by a subclass constructor, and a bindable PermissionLocationViewModel. Subclasses
 * implement setViewModel, while getViewModel just returns the field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.notification.permission.viewmodel.PermissionLocationViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PermissionLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PermissionLocationViewModel viewModel;

  protected PermissionLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView tvDescription, LinearLayout llPermission, TextView tvTitle,
      TextView tvSubtitle, Toolbar toolbar, ImageView ivIcon) {
    // _localFieldCount sizes the base class's observable slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvDescription = tvDescription;
    this.llPermission = llPermission;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.toolbar = toolbar;
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable PermissionLocationViewModel viewModel);

  /**
   * Returns null until something assigns the viewModel field.
   */
  @Nullable
  public PermissionLocationViewModel getViewModel() {
    return viewModel;
  }
}
