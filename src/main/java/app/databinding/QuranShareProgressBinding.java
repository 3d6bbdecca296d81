/*
 * Data-binding class that maps a ten-slot view array onto the fields of DialogAdDownloadBinding:
 * two guidelines, a content wrapper, an ad container, progress and success containers with their
 * texts, and a ProgressBar. It keeps its own reference to the root ConstraintLayout and binds no
 * variables, so a rebind only clears the dirty flag.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class QuranShareProgressBinding extends DialogAdDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array from mapBindings; slot 0 is the root and has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vlGuideLine, 1);
        sViewsWithIds.put(R.id.vrGuideLine, 2);
        sViewsWithIds.put(R.id.contentWrapper, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
        sViewsWithIds.put(R.id.progressContainer, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.successContainer, 8);
        sViewsWithIds.put(R.id.tvOK, 9);
    }
    @NonNull
    private final ConstraintLayout rootView;

    public QuranShareProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuranShareProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots (0), and the nine views go in the superclass's parameter
        // order, so adContainer (slot 4) comes first and the guidelines in slots 1 and 2 come
        // last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            );
        // The root is held here rather than passed to the superclass, and its tag is cleared right
        // after.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking 0x1 keeps hasPendingBindings true until executeBindings next runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
