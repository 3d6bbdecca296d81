package app.di.binding;

import co.lanrozo.module.notification.permission.ui.PermissionVolumeActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PermissionVolumeActivity; the component's injector map hands out its factory under the
 * PermissionVolumeActivity key.
 */
public interface PermissionVolumeActivityInjector extends AndroidInjector<PermissionVolumeActivity> {

    interface Builder extends AndroidInjector.Factory<PermissionVolumeActivity> {
    }
}
