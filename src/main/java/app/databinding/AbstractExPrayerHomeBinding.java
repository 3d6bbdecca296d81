package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel;
import co.rendavo.android.widget.AspectRatioImageView;

/**
 * Binding for the prayer home layout (fragment_exprayer_end): its views and the view model variable.
 */
public abstract class AbstractExPrayerHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView currentPrayerInfo;

  @NonNull
  public final LinearLayout exprayerCountdownInfo;

  @NonNull
  public final ConstraintLayout exprayerHeader;

  @NonNull
  public final AspectRatioImageView exprayerHeaderFilling;

  @NonNull
  public final ImageView exprayerIcLocation;

  @NonNull
  public final TextView exprayerLocatioName;

  @NonNull
  public final RecyclerView exprayerPrayerRv;

  @NonNull
  public final LinearLayout exprayerToolbar;

  @NonNull
  public final TextView exquranCountdownTime;

  @NonNull
  public final TextView exquranName;

  @NonNull
  public final TextView exquranNextAlarm;

  @NonNull
  public final TextView exquranNextTime;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView titlePrayerHome;

  @Nullable
  protected ExPrayerViewModel mViewModel;

  protected AbstractExPrayerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, MotionLayout motionLayout, TextView currentPrayerInfo,
      LinearLayout exprayerCountdownInfo, ConstraintLayout exprayerHeader,
      AspectRatioImageView exprayerHeaderFilling, ImageView exprayerIcLocation,
      TextView exprayerLocatioName, RecyclerView exprayerPrayerRv, LinearLayout exprayerToolbar,
      TextView exquranCountdownTime, TextView exquranName, TextView exquranNextAlarm,
      TextView exquranNextTime, Guideline guideline0, Guideline guideline1, Guideline guideline2,
      Guideline guideline4, Guideline guideline5, ImageView imgBack, ImageView imgCalendar,
      ImageView ivSetting, TextView titlePrayerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.motionLayout = motionLayout;
    this.currentPrayerInfo = currentPrayerInfo;
    this.exprayerCountdownInfo = exprayerCountdownInfo;
    this.exprayerHeader = exprayerHeader;
    this.exprayerHeaderFilling = exprayerHeaderFilling;
    this.exprayerIcLocation = exprayerIcLocation;
    this.exprayerLocatioName = exprayerLocatioName;
    this.exprayerPrayerRv = exprayerPrayerRv;
    this.exprayerToolbar = exprayerToolbar;
    this.exquranCountdownTime = exquranCountdownTime;
    this.exquranName = exquranName;
    this.exquranNextAlarm = exquranNextAlarm;
    this.exquranNextTime = exquranNextTime;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgBack = imgBack;
    this.imgCalendar = imgCalendar;
    this.ivSetting = ivSetting;
    this.titlePrayerHome = titlePrayerHome;
  }

  public abstract void setViewModel(@Nullable ExPrayerViewModel viewModel);
}
