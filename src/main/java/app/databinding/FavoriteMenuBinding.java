/*
 * Binds a layout rooted in a NestedScrollView that contains favorite and non-favorite lists with
 * their titles. The public constructor maps the tree into a nine-slot array through the static id
 * table, passes slots 1 to 8 to the ContentLayoutBinding superclass, clears the root tag and
 * schedules a rebind. With no bound variables or observed fields, executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class FavoriteMenuBinding extends ContentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 in the mapped array; slot 0 is reserved for the root, hence the size 9
        // passed to mapBindings.
        sViewsWithIds.put(R.id.favorite_layout, 1);
        sViewsWithIds.put(R.id.viewCoachMark, 2);
        sViewsWithIds.put(R.id.ViewPuller, 3);
        sViewsWithIds.put(R.id.title_favorite, 4);
        sViewsWithIds.put(R.id.title_edit_or_save, 5);
        sViewsWithIds.put(R.id.favorite_menu_recyclerView, 6);
        sViewsWithIds.put(R.id.title_un_favorite, 7);
        sViewsWithIds.put(R.id.un_favorite_menu_recyclerView, 8);
    }
    // views
    @NonNull
    private final NestedScrollView rootScrollView;

    // General Methods
    //#region - Public Methods
    // This layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true reports the variable as handled even though nothing is stored, so setting
        // any variable leaves the views unchanged.
        return true;
    }
    //#endregion

    //#region - Private Methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    //#endregion

    //#region - Binding and Initialization
    // this is used for Data Binding
    public FavoriteMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FavoriteMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: slot 3 goes first and
        // slot 1 second, so each cast must match the parameter it lands in.
        super(bindingComponent, root, 0
            ,(android.view.View) bindings[3]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[6]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[7]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[8]
            ,(android.view.View) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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
                // 0x1L is the single invalidate-all bit here; executeBindings resets it to 0,
                // after which hasPendingBindings returns false.
                mDirtyFlags = 0x1L;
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
    //#endregion

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
