package app.di.binding;

import co.lanrozo.module.quran.record.PlayRecitationActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PlayRecitationActivity (the player of a recorded recitation); the
 * component's injector map hands out its builder under the PlayRecitationActivity key.
 */
public interface PlayRecitationActivityInjector extends AndroidInjector<PlayRecitationActivity> {

    interface Builder extends AndroidInjector.Factory<PlayRecitationActivity> {
    }
}
