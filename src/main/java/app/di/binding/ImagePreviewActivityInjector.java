package app.di.binding;

import co.lanrozo.module.momment.image.ui.activity.ImagePreviewActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ImagePreviewActivity; the component's injector map hands out its factory under the
 * ImagePreviewActivity key.
 */
public interface ImagePreviewActivityInjector extends AndroidInjector<ImagePreviewActivity> {

    interface Factory extends AndroidInjector.Factory<ImagePreviewActivity> {
    }
}
