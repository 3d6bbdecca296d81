package co.lanrozo.module.live.stream.ui.viewmodel;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import dagger.MembersInjector;

public final class LiveProfileViewModelMembersInjector implements MembersInjector<LiveProfileViewModel> {
    /**
     * The factory calls this right after construction and before handing the instance out.
     */
    public static void injectPersonalDelegate(LiveProfileViewModel instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
