/*
 * Declares the typed views of the dialog_ad_download layout for data binding. The class is
 * abstract, so callers get an instance from inflateInternal, which inflates that layout and builds
 * the concrete binding for it. The two inflate overloads differ only in which binding component
 * they pass on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public abstract class DialogAdDownloadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameters arrive in a different order from the field declarations, with the two
   * guidelines last, so a caller must follow this signature. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogAdDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout clRoot, ProgressBar progressBar,
      LinearLayout progressContainer, LinearLayout successContainer, TextView tvOK, TextView tvMessage,
      Guideline guidelineEnd, Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clRoot = clRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressContainer = progressContainer;
    this.successContainer = successContainer;
    this.progressBar = progressBar;
    this.tvOK = tvOK;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogAdDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever DataBindingUtil currently holds as its default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and, when attachToParent is true, adds the result to parent. The type
    // argument fixes the type of the returned binding.
    return ViewDataBinding.<DialogAdDownloadBinding>inflateInternal(inflater, R.layout.dialog_ad_download, parent, attachToParent, component);
  }
}
