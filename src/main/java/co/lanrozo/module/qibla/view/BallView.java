/*
 * Shows a small ball that orbits the centre of a 300dp square to follow the device's tilt, and
 * swaps it for a centred dot when the device lies nearly flat. While the view is attached,
 * accelerometer readings become a target angle for startRotation; weak in-plane gravity instead
 * cancels the rotation and lets startFade shrink the ball away. The rotating and fading flags keep
 * the two animations from overlapping, and fadeDone stops the fade from repeating until a new
 * rotation starts.
 */
package co.lanrozo.module.qibla.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

public class BallView extends FrameLayout implements SensorEventListener {

    /**
     * Fixed at 300dp square and used only to centre the images, not read from the real layout
     * size.
     */
    private final float containerWidth;
    private final float containerHeight;
    private final int ballSize;
    ImageView ballImage;
    ImageView indicatorImage;
    Pair<Float, Float> gravityVector;
    Pair<Float, Float> referenceVector;
    ValueAnimator rotateAnimator;
    ValueAnimator fadeAnimator;
    /**
     * Degrees the ball currently shows; deltas are added to it without wrapping, so it can pass
     * 360 or go negative.
     */
    private float currentAngle;
    /**
     * Newest angle from computeAngle; it may change while a rotation runs, which the end listener
     * checks.
     */
    private float targetAngle;
    private boolean fadeDone = false;
    private boolean rotating = false;
    private boolean fading = false;

    public BallView(Context context) {
        super(context);
        containerWidth = ResourceUtils.dpToPx(300.0F);
        containerHeight = containerWidth;
        ballSize = ResourceUtils.dpToPx(15.0F);
        initViews();
    }

    /**
     * Animates the ball toward targetAngle the shorter way round. It returns at once while either
     * animation runs, and the end listener starts another leg if targetAngle moved, so the ball
     * chases the newest reading.
     */
    private void startRotation() {
        if (rotating || fading) {
            return;
        }

        rotating = true;
        final float target = targetAngle;

        fadeDone = false;

        rotateAnimator = new ValueAnimator();
        rotateAnimator.setInterpolator(new DecelerateInterpolator());
        rotateAnimator.addUpdateListener(this::onRotateUpdate);

        rotateAnimator.addListener(new AnimationListener() {
            @Override
            public void onAnimationCancel(final Animator animation) {
                super.onAnimationCancel(animation);
                rotating = false;
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                rotating = false;
                if (target != targetAngle) {
                    startRotation();
                }
            }
        });

        // Java's remainder keeps the dividend's sign, so delta is folded into [-180, 180]:
        // currentAngle 350 and target 10 give -340, plus 360 is 20.
        float delta = (target - currentAngle) % 360f;
        if (delta > 180f) {
            delta -= 360f;
        } else if (delta < -180f) {
            delta += 360f;
        }
        // A full turn takes 3000 ms, so the 20 degree case lasts about 166 ms.
        final long duration = (long) (Math.abs(delta) * 3000 / 360f);
        rotateAnimator.setFloatValues(currentAngle, currentAngle + delta);
        rotateAnimator.setDuration(duration);
        rotateAnimator.start();
    }


    private void startFade() {
        if (fading || rotating) {
            return;
        }
        fading = true;
        ballImage.setVisibility(VISIBLE);
        fadeAnimator = new ValueAnimator();
        fadeAnimator.addUpdateListener(this::onFadeUpdate);
        fadeAnimator.addListener(new AnimationListener() {
            @Override
            public void onAnimationCancel(final Animator animation) {
                super.onAnimationCancel(animation);
                fading = false;
                ballImage.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                fading = false;
                fadeDone = true;
                ballImage.setVisibility(GONE);

            }
        });
        // Through onFadeUpdate these give scale 1, then -0.2, then 0, so the ball briefly flips to
        // a small mirrored image before vanishing.
        fadeAnimator.setFloatValues(0, 120, 100);
        fadeAnimator.setDuration(500);
        fadeAnimator.start();
    }

    /**
     * Also regrows the ball by 0.15 per frame, capped at 1, so a ball left at scale 0 by a fade is
     * full size again after seven frames.
     */
    private void onRotateUpdate(final ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        currentAngle = progress;
        ballImage.setRotation(progress);
        float scale = ballImage.getScaleX();
        if (scale < 1) {
            scale += 0.15f;
        }
        if (scale > 1) {
            scale = 1;
        }
        ballImage.setScaleX(scale);
        ballImage.setScaleY(scale);
    }

    private void onFadeUpdate(final ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        float scale = (100 - progress) / 100;
        ballImage.setScaleX(scale);
        ballImage.setScaleY(scale);
        // The dot appears once the ball has shrunk below half size.
        if (progress > 50) {
            indicatorImage.setVisibility(VISIBLE);
        }
    }

