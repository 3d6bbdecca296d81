/*
 * Abstract base for the follow-recommendation screen binding. It holds the recycler view passed in
 * by a subclass, plus two bindable slots, an action handler and a recommendation response, that
 * subclasses fill and read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowRecommendActionHandler;
import co.lanrozo.widget.RecyclerViewAtViewPager2;

public abstract class FragmentFollowRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  /**
   * Protected so a subclass can store and read it.
   */
  @Bindable
  protected FollowRecommendActionHandler mActionHandler;

  @Bindable
  protected RecommendFollowResponse mRecommendResponse;

  protected FragmentFollowRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
