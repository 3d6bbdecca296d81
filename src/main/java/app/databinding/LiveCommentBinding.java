/*
 * Shows a live comment in a TextView inside a LinearLayout, with a comment entity and a
 * FragmentManager as its two variables. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings clears the flags under the lock and, when either bit or the
 * full-rebind bit is set, passes both current values to LiveBindingsKt.setLiveCommentText. The
 * constructor maps the two views, clears their tags and calls invalidateAll, so the first pass
 * runs even while both variables are null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.binding.LiveBindingsKt;

public class LiveCommentBinding extends LiveCommentItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView commentText;

    // Bits 0x1 and 0x2 mark changed variables; 0x4 requests a full rebind.
    private long mDirtyFlags = -1L;

    public LiveCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 of the mapped array is the root LinearLayout and slot 1 is the comment TextView.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.commentText = (android.widget.TextView) bindings[1];
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 9 and 3 are handled; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            setLiveComment((co.lanrozo.module.live.stream.data.entity.LiveCommentEntity) variable);
        } else if (3 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveComment(@Nullable co.lanrozo.module.live.stream.data.entity.LiveCommentEntity liveComment) {
        this.liveComment = liveComment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (the local field count
        // passed to super is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.live.stream.data.entity.LiveCommentEntity liveComment = this.liveComment;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;

        // 0x7 covers both variable bits and the full-rebind bit, so changing either variable
        // redraws the text with both current values. For example, setFragmentManager alone leaves
        // 0x2, which matches.
        if ((dirtyFlags & 0x7L) != 0) {

            LiveBindingsKt.setLiveCommentText(this.commentText, liveComment, fragmentManager);
        }
    }

}
