/*
 * Shows one forum post, given as a CardItemData, as a web view between a top user bar and a bottom
 * action bar. Once the view exists it watches the card's like status, keeps the card's like count
 * in step, and builds the three views when that stream completes. From onViewCreated to
 * onDestroyView it takes EventBus events and passes those matching this card to the views. Share,
 * share-guide, top-bar and follow callbacks are handled here; the rest go to the host activity by
 * casting it. The web view's fullscreen view is shown on the activity's decor view.
 */
package co.rendavo.android.module.forum.ui.details;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import account.AccountRepository;
import app.account.TokenManager;
import favorite.FavoriteRepo;
import app.menu.ActionListener;
import app.menu.DetailAction;
import app.menu.DetailTopView;
import app.menu.FollowAction;
import app.menu.MoreAction;
import app.menu.PostTopView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.event.Account.FavStatusRefresh;
import co.rendavo.android.event.Account.LikeStatusRefresh;
import co.rendavo.android.event.Account.LoginSuccess;
import co.rendavo.android.event.Article.AddArticleComment;
import co.rendavo.android.event.Forum.CommentPostedWithCardId;
import co.rendavo.android.event.Friends.RelationChanged;
import co.rendavo.android.event.Web.EventBroadcast;
import co.rendavo.android.module.forum.data.SimpleUserInfoModel;
import co.rendavo.android.module.forum.ui.details.web.CardActionCallback;
import co.rendavo.android.module.forum.ui.details.web.CardActionCallbackD;
import co.rendavo.android.module.forum.ui.details.web.CardActionCallbackG;
import co.rendavo.android.module.forum.ui.details.web.CardActionCallbackO;
import co.rendavo.android.module.forum.ui.details.web.PostRequestCallbackK;
import co.rendavo.android.module.forum.ui.details.web.PostDetailApi;
import co.rendavo.android.module.forum.ui.details.web.BottomBarAction;
import co.rendavo.android.module.forum.ui.details.web.PostWebViewContract;
import co.rendavo.android.module.forum.ui.details.web.ShareAction;
import co.rendavo.android.module.forum.ui.details.web.PostDetailBottomView;
import co.rendavo.android.module.forum.ui.details.web.PostDetailWebView;
import co.rendavo.android.module.forum.ui.details.web.PostRequestCallback;
import co.rendavo.android.module.forum.ui.details.web.ResultCallback;
import co.rendavo.android.module.forum.ui.details.web.ShareGuidePostRequestCallback;
import co.rendavo.android.module.forum.ui.details.web.PostRequestCallbackB;
import co.rendavo.android.module.forum.ui.details.web.CardActionCallbackN;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.web.params.FollowParam;
import co.rendavo.android.module.web.weiget.UMMAWebView;
import co.rendavo.android.network.model.response.CardItemData;
import com.bumptech.glide.Glide;
import co.rendavo.android.util.ImmersiveUtils;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;
import co.lanrozo.module.posts.BasePostActivity;

import com.sylalor.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.ThreadMode;

