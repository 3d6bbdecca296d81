/*
 * Single-method callback taking a ProfileFollowBean and an int position.
 */
package co.rendavo.android.module.home.view;

import co.rendavo.android.network.model.response.ProfileFollowBean;

public interface FollowListener {
    void onFollowClicked(ProfileFollowBean viewModel, int position);
}
