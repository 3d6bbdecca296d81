/*
 * Carries the tapped bean and its position until the follow button's animation ends, then passes
 * them to the adapter's follow listener.
 */
package profile.follow;

import android.animation.Animator;

import co.rendavo.android.network.model.response.ProfileFollowBean;
import co.rendavo.android.widget.FollowingButton;

class FollowClickCallback implements FollowingButton.AnimationEndListener {
    final FollowCardListAdapter adapter;
    final ProfileFollowBean bean;
    final int position;

    FollowClickCallback(FollowCardListAdapter adapter, ProfileFollowBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is read from the adapter now, not at tap time, so whichever listener is set
        // when the animation ends gets the call.
        adapter.followListener.onFollowClicked(bean, position);
    }
}
