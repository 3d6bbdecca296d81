/*
 * Callbacks the presenter uses to drive a card-list screen: showing or appending cards, the
 * loading dialog, footer state at the end of a load and item redraws, plus access to the adapter.
 */
package co.rendavo.android.module.profile.ui.development.baseCardList.base;

import android.content.Context;

import app.glide.HomeAdapter;

import co.rendavo.android.base.BaseView;
import co.rendavo.android.module.home.data.CardViewModel;

import java.util.List;

public interface CardListView extends BaseView<CardListPresenter> {

    void showCards(List<CardViewModel> cards, boolean fromRefresh, boolean hasMore);

    void showLoading();

    void hideLoading();

    Context getContext();

    void finishLoad(boolean fromRefresh, boolean hasMore);

    /**
     * The fragment treats -1 as a change with no specific row.
     */
    void onDataChanged(int currentId);

    HomeAdapter getAdapter();

}
