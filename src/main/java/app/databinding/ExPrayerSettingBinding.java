/*
 * Declares the binding for the ExPrayerSetting layout: final references to its frame, toolbar and
 * text views, plus nested bindings for the included header, detail, switch-item and settings
 * layouts. Through the nested bindings, callers reach views inside each included layout from this
 * one object. A subclass implements setViewModel, and the stored model is read back through
 * getViewModel. The constructor fixes every view field once, so after creation only the model
 * field can change.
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

import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel;

public abstract class ExPrayerSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PrayerSettingHeaderBinding headerLayout;

  @NonNull
  public final DetailBaseBinding sectionOne;

  @NonNull
  public final SwitchItemBinding sectionTwo;

  @NonNull
  public final BaseSettingsBinding switchDhuhr;

  @NonNull
  public final BaseSettingsBinding switchFajr;

  @NonNull
  public final SwitchItemBinding sectionThree;

  @NonNull
  public final DetailBaseBinding sectionFour;

  @NonNull
  public final SwitchItemBinding sectionFive;

  @NonNull
  public final DetailBaseBinding sectionSix;

  @NonNull
  public final DetailBaseBinding sectionSeven;

  @NonNull
  public final DetailBaseBinding sectionEight;

  @NonNull
  public final DetailBaseBinding sectionNine;

  @NonNull
  public final DetailBaseBinding sectionTen;

  @NonNull
  public final DetailBaseBinding sectionEleven;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected ExPrayerSettingViewModel viewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding; the rest are views and
   * included-layout bindings already located in the inflated tree, each assigned to the field of
   * the same name.
   */
  protected ExPrayerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, PrayerSettingHeaderBinding headerLayout,
      DetailBaseBinding sectionOne, SwitchItemBinding sectionTwo, BaseSettingsBinding switchDhuhr,
      BaseSettingsBinding switchFajr, SwitchItemBinding sectionThree, DetailBaseBinding sectionFour,
      SwitchItemBinding sectionFive, DetailBaseBinding sectionSix, DetailBaseBinding sectionSeven,
      DetailBaseBinding sectionEight, DetailBaseBinding sectionNine, DetailBaseBinding sectionTen,
      DetailBaseBinding sectionEleven, TextView titleText, Toolbar toolbar, TextView subtitleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.switchDhuhr = switchDhuhr;
    this.switchFajr = switchFajr;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.sectionEleven = sectionEleven;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied to the views;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable ExPrayerSettingViewModel viewModel);

  @Nullable
  public ExPrayerSettingViewModel getViewModel() {
    return viewModel;
  }
}
