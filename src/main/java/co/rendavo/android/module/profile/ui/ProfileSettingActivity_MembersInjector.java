package co.rendavo.android.module.profile.ui;

/**
 * Sets ProfileSettingActivity.presenter.
 */
public final class ProfileSettingActivity_MembersInjector {

    private ProfileSettingActivity_MembersInjector() {
    }

    public static void injectPresenter(ProfileSettingActivity instance, ProfileSettingPresenter presenter) {
        instance.presenter = presenter;
    }
}
