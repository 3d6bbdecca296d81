/*
 * Declares a dagger-android injector for EditProfileActivity, with a Builder that creates it per
 * activity.
 */
package app.di.bindings;

import co.rendavo.android.module.setting.editProfile.EditProfileActivity;

import dagger.android.AndroidInjector;

public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

  interface Builder extends AndroidInjector.Factory<EditProfileActivity> {
  }
}
