/*
 * Abstract contract for a card-list presenter. It owns the cards and analytics snapshots that the
 * fragment reads, loads pages, and handles like, follow and click actions, reporting back through
 * CardListView. Only the view and lifecycle provider go to BasePresenter.
 */
package co.rendavo.android.module.profile.ui.development.baseCardList.base;

import android.os.Bundle;

import co.rendavo.android.analytics.data.CardSnapshoot;
import co.rendavo.android.base.BasePresenter;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.home.data.CardViewModel;

import com.sylalor.android.analytics.dataanalytics.model.SC;

import java.util.List;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class CardListPresenter extends BasePresenter<CardListView> {

    public CardListPresenter(CardListView view, LifecycleProvider<ScreenEvent> lifecycleProvider, Bundle bundle) {
        super(view, lifecycleProvider);
    }

    public abstract List<CardViewModel> getCards();

    /**
     * Read by adapter position when the fragment logs display, click and scroll analytics.
     */
    public abstract List<CardSnapshoot> getSnapshots();

    public abstract boolean hasMoreData();

    public abstract void releaseData();

    public abstract void onCardBind(CardViewModel cardViewModel, int position);

    public abstract void updateLike(CardViewModel cardViewModel, int position, boolean isCustomized);

    /**
     * initialState is the card's current follow status, where the fragment treats 1 as following.
     */
    public abstract void followCard(CardViewModel cardViewModel, int position, int initialState);

    /**
     * 点击回调
     */
    public abstract void onItemClick(CardViewModel cardViewModel, int position);


    public abstract void updateFollowStatus(String userId, int status);

    public abstract void likeCard(CardViewModel cardViewModel);

    public abstract void dislikeCard(CardViewModel cardViewModel);

    /**
     * The fragment passes (true, true, FORCE) for a full reload, (true, false, UP) for
     * pull-to-refresh and (false, false, DOWN) for the next page.
     */
    public abstract void loadData(Boolean isClearData, Boolean isClearList, SC.RESERVED_VAULE refreshType);
}
