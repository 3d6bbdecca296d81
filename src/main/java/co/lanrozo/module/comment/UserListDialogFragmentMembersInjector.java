package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns factory directly, and a repeat call overwrites it.
 */
public final class UserListDialogFragmentMembersInjector implements MembersInjector<UserListDialogFragment> {
  public static void injectFactory(UserListDialogFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
