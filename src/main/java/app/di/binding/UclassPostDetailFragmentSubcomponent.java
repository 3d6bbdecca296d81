/*
 * Dagger contract that injects a UclassPostDetailFragment, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.uclass.post.UclassPostDetailFragment;
import dagger.android.AndroidInjector;

public interface UclassPostDetailFragmentSubcomponent extends AndroidInjector<UclassPostDetailFragment> {

    interface UclassPostDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<UclassPostDetailFragment> {
    }
}
