/*
 * Builds a LiveProfileViewModel in two steps: the UserRepo goes in through the constructor, then
 * the PersonalDelegate is written afterwards through
 * LiveProfileViewModelMembersInjector.injectPersonalDelegate. Each get call asks both Providers
 * for a value and returns a new view model wired with them; create only wraps the constructor.
 */
package co.lanrozo.module.live.stream.ui.viewmodel;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveProfileViewModelFactory implements Factory<LiveProfileViewModel> {
    private final Provider<UserRepo> userRepoProvider;

    private final Provider<PersonalDelegate> personalDelegateProvider;

    public LiveProfileViewModelFactory(Provider<UserRepo> userRepoProvider,
                                       Provider<PersonalDelegate> personalDelegateProvider) {
        this.userRepoProvider = userRepoProvider;
        this.personalDelegateProvider = personalDelegateProvider;
    }

    @Override
    public LiveProfileViewModel get() {
        // The delegate is assigned only after the constructor returns, so the view model's
        // constructor cannot rely on personalDelegate being set.
        LiveProfileViewModel instance = new LiveProfileViewModel(userRepoProvider.get());
        LiveProfileViewModelMembersInjector.injectPersonalDelegate(instance, personalDelegateProvider.get());
        return instance;
    }

    public static LiveProfileViewModelFactory create(Provider<UserRepo> userRepoProvider,
                                                     Provider<PersonalDelegate> personalDelegateProvider) {
        return new LiveProfileViewModelFactory(userRepoProvider, personalDelegateProvider);
    }
}
