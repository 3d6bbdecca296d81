/*
 * Holds the container of a hashtag item layout and the bound HashTag, which a subclass stores
 * through setHashTag and getHashTag returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.momment.image.data.model.HashTag;

public abstract class HashTagBinding extends ViewDataBinding {
  @Bindable
  protected HashTag mHashTag;

  @NonNull
  public final LinearLayout container;

  protected HashTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Nullable
  public HashTag getHashTag() {
    // Returns the field as is; it is null until something is written to it.
    return mHashTag;
  }

  public abstract void setHashTag(@Nullable HashTag hashTag);
}
