package app.di.binding;

import co.lanrozo.module.momment.image.ui.activity.ImageUpLoadActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ImageUpLoadActivity; the component's injector map hands out its factory under the
 * ImageUpLoadActivity key.
 */
public interface ImageUpLoadActivityInjector extends AndroidInjector<ImageUpLoadActivity> {

    interface Builder extends AndroidInjector.Factory<ImageUpLoadActivity> {
    }

    interface Factory extends AndroidInjector.Factory<ImageUpLoadActivity> {
    }
}
