/*
 * Binds the full-screen playback layout to a PlaybackFullViewModel, copying ten LiveData values
 * into the album art, the seek bar, the next and previous buttons, the time, title and subtitle
 * texts and two status views. Three things set bits in mDirtyFlags and request a rebind:
 * setViewModel, a change in an observed LiveData reported through onFieldChange, and
 * invalidateAll. executeBindings later takes and clears those bits under the instance lock. It
 * re-reads and re-observes only the slots whose bits are set, then writes only the matching views.
 * The view references are handed to the BaseListPresenter superclass constructor; this class keeps
 * only the flag word and the ten observer slots.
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
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel;

public class PlaybackFullBinding extends BaseListPresenter {

    /**
     * Null because the layout has no included binding layouts to wire up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only looked up by id,
     * filling slots 11 to 26; slots 0 to 10 are the views the bindings write to.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-9 mark the view model's LiveData fields, bit 10 the view model itself, bit 11 a full rebind.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.guidelineTop, 12);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.downButton, 15);
        sViewsWithIds.put(R.id.leftButton, 16);
        sViewsWithIds.put(R.id.rightButton, 17);
        sViewsWithIds.put(R.id.overlayView, 18);
        sViewsWithIds.put(R.id.controlsGroup, 19);
        sViewsWithIds.put(R.id.footerLayout, 20);
        sViewsWithIds.put(R.id.headerLayout, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.repeatButton, 23);
        sViewsWithIds.put(R.id.nowQueueButton, 24);
        sViewsWithIds.put(R.id.libraryButton, 25);
        sViewsWithIds.put(R.id.eqButton, 26);
    }

    /**
     * mapBindings walks the root's view tree into a 27-slot array, indexes 0 to 26, and the
     * private constructor unpacks it.
     */
    public PlaybackFullBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PlaybackFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots, one per onLiveDataNChanged handler.
        // Each array element is cast to the exact view type the superclass constructor takes, so a
        // view of another type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.Barrier) bindings[22]
                , (android.widget.CheckBox) bindings[26]
                , (android.view.View) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (com.sylalor.android.widget.UmmaImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (com.sylalor.android.widget.UmmaImageButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (com.sylalor.android.widget.UmmaImageButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.SeekBar) bindings[4]
                , (android.view.View) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (com.sylalor.android.widget.UmmaTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.sylalor.android.widget.UmmaTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
        );
        // These eleven views, slots 0 to 10, were located through their layout tags; now that they
        // are held in fields, their tags are cleared.
        this.leftContainer.setTag(null);
        this.albumArt.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.seekBar.setTag(null);
        this.subtitleText.setTag(null);
        this.endTimeText.setTag(null);
        this.startTimeText.setTag(null);
        this.primaryStatusText.setTag(null);
        this.secondaryStatusText.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll below overwrites this value at once, leaving only the full-rebind bit;
        // every mask in executeBindings contains that bit, so the first pass sets every bound
        // view.
        this.mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: bit 11 alone forces every slot to be re-read, since each
        // mask in executeBindings contains 0x800, so any pending field bits add nothing.
        synchronized(this) {
            mDirtyFlags = 2048L;
        }
        // Schedules an executeBindings pass rather than binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether a LiveData slot, a new view model or a full
        // rebind. The read takes the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlaybackFullViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaybackFullViewModel ViewModel) {
        // The reference is stored outside the lock. Bit 10 then makes every slot re-read from the
        // new model, because every mask in executeBindings includes 0x400; a null model resets all
        // slots to 0, false or null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Announces the binding's own viewModel property to its listeners; the rebind request that
        // follows applies the new model to the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration. Each case casts to the LiveData type registered in that
        // slot, so a change to a slot's type must be made in both places. An unknown slot returns
        // false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onLiveData5Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onLiveData6Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onLiveData7Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onLiveData8Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onLiveData9Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification marks the slot dirty and returns true, which lets the framework
     * schedule a rebind; other field ids return false. Slot 0 sets 0x1, slot 1 sets 0x2, and so
     * on, doubling up to slot 9.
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
    private boolean onLiveData1Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData2Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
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
    private boolean onLiveData6Changed(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData7Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData8Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the title, takes the highest LiveData bit, 0x200; bits 10 and 11 belong to
     * setViewModel and invalidateAll.
     */
    private boolean onLiveData9Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that lands while views
        // are being written sets fresh bits in mDirtyFlags. The next pass picks it up instead of
        // losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every slot below fetches from the same instance.
        lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel viewModel = this.viewModel;
        // These defaults are written to a view only under the same mask that re-reads its value. A
        // view whose slot is clean is never overwritten with a stale 0 or null.
        int viewModelPrimaryStatusVisibility = 0;
        java.lang.String viewModelStartTimeText = null;
        java.lang.String viewModelEndTimeText = null;
        java.lang.String viewModelSubtitle = null;
        int viewModelProgressMax = 0;
        java.lang.String viewModelArtworkUrl = null;
        int viewModelSkipButtonsVisibility = 0;
        int viewModelSecondaryStatusVisibility = 0;
        int viewModelProgress = 0;
        java.lang.String viewModelTitle = null;

        // 0xfff spans bits 0 to 11, so this block is skipped only when no flag is set at all.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the slot's own bit plus 0x400 (view model replaced) and 0x800 (full
            // rebind). For example, 0xc01 = 0x800 | 0x400 | 0x1, so a change in any other slot
            // does not re-read this one.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getSpinnerVisibility();
                }
                // Registering the fetched LiveData under slot 0 routes its later changes to
                // onFieldChange with localFieldId 0. With a null view model, null is registered
                // and the slot stops being observed.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null LiveData or null value into 0, which equals View.VISIBLE,
                // so primaryStatusText is shown when no model is set.
                viewModelPrimaryStatusVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getElapsedText();
                }
                updateLiveDataRegistration(1, data);
                // Without a LiveData the text stays null, and null is still passed to
                // startTimeText below.
                if (data != null) {
                    viewModelStartTimeText = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getEndTimeText();
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    viewModelEndTimeText = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    viewModelSubtitle = data.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getDuration();
                }
                updateLiveDataRegistration(4, data);
                // This value becomes the seek bar's maximum; a missing duration gives 0.
                viewModelProgressMax = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    viewModelArtworkUrl = data.getValue();
                }
            }
            // Slot 6 is a Boolean, not a visibility int. It is converted here and applied
            // identically to the next and previous buttons.
            long skipButtonsFlags = dirtyFlags & 0xc40L;
            if (skipButtonsFlags != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.getSkipButtonsVisible();
                }
                updateLiveDataRegistration(6, data);
                boolean skipButtonsVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (skipButtonsFlags != 0) {
                    dirtyFlags |= skipButtonsVisible ? 8192L : 4096L;
                }
                // true gives View.VISIBLE. false, or a missing value, which safeUnbox turns into
                // false, gives View.GONE.
                viewModelSkipButtonsVisibility = skipButtonsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getButtonVisibility();
                }
                updateLiveDataRegistration(7, data);
                // Slot 7 already holds a visibility int and is applied as is to
                // secondaryStatusText; a missing value gives 0, which is View.VISIBLE.
                viewModelSecondaryStatusVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, the progress slot being bit 8.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getProgress();
                }
                updateLiveDataRegistration(8, data);
                viewModelProgress = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // 0xe00 = 0x800 | 0x400 | 0x200 for slot 9, the title.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getTitle();
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    viewModelTitle = data.getValue();
                }
            }
        }
        // The writes reuse the masks of the reads above. For example, a progress change alone
        // (0x100) passes only the 0xd00 check, so only the seek bar's progress is set.
        if ((dirtyFlags & 0xc20L) != 0) {
            // The last argument is null here, whereas the sticky bar passes a dimension resource
            // in that position.
            TextBindingAdapters.loadImage(this.albumArt, viewModelArtworkUrl, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.nextButton.setVisibility(viewModelSkipButtonsVisibility);
            this.previousButton.setVisibility(viewModelSkipButtonsVisibility);
        }
        // Setting the max before the progress matters when both change in one pass. ProgressBar
        // clamps progress to its current max, so a new progress larger than the old max would
        // otherwise be cut short.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.seekBar.setMax(viewModelProgressMax);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgress);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, viewModelStartTimeText);
        }
        // Slot 0's visibility goes to primaryStatusText and slot 7's to secondaryStatusText; both
        // ints come straight from the model with no conversion.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.primaryStatusText.setVisibility(viewModelPrimaryStatusVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.secondaryStatusText.setVisibility(viewModelSecondaryStatusVisibility);
        }
        // The title from slot 9 is the last write of the pass; a null title is passed on
        // unchanged.
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

}
