package personal.presenter;

import app.account.AccountManager;
import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import com.trello.rxlifecycle2.LifecycleProvider;

/** Builds the personal page's presenter over its page and that page's lifecycle. */
public final class PersonalPresenterFactory {
    public static PersonalPresenter newInstance(PersonalView view, LifecycleProvider<ScreenEvent> lifecycleProvider, AccountManager accountRepo,
            FriendsRepo friendsRepo, ProfileEditRepo profileEditRepo, PostRepo postRepo) {
        return new PersonalPresenter(view, lifecycleProvider, accountRepo, friendsRepo, profileEditRepo, postRepo);
    }
}
