/*
 * Binding for the profile main layout. mapBindings gathers five LinearLayouts: four go to the base
 * class, while the root in slot 0 stays here. It takes a ProfileMainViewModel under variable id 28
 * and has no bound expressions, so each pass just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;

import com.sylalor.android.R;

public class ProfileMainBinding4 extends ProfileMainBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 4 come from these ids. Slot 0 is the root, so 5 is passed as the array size.
        viewIdMap.put(R.id.llBadges, 1);
        viewIdMap.put(R.id.llNameFavorties, 2);
        viewIdMap.put(R.id.llwallet, 3);
        viewIdMap.put(R.id.llCard, 4);
    }

    public ProfileMainBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, includedLayouts, viewIdMap));
    }

    private ProfileMainBinding4(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots go to the base constructor in the order 1, 4, 2, 3, which must stay aligned with
        // its parameter list.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer's -1 is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is handled; any other id returns false.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileMainViewModel viewModel) {
        // Stores the reference only; it sets no flag and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero is the whole pass; hasPendingBindings then reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
