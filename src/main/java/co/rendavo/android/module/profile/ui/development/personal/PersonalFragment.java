/*
 * Shows a user's profile header and tabbed post lists, either for the signed-in user (viewMode 0,
 * home) or for another user (viewMode 1, guest). onCreateView binds the fields, parseArguments
 * picks the user id and mode, and setupView inflates the matching header into flContainer, builds
 * the pager and observes the activity-scoped ProfileViewModel; onViewCreated then starts loading.
 * Presenter results arrive through onProfileLoaded, which sets profileData, and the observer
 * rebinds the header through bindProfile. EventBus relation events patch that same LiveData, while
 * forum events and pull-to-refresh reload the profile and the visible tab. The presenter has to be
 * injected before onCreateView, since parseArguments already calls it.
 */
package co.rendavo.android.module.profile.ui.development.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.account.AccountManager;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.event.Forum;
import co.rendavo.android.event.Friends;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.module.notify.data.NotifyInfoEntity;
import co.rendavo.android.module.personal.data.ProfileMainItem;
import co.rendavo.android.module.personal.data.UserProfileItem;
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog;
import co.lanrozo.module.profile.main.fragment.ProfileListFragment;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.DualButton;
import co.rendavo.android.widget.stateview.StateView;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yalantis.ucrop.UCrop;

import com.github.florent37.runtimepermission.PermissionResult;

import statusbar.StatusBarHelper;

import app.photo.ImageCaptureHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import personal.presenter.BasePresenter;
import personal.presenter.PersonalPresenter;
import personal.presenter.PersonalView;
import layout.ProfileLayoutHelper;

import profile.tabs.ProfilePagerAdapter;
import viewmodel.ProfileViewModel;

public class PersonalFragment extends BaseFragment implements PersonalView, View.OnClickListener {
    /**
     * The header fields from here down to the LinearLayouts are assigned by bindViews from
     * whichever header attachHeader installed, so they point into the guest or home layout and are
     * replaced with it.
     */
    AvatarView avatarView;
    TextView tvBigTitle;
    TextView tvContent;
    TextView tvFollowing;
    TextView tvFollower;
    TextView tvLikes;
    TextView tvFavourite;
    TextView tvFollowGuester;
    /**
     * Bound from the root layout, not the header, yet bindViews sets its click listener, so
     * ButterKnife must bind it before setupView runs.
     */
    @BindView(R.id.iv_settting)
    ImageView ivSettting;
    DualButton durationButton;
    LinearLayout llFollowing,llFollower,llLikes,llFavorite;

    private View rootView;
    private Unbinder unbinder;

