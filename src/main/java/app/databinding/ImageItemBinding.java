/*
 * Abstract data binding that pairs an image view with a recycler view and a bindable channel item;
 * subclasses implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import home.factory.ChannelViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ChannelViewModel mItem;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /**
   * getItem reads mItem directly, so it returns the set item only if the implementation assigns
   * mItem, and null before that.
   */
  public abstract void setItem(@Nullable ChannelViewModel item);

  @Nullable
  public ChannelViewModel getItem() {
    return mItem;
  }
}
