/*
 * Binds the Quran language picker layout: a LinearLayout root, a toolbar, and four language rows
 * each paired with an icon, all found by id and passed to the LocalePickerBinding superclass. No
 * variables are bound, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class QuranLanguageBinding extends LocalePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Rows and their icons alternate: each row takes an even index and its icon the next odd
        // one, from layout_english at 2 and iv_english at 3 to layout_ar at 8 and iv_ar at 9.
        sViewsWithIds.put(R.id.layout_english, 2);
        sViewsWithIds.put(R.id.iv_english, 3);
        sViewsWithIds.put(R.id.layout_in, 4);
        sViewsWithIds.put(R.id.iv_in, 5);
        sViewsWithIds.put(R.id.layout_ms, 6);
        sViewsWithIds.put(R.id.iv_ms, 7);
        sViewsWithIds.put(R.id.layout_ar, 8);
        sViewsWithIds.put(R.id.iv_ar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public QuranLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuranLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run icons 9, 3, 5, 7, then rows 8, 2, 4, 6, then the toolbar at 1. Each cast
        // must fit the view at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (co.rendavo.android.module.quran.view.TouchableToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a pending pass. hasPendingBindings reports true until
                // executeBindings zeroes it.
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
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
