package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns factory directly, and a repeat call overwrites it.
 */
public final class CommentInputDialogFragmentMembersInjector implements MembersInjector<CommentInputDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommentInputDialogFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommentInputDialogFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommentInputDialogFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommentInputDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CommentInputDialogFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
