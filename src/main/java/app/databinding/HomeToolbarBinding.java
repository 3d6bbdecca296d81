/*
 * Binds the home toolbar layout, which has no variables or expressions, so a binding pass does
 * nothing beyond clearing the dirty flags. The static viewIds table tells mapBindings which of 8
 * slots each view fills, and the constructor hands those slots to the base class in the order the
 * base declares. invalidateAll sets the only flag bit and requests a rebind. After that,
 * executeBindings clears the bit and hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class HomeToolbarBinding extends HomeToolbarBaseBinding {

    // views info
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        // No included layouts; each view is found through viewIds or, for the root in slot 0,
        // through its tag.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.new_home_toolbar_search, 1);
        viewIds.put(R.id.btnGoPremium, 2);
        viewIds.put(R.id.btnNotification, 3);
        viewIds.put(R.id.btnProfile, 4);
        viewIds.put(R.id.btn_location_origin, 5);
        viewIds.put(R.id.location_origin_img, 6);
        viewIds.put(R.id.toolbar_location_tv, 7);
    }

    public HomeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private HomeToolbarBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 2, 5, 3,
        // 4, 6, 1 and 7, then the root in slot 0.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (LinearLayout) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (LinearLayout) bindings[1],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * There is nothing to apply, so it only resets the flag that invalidateAll set.
     */
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Stores nothing and reports true for any ID.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
