package app.di.binding;

import lorrevik.com.muslim.android.service.MediaPlaybackService;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MediaPlaybackService; the component's injector map hands out its factory under the
 * MediaPlaybackService key.
 */
public interface MediaPlaybackServiceSubcomponent extends AndroidInjector<MediaPlaybackService> {

    interface Builder extends AndroidInjector.Factory<MediaPlaybackService> {
    }

    interface Factory extends AndroidInjector.Factory<MediaPlaybackService> {
    }
}
