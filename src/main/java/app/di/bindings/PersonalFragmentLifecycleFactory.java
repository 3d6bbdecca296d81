/*
 * Offers a static helper that returns a PersonalFragment's ScreenEvent LifecycleProvider through
 * PersonalFragmentLifecycleModule, and throws if the result is null.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.profile.ui.development.personal.PersonalFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Declared abstract with no get body, so the static method is the only part callers can use as is.
 */
public abstract class PersonalFragmentLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(PersonalFragment personalFragment) {
        return Preconditions.checkNotNull(PersonalFragmentLifecycleModule.provideLifecycle(personalFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
