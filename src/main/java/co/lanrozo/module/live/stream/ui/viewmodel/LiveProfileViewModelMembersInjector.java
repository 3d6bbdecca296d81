/*
 * Writes a PersonalDelegate into a LiveProfileViewModel's personalDelegate field; injectMembers
 * fetches it from the held Provider, and LiveProfileViewModelFactory calls the static
 * injectPersonalDelegate directly right after constructing the view model.
 */
package co.lanrozo.module.live.stream.ui.viewmodel;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveProfileViewModelMembersInjector implements MembersInjector<LiveProfileViewModel> {
    private final Provider<PersonalDelegate> personalDelegateProvider;

    public LiveProfileViewModelMembersInjector(Provider<PersonalDelegate> personalDelegateProvider) {
        this.personalDelegateProvider = personalDelegateProvider;
    }

    @Override
    public void injectMembers(LiveProfileViewModel instance) {
        injectPersonalDelegate(instance, personalDelegateProvider.get());
    }

    /**
     * Each call overwrites the field, so calling it twice keeps only the second delegate.
     */
    public static void injectPersonalDelegate(LiveProfileViewModel instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
