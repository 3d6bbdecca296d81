/*
 * Data binding for a question list item that has no variables or expressions. It only locates the
 * layout's views: the root LinearLayout by tag and four children by ID, which it hands to
 * ThreeTextBinding. Its dirty flag is set on invalidation and simply cleared by executeBindings,
 * which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylalor.android.R;

public class QuestionItemBinding3 extends ThreeTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists the four children reached by ID, in slots 1 to 4 of the bindings array. Slot 0 is left
     * for the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtTime1, 1);
        sViewsWithIds.put(R.id.txtQuestion1, 2);
        sViewsWithIds.put(R.id.txtAnswerCount1, 3);
        sViewsWithIds.put(R.id.imgUser1, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public QuestionItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        // mapBindings fills a 5-slot array: slot 0 is the root found by tag, and slots 1 to 4 are
        // the IDs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private QuestionItemBinding3(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. Slot 4 goes to the base class as a plain View, then slots 3, 2 and 1 as
        // TextViews, in that order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root is kept so its binding tag can be cleared; no expression writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a binding pass does here. hasPendingBindings then reports false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
