/*
 * Data-binding implementation for a card layout whose root is a CardView with title, description,
 * image and like views. mapBindings collects the views into a seven-slot array guided by
 * viewIdMap, and the constructor hands them to the superclass fields. No expressions are
 * evaluated. executeBindings only clears the dirty state, and onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class LatestCardBinding extends ItemHomeLatestArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Maps each child id to its slot in the array from mapBindings. Slot 0 is the root card,
        // so child slots run from 1 to 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.txtDescription, 2);
        viewIdMap.put(R.id.cardImage, 3);
        viewIdMap.put(R.id.imgLatest, 4);
        viewIdMap.put(R.id.imgLike, 5);
        viewIdMap.put(R.id.txtLikeCount, 6);
    }

    /**
     * Starts non-zero; the constructor's invalidateAll replaces it with 1, which stays until the
     * first executeBindings.
     */
    private long dirtyFlags = -1;

    public LatestCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private LatestCardBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slot order differs from argument order: slot 3 (cardImage) is passed first and slot 0
        // (the root) second. Any change to the map entries must be matched in these casts.
        super(component, root, 0, (CardView) objects[3], (CardView) objects[0], (ImageView) objects[4], (ImageView) objects[5], (TextView) objects[2], (TextView) objects[6], (TextView) objects[1]);
        // Clears the root's tag, attaches this binding to the root view, then marks everything
        // dirty so a first binding pass is requested.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
