/*
 * Abstract data-binding holder for a settings screen. It keeps final references to a frame
 * container, a nested switch-bar binding, a list, a toolbar and a title text, plus one bindable
 * view-model variable. A concrete subclass implements setViewModel, while getViewModel only reads
 * the stored field back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel;

public abstract class ExPrayerSettingBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AdhanSwitchBarBinding includedToolbarBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Defaults to null, so getViewModel returns null until something assigns it.
   */
  @Bindable
  protected ExPrayerSettingViewModel mViewModel;

  protected ExPrayerSettingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AdhanSwitchBarBinding includedToolbarBinding, RecyclerView recyclerView,
      Toolbar toolbar, TextView titleText) {
    // super must run before the views are stored, and _localFieldCount tells ViewDataBinding how
    // many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedToolbarBinding = includedToolbarBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ExPrayerSettingViewModel viewModel);

  @Nullable
  public ExPrayerSettingViewModel getViewModel() {
    return mViewModel;
  }
}
