/*
 * Declares the injector for QaQuestionFragment and the nested factory that creates one per
 * fragment.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment;
import dagger.android.AndroidInjector;

public interface QaQuestionFragmentSubcomponent extends AndroidInjector<QaQuestionFragment> {
	public interface QaQuestionFragmentSubcomponentBuilder extends AndroidInjector.Factory<QaQuestionFragment> {
	}

}
