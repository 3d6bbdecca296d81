/*
 * Abstract data-binding base for a coach-mark layout that holds four required views and a bindable
 * view-model slot. A subclass passes the views and the observable-slot count in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.coachmark.CoachmarkViewModel;

public abstract class CoachMarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Bindable slot for the coach-mark view model; no getter or setter is declared here, so
   * subclasses read and write the field directly.
   */
  @Bindable
  protected CoachmarkViewModel coachMark;

  protected CoachMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, LinearLayout topContainer, ImageView leftIcon,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
