/*
 * Base fragment for a feed of cards in a RecyclerView. It wraps the card adapter in a load-more
 * wrapper and hands all data work to an injected CardListPresenter, which answers through the
 * CardListView callbacks such as showCards and finishLoad. Loading is lazy: refreshData runs only
 * after onActivityCreated, while the page is visible and a refresh is pending, as loadIfReady
 * checks. Pull-to-refresh comes from a SmartRefreshLayout, either the one in this fragment's own
 * layout or one found among the container's ancestors. EventBus is registered from onCreate to
 * onDestroy, and its like, comment-like and follow events patch the shown items in place. Display,
 * click and scroll ranges are logged to analytics using the presenter's snapshots, which are read
 * by adapter position.
 */
package co.rendavo.android.module.profile.ui.development.baseCardList.base;

import app.account.AccountManager;

import app.menu.ActionListener;
import app.menu.DetailAction;
import app.menu.FollowAction;
import app.menu.ReportAction;
import app.menu.ShareAction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.HomeAdapter;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.data.CardSnapshoot;
import co.rendavo.android.analytics.data.ClickCardSnapshoot;
import co.rendavo.android.analytics.data.DisplayCardSnapshoot;
import co.rendavo.android.analytics.data.PostListScrollSnapshoot;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.event.Account;
import co.rendavo.android.event.Forum;
import co.rendavo.android.event.Friends;
import co.rendavo.android.module.forum.ui.details.PostDetailMoreDialog;
import co.rendavo.android.module.forum.ui.details.PostOptionsDialog;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.module.home.view.CardClickListener;
import co.rendavo.android.module.home.view.FollowClickListener;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.wrapper.Wrapper3;
import co.rendavo.android.widget.BaseQuickAdapter.base.wrapper.LoadmoreWrapper;
import co.rendavo.android.widget.DialogUtil;
import co.rendavo.android.widget.stateview.StateView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.BaseCardAdapter;

public abstract class BaseCardListFragment extends BaseFragment implements CardListView, CardClickListener, FollowClickListener, ActionListener {

    public RecyclerView recyclerView;
    public StateView stateView;
    /**
     * Set through BaseCardListFragmentInjector; onCardViewClick reads it to choose between the
     * more dialog and the login prompt.
     */
    AccountManager userManager;
    protected HomeAdapter adapter;
    protected View rootView;
    protected boolean userVisible;
    /**
     * Injected through BaseCardListFragmentInjector; most methods call it without a null check, so
     * it must be set before the view loads data or handles clicks.
     */
    public CardListPresenter presenter;
    /**
     * Backing list for the fallback HomeAdapter, used when getCardListAdapter returns null.
     */
    private List<HomeModel> models = new ArrayList<>();
    /**
     * The manager actually installed on the list; the analytics visibility queries read it, and it
     * stays null until the adapter is first built.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Adapter actually attached to the RecyclerView; it wraps adapter and draws the load-more
     * footer, and most change notifications go through it.
     */
    private LoadmoreWrapper loadMoreWrapper;
    private MaterialDialog loadingDialog;
    // for lazy load
    private boolean dataLoaded = false;
    private boolean viewCreated = false; // has creation ended?
    /**
     * Starts true so the first visible, created moment triggers a load; loadIfReady clears it and
     * setNeedsRefresh can set it again.
     */
    private boolean needsRefresh = true; // does fragment have new data pending?
    /**
     * Either this layout's own SmartRefreshLayout or an ancestor found by findRefreshLayout; it
     * can be null in the second case, which finishRefresh tolerates.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * Subclasses set this before onCreateView to pick the layout: true inflates a layout with its
     * own refresh container, false borrows an ancestor's.
     */
    protected boolean useSmartRefresh = true;
    /**
     * Counts levels climbed by findRefreshLayout and is reset before each search, so the depth
     * limit holds per search.
     */
    private int parentDepth = 0;

    /**
     * Returns null for positions past the snapshot list, so a click on such a row logs no
     * analytics.
     */
    private CardSnapshoot getSnapshotAt(int position) {
        if (getSnapshots().size() > position) {
            return getSnapshots().get(position);
        }
        return null;
    }

