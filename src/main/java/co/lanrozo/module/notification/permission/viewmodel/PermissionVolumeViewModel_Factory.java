package co.lanrozo.module.notification.permission.viewmodel;

import dagger.internal.Factory;

public final class PermissionVolumeViewModel_Factory implements Factory<PermissionVolumeViewModel> {
    /**
     * Because the factory keeps no state, create always returns this single object, and get and
     * newInstance each construct a fresh view model.
     */
    private static final PermissionVolumeViewModel_Factory INSTANCE = new PermissionVolumeViewModel_Factory();

    @Override
    public PermissionVolumeViewModel get() {
        return new PermissionVolumeViewModel();
    }

    public static PermissionVolumeViewModel_Factory create() {
        return INSTANCE;
    }

    public static PermissionVolumeViewModel newInstance() {
        return new PermissionVolumeViewModel();
    }
}
