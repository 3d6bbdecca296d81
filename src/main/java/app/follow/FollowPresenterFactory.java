/*
 * Static creator of the follow list presenter from a view and a lifecycle provider;
 * personalDelegate stays unset here.
 */
package app.follow;

import co.rendavo.android.base.lifecycle.ScreenEvent;

import dagger.internal.Factory;

import com.trello.rxlifecycle2.LifecycleProvider;

public final class FollowPresenterFactory {
  public static FollowDetailListPresenter newInstance(FollowDetailListView view, LifecycleProvider<ScreenEvent> provider) {
    return new FollowDetailListPresenter(view, provider);
  }
}
