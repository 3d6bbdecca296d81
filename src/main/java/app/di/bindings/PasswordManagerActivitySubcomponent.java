/*
 * Declares a dagger-android injector for PasswordManagerActivity, with a Builder that creates it
 * for each activity instance.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.PasswordManagerActivity;

import dagger.android.AndroidInjector;

public interface PasswordManagerActivitySubcomponent extends AndroidInjector<PasswordManagerActivity> {

  interface Builder extends AndroidInjector.Factory<PasswordManagerActivity> {
  }
}
