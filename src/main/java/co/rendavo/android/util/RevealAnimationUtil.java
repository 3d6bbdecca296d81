package co.rendavo.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The follow button's reveal: the label closes in a circle towards its centre while the progress
 * spinner shows; at the end the label is hidden (following) or shown again (not following).
 */
public final class RevealAnimationUtil {

    public interface OnRevealEnd {
        void onEnd(Animator animator);
    }

    private RevealAnimationUtil() {
    }

    public static Animator startFollowReveal(boolean following, TextView textView, ProgressBar progressBar,
                                             long duration, long startDelay, OnRevealEnd listener) {
        int cx = textView.getWidth() / 2;
        int cy = textView.getHeight() / 2;
        float radius = (float) Math.hypot(cx, cy);
        Animator animator = ViewAnimationUtils.createCircularReveal(textView, cx, cy, radius, 0f);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        progressBar.setVisibility(View.VISIBLE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressBar.setVisibility(View.INVISIBLE);
                textView.setVisibility(following ? View.INVISIBLE : View.VISIBLE);
                if (listener != null) {
                    listener.onEnd(animation);
                }
            }
        });
        animator.start();
        return animator;
    }
}
