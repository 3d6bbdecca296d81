package lorrevik.com.muslim.android.feature;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;

/**
 * Only the view model is set, assigned directly without checks. The VM bounds match
 * BaseLorrevikFragment.
 */
public final class BaseLorrevikFragmentMembersInjector<B extends ViewDataBinding, VM extends ViewModel & LifecycleObserver> {
  public static <B extends ViewDataBinding, VM extends ViewModel & LifecycleObserver> void injectViewModel(
      BaseLorrevikFragment<B, VM> instance, VM viewModel) {
    instance.viewModel = viewModel;
  }
}
