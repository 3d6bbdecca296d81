package app.di.binding;

import co.lanrozo.module.notification.permission.ui.PermissionLocationActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PermissionLocationActivity; the component's injector map hands out its factory under the
 * PermissionLocationActivity key.
 */
public interface PermissionLocationActivityInjector extends AndroidInjector<PermissionLocationActivity> {

    interface Builder extends AndroidInjector.Factory<PermissionLocationActivity> {
    }
}
