/*
 * Abstract presenter base typed to FollowDetailListView, passing the view and lifecycle provider
 * on to BasePresenter.
 */
package app.follow;

import co.rendavo.android.base.BasePresenter;
import co.rendavo.android.base.lifecycle.ScreenEvent;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class FollowDetailListPresenterView extends BasePresenter<FollowDetailListView> {

    public FollowDetailListPresenterView(FollowDetailListView view, LifecycleProvider<ScreenEvent> provider) {
        super(view, provider);
    }


}
