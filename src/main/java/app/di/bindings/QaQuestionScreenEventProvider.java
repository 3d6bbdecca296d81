package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.trello.rxlifecycle2.LifecycleProvider;

public final class QaQuestionScreenEventProvider implements Factory<LifecycleProvider<ScreenEvent>> {
  /**
   * Throws if the fragment gives back a null lifecycleProvider.
   */
  public static LifecycleProvider<ScreenEvent> proxyProvideQaQuestionLifecycle(
      QaQuestionFragment fragment) {
    return Preconditions.checkNotNull(
        QaQuestionLifecycleModule.provideQaQuestionLifecycle(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
