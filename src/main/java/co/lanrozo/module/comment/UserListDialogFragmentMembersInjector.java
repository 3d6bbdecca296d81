package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns factory directly, and a repeat call overwrites it.
 */
public final class UserListDialogFragmentMembersInjector implements MembersInjector<UserListDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UserListDialogFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserListDialogFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UserListDialogFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserListDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserListDialogFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
