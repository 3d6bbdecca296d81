/*
 * Binds the live stream screen to a LiveStreamViewModel and a FragmentManager. The constructor
 * maps 25 views, hands most of them to the superclass and keeps three privately. Nine LiveData
 * sources take observer slots 0 to 8: live state, current user, comments, donation removal,
 * comment auto-scroll, audiences, login state, donation insert and group count. Each LiveData
 * change, setter call or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes the bits under lock, re-reads only the sources whose masks share a
 * bit with them, and calls the matching binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.db.entity.UserEntity;
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity;
import co.lanrozo.module.live.stream.data.entity.LiveDonationEntity;
import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;

import app.follow.binding.FollowBindingAdaptersKt;
import live.binding.LiveBindingsKt;

import java.util.List;

public class LiveStreamBinding extends AbstractLiveStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // These views are located by resource id into slots 14 to 24 of the 25-element array built
        // by mapBindings. Slots 0 to 13 are the fourteen views whose tags the constructor clears.
        VIEWS_WITH_IDS.put(R.id.txCloudVideoView, 14);
        VIEWS_WITH_IDS.put(R.id.llHeader, 15);
        VIEWS_WITH_IDS.put(R.id.llUserContainer, 16);
        VIEWS_WITH_IDS.put(R.id.flHeader, 17);
        VIEWS_WITH_IDS.put(R.id.liveClose, 18);
        VIEWS_WITH_IDS.put(R.id.liveStateContainer, 19);
        VIEWS_WITH_IDS.put(R.id.tvDebug, 20);
        VIEWS_WITH_IDS.put(R.id.actionContainer, 21);
        VIEWS_WITH_IDS.put(R.id.liveShare, 22);
        VIEWS_WITH_IDS.put(R.id.ivRetryHint, 23);
        VIEWS_WITH_IDS.put(R.id.ivRetry, 24);
    }

    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final TextView tvHeaderTitle;
    @NonNull
    private final TextView tvStateLabel;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x800. That is
     * the full-refresh bit, and every mask tested in executeBindings includes it.
     */
    private long dirtyFlags = -1;

    public LiveStreamBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 25,
                INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private LiveStreamBinding(DataBindingComponent component, View view, Object[] views) {
        // Nine local fields, one per LiveData slot 0 to 8 that onFieldChange dispatches.
        super(component, view, 9
                , (android.widget.LinearLayout) views[13]
                , (android.widget.LinearLayout) views[21]
                , (RecyclerView) views[5]
                , (RecyclerView) views[9]
                , (co.lanrozo.module.live.stream.ui.widget.infaq.DonationContainerLayout) views[10]
                , (android.widget.FrameLayout) views[17]
                , (RelativeLayout) views[1]
                , (co.rendavo.android.widget.AvatarView) views[4]
                , (TextView) views[24]
                , (TextView) views[23]
                , (ImageView) views[6]
                , (FrameLayout) views[18]
                , (FrameLayout) views[22]
                , (android.widget.LinearLayout) views[19]
                , (View) views[7]
                , (android.widget.LinearLayout) views[15]
                , (RelativeLayout) views[16]
                , (TextView) views[20]
                , (TextView) views[2]
                , (TextView) views[11]
                , (TextView) views[3]
                , (com.tencent.rtmp.ui.TXCloudVideoView) views[14]);
        // Tags are cleared only after super has assigned the inherited view fields, because these
        // calls go through those fields.
        this.imOfflineLayout.setTag(null);
        this.rvAudience.setTag(null);
        this.rvComment.setTag(null);
        this.donationContainer.setTag(null);
        this.userInfoLayout.setTag(null);
        this.avatarView.setTag(null);
        this.userListIcon.setTag(null);
        this.liveStateIndicator.setTag(null);
        this.frameRoot = (FrameLayout) views[0];
        this.frameRoot.setTag(null);
        this.tvHeaderTitle = (TextView) views[12];
        this.tvHeaderTitle.setTag(null);
        this.tvStateLabel = (TextView) views[8];
        this.tvStateLabel.setTag(null);
        this.userNameText.setTag(null);
        this.tvMessageTips.setTag(null);
        this.audienceCountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onLiveStateChanged(MediatorLiveData<Integer> liveState, int fieldId) {
        // Every on...Changed handler follows this rule: only fieldId 0 sets the handler's own bit
        // (here 0x1), and any other id returns false so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onCurUserChanged(MutableLiveData<UserEntity> curUser, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onCommentChanged(MediatorLiveData<List<Object>> commentLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onDonationRemoveChanged(MediatorLiveData<LiveDonationEntity> donationRemoveLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onCommentAutoScrollChanged(MutableLiveData<Boolean> commentAutoScrollLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onAudiencesChanged(MutableLiveData<List<LiveAudiencesEntity>> audiences, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onLoginStateChanged(MutableLiveData<Boolean> loginState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onDonationInsertChanged(MediatorLiveData<LiveDonationEntity> donationInsertLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onGroupCountChanged(MediatorLiveData<String> groupCountLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Sets bit 0x200, which feeds the user container click (mask 0xe02) and the user list and send
     * comment clicks (mask 0xa00). notifyPropertyChanged(3) uses the same id that setVariable
     * routes here.
     */
    @Override
    public void setFragmentManager(@Nullable FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 0x400, which is in every mask except 0xa00. A new view model therefore re-reads all
     * nine LiveData sources and re-registers their observers, while the two fragment-manager-only
     * click handlers are left as they are.
     */
    @Override
    public void setViewModel(@Nullable LiveStreamViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observer slot that was passed to updateLiveDataRegistration. Each cast
        // relies on the slot holding the LiveData type registered for it in executeBindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onLiveStateChanged((MediatorLiveData<Integer>) object, fieldId);
            case 1:
                return onCurUserChanged((MutableLiveData<UserEntity>) object, fieldId);
            case 2:
                return onCommentChanged((MediatorLiveData<List<Object>>) object, fieldId);
            case 3:
                return onDonationRemoveChanged((MediatorLiveData<LiveDonationEntity>) object, fieldId);
            case 4:
                return onCommentAutoScrollChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onAudiencesChanged((MutableLiveData<List<LiveAudiencesEntity>>) object, fieldId);
            case 6:
                return onLoginStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onDonationInsertChanged((MediatorLiveData<LiveDonationEntity>) object, fieldId);
            case 8:
                return onGroupCountChanged((MediatorLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 3 and 28, leaving the binding unchanged.
        boolean variableSet = true;
        if (3 == variableId) {
            setFragmentManager((FragmentManager) variable);
        } else if (28 == variableId) {
            setViewModel((LiveStreamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and requests another rebind, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        // Every local starts as null, 0 or false. When the view model or a LiveData is null, these
        // defaults are what the adapters receive.
        java.lang.Boolean commentAutoScrollLiveDataGetValue = null;
        java.util.List<co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity> audienceLiveDataGetValue = null;
        co.lanrozo.module.live.stream.data.entity.LiveDonationEntity donationInsertLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> commentAutoScrollLiveData = null;
        boolean loginStateViewModelLoginState = false;
        java.lang.Boolean loginStateLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginStateLiveData = null;
        int liveStateValue = 0;
        java.lang.Integer liveStateLiveDataGetValue = null;
        co.lanrozo.module.live.stream.data.entity.LiveDonationEntity donationRemoveLiveDataGetValue = null;
        java.lang.String groupCountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> liveStateLiveData = null;
        androidx.lifecycle.LiveData<co.lanrozo.module.live.stream.data.entity.LiveDonationEntity> donationRemoveLiveData = null;
        java.lang.String curUserAvatar = null;
        java.util.List<java.lang.Object> commentLiveDataGetValue = null;
        java.lang.String curUserName = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> commentLiveData = null;
        androidx.lifecycle.LiveData<co.lanrozo.module.live.stream.data.entity.LiveDonationEntity> donationInsertLiveData = null;
        int curUserIdentity = 0;
        androidx.lifecycle.LiveData<java.lang.String> groupCountLiveData = null;
        co.lanrozo.db.entity.UserEntity curLiveDataUserEntity = null;
        androidx.lifecycle.LiveData<co.lanrozo.db.entity.UserEntity> curUserLiveData = null;
        co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity>> audienceLiveData = null;

        // 0xfff covers all twelve bits. Each block below re-reads a source only when its mask
        // shares a bit with the pending flags. For example, if only auto-scroll changed (0x10),
        // the 0xc14 block re-reads both comments and auto-scroll, and of the view updates only
        // setLiveCommentItems (0xc14) and setNewMsgVisibleOrNot (0xc10) run.
        long dirtyFlagsAny = dirtyFlags & 0xfffL;
        if (dirtyFlagsAny != 0) {


            // Mask 0xc01 means a full refresh, a new view model or a live state change (0x1).
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveStateLiveData
                    liveStateLiveData = viewModel.getLiveStateLiveData();
                }
                // Registers the observer on the current live state LiveData as slot 0, or removes
                // it when the view model is null. Each block below does the same for its own slot.
                updateLiveDataRegistration(0, liveStateLiveData);

                if (liveStateLiveData != null) {
                    // read viewModel.liveStateLiveData.value
                    liveStateLiveDataGetValue = liveStateLiveData.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.liveStateLiveData.value)
                liveStateValue = androidx.databinding.ViewDataBinding.safeUnbox(liveStateLiveDataGetValue);
            }
            // the user container click also depends on the fragment manager
            if ((dirtyFlags & 0xe02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.curUserLiveData
                    curUserLiveData = viewModel.getCurUserLiveData();
                }
                updateLiveDataRegistration(1, curUserLiveData);

                if (curUserLiveData != null) {
                    // read viewModel.curUserLiveData.value
                    curLiveDataUserEntity = curUserLiveData.getValue();
                }


                // Name, identity and avatar are extracted only under 0xc02. On a pass where only
                // the fragment manager changed (0x200), the entity is read for the click handler,
                // but these three keep their defaults and their view block is skipped as well.
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (curLiveDataUserEntity != null) {
                        // read viewModel.curUserLiveData.value.user_identity
                        curUserIdentity = curLiveDataUserEntity.getUser_identity();
                        // read viewModel.curUserLiveData.value.user_name
                        curUserName = curLiveDataUserEntity.getUser_name();
                        // read viewModel.curUserLiveData.value.avatar
                        curUserAvatar = curLiveDataUserEntity.getAvatar();
                    }
                }
            }
            // Comments and auto-scroll share one block because setLiveCommentItems takes both
            // values. Its mask 0xc14 joins bits 0x4 and 0x10.
            if ((dirtyFlags & 0xc14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentLiveData
                    commentLiveData = viewModel.getCommentLiveData();
                    // read viewModel.commentAutoScrollLiveData
                    commentAutoScrollLiveData = viewModel.getCommentAutoScrollLiveData();
                }
                updateLiveDataRegistration(2, commentLiveData);
                updateLiveDataRegistration(4, commentAutoScrollLiveData);

                if (commentLiveData != null) {
                    // read viewModel.commentLiveData.value
                    commentLiveDataGetValue = commentLiveData.getValue();
                }
                if (commentAutoScrollLiveData != null) {
                    // read viewModel.commentAutoScrollLiveData.value
                    commentAutoScrollLiveDataGetValue = commentAutoScrollLiveData.getValue();
                }
            }
            // Donation removal and insert use separate slots (3 and 7) with separate masks, so a
            // change to one does not reapply the other to the donation container.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.donationRemoveLiveData
                    donationRemoveLiveData = viewModel.getDonationRemoveLiveData();
                }
                updateLiveDataRegistration(3, donationRemoveLiveData);

                if (donationRemoveLiveData != null) {
                    // read viewModel.donationRemoveLiveData.value
                    donationRemoveLiveDataGetValue = donationRemoveLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.audiencesLiveData
                    audienceLiveData = viewModel.getAudiencesLiveData();
                }
                updateLiveDataRegistration(5, audienceLiveData);

                if (audienceLiveData != null) {
                    // read viewModel.audiencesLiveData.value
                    audienceLiveDataGetValue = audienceLiveData.getValue();
                }
            }
            // The login value is unboxed with safeUnbox, so a null value arrives as false.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginState
                    loginStateLiveData = viewModel.getLoginState();
                }
                updateLiveDataRegistration(6, loginStateLiveData);

                if (loginStateLiveData != null) {
                    // read viewModel.loginState.value
                    loginStateLiveDataGetValue = loginStateLiveData.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.loginState.value)
                loginStateViewModelLoginState = androidx.databinding.ViewDataBinding.safeUnbox(loginStateLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.donationInsertLiveData
                    donationInsertLiveData = viewModel.getDonationInsertLiveData();
                }
                updateLiveDataRegistration(7, donationInsertLiveData);

                if (donationInsertLiveData != null) {
                    // read viewModel.donationInsertLiveData.value
                    donationInsertLiveDataGetValue = donationInsertLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupCountLiveData
                    groupCountLiveData = viewModel.getGroupCountLiveData();
                }
                updateLiveDataRegistration(8, groupCountLiveData);

                if (groupCountLiveData != null) {
                    // read viewModel.groupCountLiveData.value
                    groupCountLiveDataGetValue = groupCountLiveData.getValue();
                }
            }
        }
        // The view updates run after all reads, and each is guarded by the mask of the values it
        // consumes. When the view model is null, this one receives false.
        if ((dirtyFlags & 0xc40L) != 0) {

            LiveBindingsKt.setShowingIMOffline(this.imOfflineLayout, loginStateViewModelLoginState);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ListBindingAdapter.bindItems(this.rvAudience, audienceLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc14L) != 0) {

            LiveBindingsKt.setLiveCommentItems(this.rvComment, commentLiveDataGetValue, commentAutoScrollLiveDataGetValue);
        }
        // When both donation bits are pending, setLiveDonationInsert is applied to the container
        // before setLiveDonationRemove.
        if ((dirtyFlags & 0xc80L) != 0) {

            LiveBindingsKt.setLiveDonationInsert(this.donationContainer, donationInsertLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            LiveBindingsKt.setLiveDonationRemove(this.donationContainer, donationRemoveLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe02L) != 0) {

            // Receives the whole user entity together with the fragment manager. Either may be
            // null when the view model, its value or the setter argument is absent.
            LiveBindingsKt.setUserContainerClick(this.userInfoLayout, fragmentManager, curLiveDataUserEntity);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Avatar and identity both go to the same avatar view from one read of the user
            // entity. Without a user, they receive a null avatar and identity 0.
            FollowBindingAdaptersKt.bindHeadIcon(this.avatarView, curUserAvatar);
            FollowBindingAdaptersKt.bindIdentity(this.avatarView, curUserIdentity);
            TextViewBindingAdapter.setText(this.userNameText, curUserName);
        }
        // Bit 0x400 is absent from 0xa00, so these two click handlers are set only on a full
        // refresh or a fragment manager change, never on a view model change alone.
        if ((dirtyFlags & 0xa00L) != 0) {

            LiveBindingsKt.setUserListClick(this.userListIcon, fragmentManager);
            LiveBindingsKt.setSendCommentClick(this.tvHeaderTitle, fragmentManager);
        }
        // Live state reaches both the indicator background and the state label as the same unboxed
        // int, which is 0 when the value is null.
        if ((dirtyFlags & 0xc01L) != 0) {

            LiveBindingsKt.setLiveStateBackground(this.liveStateIndicator, liveStateValue);
            LiveBindingsKt.setLiveStateText(this.tvStateLabel, liveStateValue);
        }
        // Only the auto-scroll value decides the new-message tip, hence mask 0xc10 without the
        // comment list bit 0x4.
        if ((dirtyFlags & 0xc10L) != 0) {

            LiveBindingsKt.setNewMsgVisibleOrNot(this.tvMessageTips, commentAutoScrollLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            LiveBindingsKt.setLiveAudienceCount(this.audienceCountText, groupCountLiveDataGetValue);
        }
    }

    /**
     * True while any bit is set, including the all-ones value held before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any pending bits are replaced by 0x800. Every mask includes
        // that bit, so the next executeBindings re-reads and reapplies everything.
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }
    // flag mapping
    //   flag 0 (0x1L): uiLiveState
    //   flag 1 (0x2L): uiCurUser
    //   flag 2 (0x4L): commentList
    //   flag 3 (0x8L): donationRemove
    //   flag 4 (0x10L): commentAutoScroll
    //   flag 5 (0x20L): audienceList
    //   flag 6 (0x40L): isLogin
    //   flag 7 (0x80L): donationInsert
    //   flag 8 (0x100L): groupCount
    //   flag 9 (0x200L): fragmentManager
    //   flag 10 (0x400L): viewModel
    //   flag 11 (0x800L): null
}