    public BallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        containerWidth = ResourceUtils.dpToPx(300.0F);
        containerHeight = containerWidth;
        ballSize = ResourceUtils.dpToPx(15.0F);
        initViews();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Returns whole degrees: asin of the absolute y difference over the distance gives 0 to 90,
     * then the signs of vector1 pick an offset, giving -180 to 180. With reference (0, -1),
     * gravity (3, 4) gives asin(5 / 5.83), about 59, and the positive, positive branch returns 270
     * - 59 - 180 = 31. If a component of vector1 is exactly zero, no branch applies and the raw
     * value returns.
     */
    public float computeAngle(Pair<Float, Float> vector1, Pair<Float, Float> vector2) {
        float a, b;
        double sq;
        a = Math.abs(vector1.first - vector2.first);
        b = Math.abs(vector1.second - vector2.second);
        sq = Math.sqrt(a * a + b * b);
        int degrees = Math.round((float) (Math.asin(b / sq) / Math.PI * 180));
        // shift the angle according to the signs of vector1's components
        if (vector1.first < 0 && vector1.second < 0) {
            degrees = 90 - degrees - 180;
        }
        if (vector1.first < 0 && vector1.second > 0) {
            degrees = degrees + 90 - 180;
        }
        if (vector1.first > 0 && vector1.second > 0) {
            degrees = 270 - degrees - 180;
        }
        if (vector1.first > 0 && vector1.second < 0) {
            degrees += 270 - 180;
        }

        return degrees;
    }

    /**
     * Null checks keep repeated calls from adding duplicate images. The ball sits 24dp above the
     * centre, with its pivot 24dp below its own centre, so rotation swings it around the container
     * centre.
     */
    public void initViews() {
        // Float copy so the halving below keeps fractions.
        float ballSize  = this.ballSize;
        final Context context = getContext();
        if (ballImage == null && getContext() != null) {
            ballImage = new ImageView(context);
            ballImage.setImageResource(R.drawable.ic_qibla_ball);
            FrameLayout.LayoutParams param = new LayoutParams(this.ballSize, this.ballSize);
            addView(ballImage, param);
            ballImage.setX((containerWidth / 2) - (ballSize / 2));
            ballImage.setY((containerHeight / 2) - ResourceUtils.dpToPx(24.0F) - (ballSize / 2));
            ballImage.setVisibility(VISIBLE);
        }
        if (indicatorImage == null && getContext() != null) {
            indicatorImage = new ImageView(context);
            indicatorImage.setImageResource(R.drawable.ic_qibla_ball);
            FrameLayout.LayoutParams param = new LayoutParams(ResourceUtils.dpToPx(15.0F), ResourceUtils.dpToPx(15.0F));
            addView(indicatorImage, param);
            indicatorImage.setX((containerWidth / 2) - (ballSize / 2));
            indicatorImage.setY((containerHeight / 2) - (ballSize / 2));
            indicatorImage.setVisibility(GONE);
        }
        if (ballImage != null) {
            ballImage.setPivotX(ballSize / 2);
            ballImage.setPivotY(ballSize / 2 + ResourceUtils.dpToPx(24.0F));
        }
    }

    @Override
    public void onSensorChanged(final SensorEvent sensorEvent) {
        gravityVector = new Pair<>(sensorEvent.values[0], sensorEvent.values[1]);
        referenceVector = new Pair<>(-0.0f, -1.0f);
        // Below 1 the rotation is cancelled and the fade plays once; from 1 up to 1.4 nothing
        // changes, a dead band between the two states.
        if (Math.sqrt(gravityVector.first * gravityVector.first + gravityVector.second * gravityVector.second) < 1.4) {
            if (Math.sqrt(gravityVector.first * gravityVector.first + gravityVector.second * gravityVector.second) < 1) {
                if (rotateAnimator != null && rotateAnimator.isRunning()) {
                    rotateAnimator.cancel();
                }
                if (!fadeDone) {
                    startFade();
                }
            }
        } else {
            // Moves the ball to a 16dp orbit, its pivot again at the container centre, before
            // aiming it.
            ballImage.setVisibility(VISIBLE);
            indicatorImage.setVisibility(GONE);
            ballImage.setPivotX(ballSize / 2f);
            ballImage.setPivotY(ResourceUtils.dpToPx(16.0F) + (ballSize / 2f));
            ballImage.setX((containerWidth / 2) - (ballSize / 2f));
            ballImage.setY((containerHeight / 2) - ResourceUtils.dpToPx(16.0F) - (ballSize / 2f));
            targetAngle = computeAngle(gravityVector, referenceVector);
            startRotation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Readings arrive only while attached; onDetachedFromWindow removes this listener.
        SensorManager sMgr = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sMgr.registerListener(this, sMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onDetachedFromWindow() {
        SensorManager sMgr = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sMgr.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int i) {

    }
}
