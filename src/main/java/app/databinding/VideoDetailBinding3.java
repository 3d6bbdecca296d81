/*
 * Data-binding implementation for a video detail layout: a LinearLayout root with a cover frame, a
 * VideoPlayContainer and two included layouts, an action bar and a play-end panel. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach both included bindings as
 * well as this one. The CardItemData set here is passed down to the action binding when it or the
 * whole binding is dirty. Dirty bits are 1 for a play-end change, 2 for an action change, 4 for a
 * new card item and 8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.rendavo.android.network.model.response.CardItemData;
import co.lanrozo.module.homepage.video.ui.widget.VideoPlayContainer;

import com.sylalor.android.R;

public class VideoDetailBinding3 extends VideoDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are nine slots. Slot 0, the root, includes layout_video_detail_action at slot 3;
        // slot 1, the play-end container, includes layout_video_detail_play_end at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"layout_video_detail_action"}, new int[]{3}, new int[]{R.layout.layout_video_detail_action});
        includedLayouts.setIncludes(1, new String[]{"layout_video_detail_play_end"}, new int[]{2}, new int[]{R.layout.layout_video_detail_play_end});
        viewIdMap = new SparseIntArray();
        // The remaining child views take slots 4 to 8.
        viewIdMap.put(R.id.vpcContainer, 4);
        viewIdMap.put(R.id.flCover, 5);
        viewIdMap.put(R.id.ivMask, 6);
        viewIdMap.put(R.id.ivCover, 7);
        viewIdMap.put(R.id.ivPlay, 8);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public VideoDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private VideoDetailBinding3(DataBindingComponent component, View root, Object[] objects) {
        // A local field count of 2 gives two observed slots, 0 for the play-end binding and 1 for
        // the action binding, matching onFieldChange.
        super(component, root, 2, (CardItemBinding2) objects[3], (FrameLayout) objects[5], (FrameLayout) objects[1], (ImageView) objects[7], (ImageView) objects[6], (ImageView) objects[8], (ShareBindingBase) objects[2], (VideoPlayContainer) objects[4]);
        // Links the included bindings to this one as their container.
        setContainedBinding(this.actionBinding);
        this.playEndContainer.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.playEndBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its dirty bit: slot 0 to bit 1, slot 1 to bit 2.
        switch (localFieldId) {
            case 0:
                return onPlayEndChanged((ShareBindingBase) object, fieldId);
            case 1:
                return onActionChanged((CardItemBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPlayEndChanged(ShareBindingBase PlayEndBiding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onActionChanged(CardItemBinding2 ActionBiding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }


    @Override
    public void setCardItem(@Nullable CardItemData CardItem) {
        this.cardItem = CardItem;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 7 is the cardItem binding id, the same one setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItemData CardItem = this.cardItem;
        // Mask 12 is bits 4 and 8, so only a new card item or a full invalidation pushes the item
        // down. Example: a change reported by the action binding sets only bit 2, and 2 & 12 = 0,
        // so the item is not re-sent.
        if ((dirtyFlags & 12) != 0) {
            this.actionBinding.setCardItem(CardItem);
        }
        // The children are executed every time, play-end then action, so their own pending changes
        // are applied even when this binding had none.
        ViewDataBinding.executeBindingsOn(this.playEndBinding);
        ViewDataBinding.executeBindingsOn(this.actionBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (this.playEndBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full bit 8 and invalidates both children, so the next pass redoes all three
            // bindings.
            dirtyFlags = 8;
        }
        this.playEndBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so any LiveData they observe follows the same lifecycle
        // as this binding.
        this.playEndBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setCardItem((CardItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
