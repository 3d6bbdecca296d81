/*
 * Holds the views of a card layout (four FrameLayout containers and three ImageViews) plus a
 * bindable CardItemData that a concrete subclass pushes into them. The constructor only stores the
 * views it is handed, and all binding work is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.network.model.response.CardItemData;

public abstract class CardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final FrameLayout flContainer2;

  @NonNull
  public final FrameLayout flContainer3;

  @NonNull
  public final FrameLayout flContainer4;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  /**
   * Left for the subclass to assign in setCardItem, whose parameter is annotated as nullable.
   */
  @Bindable
  protected CardItemData cardItem;

  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer1, FrameLayout flContainer2, FrameLayout flContainer3,
      FrameLayout flContainer4, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3) {
    // The base class receives the binding component, the root and the count of observed local
    // fields before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.flContainer4 = flContainer4;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
  }

  public abstract void setCardItem(@Nullable CardItemData cardItem);
}
