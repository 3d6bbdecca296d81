/*
 * Binds a profile header: the user name from the ProfileMainViewModel's profile LiveData is
 * written to userNameText. Four ImageViews are only located and passed to the base class.
 * Replacing the view model sets 0x2, a LiveData update sets 0x1, and a full invalidation sets 0x4.
 * executeBindings treats all three alike and rereads the whole chain from view model to user name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import co.lanrozo.db.entity.UserEntity;
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;

import com.sylalor.android.R;

public class ProfileHeaderBinding extends ProfileHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Indices 2 to 5 are located by id. Indices 0 and 1, the root LinearLayout and the name
        // TextView, are not in the map; they are the views whose tags the constructor clears.
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.ivScan, 3);
        viewIdMap.put(R.id.ivQRCode, 4);
        viewIdMap.put(R.id.ivShare, 5);
    }

    /**
     * The root is kept here because the base constructor receives only the five child views.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1;
    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the profile LiveData. The images go in the order
        // ivBack, ivQRCode, ivScan, ivShare, taken from their mapped indices 2, 4, 3, 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-invalidation bit, inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 4;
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
        if (28 == variableId) {
            setViewModel((ProfileMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers the profile LiveData.
                return onUserChanged((MediatorLiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(MediatorLiveData<UserEntity> ViewModelUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are read and cleared in one locked step, so an update that arrives during
            // the bind stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<UserEntity> viewModelUser = null;
        UserEntity viewModelUserGetValue = null;
        ProfileMainViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserGetValueUserName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProfileLiveData()
                    viewModelUser = viewModel.getProfileLiveData();
                }
                // Observes the current LiveData in slot 0 and drops any earlier one; LiveData
                // updates arrive only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.getProfileLiveData().getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // If the view model, the LiveData or its value is null, the name stays null and
                // the TextView is given null.
                if (viewModelUserGetValue != null) {
                    // read viewModel.getProfileLiveData().getValue().getUser_name()
                    viewModelUserGetValueUserName = viewModelUserGetValue.getUser_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserGetValueUserName);
        }
    }
}
