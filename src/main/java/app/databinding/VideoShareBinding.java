/*
 * Implements the share base binding for a layout of nine slots. Slot 1 holds an included
 * video_author_info layout, and slots 2 to 8 hold a divider, the share container and the share
 * rows. The included binding is registered as contained. Its invalidation, pending state and
 * lifecycle owner are forwarded from this binding, and its bindings run when this binding
 * executes. The included binding is also observed as local field 0, and a change there sets flag
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sylalor.android.R;

public class VideoShareBinding extends ShareBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size matches the 9 binding slots. setIncludes on slot 0, the root, declares that the
    // video_author_info layout fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"video_author_info"},
            new int[] {1},
            new int[] {R.layout.video_author_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewDivider, 2);
    sViewsWithIds.put(R.id.shareLayout, 3);
    sViewsWithIds.put(R.id.llWhatsapp, 4);
    sViewsWithIds.put(R.id.llFacebook, 5);
    sViewsWithIds.put(R.id.llIns, 6);
    sViewsWithIds.put(R.id.llTwitter, 7);
    sViewsWithIds.put(R.id.llReplay, 8);
  }

  // views
  @NonNull
  private final LinearLayout shareRoot;

  public VideoShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VideoShareBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FollowingAvatarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[2]
        );
    // Makes the included binding send its rebind requests through this binding rather than
    // scheduling its own.
    setContainedBinding(this.videoAuthorInfo);
    // The root LinearLayout is slot 0 and is kept here because the base class does not receive it.
    this.shareRoot = (android.widget.LinearLayout) bindings[0];
    this.shareRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full refresh also reaches the author-info
    // views.
    videoAuthorInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included binding also counts as pending here.
    if (videoAuthorInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the only variable id this binding accepts. Any other id returns false.
    if (7 == variableId) {
      setCardItem((co.rendavo.android.network.model.response.CardItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCardItem(@Nullable co.rendavo.android.network.model.response.CardItemData CardItem) {
    this.mCardItem = CardItem;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData in the included layout is observed with the same lifecycle owner as
    // this binding.
    videoAuthorInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAuthorInfo((FollowingAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuthorInfo(FollowingAvatarBinding AuthorInfo, int fieldId) {
    // Only fieldId 0 marks flag 0x1 and returns true, which makes the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the included author-info layout as part of this pass.
    executeBindingsOn(videoAuthorInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): videoAuthorInfo
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
