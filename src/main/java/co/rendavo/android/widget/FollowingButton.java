/*
 * A FrameLayout follow button holding one TextView and a ProgressBar from an inflated layout,
 * showing either a follow or a following state. setFollowing and setFollowingStyled set the state
 * at once and cancel any running animation. animateFollowState instead hands the text, the spinner
 * and an end callback to RevealAnimationUtil.startFollowReveal, and keeps the Animator it returns
 * in currentAnimator. finishAnimation clears that field before passing the end to the caller's
 * listener.
 */
package co.rendavo.android.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.RevealAnimationUtil;

import com.sylalor.android.R;

public class FollowingButton extends FrameLayout {
    /**
     * Non-null from animateFollowState until its end callback runs or a setter cancels it.
     */
    private Animator currentAnimator = null;
    TextView textView;
    ProgressBar progressBar;
    boolean following = false;

    public FollowingButton(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public FollowingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with no parent and attached afterwards with addView, so the layout's root
        // becomes this frame's child.
        View layout = View.inflate(context, R.layout.layout_follow_durabutton, null);

        textView = layout.findViewById(R.id.tv_follow);
        progressBar = layout.findViewById(R.id.mProgressBar);
        // Starts in the follow state: spinner hidden, follow text in the primary color.
        progressBar.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(ResourceUtils.getColorCompat(R.color.app_primary_color));
        textView.setText(ResourceUtils.getString(R.string.add_follow_sb));
        addView(layout);
    }

    public void animateToFollowing(AnimationEndListener listener) {
        animateFollowState(true, listener);
        // Clicks stay disabled after this, and no method in this class makes the button clickable
        // again.
        this.setClickable(false);
    }

    /**
     * listener must be non-null, because it is called directly.
     */
    private void finishAnimation(AnimationEndListener listener, Animator animator) {
        currentAnimator = null;
        listener.onAnimationEnd(animator);
    }

    /**
     * Restores the follow look without changing following or any running animation.
     */
    public void resetToFollow() {
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(ResourceUtils.getColorCompat(R.color.app_primary_color));
        textView.setText(ResourceUtils.getString(R.string.add_follow_sb));
        textView.setBackground(ResourceUtils.getDrawableCompat(R.drawable.bg_follow_blue));

    }

    /**
     * Same look as resetToFollow, but with white text on the given background.
     */
    public void showFollowWithBackground(int drawableId) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(ResourceUtils.getColorCompat(R.color.white));
        textView.setText(ResourceUtils.getString(R.string.add_follow_sb));
        textView.setBackground(ResourceUtils.getDrawableCompat(drawableId));

    }

    /**
     * Any running animation is cancelled and dropped before the new state is drawn.
     */
    public void setFollowing(boolean following) {
        this.following = following;
        if(currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
        if (this.following) {
            textView.setText(R.string.following);
            textView.setTextColor(ResourceUtils.getColorCompat(R.color.grey_light_text_primary_color));
            textView.setBackgroundResource(R.drawable.bg_follow_grey);
        } else {
            textView.setText(ResourceUtils.getString(R.string.add_follow_sb));
            textView.setTextColor(ResourceUtils.getColorCompat(R.color.app_primary_color));
            textView.setBackgroundResource(R.drawable.bg_follow_blue);
        }
    }

    /**
     * Same as setFollowing, except the not-following state uses the given text color and
     * background resource. colorType is a color value, not a resource id.
     */
    public void setFollowingStyled(boolean following, int colorType,int drawableId) {
        this.following = following;
        if(currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
        if (this.following) {
            textView.setText(R.string.following);
            textView.setTextColor(ResourceUtils.getColorCompat(R.color.grey_light_text_primary_color));
            textView.setBackgroundResource(R.drawable.bg_follow_grey);
        } else {
            textView.setText(ResourceUtils.getString(R.string.add_follow_sb));
            textView.setTextColor(colorType);
            textView.setBackgroundResource(drawableId);
        }
    }

    public void animateFollowState(boolean following, AnimationEndListener listener) {
        // The returned Animator is stored so the setters can cancel it, and the lambda routes its
        // end through finishAnimation.
        currentAnimator = RevealAnimationUtil.startFollowReveal(following, textView, progressBar, 400, 0, animator -> finishAnimation(listener, animator));
    }

    public interface AnimationEndListener {
        void onAnimationEnd(Animator animator);
    }
}
