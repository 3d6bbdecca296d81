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

import co.lanrozo.module.live.stream.data.entity.LiveCommentEntity;

import com.sylalor.android.R;

/**
 * Bound to the item_live_comment layout (a comment row of the live stream); LiveCommentBinding
 * supplies the setters and the binding logic.
 */
public abstract class LiveCommentItemBinding extends ViewDataBinding {
  @Bindable
  protected LiveCommentEntity liveComment;

  @Bindable
  protected FragmentManager fragmentManager;

  protected LiveCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiveComment(@Nullable LiveCommentEntity liveComment);

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @NonNull
  public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveCommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_comment, root, attachToRoot, component);
  }
}
