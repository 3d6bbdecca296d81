/*
 * Callback taking a clicked card's view model, its position and the target view.
 */
package co.rendavo.android.module.home.view;

import android.view.View;

import co.rendavo.android.module.home.data.CardViewModel;

public interface CardClickListener {
    void onCardViewClick(CardViewModel viewModel, int position, View target);
}
