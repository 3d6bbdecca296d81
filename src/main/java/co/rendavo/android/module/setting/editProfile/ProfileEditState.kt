/*
 * A closed set of singleton states for a profile edit; because the class is sealed, a when over it
 * can be exhaustive without an else branch.
 */
package co.rendavo.android.module.setting.editProfile

sealed class ProfileEditState{
    object Idle:ProfileEditState()
    object Loading:ProfileEditState()
    object Failed:ProfileEditState()
    object Succeeded:ProfileEditState()
    object Cancelled :ProfileEditState()
    object Empty:ProfileEditState()
}
