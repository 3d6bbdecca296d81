package app.di.binding;

import co.lanrozo.module.profile.UserProfileActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects UserProfileActivity; the component's injector map hands out its factory under the
 * UserProfileActivity key.
 */
public interface UserProfileActivityInjector extends AndroidInjector<UserProfileActivity> {

    interface Builder extends AndroidInjector.Factory<UserProfileActivity> {
    }

    interface Factory extends AndroidInjector.Factory<UserProfileActivity> {
    }
}
