package app.di.binding;

import co.rendavo.android.module.web.editor.AnswerEditorWebActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AnswerEditorWebActivity; the component's injector map hands out its factory under the
 * AnswerEditorWebActivity key.
 */
public interface AnswerEditorWebSubcomponent extends AndroidInjector<AnswerEditorWebActivity> {

    interface Builder extends AndroidInjector.Factory<AnswerEditorWebActivity>,
            app.di.bindings.AnswerEditorWebActivitySubcomponent.AnswerEditorWebActivitySubcomponentBuilder {
    }
}
