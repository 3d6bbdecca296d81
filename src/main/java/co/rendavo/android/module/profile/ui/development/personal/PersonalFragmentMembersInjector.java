/*
 * Sets the fragment's presenter field, which parseArguments needs before onCreateView runs.
 */
package co.rendavo.android.module.profile.ui.development.personal;

import personal.presenter.PersonalPresenter;

public final class PersonalFragmentMembersInjector {
  public static void injectPresenter(PersonalFragment instance, PersonalPresenter presenter) {
    instance.presenter = presenter;
  }
}
