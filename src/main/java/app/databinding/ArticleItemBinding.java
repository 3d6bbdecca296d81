/*
 * Data-binding class for an article list item. It gathers ten views into a bindings array and
 * hands them to its base class, but binds no variables or expressions, so its dirty-flag cycle
 * only records that a pass was requested and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class ArticleItemBinding extends ArticleItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 has no entry and is
        // read below as the root layout, so the array size of 10 must stay one more than the
        // highest index here.
        viewIdMap.put(R.id.imgTitle, 1);
        viewIdMap.put(R.id.cardImage, 2);
        viewIdMap.put(R.id.imgArticle, 3);
        viewIdMap.put(R.id.txtTitle, 4);
        viewIdMap.put(R.id.txtSource, 5);
        viewIdMap.put(R.id.imgLike, 6);
        viewIdMap.put(R.id.txtLikeCount, 7);
        viewIdMap.put(R.id.imgMore, 8);
        viewIdMap.put(R.id.divider4, 9);
    }

    public ArticleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 10, includedLayouts, viewIdMap));
    }

    private ArticleItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[2],
                (View) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        // Clears the root's tag once it is held in a field. invalidateAll then marks the binding
        // dirty and schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 from the initializer, but the constructor's invalidateAll call resets it to 0x1
     * before any pass runs.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a pass only resets the flags. After that, hasPendingBindings
     * returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
