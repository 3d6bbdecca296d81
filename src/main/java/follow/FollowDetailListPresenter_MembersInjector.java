package follow;

import app.follow.FollowDetailListPresenter;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

/** Sets the delegate the follow list's presenter loads and follows through. */
public final class FollowDetailListPresenter_MembersInjector {
    public static void injectPersonalDelegate(FollowDetailListPresenter instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
