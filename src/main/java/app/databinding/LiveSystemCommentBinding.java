/*
 * Binds a live-stream system comment row. An entity and a FragmentManager are set as variables,
 * and each setter marks its own dirty bit. executeBindings passes both to one binding adapter that
 * fills the single text view. Because the adapter takes both values together, a change to either
 * one reruns it with the current pair. Flag updates and reads share the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import co.lanrozo.module.live.stream.data.entity.LiveSystemCommentEntity;

import live.binding.LiveBindingsKt;

public class LiveSystemCommentBinding extends ItemLiveSystemCommentBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * No views are mapped by id alone, so the two-entry array from mapBindings holds just the root
     * layout and the text.
     */
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull private final LinearLayout containerLayout;
    @NonNull private final TextView contentText;
    /**
     * 0x1 marks the entity, 0x2 the fragment manager and 0x4 a full rebind. The value is -1 until
     * the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public LiveSystemCommentBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    @Override
    public void setFragmentManager(@Nullable FragmentManager _fragmentManager) {
        this.mFragmentManager = _fragmentManager;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding registers no observable fields, which matches the local field
        // count of 0 passed to the parent.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveSystemCommentEntity entity = this.mEntity;
        FragmentManager fragmentManager = this.mFragmentManager;

        // 0x7 covers all three bits, so any change or a full rebind sets the text. A null entity
        // or manager is passed through as is.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveBindingsKt.setLiveSystemCommentText(this.contentText, entity, fragmentManager
            );
        }
    }

    @Override
    public void setEntity(@Nullable LiveSystemCommentEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the entity and 3 the fragment manager, the same ids the setters announce
        // through notifyPropertyChanged.
        if (11 == variableId) {
            setEntity((LiveSystemCommentEntity) variable);
        }
        else if (3 == variableId) {
            setFragmentManager((FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private LiveSystemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
