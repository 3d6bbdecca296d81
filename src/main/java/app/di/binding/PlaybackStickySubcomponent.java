package app.di.binding;

import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PlaybackStickyFragment; the component's injector map hands out its factory under the
 * PlaybackStickyFragment key.
 */
public interface PlaybackStickySubcomponent extends AndroidInjector<PlaybackStickyFragment> {

    interface Builder extends AndroidInjector.Factory<PlaybackStickyFragment> {
    }
}
