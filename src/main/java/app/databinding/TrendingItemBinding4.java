/*
 * Concrete binding for a trending item layout: it maps the root LinearLayout and eight views with
 * ids into an array and passes them to the base class. No variable or observable is used.
 * executeBindings therefore only clears the dirty flags, and the other overrides answer the data
 * binding contract with fixed results.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class TrendingItemBinding4 extends TrendingItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.imgTrending, 2);
        sViewsWithIds.put(R.id.txtTitleTrending, 3);
        sViewsWithIds.put(R.id.txtSource, 4);
        sViewsWithIds.put(R.id.imgLike, 5);
        sViewsWithIds.put(R.id.txtLikeCount, 6);
        sViewsWithIds.put(R.id.imgComment, 7);
        sViewsWithIds.put(R.id.txtCommentCount, 8);
    }

    // 0x1: set by invalidateAll
    private long mDirtyFlags = -1L;

    public TrendingItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root in slot 0 plus the id slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TrendingItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // this.root names the inherited field, not the View parameter root, which the next line
        // passes on.
        this.root.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, so no value ever reaches
        // executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered that could call this, so it reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