    /**
     * Collects snapshots at positions start..end inclusive, clamped to 0 and to the list's last
     * index, keeping only those also in event when event is non-empty. Example: start -1 and end 5
     * with 3 snapshots yields indices 0, 1 and 2; start 4 and end 2 yields an empty list.
     */
    private ArrayList<CardSnapshoot> filterSnapshots(int start, int end, List<CardSnapshoot> snapshots, List<CardSnapshoot> event) {
        ArrayList<CardSnapshoot> result = new ArrayList<>();
        start -= 0;
        end -= 0;
        // Negative bounds, such as RecyclerView.NO_POSITION (-1) from an empty list, are raised to
        // 0.
        start = start < 0 ? 0 : start;
        end = end < 0 ? 0 : end;
        if (start < 0 || start > end) {
            return result;
        }
        // The upper bound is capped, so visible positions that have no snapshot are skipped
        // instead of indexing past the end.
        for (int i = start; i <= Math.min(end, snapshots.size() - 1); i++) {
            CardSnapshoot snapshoot = snapshots.get(i);
            if (event != null && event.size() > 0) {
                if (event.contains(snapshoot)) {
                    result.add(snapshoot);
                }
            } else {
                result.add(snapshoot);
            }
        }
        return result;
    }

    /**
     * Climbs parents until a SmartRefreshLayout is found, giving up at the top of the tree or
     * after 13 levels in one search.
     */
    private SmartRefreshLayout findRefreshLayout(View view) {
        if (parentDepth > 12) {
            return null;
        }
        if (view == null) {
            return null;
        }
        // Only parents are tested, never the starting view itself; reaching the top gives a null
        // parent, which the next call turns into a null result.
        View parent = (View) view.getParent();
        if (parent instanceof SmartRefreshLayout) {
            return (SmartRefreshLayout) parent;
        }
        parentDepth++;
        return findRefreshLayout(parent);
    }

