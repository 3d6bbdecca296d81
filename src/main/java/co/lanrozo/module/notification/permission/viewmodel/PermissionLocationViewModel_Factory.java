package co.lanrozo.module.notification.permission.viewmodel;

import dagger.internal.Factory;

public final class PermissionLocationViewModel_Factory implements Factory<PermissionLocationViewModel> {
    /**
     * The factory holds no state, so create always returns this one shared object, while get and
     * newInstance each build a new view model.
     */
    private static final PermissionLocationViewModel_Factory INSTANCE = new PermissionLocationViewModel_Factory();

    @Override
    public PermissionLocationViewModel get() {
        return new PermissionLocationViewModel();
    }

    public static PermissionLocationViewModel_Factory create() {
        return INSTANCE;
    }

    public static PermissionLocationViewModel newInstance() {
        return new PermissionLocationViewModel();
    }
}
