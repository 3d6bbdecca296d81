/*
 * Abstract data-binding base for a switch row with title and subtitle text. It holds the three
 * resolved views and bindable values for checked state, enabled state, change listener, title and
 * subtitle. A concrete subclass must implement the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkedChangeListener;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * Passes the local field count straight to ViewDataBinding; the views arrive already resolved
   * from the subclass.
   */
  protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener);

  public abstract void setTitle(@Nullable String title);
}
