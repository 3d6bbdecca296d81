/*
 * Supplies the rxlifecycle LifecycleProvider for ScreenEvent by returning the one
 * QaQuestionFragment exposes.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class QaQuestionLifecycleModule {
  public static LifecycleProvider<ScreenEvent> provideQaQuestionLifecycle(QaQuestionFragment fragment) {
    return fragment.lifecycleProvider();
  }
}
