package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel;

/**
 * Binding of the monthly-trial paywall (activity_paid_subscription_monthly): the banner head with
 * its label, the retry (start trial) and close buttons and the trial text; bound to the
 * subscription view model as "vm". SubscriptionBannerBinding is the concrete class.
 */
public abstract class BaseSubscriptionBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHead;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final View picHead;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMonthTryContent;

  @Nullable
  @Bindable
  protected SubscriptionViewModel mVm;

  protected BaseSubscriptionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHead, ImageView imgClose, ImageView imgRetry, View picHead, TextView tvLabel,
      TextView tvMonthTryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHead = bgHead;
    this.imgClose = imgClose;
    this.imgRetry = imgRetry;
    this.picHead = picHead;
    this.tvLabel = tvLabel;
    this.tvMonthTryContent = tvMonthTryContent;
  }

  public abstract void setVm(@Nullable SubscriptionViewModel vm);

  @Nullable
  public SubscriptionViewModel getVm() {
    return mVm;
  }
}
