/*
 * Concrete binding for the main screen layout: the constructor maps the root and five views with
 * ids into an array, passes them to the parent's constructor and schedules a first pass. No
 * expression reads the view model, so executeBindings only clears the dirty flags. setVariable,
 * invalidateAll and hasPendingBindings keep the usual data binding contract.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class NewMainBinding2 extends NewMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.cardBottomBar, 2);
        sViewsWithIds.put(R.id.cardBottomNavbar, 3);
        sViewsWithIds.put(R.id.selected_menu_recyclerView, 4);
        sViewsWithIds.put(R.id.splashAd, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x2: view model, set by invalidateAll
    private long mDirtyFlags = -1L;

    public NewMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slot 0 for the root plus the id slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since no observable is watched, and views go in the parent's
        // parameter order, not slot order: bindings[2], the bottom bar, comes first.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (co.lanrozo.module.main.ui.WindowInsetsFrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.main.ui.viewmodel.NewMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.main.ui.viewmodel.NewMainViewModel viewModel) {
        // Stores the model in the inherited field only; executeBindings reads nothing from it, so
        // no flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
