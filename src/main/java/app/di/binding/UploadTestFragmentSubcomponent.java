/*
 * Dagger contract that injects an UploadTestFragment, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.upload.UploadTestFragment;
import dagger.android.AndroidInjector;

public interface UploadTestFragmentSubcomponent extends AndroidInjector<UploadTestFragment> {

    interface UploadTestFragmentSubcomponentBuilder extends AndroidInjector.Factory<UploadTestFragment> {
    }
}
