package app.di.binding;

import co.rendavo.android.module.account.myaccount.PasswordManagerActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PasswordManagerActivity; the component's injector map hands out its factory under the
 * PasswordManagerActivity key.
 */
public interface PasswordManagerSubcomponent extends AndroidInjector<PasswordManagerActivity> {

    interface Builder extends AndroidInjector.Factory<PasswordManagerActivity> {
    }
}
