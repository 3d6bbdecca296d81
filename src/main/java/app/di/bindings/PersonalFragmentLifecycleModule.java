/*
 * Maps a PersonalFragment to the ScreenEvent LifecycleProvider it exposes through
 * getLifecycleProvider, adding no logic of its own.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.profile.ui.development.personal.PersonalFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class PersonalFragmentLifecycleModule {
    public static LifecycleProvider<ScreenEvent> provideLifecycle(PersonalFragment personalFragment) {
        return personalFragment.getLifecycleProvider();
    }
}
