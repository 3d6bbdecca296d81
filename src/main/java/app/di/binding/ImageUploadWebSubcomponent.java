package app.di.binding;

import co.rendavo.android.module.web.editor.ImageUploadWebActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ImageUploadWebActivity; the component's injector map hands out its factory under the
 * ImageUploadWebActivity key.
 */
public interface ImageUploadWebSubcomponent extends AndroidInjector<ImageUploadWebActivity> {

    interface Builder extends AndroidInjector.Factory<ImageUploadWebActivity>,
            app.di.bindings.ImageUploadWebActivitySubcomponent.ImageUploadWebActivitySubcomponentBuilder {
    }
}
