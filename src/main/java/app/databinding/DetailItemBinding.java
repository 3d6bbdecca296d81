/*
 * Data binding that pushes six variables onto six views from DetailBaseBinding: two Boolean
 * visibility flags, a drawable and three strings. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose bit, or the full-rebind bit, is set. setVariable routes
 * numeric variable ids to the matching setters, and the constructor calls invalidateAll so the
 * first pass applies every value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter;

public class DetailItemBinding extends DetailBaseBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Bits 0x1 to 0x20 mark changed variables; 0x40 requests a full rebind.
    private long mDirtyFlags = -1L;

    public DetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six views indexed by binding position, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag on each mapped view before setRootTag marks the root for this binding.
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.detailRoot.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings writes every view, using the
        // still-null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings and
            // so already forces every update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For example, setVariable(22, "Hi") calls setTitle and returns true. An unknown id
        // returns false. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (25 == variableId) {
            setIconVisible((java.lang.Boolean) variable);
        } else if (4 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (22 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (21 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (23 == variableId) {
            setDescription((java.lang.String) variable);
        } else if (24 == variableId) {
            setDetailVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconVisible(@Nullable java.lang.Boolean iconVisible) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify,
        // then request a rebind, so the pass that follows reads the new value.
        this.iconVisible = iconVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setDetailVisible(@Nullable java.lang.Boolean detailVisible) {
        this.detailVisible = detailVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean iconVisible = this.iconVisible;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String description = this.description;
        java.lang.Boolean detailVisible = this.detailVisible;
        // Stays false when the flag's bit and 0x40 are both clear; in that case the matching
        // visibility update is skipped as well. safeUnbox turns a null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxIconVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailVisible = false;

        if ((dirtyFlags & 0x41L) != 0) {


            androidxDatabindingViewDataBindingSafeUnboxIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(iconVisible);
        }
        // Example: after only setDetailVisible(true), dirtyFlags is 0x20. 0x20 & 0x60 is nonzero,
        // so detailView is updated, while 0x20 & 0x41 is zero, so the icon views are left alone.
        if ((dirtyFlags & 0x60L) != 0) {


            androidxDatabindingViewDataBindingSafeUnboxDetailVisible = androidx.databinding.ViewDataBinding.safeUnbox(detailVisible);
        }

        if ((dirtyFlags & 0x60L) != 0) {

            VisibilityBindingAdapter.setVisible(this.detailView, androidxDatabindingViewDataBindingSafeUnboxDetailVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            VisibilityBindingAdapter.setVisible(this.iconView, androidxDatabindingViewDataBindingSafeUnboxIconVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The subtitle goes through BindingAdapters.setSettingDesc instead of a plain setText,
            // so how it treats null is decided there.
            BindingAdapters.setSettingDesc(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

}