    /**
     * Snapshots for the rows now on screen, unfiltered, or null before the list is built.
     */
    private List<CardSnapshoot> getVisibleSnapshots() {
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            return filterSnapshots(firstVisibleItemPosition, lastVisibleItemPosition, getSnapshots(), null);
        }
        return null;
    }

    /**
     * Shows the footer spinner first, then asks the presenter for the next page.
     */
    private void onLoadMoreRetry() {
        loadMoreWrapper.showLoadingMore();
        loadMore();
    }

    /**
     * Each Wrapper3 holds (time, first visible, last visible) taken at scroll start and at scroll
     * end. forward is the gap strictly between the two windows, the rows passed over entirely;
     * reversed is the part of the end window that was not visible at the start. Example: start
     * 0..3 and end 10..13 give forward 4..9 and reversed 10..13; start 0..3 and end 2..5 give no
     * forward and reversed 4..5; start 10..13 and end 0..3 give forward 4..9 and reversed 0..3.
     */
    private void reportScrollRange(Wrapper3<Long, Integer, Integer> start, Wrapper3<Long, Integer, Integer> end) {
        Pair<Integer, Integer> forward = null, reversed = null;
        ArrayList<CardSnapshoot> forwardSnapshots = null, reversedSnapshots = null;
        if ((start.entity3 + 1) <= (end.entity2 - 1)) {
            forward = new Pair<>(start.entity3 + 1, end.entity2 - 1);
        } else if ((start.entity2 - 1) >= (end.entity3 + 1)) {
            forward = new Pair<>(end.entity3 + 1, start.entity2 - 1);
        }

        if (end.entity3 > start.entity3) {
            if (end.entity2 > start.entity3) {
                reversed = new Pair<>(end.entity2, end.entity3);
            } else {
                reversed = new Pair<>(start.entity3 + 1, end.entity3);
            }
        } else if (end.entity2 < start.entity2) {
            if (end.entity3 < start.entity2) {
                reversed = new Pair<>(end.entity2, end.entity3);
            } else {
                reversed = new Pair<>(end.entity2, start.entity2 - 1);
            }
        }
        if (forward != null && getSnapshots() != null) {
            forwardSnapshots = filterSnapshots(forward.first, forward.second, getSnapshots(), null);
        }
        if (reversed != null) {
            reversedSnapshots = filterSnapshots(reversed.first, reversed.second, getSnapshots(), null);
        }
        // A log is sent whenever either range exists, even if a filtered list is empty.
        if (forwardSnapshots != null || reversedSnapshots != null) {
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_SCROLL)
                    .location(getLocation())
                    .reserved(JsonUtils.toJson(new PostListScrollSnapshoot(start.entity1, end.entity1, forwardSnapshots, reversedSnapshots, null))).build(), true);
        }
    }

    /**
     * Finds comment cards whose first comment id matches the event, compared as strings. It
     * applies the like toggle to both the card and that comment and moves the comment's count by
     * one. Every match is updated, not just the first, and the whole list is redrawn even if
     * nothing matched.
     */
    private void updateCommentLike(Forum.CommentLikeStateToggled evt) {
        List<HomeModel> list = adapter.getItems();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HomeModel homeModel = list.get(i);
                if (homeModel instanceof CardViewModel) {
                    CardViewModel cardViewModel = (CardViewModel) homeModel;
                    if (cardViewModel.isCommnet()) {
                        if (cardViewModel.getData() != null) {
                            if (cardViewModel.getData().getComments() != null) {
                                if (cardViewModel.getData().getComments().size() > 0) {
                                    if (TextUtils.equals(cardViewModel.getData().getComments().get(0).cmtId, String.valueOf(evt.getCommentId()))) {
                                        cardViewModel.setLiked(evt.getLiked());
                                        cardViewModel.getData().getComments().get(0).liked = evt.getLiked();
                                        long commentLikeCount = cardViewModel.getData().getComments().get(0).likedCount;
                                        if (evt.getLiked()) {
                                            commentLikeCount++;
                                        } else {
                                            commentLikeCount--;
                                        }
                                        // Unliking a comment whose count is already 0 would give
                                        // -1, so the count is held at 0.
                                        if (commentLikeCount < 0) {
                                            commentLikeCount = 0;
                                        }
                                        cardViewModel.getData().getComments().get(0).likedCount = commentLikeCount;

                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 懒加载方法
     */
    public void onLazyLoad() {
    }

    /**
     * Put into the activity intent as the adapter_pos extra just before the adapter is created in
     * onCreateView.
     */
    public abstract String getListTag();

    /**
     * With isLoadSucc true the items are replaced and the pull-to-refresh ends; with false the
     * page is appended and the no-more footer shows when hasMore is false. Afterwards the visible
     * rows are logged, and the state view switches between empty and content.
     */
    @Override
    public void showCards(List<CardViewModel> models, boolean isLoadSucc, boolean hasMore) {
        recyclerView.setVisibility(View.VISIBLE);
        if (isLoadSucc) {
            finishRefresh();
            adapter.clearItems();
            adapter.addItems(models);
            loadMoreWrapper.setHasMore(hasMore);
        } else {
            adapter.addItems(models);
            loadMoreWrapper.setHasMore(hasMore);
            if (!hasMore) {
                loadMoreWrapper.showNoMore();
            }

        }

        List<CardSnapshoot> recordSnapshoots = getVisibleSnapshots();
        // The display log fires only when the visible snapshot list is not empty, and not when the
        // layout manager is missing.
        if (recordSnapshoots != null && recordSnapshoots.size() > 0) {
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_DISPLAY)
                    .location(getLocation())
                    .reserved(JsonUtils.toJson(new DisplayCardSnapshoot(recordSnapshoots))).build(), true);

        }

        // Empty state follows the whole list, so an empty appended page keeps the cards shown.
        if (adapter.getItems().size() == 0) {
            stateView.showEmpty();

        } else {
            stateView.showContent();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; hideLoading and onDestroyView dismiss it.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Routes DetailAction callbacks to the presenter: ShareAction goes to likeCard, ReportAction
     * to dislikeCard, and FollowAction to followCard with position 0 and the card's current follow
     * status; other actions are ignored.
     */
    @Override
    public void onAction(CardViewModel model, DetailAction action) {
        if (null == model) {
            return;
        }
        if (action instanceof ShareAction) {
            presenter.likeCard(model);
        } else if (action instanceof ReportAction) {
            presenter.dislikeCard(model);
        } else if (action instanceof FollowAction) {
            final int status = model.getData().getMetadata().getFollowStatus();
            presenter.followCard(model, 0, status);
        }
    }

    protected void refreshAdapter() {
        adapter.clearItems();
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * refreshLayout is null when no ancestor refresh layout was found, and then there is nothing
     * to stop.
     */
    public void finishRefresh() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onCardSelected(CardViewModel followResponse, int currentPosition) {
        // The card's current follow status is passed along with the row position.
        int status = followResponse.getData().getMetadata().getFollowStatus();
        presenter.followCard(followResponse, currentPosition, status);

    }

    @Override
    public void finishLoad(boolean isClearData, boolean hasMoreData) {
        if (isClearData) {
            finishRefresh();
            stateView.showEmpty();
        } else {
            if (!hasMoreData) {
                loadMoreWrapper.showNoMore();
            } else {
                loadMoreWrapper.setHasMore(true);
            }
        }
    }

    /**
     * Clears the presenter's cached cards before a forced full reload; loadData is called on
     * presenter directly, so it must already be injected.
     */
    public void refreshData() {
        if (presenter != null && presenter.getCards() != null) {
            presenter.getCards().clear();
        }
        presenter.loadData(true, true, SC.RESERVED_VAULE.REFRESH_TYPE_FORCE);
    }

    @Override
    public void onDataChanged(int currentItemPosition) {
        if (currentItemPosition == -1) {
            loadMoreWrapper.notifyDataSetChanged();
        } else {
            loadMoreWrapper.notifyDataSetChanged();
            if (adapter.getCardItems().size() == 0) {
                finishLoad(true, false);
            }
        }
    }

    /**
     * All three conditions are needed: viewCreated is set in onActivityCreated, userVisible in
     * setUserVisibleHint, and needsRefresh marks a pending load. Clearing needsRefresh means
     * repeated visibility changes load only once, until setNeedsRefresh(true) asks for another
     * load.
     */
    protected void loadIfReady() {
        if (viewCreated && userVisible && needsRefresh) {
            refreshData();
            setDataLoaded(false);
            needsRefresh = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view counts as ready only once the activity exists, and only then is the lazy-load
        // hook called.
        viewCreated = true;
        onLazyLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events also arrive while no view exists; the
        // handlers use adapter and loadMoreWrapper, which are created in the first onCreateView.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SmartRefreshLayout smartRefreshLayout = null;
        // Without its own refresh container, the fragment borrows the nearest SmartRefreshLayout
        // above the container and turns off that layout's load-more; paging goes through the
        // wrapper's footer.
        if (!useSmartRefresh) {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_base_cardlist, null);
            }
            parentDepth = 0;
            smartRefreshLayout = findRefreshLayout(container);
            this.refreshLayout = smartRefreshLayout;
            if (null != smartRefreshLayout) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_base_cardlist_smartrefresh, null);
            }
            // Load-more is turned off here too; pulling down calls onSmartRefresh, which leads to
            // refresh() and an upward-refresh load.
            smartRefreshLayout = rootView.findViewById(R.id.smartrefreshlayout);
            refreshLayout = smartRefreshLayout;
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(refreshLayout -> onSmartRefresh(refreshLayout));

        }

        if (rootView != null) {
            recyclerView = rootView.findViewById(R.id.recyclerView);
            stateView = rootView.findViewById(R.id.stateView);
            if (adapter == null) {
                getActivity().setIntent(getActivity().getIntent().putExtra("adapter_pos", getListTag()));
                // getCardListAdapter returns the field, still null at this point, unless a
                // subclass overrides it; a null result falls back to a HomeAdapter over models.
                adapter = getCardListAdapter();
                if (null == adapter) {
                    adapter = new HomeAdapter(getActivity(), models);
                }
                adapter.setClickListener(this);
                adapter.setFollowListener(this);
                loadMoreWrapper = new LoadmoreWrapper<>(adapter);
                loadMoreWrapper.setLoadMoreView(R.layout.load_more_loading_layout);

                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // This manager is replaced below by layoutManager, which the visibility and scroll
                // code reads.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(loadMoreWrapper);
                adapter.setOnItemClickListener(new BaseCardAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position, Object data) {
                        if (data == null || !(data instanceof CardViewModel)) {
                            return;
                        }
                        // The presenter is told of every card click; analytics is logged only when
                        // a snapshot exists at that position, recording the card as type_id and
                        // the snapshots visible at click time.
                        presenter.onItemClick((CardViewModel) data, position);
                        CardSnapshoot snapshoot = getSnapshotAt(position);
                        if (snapshoot != null) {
                            ClickCardSnapshoot clickedSnapshoot = new ClickCardSnapshoot(position, snapshoot.getRecommendID(),
                                    snapshoot.getRefreshType(), snapshoot.getRefreshCount(), snapshoot.getTabType(), getVisibleSnapshots(), null, null, null);
                            CardViewModel cardViewModel = (CardViewModel) data;
                            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_CLICK)
                                    .target(SC.TARGET_TYPE.R_POST_ID, cardViewModel.getData().getCardType() + "_" + cardViewModel.getData().getCardId())
                                    .location(getLocation())
                                    .reserved(JsonUtils.toJson(clickedSnapshoot)).build(), true);

                        }

                    }
                });
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                // Tracks one gesture from leaving idle to returning to idle: the start window is
                // taken on the first non-idle state and the end window on the return to idle, so a
                // drag followed by a fling counts as one scroll.
                recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    // Starts at SCROLL_STATE_IDLE, which is 0.
                    int state = 0;
                    // Each holds (timestamp in millis, first visible position, last visible
                    // position).
                    Wrapper3<Long, Integer, Integer> startScroll = new Wrapper3<>(0L, 0, 0);
                    Wrapper3<Long, Integer, Integer> endScroll = new Wrapper3<>(0L, 0, 0);

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (state == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                            startScroll.entity1 = System.currentTimeMillis();
                            startScroll.entity2 = layoutManager.findFirstVisibleItemPosition();
                            startScroll.entity3 = layoutManager.findLastVisibleItemPosition();
                        }
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && state != RecyclerView.SCROLL_STATE_IDLE) {
                            endScroll.entity1 = System.currentTimeMillis();
                            endScroll.entity2 = layoutManager.findFirstVisibleItemPosition();
                            endScroll.entity3 = layoutManager.findLastVisibleItemPosition();
                            reportScrollRange(startScroll, endScroll);
                        }
                        state = newState;
                    }
                });
            }

            // Rebound on every onCreateView; the lambda returns Unit because the listener is a
            // Kotlin function type.
            loadMoreWrapper.setOnLoadMoreListener(() -> { onLoadMoreRetry(); return kotlin.Unit.INSTANCE; });
            // The loading state is shown only while a load is still pending.
            if (needsRefresh) {
                stateView.showLoading();
            }

        }

        return rootView;
    }

    /**
     * Override point for a custom adapter; onCreateView calls it while adapter is still null, so
     * this default leads to the plain HomeAdapter fallback.
     */
    public HomeAdapter getCardListAdapter() {
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Dismisses a showing loading dialog so it does not outlive the view; rootView and the
        // adapter are kept.
        super.onDestroyView();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applying a true hint runs loadIfReady again, so a refresh requested while paused
        // starts on return.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    /**
     * Compares cardId with each card's getCardId, changes only the first match and redraws just
     * that row. The count moves by one from getLikeCount; an unlike at 0 leaves both the count and
     * the liked flag unchanged.
     */
    public void updateLikeCount(String cardId, boolean isLike) {
        if (cardId == null || cardId.isEmpty()) {
            return;
        }
        List<HomeModel> dataList = adapter.getItems();
        for (int i = 0; i < dataList.size(); i++) {
            HomeModel homeModel = dataList.get(i);

            if (dataList.get(i) instanceof CardViewModel) {
                CardViewModel model = (CardViewModel) homeModel;
                if (model.getData().getCardId().equals(cardId)) {
                    int likeCount = model.getLikeCount();

                    if (isLike) {

                        model.getData().setLikeCount(likeCount + 1);
                        model.setLiked(true);
                    } else {
                        if (likeCount > 0) {
                            model.getData().setLikeCount(likeCount - 1);
                            model.setLiked(false);
                        }
                    }
                    loadMoreWrapper.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onCardViewClick(CardViewModel cardViewModel, int position, View parent) {
        if (cardViewModel == null) {
            return;
        }
        // Signed-in users get the more dialog, told whether they already follow (status 1); others
        // go to the login flow, which is told whether any account exists.
        boolean signAccount = userManager.hasSignAccount();
        if (signAccount) {
            showMoreDialog(cardViewModel.getData().getMetadata().getFollowStatus() == 1, cardViewModel, position);
        } else {
            boolean hasAccount = userManager.hasAccount();
            JsonUtils.showLogin(getActivity(), hasAccount, GA.Label.Follow);
        }
    }

    /**
     * Unlike refreshData, this keeps the presenter's card cache, passes isClearList false and tags
     * the load as an upward refresh; with no presenter it does nothing.
     */
    public void refresh() {
        if (presenter != null) {
            presenter.loadData(true, false, SC.RESERVED_VAULE.REFRESH_TYPE_UP);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relationChangeed(Friends.RelationChanged relationChanged) {
        // The followed flag becomes status 1 or 0, the same encoding onCardViewClick compares
        // against.
        presenter.updateFollowStatus(relationChanged.getUserId(), relationChanged.getRelationshipEntity().getFollowed() ? 1 : 0);
    }

    /**
     * Matches cards by unique id and copies the event's liked flag and absolute count onto both
     * the card model and its data, for every match; the whole list is then redrawn.
     */
    public void updateLikeStatus(Account.LikeStatusRefresh likeStatusRefresh) {
        List<HomeModel>dataList = adapter.getItems();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                HomeModel homeModel = dataList.get(i);
                if (homeModel instanceof CardViewModel) {
                    CardViewModel cardViewModel = (CardViewModel) homeModel;
                    if (TextUtils.equals(cardViewModel.getUniqueCardId(), likeStatusRefresh.getUniqueCardId())) {
                        cardViewModel.setLiked(likeStatusRefresh.isLiked());
                        cardViewModel.getData().setLikeCount(likeStatusRefresh.getLikeCount());
                        cardViewModel.setLikeCount(likeStatusRefresh.getLikeCount());
                    }
                }
            }
        }
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super instead of using the argument; becoming visible may start
        // the lazy load, and becoming hidden calls onInvisible.
        if (getUserVisibleHint()) {
            userVisible = true;
            loadIfReady();
        } else {
            userVisible = false;
            onInvisible();
        }

    }

    /* The default implementation does nothing.
     * Override this method to perform behaviour associated with
     * a fragment disappearing.
     */
    public void onInvisible() {

    }

    /*
     Run the refresh action, which should refresh fragment
     content
    */
    public void onRefreshRequested() {
        refresh();
    }

    /**
     * Next page: nothing is cleared and the load is tagged as a downward refresh.
     */
    public void loadMore() {
        presenter.loadData(false, false, SC.RESERVED_VAULE.REFRESH_TYPE_DOWN);
    }

    /**
     * Account.LikeStatusRefresh is also handled by onLikeStatusRefresh, so one event reaches both
     * methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerLiked(Account.LikeStatusRefresh event) {
        updateLikeCount(event.getUniqueCardId(), event.isLiked());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onLikeStatusRefresh(Account.LikeStatusRefresh likeStatusRefresh) {
        updateLikeStatus(likeStatusRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onCommentLikeStateToggled(Forum.CommentLikeStateToggled event) {
        updateCommentLike(event);
    }

    /**
     * Setting true makes the next loadIfReady, on visibility or resume, reload the list.
     */
    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    protected void updateReadStatus(Account.ReadStatusRefresh readStatusRefresh) {
        List<HomeModel> dataList = adapter.getItems();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                HomeModel homeModel = dataList.get(i);
                if (homeModel instanceof CardViewModel) {
                    CardViewModel cardViewModel = (CardViewModel) homeModel;
                    if (TextUtils.equals(cardViewModel.getUniqueCardId(), readStatusRefresh.getUniqueCardId())) {
                        cardViewModel.setRead(true);
                    }
                }
            }
        }
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Clears the adapter's list directly and notifies the inner adapter instead of the wrapper.
     */
    public void clearList() {
        if (adapter != null) {
            if (adapter.getItems() != null) {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
            }
        }
        Logger.tag("tester").log("resetListView listAdapter:" + adapter.getItems().size());
    }

    /**
     * Opens PostDetailMoreDialog for the card under the tag more, with this fragment as its
     * listener.
     */
    protected void showMoreDialog(boolean following, CardViewModel cardViewModel, int position) {

        PostDetailMoreDialog dialog = new PostDetailMoreDialog(cardViewModel, this, false);
        dialog.show(getFragmentManager(), "more");
    }

    /**
     * Builds the options dialog from the listener and the manage flag, applies following and
     * acceptAny, and shows it on the given manager under the tag more.
     */
    protected void showReportDialog(Context context, FragmentManager fm, PostOptionsDialog.OptionsListener listener, boolean following, boolean manage, boolean acceptAny) {
        PostOptionsDialog dialog = new PostOptionsDialog(listener, manage);
        dialog.setFollowing(following);
        dialog.setAcceptAny(acceptAny);
        dialog.show(fm, "more");
    }

    // SmartRefresh ----------------------------------
    private void onSmartRefresh(RefreshLayout refreshLayout) {
        onRefreshRequested();
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    // abstract

    public abstract SC.LOCATION getLocation();

    /**
     * The result is read by adapter position in the display, click and scroll analytics.
     */
    protected List<CardSnapshoot> getSnapshots() {
        return presenter.getSnapshots();
    }

    @Override
    public HomeAdapter getAdapter() {
        return adapter;
    }
}
