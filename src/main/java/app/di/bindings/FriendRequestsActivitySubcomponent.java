/*
 * Declares the injector for FriendRequestsActivity and the nested factory that creates one per
 * activity.
 */
package app.di.bindings;

import co.rendavo.android.module.friends.FriendRequestsActivity;
import dagger.android.AndroidInjector;

public interface FriendRequestsActivitySubcomponent extends AndroidInjector<FriendRequestsActivity> {
  interface FriendRequestsActivitySubcomponentBuilder extends AndroidInjector.Factory<FriendRequestsActivity> {}
}
