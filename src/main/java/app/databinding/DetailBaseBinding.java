package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the setting row include_setting_common (DetailItemBinding is its implementation): an
 * icon, a title with subtitle and value, and a detail arrow. The whole row is the click target.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout detailRoot;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @Bindable
  protected Boolean iconVisible;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String description;

  @Bindable
  protected Boolean detailVisible;

  protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailView, ImageView iconView, ConstraintLayout detailRoot, TextView subtitleView,
      TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.iconView = iconView;
    this.detailRoot = detailRoot;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  /** The row's root: a tap anywhere on the row opens its detail. */
  @NonNull
  public View getClickArea() {
    return detailRoot;
  }

  public abstract void setIconVisible(@Nullable Boolean iconVisible);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setDescription(@Nullable String description);

  public abstract void setDetailVisible(@Nullable Boolean detailVisible);
}
