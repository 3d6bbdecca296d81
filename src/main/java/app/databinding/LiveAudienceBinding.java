/*
 * Data-binding implementation for a live audience row made of a LinearLayout container, an avatar
 * and a name text. The setters store the audience entity or fragment manager in inherited fields,
 * set a dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * lock and pushes only the affected values to the views. Bit 0x1 marks the audience, 0x2 the
 * fragment manager and 0x4 a full invalidation, which the constructor sets so the first pass binds
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;

import app.follow.binding.FollowBindingAdaptersKt;
import live.binding.LiveBindingsKt;
import co.rendavo.android.widget.AvatarView;
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity;

public class LiveAudienceBinding extends ItemLiveUserListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final AvatarView avatar;

  @NonNull
  private final TextView nameText;

  public LiveAudienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's views into three slots, which the private constructor
    // reads as container, avatar and nameText. No include layouts or extra ids are registered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LiveAudienceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.avatar = (AvatarView) bindings[1];
    this.avatar.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment replaces the flags rather than ORing into them, so pending 0x1 or 0x2 bits
      // are dropped. That loses nothing, because 0x4 on its own satisfies every mask in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 8 and 3 route to the two setters. Any other id returns false, telling the
    // caller the variable was not handled.
    if (8 == variableId) {
      setLiveAudiences((LiveAudiencesEntity) variable);
    }
    else if (3 == variableId) {
      setFragmentManager((FragmentManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveAudiences(@Nullable LiveAudiencesEntity liveAudiences) {
    this.mLiveAudiences = liveAudiences;
    synchronized(this) {
      // The flag is set under the instance lock because executeBindings reads and resets
      // mDirtyFlags under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setFragmentManager(@Nullable FragmentManager fragmentManager) {
    this.mFragmentManager = fragmentManager;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and resetting in one step means a setter called during binding sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveAudiencesEntity liveAudiences = this.mLiveAudiences;
    FragmentManager fragmentManager = this.mFragmentManager;

    java.lang.String liveAudiencesUserId = null;
    java.lang.String liveAudiencesAvatarUrl = null;
    java.lang.String liveAudiencesUserName = null;
    if ((dirtyFlags & 0x7L) != 0) {

        if (liveAudiences != null) {
          // read liveAudiences.getUserId()
          liveAudiencesUserId = liveAudiences.getUserId();

          // Name and avatar are read only when the audience changed or everything was invalidated.
          // A change to the fragment manager alone (0x2) still reads the user id, which the click
          // handler needs.
          if (((dirtyFlags & 0x5L) != 0)) {
            // read liveAudiences.getUserName()
            liveAudiencesUserName = liveAudiences.getUserName();
            // read liveAudiences.getAvatarUrl()
            liveAudiencesAvatarUrl = liveAudiences.getAvatarUrl();
          }
        }

    }
    if ((dirtyFlags & 0x7L) != 0) {
      // This runs on any dirty bit. With flags 0x2, 0x2 & 0x7 is non-zero, so the click is rebound
      // with the new fragment manager, while 0x2 & 0x5 is zero and the avatar and name are left as
      // they are. A null audience passes a null user id.
      LiveBindingsKt.setAudiencesContainerClick(this.container, fragmentManager, liveAudiencesUserId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      FollowBindingAdaptersKt.bindHeadIcon(this.avatar, liveAudiencesAvatarUrl);
      TextViewBindingAdapter.setText(this.nameText, liveAudiencesUserName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // This runs only on full invalidation, so the avatar identity is set to 0 on the first pass
      // and not on later setter calls.
      FollowBindingAdaptersKt.bindIdentity(this.avatar, 0);
    }
  }
}
