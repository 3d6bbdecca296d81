/*
 * Supplies the SurahInfoBindingBase fields with fifteen views that mapBindings finds in a
 * ConstraintLayout-rooted layout, and keeps one dirty-flag word for rebind tracking. The
 * constructor clears the root tag, registers the root and invalidates the binding. This class
 * keeps no variables, so executeBindings only resets the flag and setVariable accepts any id
 * without storing anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;

public class SurahInfoBindingImpl extends SurahInfoBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15, with slot 0 for the root, so mapBindings is sized 16. Each
        // slot number here must match the index cast in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_one, 1);
        sViewsWithIds.put(R.id.view_two, 2);
        sViewsWithIds.put(R.id.layout_value, 3);
        sViewsWithIds.put(R.id.tv_reciting_value, 4);
        sViewsWithIds.put(R.id.tv_reciting_title, 5);
        sViewsWithIds.put(R.id.tv_surah_value, 6);
        sViewsWithIds.put(R.id.tv_surah_title, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.view_three, 9);
        sViewsWithIds.put(R.id.layout_value_two, 10);
        sViewsWithIds.put(R.id.tv_verse_value, 11);
        sViewsWithIds.put(R.id.tv_verse_title, 12);
        sViewsWithIds.put(R.id.tv_completion_value, 13);
        sViewsWithIds.put(R.id.tv_completion_title, 14);
        sViewsWithIds.put(R.id.iv_arrow_two, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SurahInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SurahInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order: the first, iv_arrow, comes from slot 8, and the
        // second, iv_arrow_two, from slot 15. Changing a slot above without changing its index
        // here would hand the wrong view, or a cast to the wrong type, to the base.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout after mapBindings has read it, and setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer has already run by the time the superclass
                // constructor returns, so a fresh binding ends construction with flags 0x1 and a
                // rebind requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id while storing nothing, since this class holds no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this pass does; it updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
