/*
 * Binds a LinearLayout root and its text view to three LiveData values of QuranHomeViewModel: last
 * read entry, login state and read mode location. Setting the view model, or a change in any of
 * the three, sets its bit in mDirtyFlags and requests a rebind. executeBindings then re-reads all
 * three LiveData and re-registers them in slots 0 to 2. It rebinds the root's click listener with
 * all three values and, when the flags call for it, refreshes the chapter name text.
 */
package app.databinding;

import android.view.View;

public class QuranLastReadBinding extends BaseQuranHomeBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    @androidx.annotation.NonNull
    private final android.widget.TextView textView;
    // bit 0x1: last read, 0x2: login state, 0x4: read mode location, 0x8: view model set, 0x10: full rebind
    private long mDirtyFlags = -1;

    public QuranLastReadBinding(@android.annotation.SuppressLint("UnknownNullness") androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the root, passed to the base class as the container, and 1 is the text
        // view. With null viewIds, neither is found through an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private QuranLastReadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: last read at slot 0, login state at slot 1 and read mode location at
        // slot 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        this.containerLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with only 0x10 set, which both masks in executeBindings include, so the first
        // pass binds the click listener and the chapter name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x10 alone already passes both masks, so no work is
                // skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.annotation.SuppressLint("UnknownNullness") Object variable)  {
        boolean variableSet = true;
        // Only id 28 maps to setViewModel; other ids return false without changing state.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.annotation.SuppressLint("UnknownNullness") co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel ViewModel) {
        // Stored before the flag so the rebind sees the new view model. A null one is allowed and
        // leaves every bound value null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler raises bit 1 << slot, so slot 2 sets 0x4; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onLastReadChanged((androidx.lifecycle.MutableLiveData<co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity>) object, fieldId);
            case 1 :
                return onLoginStateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onReadModeLocationDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLastReadChanged(androidx.lifecycle.MutableLiveData<co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity> ViewModelLastReadEntity, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts; returning true lets the caller
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginStateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onReadModeLocationDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReadModeLocationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set while binding runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel viewModel = this.viewModel;
        java.lang.String viewModelLoginStateGetValue = null;
        java.lang.String viewModelReadModeLocationDataGetValue = null;
        androidx.lifecycle.MutableLiveData<co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity> viewModelLastRead = null;
        co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity viewModelLastReadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReadModeLocationData = null;

        // 0x1f covers every bit, so any change re-fetches all three LiveData from the view model,
        // even when only one changed. Example: flags 0x8 from setViewModel pass here and also pass
        // the 0x19 check below, so both adapters run.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    viewModelLastRead = viewModel.getLastReadEntity();
                    viewModelLoginState = viewModel.getLoginState();
                    viewModelReadModeLocationData = viewModel.getReadModeLocationData();
                }
                // Registration replaces whatever each slot observed before. With a null view
                // model, all three are null and the slots stop observing.
                updateLiveDataRegistration(0, viewModelLastRead);
                updateLiveDataRegistration(1, viewModelLoginState);
                updateLiveDataRegistration(2, viewModelReadModeLocationData);

                if (viewModelLastRead != null) {
                    viewModelLastReadGetValue = viewModelLastRead.getValue();
                }
                if (viewModelLoginState != null) {
                    viewModelLoginStateGetValue = viewModelLoginState.getValue();
                }
                if (viewModelReadModeLocationData != null) {
                    viewModelReadModeLocationDataGetValue = viewModelReadModeLocationData.getValue();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The click listener is rebound on every pass. Each of the three values is null when
            // its LiveData or the view model is missing.
            app.quran.binding.QuranBindingAdapters.bindLastReadClickListener(this.containerLayout, viewModelLastReadGetValue, viewModelLoginStateGetValue, viewModelReadModeLocationDataGetValue);
        }
        // Mask 0x19 is last read, view model and full rebind; login state or read mode location changes alone skip
        // the chapter name. For example, flags 0x2 pass the first check but not this one.
        if ((dirtyFlags & 0x19L) != 0) {
            app.quran.binding.QuranBindingAdapters.bindLastReadChapterName(this.textView, viewModelLastReadGetValue);
        }
    }
}
