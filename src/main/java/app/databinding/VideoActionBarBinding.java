/*
 * Data-binding implementation for an action bar with comment, like, mark and share buttons inside
 * a ConstraintLayout root. The constructor maps eight view slots and passes the frames and icons
 * to CardItemBinding2. A CardItemData arrives through setVariable id 7 and is only stored. No
 * expressions are evaluated, so executeBindings just clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.network.model.response.CardItemData;

import com.sylalor.android.R;

public class VideoActionBarBinding extends CardItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 7 alternate frame and icon. flShare at slot 7 has no icon entry, so its frame
        // has no matching ImageView.
        viewIdMap.put(R.id.flComment, 1);
        viewIdMap.put(R.id.ivComment, 2);
        viewIdMap.put(R.id.flLike, 3);
        viewIdMap.put(R.id.ivLike, 4);
        viewIdMap.put(R.id.flMark, 5);
        viewIdMap.put(R.id.ivMark, 6);
        viewIdMap.put(R.id.flShare, 7);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public VideoActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private VideoActionBarBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments are grouped by type, not by slot: frames 1, 3, 5 and 7 first, then icons 2, 4
        // and 6.
        super(component, root, 0, (FrameLayout) objects[1], (FrameLayout) objects[3], (FrameLayout) objects[5], (FrameLayout) objects[7], (ImageView) objects[2], (ImageView) objects[4], (ImageView) objects[6]);
        // Slot 0, the root ConstraintLayout, is kept here rather than passed to the superclass.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setCardItem(@Nullable CardItemData CardItem) {
        // Only stores the item; it sets no dirty bit and requests no rebind.
        this.cardItem = CardItem;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // 2 is the full-invalidation bit. It only keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the cardItem binding id; any other id is reported as not set.
        if (7 == variableId) {
            setCardItem((CardItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
