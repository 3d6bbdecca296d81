/*
 * Binds one audience entry to an avatar inside a frame. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later pushes the avatar URL, a fixed identity value
 * and a click handler into the AvatarView. mDirtyFlags is shared between the setters and
 * executeBindings and is read and written under a lock on this object. The constructor's
 * invalidateAll makes the first pass bind everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import co.rendavo.android.widget.AvatarView;
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity;

import live.binding.LiveBindingsKt;
import app.follow.binding.FollowBindingAdaptersKt;

public class LiveAudienceBinding2 extends ItemLiveAudiencesBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AvatarView mboundView1;

    public LiveAudienceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the root: index 0 is the frame root and index 1 is
        // the avatar. No included layouts or id-mapped views are requested.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveAudienceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AvatarView) bindings[1];
        this.mboundView1.setTag(null);

        // Records this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits. Because 0x4 passes every mask in
                // executeBindings (0x7, 0x5 and 0x4), all three adapters run on the next pass.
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
    public void setLiveAudiences(@Nullable LiveAudiencesEntity LiveAudiences) {
        this.liveAudiences = LiveAudiences;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
        this.fragmentManager = FragmentManager;
        synchronized(this) {
            // Bit 0x2 alone fails the 0x5 mask. A new fragment manager therefore rebinds only the
            // click handler, with the user id read fresh from the current entity, and the avatar
            // is not reloaded.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveAudiencesUserId = null;
        co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity liveAudiences = this.liveAudiences;
        java.lang.String liveAudiencesAvatarUrl = null;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;

        // Example: after only setLiveAudiences, the flags are 0x1. Both 0x1 & 0x7 and 0x1 & 0x5
        // are nonzero, so the id and avatar are read. 0x1 & 0x4 is zero, so bindIdentity is
        // skipped. A null entity leaves both strings null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (liveAudiences != null) {
                    liveAudiencesUserId = liveAudiences.getUserId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (liveAudiences != null) {
                    liveAudiencesAvatarUrl = liveAudiences.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            FollowBindingAdaptersKt.bindHeadIcon(this.mboundView1, liveAudiencesAvatarUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            FollowBindingAdaptersKt.bindIdentity(this.mboundView1, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveBindingsKt.setAudiencesClick(this.mboundView1, fragmentManager, liveAudiencesUserId);
        }
    }
    // Dirty flags: 0x1L liveAudiences, 0x2L fragmentManager, 0x4L full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
