/*
 * Sets the factory field of a UserListDialogFragment: injectMembers takes a
 * ViewModelProvider.Factory from the provider on each call and hands it to the static setter.
 */
package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserListDialogFragmentInjector implements MembersInjector<UserListDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UserListDialogFragmentInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns a fresh injector each time, exposed through the MembersInjector interface, so callers
   * need not name this class.
   */
  public static MembersInjector<UserListDialogFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UserListDialogFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserListDialogFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(UserListDialogFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
