package app.di.binding;

import co.rendavo.android.module.friends.DiscoverPeopleActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DiscoverPeopleActivity; the component's injector map hands out its factory under the
 * DiscoverPeopleActivity key.
 */
public interface DiscoverPeopleSubcomponent extends AndroidInjector<DiscoverPeopleActivity> {

    interface Builder extends AndroidInjector.Factory<DiscoverPeopleActivity> {
    }
}
