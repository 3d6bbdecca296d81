/*
 * Binding for the volume permission page. It maps eight views into a bindings array, passes seven
 * to its base class and keeps the ConstraintLayout root itself. It accepts a
 * PermissionVolumeViewModel under variable id 28 but binds no expressions, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;

public class PermissionVolumeBinding extends PermissionVolumeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 7 are found by these ids. Slot 0, the root, has no entry, so the array is
        // sized 8 below.
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.volume_page_title, 3);
        viewIdMap.put(R.id.volume_page_img, 4);
        viewIdMap.put(R.id.volumePercentage, 5);
        viewIdMap.put(R.id.volumeSeekBar, 6);
        viewIdMap.put(R.id.volume_page_hint, 7);
    }

    public PermissionVolumeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 8, includedLayouts, viewIdMap));
    }

    private PermissionVolumeBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order (slot 7 third, slot 3
        // fifth), so any change to the map must be matched here.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (Toolbar) bindings[2],
                (TextView) bindings[7],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (SeekBar) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer's -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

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
        // 28 is the only variable id accepted; other ids return false, so callers learn the
        // variable is not part of this layout.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PermissionVolumeViewModel viewModel) {
        // Only stores the reference on the base field; no dirty bit is set and no rebind is
        // requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
