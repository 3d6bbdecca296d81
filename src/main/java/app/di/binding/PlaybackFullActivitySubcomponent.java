package app.di.binding;

import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PlaybackFullActivity; the component's injector map hands out its factory under the
 * PlaybackFullActivity key.
 */
public interface PlaybackFullActivitySubcomponent extends AndroidInjector<PlaybackFullActivity> {

    interface Builder extends AndroidInjector.Factory<PlaybackFullActivity> {
    }

    interface Factory extends AndroidInjector.Factory<PlaybackFullActivity> {
    }
}
