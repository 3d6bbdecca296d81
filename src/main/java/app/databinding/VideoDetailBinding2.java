/*
 * Binds a video detail layout to a CardItemData and wires two included bindings, the action sheet
 * and the author info, into its update cycle. The dirty flags use four bits: 0x1 and 0x2 when an
 * included binding reports a whole change, 0x4 when setCardItem stores a new item, and 0x8 for a
 * full invalidation. executeBindings snapshots and clears those bits, forwards the item to the
 * action binding only for 0x4 or 0x8, and then runs both included bindings. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass through to both included bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import co.rendavo.android.network.model.response.CardItemData;

import com.sylalor.android.R;

public class VideoDetailBinding2 extends CardItemBinding {

    // views for binding
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Five slots: the root in 0, the two includes in 1 and 2, and the title views in 3 and 4.
        includes = new IncludedLayouts(5);
        // Both layouts are included directly under the root in slot 0.
        includes.setIncludes(0, new String[]{"layout_video_detail_action",
                        "video_author_info"}, new int[]{1, 2},
                new int[]{R.layout.layout_video_detail_action, R.layout.video_author_info});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llTitle, 3);
        viewIds.put(R.id.tvTitle, 4);
    }

    public VideoDetailBinding2(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private VideoDetailBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Two local fields: the included bindings, watched as field 0 and field 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (BottomSheetVideoOptionsBinding) bindings[1],
                (VideoDetailAuthorBinding) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4]);
        // actionBinding and includeBinding are base fields filled by the super call; registering
        // them makes the base treat them as part of this binding.
        this.setContainedBinding(this.actionBinding);
        this.setContainedBinding(this.includeBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setCardItem(@Nullable CardItemData cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }
        CardItemData cardItem = this.cardItem;
        // Mask 0xc is 0x4 or 0x8. A change reported only by an included binding (0x1 or 0x2) does
        // not resend the item, but the two calls below still run that binding's pending work.
        if ((dirtyFlagsSnapshot & 0xcL) != 0x0L) {
            this.actionBinding.setCardItem(cardItem);
        }
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.includeBinding);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.actionBinding.invalidateAll();
        this.includeBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the same property ID that setCardItem announces.
        if (7 == variableId) {
            this.setCardItem((CardItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoAction((BottomSheetVideoOptionsBinding) object, fieldId);
            case 1:
                return onChangeAuthorInfo((VideoDetailAuthorBinding) object, fieldId);
            default:
                return false;
        }
    }

    // field id 0 means the whole included binding changed
    private boolean onChangeVideoAction(BottomSheetVideoOptionsBinding binding, int fieldId) {
        // Returning true tells the caller this binding is now dirty; any other field ID is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthorInfo(VideoDetailAuthorBinding binding, int fieldId) {
        // Same rule as for the action binding, but it records bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

}
