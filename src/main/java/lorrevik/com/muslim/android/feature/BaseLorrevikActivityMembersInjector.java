package lorrevik.com.muslim.android.feature;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import app.listener.ActivityCallback;
import logging.CrashReporter;

/**
 * Static setters that assign straight into the activity's fields, with no null checks and in no
 * fixed order. The generic bounds mirror BaseLorrevikActivity, so viewModel keeps its type VM.
 */
public final class BaseLorrevikActivityMembersInjector<B extends ViewDataBinding, VM extends ViewModel & LifecycleObserver> {
  public static <B extends ViewDataBinding, VM extends ViewModel & LifecycleObserver> void injectCrashlytics(
      BaseLorrevikActivity<B, VM> instance, CrashReporter crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static <B extends ViewDataBinding, VM extends ViewModel & LifecycleObserver> void injectShareHandler(
      BaseLorrevikActivity<B, VM> instance, ActivityCallback shareHandler) {
    instance.shareHandler = shareHandler;
  }

  public static <B extends ViewDataBinding, VM extends ViewModel & LifecycleObserver> void injectViewModel(
      BaseLorrevikActivity<B, VM> instance, VM viewModel) {
    instance.viewModel = viewModel;
  }
}