public class PostDetailWebFragment extends BaseFragment
        implements PostDetailApi, ActionListener, UMMAWebView.FullscreenListener, PostDetailsView2, PostWebViewContract {

    @BindView(R.id.webFrameLayout)
    FrameLayout webFrameLayout;
    @BindView(R.id.topFrameLayout)
    FrameLayout topFragmLayout;
    @BindView(R.id.onFrameLayout)
    FrameLayout onFragmLayout;
    @BindView(R.id.mark_hint_layout)
    ConstraintLayout markHintLayout;
    @BindView(R.id.tv_mark_hint)
    TextView tvMarkHint;
    @BindView(R.id.img_mark_hint)
    ImageView imgMarkHint;

    /**
     * Passed unchanged into PostDetailWebView in setupViews, as likeManager, friendsRepo and
     * scoreManager also are; scoreManager also goes to the bottom bar.
     */
    WebRepo replyPresenter;
    LikeManager likeManager;
    FriendsRepo friendsRepo;
    FavoriteRepo scoreManager;


    @BindView(R.id.bottomFrameLayout)
    FrameLayout bottomFragmentlayout;

    /**
     * Rebuilt on each setupViews call and null until then, which is why the event handlers check
     * it first.
     */
    private PostDetailWebView webView;

    TokenManager shareHelper;
    RemoteConfig userSession;
    /**
     * Built only once: setupViews skips it when already set, so the same top bar survives repeated
     * setups.
     */
    private DetailTopView topViewController;
    private PostDetailBottomView bottomView;
    private Unbinder unbinder;
    /**
     * Set only by newInstance; the arguments bundle carries nothing, so the card lives only in
     * this field.
     */
    private CardItemData cardItem;

    AccountRepository appSettings;

    PostDetailsPresenter presenter;

    /**
     * Fullscreen view from the web view and its callback, kept from onShowCustomView until
     * removeCustomView clears the view.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;


    public static PostDetailWebFragment newInstance(CardItemData cardItem) {

        Bundle args = new Bundle();

        PostDetailWebFragment fragment = new PostDetailWebFragment();
        fragment.setArguments(args);
        fragment.cardItem = cardItem;
        return fragment;
    }

    /**
     * The custom view is taken off the decor view before its callback is told it is hidden.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            webView.detachVideoListener();
        }
        removeCustomView();
        hideCustomViewCallback();
    }

    private void hideCustomViewCallback() {
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
    }

    /**
     * Setting customView to null makes a second call do nothing.
     */
    private void removeCustomView() {
        final Activity activity = getActivity();
        if (customView != null) {
            ((ViewGroup) activity.getWindow().getDecorView().getRootView()).removeView(customView);
            customView = null;
        }
    }

    @Override
    public void onHide() {
        super.onHide();
    }


    /**
     * MoreAction returns early, so the host activity never sees it.
     */
    @Override
    public void onAction(CardViewModel cardViewModel, DetailAction action) {

        FragmentActivity activity = getActivity();
        if (action instanceof MoreAction) {
            presenter.onCardShared(cardItem);
            return;
        }

        // This check and the next are separate, so an activity matching both gets the action from
        // each branch.
        if (activity instanceof PostDetailsActivity) {
            ((PostDetailsActivity) activity).onAction(cardViewModel, action);
        }

        if (activity instanceof BasePostActivity) {

            // A follow reloads the presenter instead of reaching the activity.
            if (action instanceof FollowAction) {
                presenter.loadData();
            } else {
                ((BasePostActivity) activity).onAction(cardViewModel, action);
            }
        }

    }

    /**
     * The bottom bar's taps. Share is handled here, as MoreAction is; the others go to the
     * activity when it takes them.
     */
    @Override
    public void onAction(CardItemData cardItemData, BottomBarAction action) {
        if (action instanceof ShareAction) {
            presenter.onCardShared(cardItemData);
            return;
        }
        if (getActivity() instanceof PostWebViewContract) {
            ((PostWebViewContract) getActivity()).onAction(cardItemData, action);
        }
    }

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    public void setPresenter(PostDetailsPresenter presenter) {

    }


    public void bindLikeAction(View inflate) {

        // A null card leaves the like status unwatched, so setupViews is never reached.
        CardItemData finalCardItem = cardItem;
        if (finalCardItem == null) {
            return;
        }

        final String uniqueCardId = StringUtils.buildUniqueCardId(finalCardItem.getCardType(), cardItem.getCardId());
        // The subscription ends at DESTROY; setupViews runs only from the doOnComplete below.
        likeManager.observeLikeStatus(uniqueCardId)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean liked) throws Exception {
                        // The count changes only when the flag flips. For example, 10 likes with
                        // liked false and an emitted true gives 11 and liked true, and a repeated
                        // true changes nothing.
                        if (liked != cardItem.getMetadata().getLiked()) {

                            if (liked) {
                                cardItem.setLikeCount(cardItem.getLikeCount() + 1);
                            } else {
                                cardItem.setLikeCount(cardItem.getLikeCount() - 1);
                            }
                            cardItem.getMetadata().setLiked(liked);
                        }
                    }
                }).doOnComplete(() -> reloadViews()).subscribe();
    }

    @Override
    public void reportPost(Object request, PostRequestCallback requestCallback) {

        // Share and share guide return at once, but the mark-hint callback falls through and is
        // still sent to the activity.
        if (requestCallback instanceof PostRequestCallbackB) {
            presenter.onCardShared(cardItem);
            return;
        } else if (requestCallback instanceof ShareGuidePostRequestCallback) {
            bottomView.showShareGuide();
            return;

        } else if (requestCallback instanceof PostRequestCallbackK) {
            // The hint shows only when the post is not yet favorited and an account is signed in.
            if (!bottomView.isFavorited() && appSettings.hasSignAccount()) {
                // The keyframes 0, -104dp, -104dp, 0 over 3000 ms raise the hint, hold it and
                // lower it; the repeated value makes the hold.
                ObjectAnimator animator = ObjectAnimator.ofFloat(markHintLayout, "translationY",
                        0f,
                        -ResourceUtils.dpToPx(104f),
                        -ResourceUtils.dpToPx(104f),
                        0f);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(3000);
                animator.start();
            }
        }
        ((PostDetailApi) getActivity()).reportPost(request, requestCallback);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavStatusRefresh(FavStatusRefresh event) {
        CardItemData cardItem = this.cardItem;
        if (cardItem == null) {
            return;
        }
        // The key comes from StringUtils.getLocalizedString of type and id, while the like handler
        // below uses buildUniqueCardId.
        String uniqueCardId = StringUtils.getLocalizedString(cardItem.getCardType(), cardItem.getId());
        if (event.getUniqueCardId() != null && event.getUniqueCardId().equals(uniqueCardId)) {
            bottomView.onFavStatusRefresh(event);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusRefresh(LikeStatusRefresh event) {
        CardItemData cardItem = this.cardItem;
        if (cardItem == null) {
            return;
        }
        String uniqueCardId = StringUtils.buildUniqueCardId(cardItem.getCardType(), cardItem.getId());
        // Both bars update only when the web view exists, since both are made in setupViews.
        if (event.getUniqueCardId() != null && event.getUniqueCardId().equals(uniqueCardId)) {
            if (webView != null) {
                bottomView.onLikeStatusRefresh(event);
                webView.onLikeStatusRefresh(event);
            }
        }
    }

    /**
     * The host activity is cast to PostDetailApi, so any host that does not implement it throws
     * ClassCastException here and in fetchPostStatus.
     */
    @Override
    public void fetchUserStatus(Object request, ResultCallback callback) {
        ((PostDetailApi) getActivity()).fetchUserStatus(request, callback);
    }

    @Override
    public Object fetchPostStatus(Object request, ResultCallback callback) {
        return ((PostDetailApi) getActivity()).fetchPostStatus(request, callback);
    }

    @Override
    public void performCardAction(Object request, CardActionCallback callback) {

        // Hide and show only animate the top bar. CardActionCallbackO has no effect.
        if (callback instanceof CardActionCallbackG) {
            topViewController.animateTopBar(false);
        } else if (callback instanceof CardActionCallbackO) {

        } else if (callback instanceof CardActionCallbackN) {
            topViewController.animateTopBar(true);

        } else if (callback instanceof CardActionCallbackD) {

            if (request instanceof FollowParam) {
                FollowParam followParam = (FollowParam) request;

                // The model is built fresh from the card. A follow flag of 1 marks it followed;
                // any other value marks it not followed. For another user id it is rebound
                // unchanged, and the presenter reloads either way.
                SimpleUserInfoModel userInfoModel = new SimpleUserInfoModel(cardItem);

                if (userInfoModel.getUserId().equals(followParam.getUserId())) {
                    userInfoModel.setFollowed(followParam.getFollowed() == 1);
                }
                topViewController.bindUser(userInfoModel);
                presenter.loadData();
            }
        }
    }


    @Override
    public void refreshPost() {

    }


    private void reloadViews() throws Exception {
        setupViews();
    }


    // **************************************************************************************************
    // 生命周期
    // **************************************************************************************************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The Unbinder kept here is released in onDestroyView.
        View inflate = inflater.inflate(R.layout.layout_post_detail_web, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Like tracking starts before registering, and only when it completes are the bars built.
        bindLikeAction(view);
        // Paired with org.greenrobot.eventbus.EventBus.getDefault().unregister(this) in onDestroyView. The two calls must stay matched across
        // view recreation.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

    }

    private void setupViews() {
        if (webFrameLayout != null) {
            // The web view gets this fragment twice, once as its API and once as its contract.
            webView = new PostDetailWebView(getActivity(), cardItem, webFrameLayout, replyPresenter, likeManager, friendsRepo, scoreManager, this, this, appSettings);
        }

        if (topFragmLayout != null && topViewController == null) {
            topViewController = new PostTopView(getContext(), topFragmLayout, this);
            SimpleUserInfoModel userInfoModel = new SimpleUserInfoModel(cardItem);
            topViewController.bindUser(userInfoModel);
            topViewController.animateTopBar(false);
        }

        if (bottomFragmentlayout != null) {
            bottomView = new PostDetailBottomView(getActivity(), bottomFragmentlayout, cardItem, scoreManager, lifecycleProvider(), this);
        }

        // The presenter is told about the card on every setup, not only the first.
        presenter.onCardLiked(cardItem);

        tvMarkHint.setText(R.string.mark_success_hint);
        try {
            // An empty image list throws from get(0); the catch prints it and the hint image stays
            // blank.
            if (cardItem.getImages() != null && cardItem.getImages().get(0) != null) {
                Glide.with(imgMarkHint).asBitmap()
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                        .load(cardItem.getImages().get(0)).into(imgMarkHint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        Activity activity = getActivity();
        // Any earlier custom view is removed first. A null view leaves none shown and keeps the
        // old callback.
        removeCustomView();
        if (view != null) {

            ((ViewGroup) activity.getWindow().getDecorView().getRootView())
                    .addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            ImmersiveUtils.enterImmersive(activity);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            customView = view;
            this.customViewCallback = customViewCallback;
        }
    }

    @Override
    public void onHideCustomView() {
        Activity activity = getActivity();
        removeCustomView();
        hideCustomViewCallback();
        ImmersiveUtils.exitImmersive(activity);
        // Orientation goes back to portrait whatever it was before fullscreen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void relationChangeed(RelationChanged event) {

        // Only events about this post's author reach the web view and the presenter, and the
        // presenter is told even without a web view.
        if (event.getRelationshipEntity().getOtherUid().equals(cardItem.getAuthor().getAuthorId())) {
            if (webView != null) {
                webView.onRelationChanged(event);
            }
            presenter.onRelationChanged(event);
        }

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebEventBroadcast(EventBroadcast event) {
        if (webView != null) {
            webView.onEventBroadcast(event);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPosted(CommentPostedWithCardId event) {
        // The event's post id is matched against the card id, not the id used by the favorite and
        // like handlers.
        if (event.getPostId().equals(cardItem.getCardId())) {
            if (webView != null) {
                webView.onCommentPosted(event);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddArticleComment(AddArticleComment ignored) {
        // The bottom bar is built only once the like status has loaded, so an earlier event is
        // dropped.
        if (bottomView != null) {
            bottomView.incrementCommentCount();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccess ignored) {
        // Only the web view is told of a login; the bars are left as they are.
        if (webView != null) {
            webView.notifyLoginStatusChanged();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here balances the register in onViewCreated, and unbind clears the bound
        // views.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
