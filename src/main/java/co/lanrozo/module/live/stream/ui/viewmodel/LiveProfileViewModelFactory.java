package co.lanrozo.module.live.stream.ui.viewmodel;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Every get() builds a new LiveProfileViewModel. Nothing is cached here.
 */
public final class LiveProfileViewModelFactory implements Factory<LiveProfileViewModel> {
    private final a_2<UserRepo> userRepoProvider;

    private final a_2<PersonalDelegate> personalDelegateProvider;

    public LiveProfileViewModelFactory(a_2<UserRepo> userRepoProvider,
                                       a_2<PersonalDelegate> personalDelegateProvider) {
        this.userRepoProvider = userRepoProvider;
        this.personalDelegateProvider = personalDelegateProvider;
    }

    @Override
    public LiveProfileViewModel get() {
        // The constructor receives only the UserRepo. personalDelegate is set after the
        // constructor returns, so the constructor cannot see it.
        LiveProfileViewModel instance = new LiveProfileViewModel(userRepoProvider.get());
        LiveProfileViewModelMembersInjector.injectPersonalDelegate(instance, personalDelegateProvider.get());
        return instance;
    }

    public static LiveProfileViewModelFactory create(a_2<UserRepo> userRepoProvider,
                                                     a_2<PersonalDelegate> personalDelegateProvider) {
        return new LiveProfileViewModelFactory(userRepoProvider, personalDelegateProvider);
    }
}
