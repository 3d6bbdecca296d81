/*
 * Binds a DailyDuas model to a list row. The title goes into the title text, and the edit-mode
 * flag shows two image views and hides a third icon, or the reverse when not editing. The
 * constructor captures the mapped views and marks everything dirty. setDailyDuas stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock and pushes the values to the views. Bit 0x2 means full invalidation, and
 * either bit triggers the same complete update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class DailyDuasBindingImpl2 extends DuasItemBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_divider has an id but no binding expression, so mapBindings places it at slot 5 of
        // the bindings array, which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    // All bindings are dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout llContainer;

    @NonNull
    private final ImageView ivNonEditIcon;

    public DailyDuasBindingImpl2(@Nullable DataBindingComponent component,
            @NonNull View root) {
        // Six slots: 0 is the container, 1 and 4 are the edit-mode images, 2 is the title, 3 is
        // the non-edit icon and 5 is the divider.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private DailyDuasBindingImpl2(DataBindingComponent component, View root, Object[] bindings){
        super(component, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivNonEditIcon = (android.widget.ImageView) bindings[3];
        this.ivNonEditIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which also replaces the all-ones start value with
                // the single invalidate bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no change
        // notifications to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 belongs to this layout; any other id returns false, so the caller
        // knows it was not applied.
        if (7 == variableId) {
            setDailyDuas((co.lanrozo.module.duas.data.model.DailyDuas) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyDuas(@Nullable co.lanrozo.module.duas.data.model.DailyDuas DailyDuas) {
        this.mDailyDuas = DailyDuas;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together means a setDailyDuas call that lands during the
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dailyDuasEditMode = false;
        java.lang.String dailyDuasDuaTitle = null;
        boolean dailyDuasNotEditMode = false;
        co.lanrozo.module.duas.data.model.DailyDuas dailyDuas = this.mDailyDuas;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null and editMode stays false, so both edit
                // images are hidden and the non-edit icon is shown.
                if (dailyDuas != null) {
                    // read dailyDuas.duaTitle
                    dailyDuasDuaTitle = dailyDuas.getDuaTitle();
                    // read dailyDuas.editMode
                    dailyDuasEditMode = dailyDuas.getEditMode();
                }
                // read !dailyDuas.editMode

                dailyDuasNotEditMode = !dailyDuasEditMode;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.ivFirst, dailyDuasEditMode);
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.ivSecond, dailyDuasEditMode);
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.ivNonEditIcon, dailyDuasNotEditMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dailyDuasDuaTitle);
        }
    }
}
