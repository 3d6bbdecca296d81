package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns factory directly, and a repeat call overwrites it.
 */
public final class CommentInputDialogFragmentMembersInjector implements MembersInjector<CommentInputDialogFragment> {
  public static void injectFactory(CommentInputDialogFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
