package follow;

import app.follow.FollowDetailListFragment;
import app.follow.FollowDetailListPresenter;
import app.follow.FollowPresenterFactory;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Provides the follow list's presenter: the fragment is its view, the fragment's lifecycle its
 * stream.
 */
public final class FollowDetailListFragmentModule {
    public static FollowDetailListPresenter provideFollowDetailListPresenter(FollowDetailListFragment fragment, LifecycleProvider<ScreenEvent> lifecycle) {
        return FollowPresenterFactory.newInstance(fragment, lifecycle);
    }
}
