/*
 * Declares the injector for AnswerPageActivity and the nested factory that builds one per activity
 * instance.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.qa.AnswerPageActivity;
import dagger.android.AndroidInjector;

public interface AnswerPageActivitySubcomponent extends AndroidInjector<AnswerPageActivity> {
	public interface AnswerPageActivitySubcomponentBuilder extends AndroidInjector.Factory<AnswerPageActivity> {
	}
}
