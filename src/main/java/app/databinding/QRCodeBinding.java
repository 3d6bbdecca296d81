/*
 * Shows an avatar, an identity value and two text lines on the QR code screen, fed from the view
 * model's user LiveData. setViewModel marks flag 0x2 and asks for a rebind. executeBindings then
 * reads the LiveData, registers it as local field 0 and copies the user's fields onto the views.
 * Later changes to that LiveData come back through onFieldChange, set flag 0x1 and trigger another
 * pass, so the views follow the entity without further calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.follow.binding.FollowBindingAdaptersKt;

import com.sylalor.android.R;

public class QRCodeBinding extends QrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivQrCode, 5);
        sViewsWithIds.put(R.id.tvNote, 6);
        sViewsWithIds.put(R.id.flDownload, 7);
        sViewsWithIds.put(R.id.flShare, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // 0x1: user entity, 0x2: view model, 0x4: set by invalidateAll
    private long mDirtyFlags = -1L;

    public QRCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QRCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot used for the user LiveData.
        super(bindingComponent, root, 1
                , (co.rendavo.android.widget.AvatarView) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change for id 28 and asks for a rebind; the next pass sees flag 0x2 and
        // rereads the user LiveData from the new model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so its changes
                // arrive here.
                return onChangeUserEntity((androidx.lifecycle.MutableLiveData<co.lanrozo.db.entity.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserEntity(androidx.lifecycle.MutableLiveData<co.lanrozo.db.entity.UserEntity> UserEntity, int fieldId) {
        // Only fieldId 0 sets the flag; returning true tells the library a rebind is needed, false
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being set marks new flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEntitySign = null;
        java.lang.String userEntityAvatar = null;
        co.lanrozo.db.entity.UserEntity userEntity = null;
        co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<co.lanrozo.db.entity.UserEntity> viewModelUserEntity = null;
        java.lang.String userEntityUser_name = null;
        int userEntityUser_identity = 0;

        // Mask 0x7 takes any of the three flags, so a new model, a LiveData change or a full
        // invalidate each reread every value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read co.lanrozo.db.entity.UserEntity
                    viewModelUserEntity = viewModel.getUserEntityLiveData();
                }
                // Runs even when the LiveData is null, which drops any earlier registration so an
                // old model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, viewModelUserEntity);


                if (viewModelUserEntity != null) {
                    // read co.lanrozo.db.entity.UserEntity.getValue()
                    userEntity = viewModelUserEntity.getValue();
                }


                // With no model, no LiveData or no value, the strings stay null and the identity
                // stays 0, so the views are set to empty text and identity 0 instead of keeping
                // old content.
                if (userEntity != null) {
                    // read co.lanrozo.db.entity.UserEntity.getValue().Sign
                    userEntitySign = userEntity.getSign();
                    // read co.lanrozo.db.entity.UserEntity.getValue().Avatar
                    userEntityAvatar = userEntity.getAvatar();
                    // read co.lanrozo.db.entity.UserEntity.getValue().User_name
                    userEntityUser_name = userEntity.getUser_name();
                    // read co.lanrozo.db.entity.UserEntity.getValue().User_identity
                    userEntityUser_identity = userEntity.getUser_identity();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            FollowBindingAdaptersKt.bindHeadIcon(this.avatarView, userEntityAvatar);
            FollowBindingAdaptersKt.bindIdentity(this.avatarView, userEntityUser_identity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userEntitySign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userEntityUser_name);
        }
    }
}
