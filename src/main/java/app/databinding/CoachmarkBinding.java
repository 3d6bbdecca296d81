/*
 * Keeps a coachmark layout's two LinearLayout containers and two icon ImageViews in step with a
 * CoachmarkViewModel and its four observables. Setting the model, or any of the observables
 * firing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and rereads only the values those bits cover. It moves its listeners
 * onto the current observables and hands the values to the static binders on CoachmarkViewModel.
 * The bits are 0x1 title, 0x2 flag, 0x4 count, 0x8 view list, 0x10 view model and 0x20 full
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.coachmark.CoachmarkViewModel;

public class CoachmarkBinding extends CoachmarkBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    public CoachmarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into bindings[0..3]; with no id map or
        // included layouts, all of them are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private CoachmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
        );
        // The binding tags were needed only by mapBindings to find these views, so they are
        // cleared here.
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 lies inside every mask executeBindings tests
                // (0x3f, 0x37, 0x38, 0x35), so a full invalidation refreshes all four views.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (28 == variableId) {
            setCoachmark((CoachmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoachmark(@Nullable CoachmarkViewModel Coachmark) {
        this.coachMark = Coachmark;
        synchronized(this) {
            // 0x10 is inside every mask, so a new view model, or null, rereads and rebinds
            // everything.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // flag, 2 count, 3 view list. Returning true marks the change as handled so that a rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onListChanged((androidx.databinding.ObservableArrayList<android.view.View>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, meaning the observable as a whole, sets the bit; any other property
            // id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<android.view.View> ViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x8 falls only inside the 0x38 mask, so a list change reruns setViews but
                    // neither bindBottom nor bindIcon.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-bind
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountGet = 0;
        boolean viewModelFlagGet = false;
        java.lang.String viewModelTitleGet = null;
        ObservableArrayList<android.view.View> viewModelViews = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        CoachmarkViewModel coachMark = this.coachMark;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        androidx.databinding.ObservableInt viewModelCount = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 covers title, flag, count, model and full invalidation; all three observables
            // are reread together even when only one fired.
            if ((dirtyFlags & 0x37L) != 0) {


                    if (coachMark != null) {
                        // read ViewModel.title
                        viewModelTitle = coachMark.getTitle();
                    }
                    // Moves slot 0's listener onto the current title observable, so the old
                    // observable of a replaced view model no longer reaches onTitleChanged.
                    updateRegistration(0, viewModelTitle);


                    if (coachMark != null) {
                        // read ViewModel.flag
                        viewModelFlag = coachMark.getFlag();
                    }
                    updateRegistration(1, viewModelFlag);


                    if (coachMark != null) {
                        // read ViewModel.count
                        viewModelCount = coachMark.getCount();
                    }
                    updateRegistration(2, viewModelCount);


                    // With a null model or observable the defaults stay: null title, false flag,
                    // count 0.
                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                    if (viewModelFlag != null) {
                        // read ViewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
                    if (viewModelCount != null) {
                        // read ViewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (coachMark != null) {
                        // read ViewModel.views
                        viewModelViews = coachMark.getViews();
                    }
                    updateRegistration(3, viewModelViews);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CoachmarkViewModel.setViews(this.bottomContainer, viewModelViews);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            CoachmarkViewModel.bindBottom(this.bottomContainer, viewModelCountGet, viewModelTitleGet, viewModelFlagGet);
        }
        // 0x35 leaves out the flag bit because bindIcon takes no flag. For a flag-only change
        // (0x2), 0x2 & 0x35 = 0 and 0x2 & 0x37 = 0x2, so only bindBottom runs.
        if ((dirtyFlags & 0x35L) != 0) {
            CoachmarkViewModel.bindIcon(this.leftIcon, viewModelCountGet, viewModelTitleGet);
            CoachmarkViewModel.bindIcon(this.rightIcon, viewModelCountGet, viewModelTitleGet);
        }
    }
}
