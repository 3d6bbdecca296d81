/*
 * Abstract data binding for the live audience list item, holding two bindable variables, a
 * FragmentManager and a LiveAudiencesEntity, whose setters a concrete subclass implements. The
 * static inflate methods create the item_live_user_list layout and return its binding.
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

import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity;

import com.sylalor.android.R;

public abstract class ItemLiveUserListBinding extends ViewDataBinding {
  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected LiveAudiencesEntity mLiveAudiences;

  protected ItemLiveUserListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  public abstract void setLiveAudiences(@Nullable LiveAudiencesEntity liveAudiences);

  @NonNull
  public static ItemLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding created for it to this type;
    // attachToRoot controls whether the row is added to root.
    return ViewDataBinding.<ItemLiveUserListBinding>inflateInternal(inflater, R.layout.item_live_user_list, root, attachToRoot, component);
  }
}
