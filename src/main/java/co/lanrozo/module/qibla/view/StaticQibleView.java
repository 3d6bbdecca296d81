/*
 * Static compass panel whose setting icon and circle image slowly pulse in opacity, with a
 * backdrop that can be filled by a solid-coloured oval. startBreathing runs a nine-second alpha
 * tween through fixed levels. After each normal end it posts the next run ten seconds later, so
 * the pulse repeats until a run is cancelled.
 */
package co.lanrozo.module.qibla.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;

public class StaticQibleView extends FrameLayout {

    public StaticQibleView(@NonNull Context context) {
        this(context, null);
    }

    private void initViews(Context context, AttributeSet attrs) {
        StaticQibleView.inflate(context, R.layout.layout_static_compass, this);
        background = findViewById(R.id.background);
        settingView = findViewById(R.id.static_setting);
        staticCircle = findViewById(R.id.ic_static_cicle);
        circleDrawable = new ShapeDrawable(new OvalShape());
    }

    /**
     * Created once in initViews and reused, so setCircleColor only changes its paint colour.
     */
    private ShapeDrawable circleDrawable;

    private ValueAnimator breathAnimator;

    /**
     * Animated values lie between 50 and 255 as floats and are truncated to int alpha.
     */
    private void updateAlpha(ValueAnimator animator) {
        int alpha = (int) (float) animator.getAnimatedValue();
        if (staticCircle != null && staticCircle.getDrawable() != null) {
            staticCircle.getDrawable().setAlpha(alpha);
        }

        if (settingView != null) {
            settingView.getDrawable().setAlpha(alpha);
        }
    }

    /**
     * Blocks a second tween while one runs. It is cleared on end or cancel.
     */
    boolean breathing = false;

    public void startBreathing() {
        if (breathing) {
            return;
        }

        breathing = true;

        breathAnimator = new ValueAnimator();
        breathAnimator.addUpdateListener(this::updateAlpha);
        breathAnimator.addListener(new AnimationListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                // A cancelled tween schedules no further run.
                breathing = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                breathing = false;
                // Posted through this view, so the next run starts on the UI thread after 10000
                // ms.
                StaticQibleView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startBreathing();
                    }
                }, 10000);
            }
        });

        // Nine keyframes spread evenly over 9000 ms, giving eight segments of 1125 ms each.
        breathAnimator.setFloatValues(255, 150, 200, 150, 50, 100, 150, 200, 255);
        breathAnimator.setDuration(9000);
        breathAnimator.start();
    }

    /**
     * Delegates to startBreathing, so it does nothing while a tween is already running.
     */
    public void restartBreathing() {
        startBreathing();
    }

    View background;
    ImageView settingView, staticCircle;

    /**
     * Recolours the shared oval and sets it as the backdrop's background, then invalidates the
     * backdrop to redraw it.
     */
    public void setCircleColor(int color) {
        circleDrawable.getPaint().setColor(color);
        background.setBackground(circleDrawable);
        background.invalidate();
    }

    public StaticQibleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticQibleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }
}
