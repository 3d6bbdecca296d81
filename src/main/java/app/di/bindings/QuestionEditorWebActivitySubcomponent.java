/*
 * Declares the injector for QuestionEditorWebActivity plus the factory dagger.android uses to
 * create it per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.web.editor.QuestionEditorWebActivity;
import dagger.android.AndroidInjector;

public interface QuestionEditorWebActivitySubcomponent extends AndroidInjector<QuestionEditorWebActivity> {
	public interface QuestionEditorWebActivitySubcomponentBuilder extends AndroidInjector.Factory<QuestionEditorWebActivity> {
	}
}
