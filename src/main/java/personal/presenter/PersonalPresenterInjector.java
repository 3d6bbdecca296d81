package personal.presenter;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

/** Sets the delegate the personal page's presenter loads the profile and follows through. */
public final class PersonalPresenterInjector {
    public static void injectPersonalDelegate(PersonalPresenter instance, PersonalDelegate personalDelegate) {
        instance.setPersonalDelegate(personalDelegate);
    }
}
