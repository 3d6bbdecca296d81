package app.di.binding;

import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PlaybackStickyFragment; the component's injector map hands out its factory under the
 * PlaybackStickyFragment key.
 */
public interface PlaybackStickyFragmentSubcomponent extends AndroidInjector<PlaybackStickyFragment> {

    interface Factory extends AndroidInjector.Factory<PlaybackStickyFragment> {
    }
}
