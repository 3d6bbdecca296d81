package app.di.binding;

import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects VideoDetailActivity; the component's injector map hands out its factory under the
 * VideoDetailActivity key.
 */
public interface VideoDetailActivityInjector extends AndroidInjector<VideoDetailActivity> {

    interface Factory extends AndroidInjector.Factory<VideoDetailActivity> {
    }
}
