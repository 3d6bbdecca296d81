/*
 * Declares the data binding type for the item_live_system_comment layout, with two bindable
 * variables: a FragmentManager and a LiveSystemCommentEntity. A generated subclass implements
 * their setters. The three-argument inflate forwards to the four-argument form, which inflates the
 * layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import co.lanrozo.module.live.stream.data.entity.LiveSystemCommentEntity;

import com.sylalor.android.R;

public abstract class ItemLiveSystemCommentBinding extends ViewDataBinding {
  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected LiveSystemCommentEntity mEntity;

  protected ItemLiveSystemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  public abstract void setEntity(@Nullable LiveSystemCommentEntity entity);

  @NonNull
  public static ItemLiveSystemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSystemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout's generated binding is a subclass of this type.
    return (ItemLiveSystemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_system_comment, root, attachToRoot, component);
  }
}
