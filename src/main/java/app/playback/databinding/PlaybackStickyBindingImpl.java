/*
 * Binds the sticky playback bar to a PlaybackStickyViewModel, feeding seven LiveData values into
 * the progress bar, the album art, two label visibilities and the title and artist texts. Three
 * things set a bit in mDirtyFlags and request a rebind: setViewModel, a LiveData change reported
 * through onFieldChange, and invalidateAll. executeBindings then takes and clears the flags under
 * the instance lock. It re-reads and re-observes only the dirty slots, and writes only the views
 * that depend on them.
 */
package app.playback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import pk.BR;
import uf.TextBindingAdapters;
import lorrevik.com.muslim.android.R;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel;

public class PlaybackStickyBindingImpl extends PlaybackStickyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 16 of the bindings array; slots 0 to 6 are the bound views found
     * by tag and untagged in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-6 mark the view model's LiveData fields, bit 7 the view model itself, bit 8 a full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.guidelineTop, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.barrierStart, 10);
        sViewsWithIds.put(R.id.previousButton, 11);
        sViewsWithIds.put(R.id.nextButton, 12);
        sViewsWithIds.put(R.id.barrierEnd, 13);
        sViewsWithIds.put(R.id.viewClicks, 14);
        sViewsWithIds.put(R.id.ivPlayPauseSticky, 15);
        sViewsWithIds.put(R.id.ivRewindSticky, 16);
    }

    public PlaybackStickyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PlaybackStickyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, matching cases 0 to 6 of onFieldChange. The
        // casts follow the parameter order of the PlaybackStickyBinding constructor, so
        // barrierStart comes from slot 10 and barrierEnd from slot 13.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.sylalor.android.widget.UmmaImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.sylalor.android.widget.UmmaTextView) bindings[4]
                , (com.sylalor.android.widget.UmmaTextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        );
        // Clears the layout tags of slots 0 to 6 now that those views are held in fields.
        this.albumArt.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.titleView.setTag(null);
        this.artistView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass, so
        // every bound view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough because 0x100 is part of every mask in executeBindings.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed; the check takes the same lock as every
        // writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; other ids return false, and a non-null value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlaybackStickyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaybackStickyViewModel ViewModel) {
        // 0x80 is part of every slot mask, so a new model makes all seven slots re-read and
        // re-registered. A null model registers null in each slot, and the views receive 0 or
        // null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onLiveData5Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onLiveData6Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.all marks the slot and returns true so a rebind follows. Slot n sets the bit with
     * value 2 to the power n, so slot 6, the title, sets 0x40.
     */
    private boolean onLiveData0Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData1Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData2Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData3Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData4Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData5Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData6Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change arriving mid-pass
        // sets new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTimeVisibility2 = 0;
        int viewModelSeekProgress4 = 0;
        int viewModelTitleVisibility1 = 0;
        java.lang.String viewModelArtistName5 = null;
        // The model is read once into a local, so all slots below fetch from one instance.
        lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel viewModel = this.viewModel;
        java.lang.String viewModelAlbumArt3 = null;
        int viewModelSeekMax0 = 0;
        java.lang.String viewModelTitleText6 = null;

        // 0x1ff spans bits 0 to 8, every bit this class ever sets.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 = 0x100 | 0x80 | 0x1, so the duration is re-read on a full rebind, a new model
            // or its own change, and not when another slot changes.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getDuration();
                }
                updateLiveDataRegistration(0, data);
                // A missing duration unboxes to 0 and becomes the progress bar's max.
                viewModelSeekMax0 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPlayVisibility();
                }
                updateLiveDataRegistration(1, data);
                // Slot 1, the play visibility, feeds the local that is later applied to
                // titleLabel; a null value unboxes to 0, which is View.VISIBLE.
                viewModelTitleVisibility1 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPauseVisibility();
                }
                updateLiveDataRegistration(2, data);
                // Slot 2, the pause visibility, is applied to timeLabel by the same rule,
                // defaulting to View.VISIBLE.
                viewModelTimeVisibility2 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getArtworkUrl();
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    viewModelAlbumArt3 = data.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getElapsed();
                }
                updateLiveDataRegistration(4, data);
                // The elapsed value becomes the progress bar's progress, or 0 when missing.
                viewModelSeekProgress4 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getArtist();
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    viewModelArtistName5 = data.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getTitle();
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    viewModelTitleText6 = data.getValue();
                }
            }
        }
        // The size resource is picked only when slot 3 is dirty. Otherwise it is 0 and unused,
        // since loadImage runs under the same mask; the full player passes null in this position.
        long albumArtFlags = dirtyFlags & 0x188L;
        int albumArtSizeRes = albumArtFlags != 0 ? R.dimen.stickyArtworkSize : 0;
        if (albumArtFlags != 0) {
            TextBindingAdapters.loadImage(this.albumArt, viewModelAlbumArt3, albumArtSizeRes);
        }
        // The max is written before the progress because ProgressBar clamps progress to its
        // current max. When duration and elapsed change in one pass, the new range is therefore
        // already in place.
        if ((dirtyFlags & 0x181L) != 0) {
            this.progressBar.setMax(viewModelSeekMax0);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.progressBar.setProgress(viewModelSeekProgress4);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // titleLabel and timeLabel only have their visibility bound here, from the play and
            // pause slots; no text is set on them.
            this.titleLabel.setVisibility(viewModelTitleVisibility1);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.timeLabel.setVisibility(viewModelTimeVisibility2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The title (slot 6, mask 0x1c0) and the artist (slot 5, mask 0x1a0) go to the two
            // UmmaTextViews; a null string is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleText6);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistView, viewModelArtistName5);
        }
    }

}
