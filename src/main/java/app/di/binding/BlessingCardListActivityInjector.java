package app.di.binding;

import co.lanrozo.module.quran.share.BlessingCardListActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BlessingCardListActivity; the component's injector map hands out its factory under the
 * BlessingCardListActivity key.
 */
public interface BlessingCardListActivityInjector extends AndroidInjector<BlessingCardListActivity> {

    interface Factory extends AndroidInjector.Factory<BlessingCardListActivity> {
    }
}
