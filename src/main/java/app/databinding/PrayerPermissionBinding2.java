/*
 * Shows the tip text for a PrayerPermission in a TextView. setPrayerPermission stores the value,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit was set, it reads the permission's type and the tips for
 * that type and writes them to tvPermissionTips.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class PrayerPermissionBinding2 extends PrayerPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Only the request view is looked up by id. Slot 1, the tips view, has no entry here, so
        // mapBindings fills it from its layout tag.
        sViewsWithIds.put(R.id.tvRequestNof, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPermissionTips;

    public PrayerPermissionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrayerPermissionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is kept in this class rather than the superclass because executeBindings writes
        // the tips text into it.
        this.tvPermissionTips = (android.widget.TextView) bindings[1];
        this.tvPermissionTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 7 is the permission; any other id sets nothing and returns false.
        if (7 == variableId) {
            setPrayerPermission((co.lanrozo.module.prayer.data.model.PrayerPermission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPrayerPermission(@Nullable co.lanrozo.module.prayer.data.model.PrayerPermission Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the rest of this
            // method sets a fresh bit, which triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.prayer.data.model.PrayerPermission permission = mPermission;
        co.lanrozo.module.prayer.data.model.PermissionType typeObject = null;
        java.lang.String permissionTipsPermissionObjectGet = null;

        // Mask 0x3 covers both bits: 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so either a new
        // permission or an invalidate refreshes the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (permission != null) {
                    // read permission.type
                    typeObject = permission.getType();
                }
                // With a null permission both reads are skipped and the tips string stays null,
                // which the same mask below still writes to the view.
                if (permission != null) {
                    // read permission.getPermissionTips(typeObject)
                    permissionTipsPermissionObjectGet = permission.getPermissionTips(typeObject);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermissionTips, permissionTipsPermissionObjectGet);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
