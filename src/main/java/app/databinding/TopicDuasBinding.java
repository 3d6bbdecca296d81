/*
 * Declares the data binding type that holds two ImageViews and one bindable TopicDuas variable. A
 * generated subclass implements setTopicDuas, while getTopicDuas returns the stored field, which
 * stays null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.duas.data.model.TopicDuas;

public abstract class TopicDuasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @Bindable
  protected TopicDuas mTopicDuas;

  /**
   * The two image views come from the subclass's mapped bindings and are stored once here.
   */
  protected TopicDuasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
  }

  @Nullable
  public TopicDuas getTopicDuas() {
    return mTopicDuas;
  }

  public abstract void setTopicDuas(@Nullable TopicDuas topicDuas);
}
