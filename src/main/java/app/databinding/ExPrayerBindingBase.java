package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import co.rendavo.android.widget.AspectRatioImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel;

/**
 * Base of the prayer home layout's binding (fragment_exprayer_start, FragmentExPrayerBindingImpl):
 * the views the prayer home screen reads, in the order the subclass hands them in, and the view
 * model whose prayer list the layout binds.
 */
public abstract class ExPrayerBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView prayerTag;

  @NonNull
  public final LinearLayout pulseView;

  @NonNull
  public final ConstraintLayout rootBackground;

  @NonNull
  public final AspectRatioImageView exprayerHeaderFilling;

  @NonNull
  public final ImageView exprayerIcLocation;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout exprayerToolbar;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView nextPrayerName;

  @NonNull
  public final TextView exquranNextAlarm;

  @NonNull
  public final TextView nextPrayerTime;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView qiblaButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titlePrayerHome;

  @NonNull
  public final TextView checkInButton;

  @Bindable
  protected ExPrayerViewModel viewModel;

  protected ExPrayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer,
      MotionLayout motionLayout,
      TextView prayerTag,
      LinearLayout pulseView,
      ConstraintLayout rootBackground,
      AspectRatioImageView exprayerHeaderFilling,
      ImageView exprayerIcLocation,
      TextView locationText,
      RecyclerView recyclerView,
      LinearLayout exprayerToolbar,
      TextView countDownText,
      TextView nextPrayerName,
      TextView exquranNextAlarm,
      TextView nextPrayerTime,
      TextView timeLabel,
      Guideline guideline0,
      Guideline guideline1,
      Guideline guideline2,
      Guideline guideline4,
      ImageView backButton,
      ImageView qiblaButton,
      ImageView helpButton,
      ImageView settingButton,
      ProgressBar progressBar,
      TextView titlePrayerHome,
      TextView checkInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.motionLayout = motionLayout;
    this.prayerTag = prayerTag;
    this.pulseView = pulseView;
    this.rootBackground = rootBackground;
    this.exprayerHeaderFilling = exprayerHeaderFilling;
    this.exprayerIcLocation = exprayerIcLocation;
    this.locationText = locationText;
    this.recyclerView = recyclerView;
    this.exprayerToolbar = exprayerToolbar;
    this.countDownText = countDownText;
    this.nextPrayerName = nextPrayerName;
    this.exquranNextAlarm = exquranNextAlarm;
    this.nextPrayerTime = nextPrayerTime;
    this.timeLabel = timeLabel;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.backButton = backButton;
    this.qiblaButton = qiblaButton;
    this.helpButton = helpButton;
    this.settingButton = settingButton;
    this.progressBar = progressBar;
    this.titlePrayerHome = titlePrayerHome;
    this.checkInButton = checkInButton;
  }

  public abstract void setModel(@Nullable ExPrayerViewModel model);

  @Nullable
  public ExPrayerViewModel getModel() {
    return viewModel;
  }
}
