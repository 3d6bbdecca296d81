/*
 * Sets the factory field of a CommentInputDialogFragment with a ViewModelProvider.Factory pulled
 * from the stored provider each time injectMembers runs. create returns a new injector typed as
 * the MembersInjector interface.
 */
package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentInputDialogFragmentInjector implements MembersInjector<CommentInputDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommentInputDialogFragmentInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call makes a separate injector that holds the given provider.
   */
  public static MembersInjector<CommentInputDialogFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommentInputDialogFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommentInputDialogFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectViewModelFactory(CommentInputDialogFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
