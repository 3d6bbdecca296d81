package co.rendavo.android.module.home.view;

import co.rendavo.android.network.model.response.ProfileFollowBean;

/**
 * Told when the follow button of a row in a follower or following list is clicked.
 */
public interface FollowCardListener {
    void onFollowClick(ProfileFollowBean follow, int position);
}
