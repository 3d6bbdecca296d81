package co.lanrozo.module.live.stream.ui.viewmodel;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import yh.a_2;

public final class LiveProfileViewModelMembersInjector implements a_2<LiveProfileViewModel> {
    /**
     * The factory calls this right after construction and before handing the instance out.
     */
    public static void injectPersonalDelegate(LiveProfileViewModel instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
