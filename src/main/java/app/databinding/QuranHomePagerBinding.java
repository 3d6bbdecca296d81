/*
 * Binds a pager layout rooted in a ConstraintLayout with a selected-page row, three image views
 * and a ViewPager2. The public constructor maps the tree into a six-slot array, passes slots 1 to
 * 5 to the QuranHomeBinding4 superclass, clears the root tag and schedules a rebind. The view
 * model is stored but nothing reads it, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

import com.sylalor.android.R;

public class QuranHomePagerBinding extends QuranHomeBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers in the mapped array; slot 0 is the root, so the array size passed to
        // mapBindings is 6.
        sViewsWithIds.put(R.id.selected_page, 1);
        sViewsWithIds.put(R.id.iv_one, 2);
        sViewsWithIds.put(R.id.iv_two, 3);
        sViewsWithIds.put(R.id.iv_three, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // General Methods
    public void setViewModel(@Nullable QuranHomeViewModel viewModel) {
        // Only assigns the field: no dirty bit, property notification or rebind follows.
        this.viewModel = viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 28; any other id returns false.
        if (28 == variableId) {
            setViewModel((QuranHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // this is used for Data Binding
    public QuranHomePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuranHomePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order: slot 2, then 4, then 3, so iv_three
        // is passed before iv_two, and selected_page comes last.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.ImageView) bindings[3]
            ,(androidx.viewpager2.widget.ViewPager2) bindings[5]
            ,(android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
