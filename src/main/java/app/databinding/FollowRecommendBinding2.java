/*
 * Abstract data-binding base that holds no view references, only two bindable variables (a
 * followed-user entity and an action handler) for a subclass to set and bind into the layout
 * rooted at _root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.homepage.follow.data.model.FollowUserEntity;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowRecommendActionHandler;

public abstract class FollowRecommendBinding2 extends ViewDataBinding {
  @Bindable
  protected FollowUserEntity followUser;

  @Bindable
  protected FollowRecommendActionHandler actionHandler;

  protected FollowRecommendBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
