/*
 * Declares the binding for the read-mode setting layout: a close Button, a HighlightingImageView
 * and a @Bindable ReadModeViewModel field. The constructor fixes both views once; a subclass
 * implements setViewModel, and getViewModel returns the stored model or null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.detail.ui.view.HighlightingImageView;
import co.lanrozo.module.quran.setting.readmode.ReadModeViewModel;

public abstract class ReadModeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final HighlightingImageView highlightingImageView;

  @Bindable
  protected ReadModeViewModel viewModel;

  protected ReadModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, HighlightingImageView highlightingImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.highlightingImageView = highlightingImageView;
  }

  public abstract void setViewModel(@Nullable ReadModeViewModel viewModel);

  @Nullable
  public ReadModeViewModel getViewModel() {
    return viewModel;
  }
}
