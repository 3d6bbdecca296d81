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
 * Base for the setting row include_setting_common_help (ItemSettingsBinding is its
 * implementation): icon shown when selected, title, subtitle, value and a highlight mark. The whole
 * row is the click target.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHighlighted;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String description;

  @Bindable
  protected Boolean highlighted;

  protected BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHighlighted, ImageView ivIcon, ConstraintLayout rootLayout, TextView tvSubtitle,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHighlighted = ivHighlighted;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /** The row's root: a tap anywhere on the row triggers its action. */
  @NonNull
  public View getClickArea() {
    return rootLayout;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setHighlighted(@Nullable Boolean highlighted);
}
