/*
 * Abstract presenter for a paged list of profile cards. applyResult reads cards, a hasMore flag
 * and a server offset from any of three response types and wraps each card in a CardViewModel. It
 * passes the batch to mergeCards, which prefetches like states, may reset the list, then adds the
 * batch to cardModels and to a parallel snapshots list before calling view.showCards. Follow,
 * report and block actions go through the injected PersonalDelegate, and this presenter is
 * registered as the delegate's callback before each such call. Subclasses supply the page source
 * and whether an up-type refresh clears the list.
 */
package co.rendavo.android.module.profile.ui.development.baseCardList.base;

import android.os.Bundle;
import android.text.TextUtils;

import app.account.AccountManager;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.analytics.data.CardSnapshoot;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.base.lifecycle.LifecycleAdapter;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.network.model.response.CardListResult;
import co.rendavo.android.network.model.response.ProfileClassifyResult;
import co.rendavo.android.network.model.response.ProfileLikeResult;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.RemoteConfig;

import com.sylalor.android.analytics.dataanalytics.model.SC;

import home.read.ListFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseCardListPresenter extends CardListPresenter implements PersonalDelegate.PersonalDelegateCallback {
    @Inject
    RemoteConfig userSession;

    @Inject
    ListFilter listFilter;
    @Inject
    FriendsRepo friendsRepo;
    @Inject
    AccountManager cardDataSource;

    @Inject
    public PersonalDelegate personalDelegate;

    @Inject
    LikeManager likeRepo;
    protected SC.RESERVED_VAULE refreshType;
    /**
     * The field initializer runs right after the super constructor returns, copying the inherited
     * lifecycleProvider field; it is handed to every PersonalDelegate call below.
     */
    protected final com.trello.rxlifecycle2.LifecycleProvider<ScreenEvent> source = lifecycleProvider;

    public BaseCardListPresenter(CardListView view, com.trello.rxlifecycle2.LifecycleProvider<ScreenEvent> lifecycleProvider, Bundle arguments) {
        super(view, lifecycleProvider, arguments);
        // Logs the home page show event when the screen reaches onCreate; onDestroy only defers to
        // the adapter.
        lifecycleProvider.lifecycle().subscribe(new LifecycleAdapter() {
            @Override
            protected void onCreate() {
                super.onCreate();
                ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_HomePage_Show);
            }

            @Override
            protected void onDestroy() {
                super.onDestroy();
            }
        });
    }

    /**
     * Last offset reported by the server; applyResult overwrites it only when a response holds at
     * least one card.
     */
    protected long offset = 0;
    private List<CardViewModel> cardModels = new ArrayList<>();
    /**
     * Kept index-aligned with cardModels, because mergeCards clears, prepends and appends both
     * lists together.
     */
    List<CardSnapshoot> snapshots = new ArrayList<>();

    /**
     * Counts merged batches, starting at 0; applyResult increments it after each merge, so
     * snapshots of the first batch carry page 0.
     */
    protected int pageIndex = 0;

    /**
     * Builds one snapshot per card, where the position is the index within this batch, not within
     * the whole list. For example, the second batch of three cards gives positions 0, 1 and 2 with
     * page 1. Null entries fail the instanceof test and are skipped, but the index still advances
     * past them.
     */
    private List<CardSnapshoot> buildSnapshots(List<CardViewModel> cardViewModels, SC.RESERVED_VAULE refreshType, int pageIndex, String sceneId) {
        ArrayList<CardSnapshoot> snapshots = new ArrayList<>();
        for (int i = 0; i < cardViewModels.size(); i++) {
            HomeModel homeModel = cardViewModels.get(i);
            if (!(homeModel instanceof CardViewModel))
                continue;
            CardViewModel cardViewModel = (CardViewModel) homeModel;
            CardItemData data = cardViewModel.getData();
            snapshots.add(new CardSnapshoot(data.getRecommendID(), sceneId, data.getCardId(), data.getAdId(), refreshType.getValue(), i, pageIndex, null, null, null));
        }
        return snapshots;
    }

    @Override
    public void followCard(CardViewModel c, int followStatus, int userType) {
        if (userType == 1) {
            if (TextUtils.isEmpty(c.getData().getAuthor().getAuthorId())) {
                return;
            }
            personalDelegate.setCallback(this);
            personalDelegate.followUser(view.getContext(), userType, c.getData().getAuthor().getAuthorId(), source);
        } else {
            personalDelegate.setCallback(this);
            personalDelegate.followWithPopup(view.getContext(), followStatus, c.getData().getAuthor().getAuthorId(), source);
        }
    }

    @Override
    public void onItemClick(CardViewModel item, int position) {
        if (item.getData() == null) return;
        // Only these six card types open the short post screen; clicks on any other type do
        // nothing.
        if (JsonUtils.isCardType(item.getData(), "postcard", "video", "answer", "question", "image", "moment")) {
            if (item.getData().getMetadata() != null) {
                item.getData().getMetadata().getAnswerOffset();
            }
            CardItemData card = item.getData();
            ActivityNavigator.openCardPostShort(view.getContext(), card, item.getData().getCardId(), item.getData().getCardType(), -1, item.getData().getRecommendID(), getPageSource());
            return;
        }
    }

    @Override
    public void updateFollowStatus(String authorId, int followStatus) {
        // Sets the new follow status on every adapter card by this author that has metadata, then
        // refreshes the whole view with -1, even when no card matched.
        List<HomeModel> list = view.getAdapter().getItems();
        if (list != null && list.size() > 0) {
            for (HomeModel homeModel : list) {
                if (homeModel instanceof CardViewModel) {
                    CardViewModel cardViewModel = (CardViewModel) homeModel;
                    if (cardViewModel.getAuthorId().equals(authorId) && cardViewModel.getData() != null && cardViewModel.getData().getMetadata() != null) {
                        cardViewModel.getData().getMetadata().setFollowStatus(followStatus);
                    }
                }
            }
        }
        view.onDataChanged(-1);

    }

    @Override
    public void likeCard(CardViewModel card) {
        personalDelegate.setCallback(this);
        personalDelegate.loadReportReasons(source, cardModel -> dispatchCard(card, cardModel));
    }

    private void dispatchCard(CardViewModel cvm, List cardModel) {
        String cardId = cvm.getData().getCardId();
        if (TextUtils.isEmpty(cardId)) {
            return;
        }
        personalDelegate.showReportDialog(view.getContext(), cardModel, 0L, source, cvm.getData().getCardType(), cardId);
    }

    @Override
    public void dislikeCard(CardViewModel dislikeViewModel) {
        if (TextUtils.isEmpty(dislikeViewModel.getData().getAuthor().getAuthorId())) {
            return;
        }
        personalDelegate.setCallback(this);
        personalDelegate.blockUser(dislikeViewModel.getData().getAuthor().getAuthorId(), source);
    }

    public abstract String getPageSource();

    public <T> void applyResult(T result, boolean isRefresh, SC.RESERVED_VAULE type, boolean isFirstRequest, String sceneId) {
        // A null result ends loading with no more pages. An unrecognized result type leaves
        // cardData empty and ends the same way at the emptiness check below.
        if (result == null) {
            view.finishLoad(isRefresh, false);
            return;
        }
        boolean hasMore = true;
        List<CardItemData> cardData = new ArrayList<>();
        long v_page_offset = 0;
        if (result instanceof ProfileClassifyResult) {
            hasMore = ((ProfileClassifyResult) result).getHasMore();
            cardData = ((ProfileClassifyResult) result).getCardList();
            v_page_offset = ((ProfileClassifyResult) result).getOffset();
        } else if (result instanceof ProfileLikeResult) {
            hasMore = ((ProfileLikeResult) result).getHasMore();
            cardData = ((ProfileLikeResult) result).getCardList();
            v_page_offset = ((ProfileLikeResult) result).getOffset();
        } else if (result instanceof CardListResult) {
            hasMore = ((CardListResult) result).isHasMore();
            cardData = ((CardListResult) result).getCardList();
            v_page_offset = ((CardListResult) result).getOffset();
        }

        List<CardViewModel> data = new ArrayList<>();
        // An empty batch leaves offset and pageIndex unchanged, so the next request repeats the
        // same offset.
        if (cardData == null || cardData.size() <= 0) {
            view.finishLoad(isRefresh, false);
            return;
        }
        this.setOffset(v_page_offset);
        for (CardItemData cardItem : cardData) {
            data.add(CardViewModel.create(cardItem, null));
        }

        mergeCards(data, isFirstRequest, type, isRefresh, hasMore, result instanceof CardListResult, sceneId);
        pageIndex++;
    }

    public void mergeCards(List<CardViewModel> newData, boolean isFirstRequest, SC.RESERVED_VAULE type, boolean isRefresh, boolean hasMore, boolean isCardListResult, String sceneId) {
        // Like states are prefetched for every batch, but read state is loaded only for
        // CardListResult batches.
        likeRepo.prefetchLikeStates(newData);
        if (isCardListResult)
            listFilter.loadReadState(newData);
        // Example: an up-type batch with isFirstRequest false and shouldClearOnRefresh false
        // clears nothing, so its cards are inserted at index 0 ahead of the existing ones.
        boolean refreshUp = isFirstRequest && (type.getValue().equals(SC.RESERVED_VAULE.REFRESH_TYPE_UP.getValue()));

        // The list is cleared when both checks pass; the refreshUp check below also clears it on a
        // first up-type request, whatever the subclass returns.
        if (shouldClearOnRefresh() && type.getValue().equals(SC.RESERVED_VAULE.REFRESH_TYPE_UP.getValue())) {
            cardModels.clear();
            snapshots.clear();
        }

        if (refreshUp) {
            cardModels.clear();
            snapshots.clear();
        }

        List<CardSnapshoot> snapshoots = buildSnapshots(newData, type, pageIndex, sceneId);
        // Cards from a pull-down refresh go on top, others are appended
        if (type.getValue().equals(SC.RESERVED_VAULE.REFRESH_TYPE_UP.getValue())) {
            cardModels.addAll(0, newData);
            snapshots.addAll(0, snapshoots);
        } else {
            cardModels.addAll(newData);
            snapshots.addAll(snapshoots);
        }


        // The same cardModels instance is passed on every call, so the view sees later changes to
        // it.
        view.showCards(cardModels, isRefresh, hasMore);
    }

    /**
     * Returning true makes every up-type batch replace the list instead of being prepended to it.
     */
    protected abstract boolean shouldClearOnRefresh();

    public void setOffset(long rawOffset) {
        offset = rawOffset;
    }

    @Override
    public void onClick() {

    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public List<CardViewModel> getCards() {
        return cardModels;
    }

    @Override
    public List<CardSnapshoot> getSnapshots() {
        return snapshots;
    }
}
