/*
 * Binds a settings row from six variables: selected, icon, title, subtitle, description and
 * highlighted. Each setter stores its value, raises its own dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the instance lock, then updates only the views
 * whose bits, or the full-rebind bit 0x40, are set. The views are BaseSettingsBinding fields, all
 * six found by mapBindings without an id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSettingsBinding extends BaseSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by mapBindings because sViewsWithIds is null; index 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHighlighted.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and every mask in executeBindings includes 0x40, so a full
                // rebind refreshes all views. For example, 0x40 & 0x48 is nonzero, so tvSubtitle
                // is redrawn.
                mDirtyFlags = 0x40L;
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
        // Ids map one-to-one to the setters and match the ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (4 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (22 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Each setter writes its field first, then ORs in a distinct bit (selected 0x1, icon 0x2,
        // title 0x4, subtitle 0x8, description 0x10, highlighted 0x20), so several changes made
        // before one pass are all applied.
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied after the flags are cleared, so a setter that runs during the pass
        // sets a new bit and triggers another pass instead of being lost.
        java.lang.Boolean selected = this.selected;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String description = this.description;
        java.lang.Boolean highlighted = this.highlighted;
        boolean isSelected = false;
        boolean isHighlighted = false;

        // selected and highlighted are Boolean and may be null; safeUnbox turns null into false,
        // so a null selected hides ivIcon instead of throwing.
        if ((dirtyFlags & 0x41L) != 0) {
                // read selected
                isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read highlighted
                isHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.ivHighlighted, isHighlighted);
        }
        // ivIcon depends on two variables: its drawable follows icon's bit 0x2 and its visibility
        // follows selected's bit 0x1, so changing only selected leaves the image as it was.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.ivIcon, isSelected);
        }
        // tvSubtitle goes through setSettingDesc rather than plain setText, and tvValue shows
        // description.
        if ((dirtyFlags & 0x48L) != 0) {
            app.binding.BindingAdapters.setSettingDesc(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): icon
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): description
        flag 5 (0x20L): highlighted
        flag 6 (0x40L): null
    flag mapping end*/
}
