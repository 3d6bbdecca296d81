package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the data-binding layout activity_permission_volume (PermissionVolumeBinding is its one
 * implementation): the views of the adhan volume screen, handed in once by the subclass.
 */
public abstract class PermissionVolumeBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView volumePageHint;

  @NonNull
  public final ImageView volumePageImg;

  @NonNull
  public final TextView volumePageTitle;

  @NonNull
  public final TextView volumePercentage;

  @NonNull
  public final SeekBar volumeSeekBar;

  @Bindable
  protected PermissionVolumeViewModel viewModel;

  protected PermissionVolumeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, TextView volumePageHint, ImageView volumePageImg,
      TextView volumePageTitle, TextView volumePercentage, SeekBar volumeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.volumePageHint = volumePageHint;
    this.volumePageImg = volumePageImg;
    this.volumePageTitle = volumePageTitle;
    this.volumePercentage = volumePercentage;
    this.volumeSeekBar = volumeSeekBar;
  }

  public abstract void setViewModel(@Nullable PermissionVolumeViewModel viewModel);

  @Nullable
  public PermissionVolumeViewModel getViewModel() {
    return viewModel;
  }
}