    /**
     * Set by PersonalFragmentMembersInjector; it is used from parseArguments onward, so it must be
     * in place before onCreateView.
     */
    PersonalPresenter presenter;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Created once with the userId and kept across view recreation; onUserChanged updates its user
     * id.
     */
    ProfilePagerAdapter pagerAdapter;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.mFlNotify)
    FrameLayout mFlNotify;
    @BindView(R.id.mTvNotify)
    TextView mTvNotify;

    /**
     * The shown user's id; in home mode parseArguments fills it with the presenter's current user
     * id.
     */
    private String userId;
    boolean recreate = true;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.state_loading)
    StateView stateView;

    private final List<HomeModel> homeModels = new ArrayList<>();

    /**
     * Once true, bindFollowButton stops rewriting the follow texts and colours and only replaces
     * the click listener; onDestroyView resets it so a new header gets its initial state.
     */
    boolean followButtonBound = false;
    private ProfileViewModel viewModel;

    /**
     * Lets loadData request the first page once per fragment instance, while the notification
     * fetch runs on every call. After view recreation the activity-scoped view model redelivers
     * its last profile to the new observer instead.
     */
    private boolean dataLoaded = false;

    //0 home, 1 guest
    private int viewMode = 0;

    /**
     * Keeps the displayed counts in step with follow or unfollow actions made elsewhere. When the
     * other uid equals this profile's userId, this profile gained or lost a follower; otherwise,
     * on the home profile only, the change is counted as one of this profile's followings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relationChangeed(Friends.RelationChanged event) {
        event.getUserId();
        boolean followed = event.getRelationshipEntity().getFollowed();
        // Nothing is patched or posted when no profile has loaded yet, since bindProfile would
        // turn a null item into the error state.
        ProfileMainItem curData = viewModel.profileData.getValue();
        if (curData != null) {
            if (userId.equals(event.getRelationshipEntity().getOtherUid()))
                curData.setFollowStatus(followed ? 1 : 0);
            else if (viewMode != 0)
                return;
            // Worked example: a followerCount of 10 with the shown user newly followed becomes 11;
            // the same user unfollowed goes back to 10.
            if (followed) {
                if (userId.equals(event.getRelationshipEntity().getOtherUid()))
                    curData.setFollowerCount(curData.getFollowerCount() + 1);
                else
                    curData.setFollowingCount(curData.getFollowingCount() + 1);
            } else {
                if (userId.equals(event.getRelationshipEntity().getOtherUid())) {
                    // A decrement is skipped at zero, so an unfollow on a count of 0 leaves 0.
                    if (curData.getFollowerCount() > 0)
                        curData.setFollowerCount(curData.getFollowerCount() - 1);
                } else {
                    if (curData.getFollowingCount() > 0)
                        curData.setFollowingCount(curData.getFollowingCount() - 1);
                }
            }
            // curData was changed in place, and setting it again makes LiveData dispatch to the
            // observer, which rebinds the header through onProfileChanged.
            viewModel.profileData.setValue(curData);
        }
    }

    /**
     * Renders one ProfileMainItem into the header; a null item shows the error state. An empty
     * name leaves the previous title text, an empty sign hides that line, and an empty avatar URL
     * keeps the previous image.
     */
    void bindProfile(ProfileMainItem userInfo) {
        if (userInfo != null) {
            String userName = userInfo.getName();
            String sign = userInfo.getSign();
            String avatarUrl = userInfo.getAvatar();

            int followingCount = userInfo.getFollowingCount();
            int followerCount = userInfo.getFollowerCount();
            int likesCount = userInfo.getLikesCount();
            int favouriteCount = userInfo.getFavouriteCount();

            int followStatus = userInfo.getFollowStatus();
            if (isNotEmpty(userName)) {
                tvBigTitle.setText(userName);
                tvTopTitle.setText(userName);
            }

            if (isNotEmpty(sign)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(sign);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            // Acts only in guest mode; see bindFollowButton for how repeated calls are handled.
            bindFollowButton(followStatus, tvFollowGuester);

            // Counts are turned into strings by presenter.formatCount, and the %s format then
            // passes that string through unchanged.
            tvFollowing.setText(String.format("%s",presenter.formatCount(followingCount)));
            tvFollower.setText(String.format("%s",presenter.formatCount(followerCount)));
            tvLikes.setText(String.format("%s",presenter.formatCount(likesCount)));
            tvFavourite.setText(String.format("%s",presenter.formatCount(favouriteCount)));

            if (isNotEmpty(avatarUrl)) {
                avatarView.loadAvatar(avatarUrl);
            }

            if (userInfo.isV()) {
                avatarView.show();
            } else {
                avatarView.hide();
            }
            // The header and content are revealed only after a successful bind; until then
            // setupView left the state view in loading.
            flContainer.setVisibility(View.VISIBLE);
            stateView.showContent();
        } else {
            stateView.showError();
        }
    }

    /**
     * The header view set by attachHeader must be in place before anything uses the header fields,
     * because bindViews assigns them. The adapter is kept across view recreation.
     */
    private void setupView() {
        stateView.showLoading();
        if (viewMode == 1) {
            // A guest header hides the toolbar, while the home header has ProfileLayoutHelper link
            // the app bar to the top title.
            View guestView = View.inflate(getContext(), R.layout.layout_profile_userinfo_guest, null);
            guestView.setTag("guestLayout");
            attachHeader(guestView);
            toolbar.setVisibility(View.GONE);
        } else {
            View masterView = View.inflate(getContext(), R.layout.layout_profile_userinfo, null);
            masterView.setTag("masterView");
            attachHeader(masterView);
            ProfileLayoutHelper.INSTANCE.bindAppBar(appbar, tvTopTitle);
        }
        if (pagerAdapter == null) {
            pagerAdapter = new ProfilePagerAdapter(userId, this);
        }
        ProfileLayoutHelper.INSTANCE.bindViewPager(viewPager, refreshLayout, pagerAdapter, magicIndicator, getContext());

        // The view model is scoped to the activity, so profileData outlives this fragment's view;
        // observing with the view lifecycle owner removes the observer when the view is destroyed.
        viewModel = ViewModelProviders.of(getActivity()).get(ProfileViewModel.class);
        viewModel.profileData.observe(getViewLifecycleOwner(), this::onProfileChanged);

        // Pull-to-refresh goes through refreshPosts, the same path the forum events use.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        if (viewMode == 1) {
            ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_ProfilePage_Guest_Show);
        } else {
            ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_ProfilePage_Host_Show);
        }
    }

    private void loadData() {
        // The first-page request is guarded by dataLoaded, so calling loadData again after view
        // recreation only refreshes the notification badge.
        if (!dataLoaded) {
            dataLoaded = true;
            presenter.loadFirstPage();
        }
        presenter.fetchNotifyInfo();
    }

    /**
     * Removes any previous header from flContainer before adding the new one, then points the
     * header fields at the new views so none refer to a detached header.
     */
    private void attachHeader(View header) {
        if (flContainer.getChildCount() > 0) {
            flContainer.removeAllViews();
        }
        flContainer.addView(header);
        bindViews(header);
    }

    /**
     * A missing or empty id means the signed-in user's home profile. A given id that equals the
     * signed-in user's id also gives home mode, and any other id gives guest mode. For example,
     * argument "42" with signed-in "42" gives viewMode 0, while with signed-in "7" or nobody
     * signed in it gives 1.
     */
    private void parseArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("PersonalFragment");
            recreate = bundle.getBoolean("PersonalFragment_recreate");
        }
        if (TextUtils.isEmpty(userId)) {
            userId = presenter.getCurrentUserId();
            presenter.setUserId(presenter.getCurrentUserId());
            viewMode = 0;
        } else {
            String currentUserId = AccountManager.getCurrentUserId();
            viewMode = 1;
            if (!TextUtils.isEmpty(currentUserId) && (TextUtils.equals(currentUserId, userId))) {
                viewMode = 0;
            }
            presenter.setUserId(userId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: binding fills the fields setupView uses, and parseArguments sets the
        // viewMode and userId that setupView reads.
        rootView = inflater.inflate(R.layout.fragment_profile_nestedscroll, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        parseArguments();
        setupView();
        mFlNotify.setOnClickListener(this);
        // Registered here and unregistered in onDestroyView, so the subscriber methods receive
        // events only while a view exists.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clearing followButtonBound lets the next header's follow button start afresh; unbinding
        // nulls the ButterKnife fields, and updateNotifyBadge checks for that null.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        followButtonBound = false;
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts only once the view exists, because its results are bound into
        // views set up in onCreateView.
        loadData();
    }


    /**
     * Every profile update, including those patched by relationChangeed, also refetches the
     * notification badge.
     */
    private void onProfileChanged(ProfileMainItem profileMainItem) {
        bindProfile(profileMainItem);
        presenter.fetchNotifyInfo();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshPosts();
    }

    /**
     * Builds the tag the pager's FragmentStateAdapter gives its pages (their item id is their
     * position), so the current child page can be found by position, e.g. index 2 gives "f2".
     */
    private static String fragmentTag(int viewId, long index) {
        return "f" + index;
    }

    private void openSettings() {
        ActivityNavigator.instance.openSettings(getActivity());
    }

    @Override
    public void onProfileLoaded(UserProfileItem data) {
        // The cast throws ClassCastException if data is not a ProfileMainItem; setValue must be
        // called on the main thread.
        viewModel.profileData.setValue((ProfileMainItem) data);
    }

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * Starts the photo capture once permission is granted; the result comes back through
     * onActivityResult.
     */
    private void onCameraPermitted(PermissionResult locationResult) throws Exception {
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Camera);
        ImageCaptureHelper.captureFromFragment(PersonalFragment.this);
    }

    /**
     * The Unit return type lets this method be passed as a Kotlin function to ChangeAvatarDialog
     * in showAvatarDialog; the dialog is dismissed before the permission request starts.
     */
    private Unit requestCameraPermission(Dialog dialog) {
        dialog.dismiss();
        PermissionHelper.requestStorageAndCamera(getActivity(), false).subscribe(this::onCameraPermitted);
        return null;
    }

    private void onGalleryPermitted(PermissionResult locationResult) throws Exception {
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery);
        ImageCaptureHelper.requestCameraForFragment(PersonalFragment.this);
    }

    private Unit requestGalleryPermission(Dialog dialog) {
        dialog.dismiss();
        PermissionHelper.requestStorage(getActivity(), false).subscribe(this::onGalleryPermitted);

        return null;
    }

    /**
     * followStatus is the value captured when bindFollowButton last set the listener, so the
     * presenter gets the status from that bind.
     */
    private void onFollowClicked(int followStatus, View view) {
        //try follow other user
        if (!TextUtils.isEmpty(userId)) {
            presenter.openPersonalPage(userId, followStatus);
        }
    }

    /**
     * The argument keys must match those parseArguments reads; a null or empty userId opens the
     * signed-in user's own profile.
     */
    public static PersonalFragment newInstance(String userId, boolean recreate) {
        Bundle args = new Bundle();
        args.putString("PersonalFragment", userId);
        args.putBoolean("PersonalFragment_recreate", recreate);
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the profile and badge but refreshes only the visible tab's list. The child page is
     * found by its "f"+position tag, and a page that is not yet created or is not a
     * ProfileListFragment is skipped.
     */
    private void refreshPosts() {
        //refresh the page
        final int position = viewPager.getCurrentItem();
        presenter.loadFirstPage();
        presenter.fetchNotifyInfo();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag(viewPager.getId(), position));
        if (fragment instanceof ProfileListFragment) {
            ((ProfileListFragment) fragment).onRefresh();
        }
    }

    /**
     * Only guest mode has a follow button. On the first call for each view, status 1 shows
     * following, 0 shows follow, and any other value hides the status text. Later calls leave the
     * DualButton's state alone and only renew the listener so it carries the newest followStatus.
     */
    private void bindFollowButton(int followStatus, TextView tvFollowStatus) {
        if (viewMode != 1) return;
        if (!followButtonBound) {
            if (followStatus == 1) {
                tvFollowStatus.setText(ResourceUtils.getString(R.string.following));
                tvFollowStatus.setSelected(false);

                durationButton.setFollowed(true);
                durationButton.setFirstText(ResourceUtils.getString(R.string.following));
                durationButton.setSecondText(ResourceUtils.getString(R.string.follow));
                durationButton.setFirstTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color));
                durationButton.setSecondTextColor(ResourceUtils.getColor(R.color.app_primary_color));
                durationButton.setFirstBackgroundResource(R.drawable.bg_follow_grey);
                durationButton.setSecondBackgroundResource(R.drawable.bg_follow_blue);
            } else if (followStatus == 0) {
                tvFollowStatus.setText(ResourceUtils.getString(R.string.add_follow_sb));
                tvFollowStatus.setSelected(true);

                durationButton.setFollowed(false);
                durationButton.setFirstText(ResourceUtils.getString(R.string.follow));
                durationButton.setSecondText(ResourceUtils.getString(R.string.following));
                durationButton.setFirstTextColor(ResourceUtils.getColor(R.color.app_primary_color));
                durationButton.setSecondTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color));
                durationButton.setFirstBackgroundResource(R.drawable.bg_follow_blue);
                durationButton.setSecondBackgroundResource(R.drawable.bg_follow_grey);
            } else {
                tvFollowStatus.setVisibility(View.INVISIBLE);
            }
        }
        durationButton.setOnClickListener((v) -> onFollowClicked(followStatus, v));
        followButtonBound = true;

    }

    @Override
    public void updateNotifyBadge(NotifyInfoEntity notifyInfoEntity) {
        // The request outlives the view, whose bound views are cleared in onDestroyView.
        if (mTvNotify == null) return;
        if (notifyInfoEntity.getTotal_unread_count() > 0) {
            mTvNotify.setVisibility(View.VISIBLE);
            // Counts above 99 collapse to "99+": 150 shows 99+, 99 shows 99, and zero or less
            // hides the badge.
            if (notifyInfoEntity.getTotal_unread_count() > 99) {
                mTvNotify.setText("99+");
            } else {
                mTvNotify.setText(String.valueOf(notifyInfoEntity.getTotal_unread_count()));
            }
        } else {
            mTvNotify.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyStatusBar() {
        super.applyStatusBar();
        // Versions below API 23 get a translucent dark status bar colour; newer versions use
        // opaque white.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarHelper.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), R.color.black_20));
        } else {
            StatusBarHelper.setStatusBarColor(getActivity(), 0xFFFFFFFF);
        }
    }

    @Override
    public void onPresenterEvent(BasePresenter basePresenter) {

    }

    /**
     * Every id below must exist in the given header, since the listener calls that follow
     * dereference what findViewById returned.
     */
    public void bindViews(View header) {
        avatarView = (AvatarView) header.findViewById(R.id.avatar_view);
        tvBigTitle = (TextView) header.findViewById(R.id.tv_big_title);
        tvContent = (TextView) header.findViewById(R.id.tv_content);
        tvFollowing = (TextView) header.findViewById(R.id.tv_following);
        tvFollower = (TextView) header.findViewById(R.id.tv_follower);
        tvLikes = (TextView) header.findViewById(R.id.tv_likes);
        tvFavourite = (TextView) header.findViewById(R.id.tv_favourite);
        tvFollowGuester = (TextView) header.findViewById(R.id.tv_follow_guester);
        durationButton = (DualButton) header.findViewById(R.id.durationButton);
        llFollowing = (LinearLayout) header.findViewById(R.id.ll_following);
        llFollower = (LinearLayout) header.findViewById(R.id.ll_follower);
        llLikes = (LinearLayout) header.findViewById(R.id.ll_likes);
        llFavorite = (LinearLayout) header.findViewById(R.id.ll_favorite);

        llFollowing.setOnClickListener(this);
        llFollower.setOnClickListener(this);
        llLikes.setOnClickListener(this);
        llFavorite.setOnClickListener(this);
        // ivSettting belongs to the root layout, so its listener is set again on every header
        // swap.
        ivSettting.setOnClickListener(this);
        avatarView.setOnClickListener(this);
    }

    /**
     * The home profile follows the signed-in user, so it reloads for a newly signed-in account. A
     * guest page switches to the home profile only when the given id is the shown user; otherwise
     * viewMode is set to guest and nothing is reloaded.
     */
    @Override
    public void onUserChanged(String userId) {
        //如果是自己的userId则切换到自己的页面
        if (TextUtils.equals(userId, this.userId)
                || (viewMode == 0 && TextUtils.equals(userId, AccountManager.getCurrentUserId()))) {
            viewMode = 0;
        } else {
            viewMode = 1;
        }

        // In guest mode the userId, the presenter and the pager are left as they were.
        if (viewMode == 0) {
            this.userId = userId;
            presenter.setUserId(userId);
            presenter.loadFirstPage();
            // The adapter is null until the first setupView has run.
            if (pagerAdapter != null)
                pagerAdapter.setUserId(userId);
        }
    }

    /**
     * A logged-out user is sent to login instead of seeing the dialog; both dialog callbacks
     * dismiss the dialog and then ask for permissions.
     */
    @SuppressLint("CheckResult")
    public void showAvatarDialog() {
        if (presenter.isLoggedIn()) {
            ChangeAvatarDialog dialog = new ChangeAvatarDialog(getActivity(),
                    getResources().getString(R.string.album),
                    this::requestCameraPermission,
                    this::requestGalleryPermission);
            dialog.show();
        } else {
            presenter.requireLogin(getActivity(), GA.Label.LoginCard);
        }
    }

    @Override
    public void onClick(View v) {
        // Following and follower pass type 1 to openChat, likes pass 3 and favorites pass 5, each
        // with its label string and the shown userId.
        switch (v.getId()) {
            case R.id.ll_following: {
                presenter.openChat(userId, getString(R.string.following), 1);
                break;
            }
            case R.id.ll_follower: {
                presenter.openChat(userId, getString(R.string.followers), 1);
                break;
            }
            case R.id.ll_likes: {
                presenter.openChat(userId, getString(R.string.likes), 3);
                break;
            }
            case R.id.ll_favorite: {
                presenter.openChat(userId, getString(R.string.favorite), 5);
                break;
            }
            // Settings and avatar changes act only on the home profile; in guest mode these clicks
            // do nothing.
            case R.id.iv_settting: {
                if (viewMode == 0) {
                    openSettings();
                }
                break;
            }
            case R.id.avatar_view: {
                if (viewMode == 0) {
                    showAvatarDialog();
                }
            }
            break;

            case R.id.mFlNotify:
                //哪个页面点击的 给哪个页面的埋点
                if (getActivity() != null) {
                    // The badge visibility set by updateNotifyBadge decides which of the two click
                    // events is logged.
                    if (mTvNotify.getVisibility() == View.VISIBLE) {
                        //现有红点显示
                        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_PROFILE_REDDOTBELLICON_CLICK);
                    } else {
                        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_PROFILE_BELLICON_CLICK);
                    }
                    ActivityNavigator.instance.openMessageCenterHomeFromFragment(PersonalFragment.this, null);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 returns a captured photo to crop, 1000 and 1002 return the cropped image
        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    ImageCaptureHelper.cropFromFragment(this);
                }
                break;
            case 1000:
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.handleUri(UCrop.getOutput(data));
                }
                break;
            // Only codes other than 1000–1002 reach the presenter; a cancelled capture or crop for
            // those codes ends here.
            default:
                presenter.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public boolean isNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        return true;
    }

    @Override
    public void resetFollowButton() {
        // Because bindFollowButton skips the text and colour updates after the first bind, this
        // toggle is the only change made to the button's shown state here.
        durationButton.toggle();
    }

    /**
     * A created post, a deleted answer or a deleted question each reload the profile and the
     * visible tab through refreshPosts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerDelete(Forum.DeleteAnswerEvent event) {
        refreshPosts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionChange(Forum.PostCreatedEvent event) {
        refreshPosts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionDelete(Forum.DeleteQuestionEvent event) {
        refreshPosts();
    }

}
