package app.di.binding;

import co.lanrozo.module.quran.share.BlessingCardEditActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BlessingCardEditActivity; the component's injector map hands out its factory under the
 * BlessingCardEditActivity key.
 */
public interface BlessingCardEditActivityInjector extends AndroidInjector<BlessingCardEditActivity> {

    interface Factory extends AndroidInjector.Factory<BlessingCardEditActivity> {
    }
}
