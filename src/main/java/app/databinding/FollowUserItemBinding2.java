/*
 * Binds one followed-user row, pushing the user's avatar URL and name into the row's avatar image
 * and name text. mapBindings collects the row's views into an array, and the private constructor
 * hands them to the superclass by position, so those indices must match the slots mapBindings
 * fills. setUser stores the entity, sets bit 0x1 of mDirtyFlags and asks for a rebind.
 * invalidateAll sets bit 0x2 to force a full refresh. executeBindings reads and clears the flags
 * under the lock, then rewrites both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylalor.android.R;

public class FollowUserItemBinding2 extends FollowUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static
    {
        includes = null;
        // Only the avatar is found by id, at slot 3; mapBindings fills slots 0 to 2 from the
        // layout's other bound views.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.avatar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView userName;

    public FollowUserItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, one per view the private constructor unpacks: 0 root, 1
        // verified icon, 2 name text, 3 avatar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FollowUserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[1]
        );
        // Once a bound view is mapped its tag is cleared; the root gets its binding tag back
        // through setRootTag below.
        this.verifiedIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        setRootTag(root);
        // The first executeBindings then writes the views even if no user has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x2 on its own is enough: executeBindings
                // tests the mask 0x3, so any pending 0x1 is covered anyway.
                mDirtyFlags = 0x2L;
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
        // Id 7 is the only variable this row accepts; any other id returns false, so the caller
        // can tell nothing was applied.
        if (7 == variableId) {
            setUser((co.lanrozo.module.homepage.follow.data.model.FollowUserEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setUser(@Nullable co.lanrozo.module.homepage.follow.data.model.FollowUserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 7 that setVariable accepts, so anything observing this binding sees the
        // user change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setUser and invalidateAll can mark this row
        // dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setUser during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.homepage.follow.data.model.FollowUserEntity user = mUser;
        java.lang.String userAvatarUrl = null;
        java.lang.String userUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both strings stay null, so the name text is set to null and the
                // loader gets a null URL.
                if (user != null) {
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        // Both views are rewritten together when either bit is set, e.g. dirty 0x1 after setUser
        // or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            com.oracle.commonsdk.bindingadapter.BindingAdapter2.loadImage(this.avatarImage, userAvatarUrl, true, R.mipmap.ic_launcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
