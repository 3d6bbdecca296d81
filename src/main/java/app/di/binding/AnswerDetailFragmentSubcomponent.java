/*
 * Dagger contract that injects an AnswerDetailFragment, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.posts.AnswerDetailFragment;
import dagger.android.AndroidInjector;

public interface AnswerDetailFragmentSubcomponent extends AndroidInjector<AnswerDetailFragment> {

    interface AnswerDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<AnswerDetailFragment> {
    }
}
