package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.trello.rxlifecycle2.LifecycleProvider;

public final class QaInviteUserScreenEventProvider implements Factory<LifecycleProvider<ScreenEvent>> {
  /**
   * Throws if QaInviteUserLifecycle returns null for this fragment.
   */
  public static LifecycleProvider<ScreenEvent> proxyLifecycleProvider(QaInviteUserFragment fragment) {
    return Preconditions.checkNotNull(
        QaInviteUserLifecycle.lifecycleProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
