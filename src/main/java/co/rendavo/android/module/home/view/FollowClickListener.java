/*
 * Single-method callback taking a selected card's view model and its position.
 */
package co.rendavo.android.module.home.view;

import co.rendavo.android.module.home.data.CardViewModel;

public interface FollowClickListener {
    void onCardSelected(CardViewModel viewModel, int position);
}
