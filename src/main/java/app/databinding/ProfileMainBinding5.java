/*
 * Keeps the profile header in step with two LiveData values from a ProfileMainViewModel: the user
 * profile and the badges info. It pushes their fields into the avatar, certification, name, unique
 * ID, signature and three badge views held by its base class. Each kind of change is recorded as a
 * bit in mDirtyFlags: a new view model, a profile change, a badges change or a full invalidation.
 * executeBindings later takes and clears those bits and refreshes only the view groups they touch.
 * The two LiveData are registered as local fields 0 and 1, which is how onFieldChange learns of
 * their updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.follow.binding.FollowBindingAdaptersKt;
import co.lanrozo.db.entity.UserEntity;
import co.lanrozo.module.profile.main.data.entity.ProfileBadgesInfoResponse;
import co.lanrozo.module.profile.main.data.entity.ProfileBadgesSlotList;
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;
import profile.binding.ProfileBindingAdaptersKt;

import com.sylalor.android.R;

import java.util.List;

public class ProfileMainBinding5 extends ProfileMainHeaderBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of four views that are found by ID rather than by binding tag to slots 10 to 13
     * of the bindings array. Slots 0 to 9 hold the tagged views that the expressions write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llAvatar, 10);
        sViewsWithIds.put(R.id.ivGoDetail, 11);
        sViewsWithIds.put(R.id.llHeaderBadges, 12);
        sViewsWithIds.put(R.id.llAccount, 13);
    }

    /**
     * mapBindings walks the view tree under root into a 14-slot array, which the private
     * constructor then unpacks into the base class fields.
     */
    public ProfileMainBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }
    private ProfileMainBinding5(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The 2 is the local field count: one slot each for the profile and badges LiveData
        // registered in executeBindings. Array slots are passed in the order the base constructor
        // takes them; for example, slot 1 is the avatar and slot 0 the root layout.
        super(bindingComponent, root, 2
                , (co.rendavo.android.widget.AvatarView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these ten views.
        this.avatarView.setTag(null);
        this.ivCertification.setTag(null);
        this.ivBadge1.setTag(null);
        this.ivBadge2.setTag(null);
        this.ivBadge3.setTag(null);
        this.rootLayout.setTag(null);
        this.tvCertification.setTag(null);
        this.tvUniqueId.setTag(null);
        this.tvUserName.setTag(null);
        this.tvSign.setTag(null);
        // The root is linked to this binding, then invalidateAll sets the full-rebind bit 0x8. As
        // a result, the first executeBindings fills every view even before a view model arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 already selects both the profile and badge
                // sections, so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x8 left after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the ID of the viewModel variable, the same ID setViewModel passes to
        // notifyPropertyChanged. Any other ID is not handled and returns false.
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
        // The 0x4 bit marks both the profile and badges sections dirty, because both LiveData must
        // be re-read from the new model and registered again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for the profile,
        // 1 for the badges info. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((MediatorLiveData<UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelBadgesInfo((MediatorLiveData<ProfileBadgesInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(MediatorLiveData<UserEntity> ViewModelProfile, int fieldId) {
        // Only fieldId 0 counts as a change to the LiveData value; any other ID returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgesInfo(MediatorLiveData<ProfileBadgesInfoResponse> ViewModelBadgesInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelProfileSign = null;
        int viewModelProfileUserIdentity = 0;
        List<ProfileBadgesSlotList> viewModelBadgesInfoSlotList = null;
        String viewModelProfileUserName = null;
        String viewModelProfileAvatar = null;
        ProfileMainViewModel viewModel = this.viewModel;
        String viewModelProfileUniqueId = null;
        LiveData<ProfileBadgesInfoResponse> viewModelBadgesInfo = null;
        LiveData<UserEntity> viewModelProfile = null;
        ProfileBadgesInfoResponse viewModelBadgesInfoValue = null;
        UserEntity viewModelProfileValue = null;

        // The masks are 0xd = profile 0x1 | view model 0x4 | full 0x8, and 0xe = badges 0x2 | 0x4
        // | 0x8. For example, a profile-only update leaves 0x1, which passes 0xd but gives 0
        // against 0xe, so the badge views are left alone. The 0x4 set by setViewModel passes both
        // masks.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfileLiveData();
                }
                // Runs even when there is no view model, passing null so that any previously
                // observed profile LiveData is unregistered for slot 0.
                updateLiveDataRegistration(0, viewModelProfile);

                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileValue = viewModelProfile.getValue();
                }

                // With no model, no LiveData or a null value, the strings stay null and the
                // identity stays 0. These defaults are still pushed to the views below.
                if (viewModelProfileValue != null) {
                    // read viewModel.profile.getValue().getSign()
                    viewModelProfileSign = viewModelProfileValue.getSign();
                    // read viewModel.profile.getValue().getUser_identity()
                    viewModelProfileUserIdentity = viewModelProfileValue.getUser_identity();
                    // read viewModel.profile.getValue().getUser_name()
                    viewModelProfileUserName = viewModelProfileValue.getUser_name();
                    // read viewModel.profile.getValue().getAvatar()
                    viewModelProfileAvatar = viewModelProfileValue.getAvatar();
                    // read viewModel.profile.getValue().getUnique_id()
                    viewModelProfileUniqueId = viewModelProfileValue.getUnique_id();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgesInfo
                    viewModelBadgesInfo = viewModel.getBadgesInfoLiveData();
                }
                updateLiveDataRegistration(1, viewModelBadgesInfo);

                if (viewModelBadgesInfo != null) {
                    // read viewModel.badgesInfo.getValue()
                    viewModelBadgesInfoValue = viewModelBadgesInfo.getValue();
                }

                // A null badges value leaves the slot list null, and it is passed to bindBadges as
                // is.
                if (viewModelBadgesInfoValue != null) {
                    // read viewModel.badgesInfo.getValue().getSlotList()
                    viewModelBadgesInfoSlotList = viewModelBadgesInfoValue.getSlotList();
                }
            }
        }
        // The avatar identity, certification icon and certification text all derive from the same
        // identity number read above.
        if ((dirtyFlags & 0xdL) != 0) {
                FollowBindingAdaptersKt.bindHeadIcon(this.avatarView, viewModelProfileAvatar);
                FollowBindingAdaptersKt.bindIdentity(this.avatarView, viewModelProfileUserIdentity);
                ProfileBindingAdaptersKt.bindCertificationVisibility(this.ivCertification, viewModelProfileUserIdentity);
                ProfileBindingAdaptersKt.bindCertificationText(this.tvCertification, viewModelProfileUserIdentity);
                ProfileBindingAdaptersKt.bindUniqueId(this.tvUniqueId, viewModelProfileUniqueId);
            TextViewBindingAdapter.setText(
            this.tvUserName, viewModelProfileUserName);
            TextViewBindingAdapter.setText(
            this.tvSign, viewModelProfileSign);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Each badge view receives the whole slot list together with its own position (0,
                // 1 or 2), so the adapter can pick the matching slot.
                ProfileBindingAdaptersKt.bindBadges(this.ivBadge1, viewModelBadgesInfoSlotList, 0);
                ProfileBindingAdaptersKt.bindBadges(this.ivBadge2, viewModelBadgesInfoSlotList, 1);
                ProfileBindingAdaptersKt.bindBadges(this.ivBadge3, viewModelBadgesInfoSlotList, 2);
        }
    }
    // dirty flags: 0x1 profile, 0x2 badges info, 0x4 view model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
