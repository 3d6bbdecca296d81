/*
 * Loads community cards for one card type into the base list presenter. loadData can first show a
 * non-empty cached list, then requests a page from CommunityRepo on the io scheduler and applies
 * the reply on the main thread. Each reply advances the paging offset, and replies fetched with
 * the pull-up refresh type are cached. The subscription ends when the screen emits DESTROY.
 */
package community;

import android.os.Bundle;

import co.rendavo.android.analytics.data.CardSnapshoot;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.CommunityRepo;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.BaseCardListPresenter;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.CardListView;
import co.rendavo.android.network.model.response.CardListResult;

import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.disposables.Disposable;

import java.util.List;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import storage.ForumCache;

/**
 * Community card presenter
 */
public class CommunityCardPresenter extends BaseCardListPresenter {

    /**
     * Set by CommunityCardPresenter_MembersInjector after construction, so it is still null while
     * the constructor runs.
     */
    CommunityRepo communityRepo;

    private int cardType;

    public CommunityCardPresenter(CardListView cardListView, LifecycleProvider<ScreenEvent> screenEvents, Bundle bundle) {
        super(cardListView, screenEvents, bundle);
        // Comes from the CARD_TYPE argument that CommunitiesFragment.newInstance puts in the
        // bundle.
        cardType = bundle.getInt("CARD_TYPE");
    }

    @Override
    public void loadData(Boolean isRefresh, Boolean fromCache, SC.RESERVED_VAULE refreshType) {

        if (fromCache) {
            // The cached list is shown only when it has at least one card; the network request
            // below runs either way.
            CardListResult cardListResult = ForumCache.INSTANCE.getCardList(cardType);
            if (cardListResult!=null
                    &&cardListResult.getCardList()!=null
                    &&cardListResult.getCardList().size()>0){
                String key = cardType+"";
                applyResult(cardListResult , isRefresh,SC.RESERVED_VAULE.REFRESH_TYPE_CACHE, false, key);
            }
        }

        final SC.RESERVED_VAULE finalRefreshType;
        // REFRESH_TYPE_NA keeps the refresh type remembered from an earlier call; any other value
        // is used now and remembered for later calls.
        if (refreshType.getValue().equals(SC.RESERVED_VAULE.REFRESH_TYPE_NA.getValue())){
            finalRefreshType = this.refreshType;
        }else{
            finalRefreshType = refreshType;
            this.refreshType = refreshType;
        }
        // Refreshes and cache-backed loads restart from offset 0; other loads continue from the
        // offset of the last reply.
        Observable<CardListResult> communityFeeds = fetchCards(cardType,
                isRefresh || fromCache ? 0 : offset, true);

        if (communityFeeds != null) {
            communityFeeds.compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CardListResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CardListResult result) {
                            // The reply's offset becomes the start of the next non-refresh page.
                            offset = result.getOffset();
                            String key = cardType+"";
                            applyResult(result, isRefresh,finalRefreshType,false, key);
                            // Only replies fetched with the pull-up refresh type overwrite the
                            // cache for this card type.
                            if (finalRefreshType.getValue().equals(SC.RESERVED_VAULE.REFRESH_TYPE_UP.getValue()))
                                ForumCache.INSTANCE.saveCardList(cardType, result);
                        }

                        // A failed fetch ends loading as an empty reply does; cards already shown
                        // (from the cache or an earlier page) stay in place.
                        @Override
                        public void onError(Throwable e) {
                            view.finishLoad(isRefresh && getCards().isEmpty(), false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    private Observable<CardListResult> fetchCards(int cardType, long offset, boolean isRefresh) {
        // Always asks the repository with the pull-up refresh type, whatever type loadData
        // resolved.
        return communityRepo.getNextPage(cardType, offset, isRefresh,SC.RESERVED_VAULE.REFRESH_TYPE_UP);
    }

    @Override
    protected boolean shouldClearOnRefresh() {
        // Returns false for the base class's clear-on-refresh check.
        return false;
    }

    @Override
    public void onCardBind(CardViewModel viewModel, int position) {

    }

    @Override
    public String getPageSource() {
        return SC.LOCATION.R_COMMUNITY.getValue();
    }

    @Override
    public boolean hasMoreData() {
        // Always reports no more data to the base presenter.
        return false;
    }

    @Override
    public void updateLike(CardViewModel viewModel, int position, boolean like) {

    }

    @Override
    public void releaseData() {
    }

    @Override
    public List<CardSnapshoot> getSnapshots() {
        return super.getSnapshots();
    }
}
