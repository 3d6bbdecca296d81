/*
 * Data-binding implementation for the splash ad layout that only wires up views and binds no data.
 * mapBindings walks the inflated tree into a seven-slot array: slot 0 is the root ConstraintLayout
 * and slots 1 to 6 come from the ID table, then the constructor hands those slots to the base
 * class fields. The dirty-flag bookkeeping follows the usual rebind protocol, but executeBindings
 * only clears the flags because no view has a bound expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylalor.android.R;

public class AdSplashBinding extends BaseAdSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; the slot numbers must match the indexes
     * read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.umma_logo, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.progressToolTip, 3);
        sViewsWithIds.put(R.id.progressToolTipText, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.adTipText, 6);
    }

    /**
     * Starts as all bits set so a binding counts as pending before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public AdSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: the root plus the six IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange is
        // never expected to fire.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[1]
        );
        // Clears the root's tag after mapBindings has read it, so the view tag is free for other
        // use.
        clRoot.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run and reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable ID and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
