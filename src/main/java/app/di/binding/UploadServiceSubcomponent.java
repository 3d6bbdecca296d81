package app.di.binding;

import co.lanrozo.module.upload.UploadService;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects UploadService; the component's injector map hands out its factory under the
 * UploadService key.
 */
public interface UploadServiceSubcomponent extends AndroidInjector<UploadService> {

    interface Builder extends AndroidInjector.Factory<UploadService> {
    }

    interface Factory extends AndroidInjector.Factory<UploadService> {
    }
}
