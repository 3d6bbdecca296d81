package app.di.binding;

import co.rendavo.android.module.friends.FriendRequestsActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FriendRequestsActivity; the component's injector map hands out its factory under the
 * FriendRequestsActivity key.
 */
public interface FriendRequestsSubcomponent extends AndroidInjector<FriendRequestsActivity> {

    interface Builder extends AndroidInjector.Factory<FriendRequestsActivity> {
    }
}
