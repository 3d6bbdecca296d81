package co.rendavo.android.module.profile.ui

import co.rendavo.android.network.model.response.ProfileSettingBean

/** The profile settings screen as ProfileSettingPresenter sees it. */
interface ProfileSettingView {

    /** Shows the switches from the stored settings (null: not signed in, all shown on). */
    fun showSettings(settings: ProfileSettingBean?)

    /** A change the server refused: the switches go back to the stored settings. */
    fun onSettingFailed()
}
