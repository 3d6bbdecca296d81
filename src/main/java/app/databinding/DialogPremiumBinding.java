/*
 * Holds typed references to the views of the dialog_premium layout and creates them by inflation
 * through the data binding library. Both inflate overloads end in inflateInternal with that
 * layout; the shorter one fills in the default binding component from DataBindingUtil. The view
 * fields are final and set once by the constructor, so a binding keeps pointing at the views of
 * one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public abstract class DialogPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses supply the views already found in the inflated tree; the three leading arguments go
   * straight to ViewDataBinding.
   */
  protected DialogPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView titleText, TextView messageText, TextView confirmText,
      Guideline topGuideline, Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the cast target comes from the explicit type argument, and
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<DialogPremiumBinding>inflateInternal(inflater, R.layout.dialog_premium, root, attachToRoot, component);
  }
}
