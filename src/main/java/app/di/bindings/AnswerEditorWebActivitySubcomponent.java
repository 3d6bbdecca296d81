/*
 * Declares the injector for AnswerEditorWebActivity and the factory dagger.android uses to create
 * it per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.web.editor.AnswerEditorWebActivity;
import dagger.android.AndroidInjector;

public interface AnswerEditorWebActivitySubcomponent extends AndroidInjector<AnswerEditorWebActivity> {
	public interface AnswerEditorWebActivitySubcomponentBuilder extends AndroidInjector.Factory<AnswerEditorWebActivity> {
	}
}
