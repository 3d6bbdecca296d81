/*
 * Static helper that reads the ScreenEvent LifecycleProvider of a PhoneBindFragment through
 * PhoneBindFragmentModule.provideLifecycle.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.myaccount.PhoneBindFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * The null check makes a missing lifecycle provider fail right here instead of later, where the
 * provider is used.
 */
public abstract class PhoneBindLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(PhoneBindFragment phoneBindFragment) {
        return Preconditions.checkNotNull(PhoneBindFragmentModule.provideLifecycle(phoneBindFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
