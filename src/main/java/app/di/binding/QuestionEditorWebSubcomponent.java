package app.di.binding;

import co.rendavo.android.module.web.editor.QuestionEditorWebActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuestionEditorWebActivity; the component's injector map hands out its factory under the
 * QuestionEditorWebActivity key.
 */
public interface QuestionEditorWebSubcomponent extends AndroidInjector<QuestionEditorWebActivity> {

    interface Builder extends AndroidInjector.Factory<QuestionEditorWebActivity>,
            app.di.bindings.QuestionEditorWebActivitySubcomponent.QuestionEditorWebActivitySubcomponentBuilder {
    }
}
