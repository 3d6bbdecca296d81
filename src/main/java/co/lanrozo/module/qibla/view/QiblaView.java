/*
 * Compass widget that turns a dial against the device heading and swings a set of indicator images
 * toward a target bearing. While attached to a window it listens on CompassManager's event bus for
 * sticky heading, bearing and accuracy-state events on the main thread. Each event updates a field
 * and redraws through updateRotation. Bearing changes are animated: startAnimation tweens
 * animatedAzimuth toward meccaBearing and chains another run if the bearing moved in the meantime.
 * applyCompassStyle switches to a fixed layout that stops match blending, text updates and
 * indicator swapping, while rotations keep updating.
 */
package co.lanrozo.module.qibla.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import co.rendavo.android.event.CompassOrientationEvent;
import co.rendavo.android.event.MagneticEvent;
import co.rendavo.android.event.MeccaOrientationEvent;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import org.greenrobot.eventbus.ThreadMode;

import app.compass.AccuracyTracker;
import app.compass.CompassManager;
import org.greenrobot.eventbus.Subscribe;

public class QiblaView extends FrameLayout implements SensorEventListener {

    private ImageView backgroundView;

    private BallView ballView;
    private ImageView northIndicator, northIndicatorLarge, northIndicatorSmall, northIndicatorSmallest;
    private ImageView compassView, compassMatchView, meccaPointer;
    private QiblaTextView qiblaTextView;

    /**
     * Set by applyCompassStyle and never cleared here. While true, updateRotation skips indicator
     * swapping, the text angle and match blending.
     */
    private boolean fixedLayout = false;
    private boolean ringShown = false;

    public QiblaView(Context context) {
        this(context, null);
    }

    /**
     * Only one tween runs at a time. While animating, new bearings are only stored in
     * meccaBearing, and the end listener picks them up.
     */
    private void startAnimation() {
        if (animating) {
            return;
        }
        animating = true;

        // Captured so the end listener can tell whether meccaBearing changed during this run.
        final float targetAzimuth = meccaBearing;
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this::updateAzimuth);
        animator.addListener(new AnimationListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                // A cancelled run clears the flag without chaining, so the next changed bearing
                // event starts a new one.
                animating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;

                // Example: a run targets 120 and a bearing of 130 arrives meanwhile; on end a new
                // run tweens from 120 to 130.
                if (targetAzimuth != meccaBearing) {
                    startAnimation();
                }
            }
        });

        // 根据差值计算各自的时间
        long duration = (long) (Math.abs(targetAzimuth - this.animatedAzimuth) * 4000f / 360f);

        // The duration above gives 4000 ms per full turn of difference. From 30 to 120 it is 90 *
        // 4000 / 360 = 1000 ms, and equal values give 0 ms.
        animator.setFloatValues(this.animatedAzimuth, targetAzimuth);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Inflates the layout into this FrameLayout and caches its children. The other methods use
     * these fields without null checks, so the layout must contain every id looked up here.
     */
    private void initViews(Context context, AttributeSet attrs) {
        QiblaView.inflate(context, R.layout.layout_qibla_view, this);

        backgroundView = findViewById(R.id.bgQibla);

        ballView = findViewById(R.id.bg_qibla_ball);

        northIndicator = findViewById(R.id.iv_north_indicator);
        northIndicatorLarge = findViewById(R.id.iv_north_indicator_l);
        northIndicatorSmall = findViewById(R.id.iv_north_indicator_s);
        northIndicatorSmallest = findViewById(R.id.iv_north_indicator_ss);
        compassView = findViewById(R.id.iv_compass);
        compassMatchView = findViewById(R.id.iv_compass_match);
        meccaPointer = findViewById(R.id.iv_mecca_pointer);
        qiblaTextView = findViewById(R.id.qtv);
    }

    /**
     * Animator callback: stores the current tweened bearing and redraws every rotation from it.
     */
    private void updateAzimuth(ValueAnimator animator) {
        this.animatedAzimuth = (float) animator.getAnimatedValue();
        updateRotation();
    }

    /**
     * Called from the animator, each heading event, state changes and style switches, so it must
     * stay cheap and idempotent.
     */
    private void updateRotation() {

        // in states -102 and -101 the compass is not rotated
        boolean rotation = qiblaState != AccuracyTracker.AccuracyState.NO_COMPASS_VALUE && qiblaState != AccuracyTracker.AccuracyState.NO_GPS_VALUE;

        meccaPointer.setVisibility(View.VISIBLE);

        // The dial turns against the heading and stays at 0 in the two no-value states. The
        // indicators add the bearing: heading 30 with bearing 100 puts the dial at -30 and the
        // indicators at 70.
        float compassAzimuth = rotation ? -this.compassAzimuth : 0f;

        compassView.setRotation(compassAzimuth);
        compassMatchView.setRotation(compassAzimuth);

        if (!fixedLayout) {
            // Beyond 45 degrees either side of the top the normal indicator shows, otherwise the
            // large one. An angle of 70 shows the normal one and -20 shows the large one.
            if (Math.abs(animatedAzimuth + compassAzimuth) > 45) {
                northIndicatorLarge.setVisibility(GONE);
                northIndicator.setVisibility(VISIBLE);
            } else {
                northIndicatorLarge.setVisibility(VISIBLE);
                northIndicator.setVisibility(GONE);
            }

            // Receives the raw heading, not the negated dial angle.
            qiblaTextView.setAngle(this.compassAzimuth);

            updateMatchAlpha(animatedAzimuth + compassAzimuth);

            onAzimuthChanged();
        }

        northIndicator.setRotation(animatedAzimuth + compassAzimuth);
        northIndicatorLarge.setRotation(animatedAzimuth + compassAzimuth);
        northIndicatorSmall.setRotation(animatedAzimuth + compassAzimuth);
        northIndicatorSmallest.setRotation(compassAzimuth + animatedAzimuth);
    }

    /**
     * Cross-fades the match dial over the plain dial as the indicator angle nears 0. After adding
     * 90, last = ||d| - 90| and alpha = last / 90 * 255. At angle 0, d is 90 and last is 0, so the
     * match dial is opaque and the plain dial transparent. At -45, d is 45 and alpha is 127.5, so
     * the two are about half each. At -90 or below, d <= 0; beyond 90, last >= 90; both keep the
     * plain dial opaque.
     */
    private void updateMatchAlpha(float qiblaDegrees) {
        if (fixedLayout) {
            return;
        }

        qiblaDegrees += 90;

        // At exactly 90 degrees the method returns without touching the drawables, so the previous
        // blend stays.
        if (qiblaDegrees == 180) {
            return;
        }
        double last = Math.abs(Math.abs(qiblaDegrees) - 90);
        double alpha = last / 90 * 255;
        Resources resources = getResources();
        // The drawables are fetched on every call. mutate() keeps each alpha change off the
        // constant state shared with other users of the same resource.
        Drawable compass = resources.getDrawable(R.drawable.ic_qibla_compass_v1);
        Drawable compassMatch = resources.getDrawable(R.drawable.ic_qibla_compass_match);
        if (qiblaDegrees > 0 && qiblaDegrees != 180 && last < 90) {
            compassMatch.mutate().setAlpha(255 - (int) (alpha));
            compass.mutate().setAlpha((int) (alpha));
        } else {
            compass.mutate().setAlpha(255);
            compassMatch.mutate().setAlpha(0);
        }

        compassView.setImageDrawable(compass);
        compassMatchView.setImageDrawable(compassMatch);
    }

    public void showRing() {
        ringShown = true;
        setBackgroundImage(R.mipmap.inside_ring);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached. Because the subscriptions are sticky, the last
        // posted heading, bearing and state arrive as soon as the view registers.
        CompassManager.bus.register(this);
    }

    /**
     * Heading updates apply at once without animation, unlike bearing updates.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCompassOrientation(CompassOrientationEvent event) {
        compassAzimuth = event.getDegree();
        updateRotation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CompassManager.bus.unregister(this);
    }

    /**
     * After measuring, sets each image's rotation pivot; >> 1 halves a size. The dials and pointer
     * turn about their own centres. Each indicator pivots a fixed distance (145, 149, 32 or 26 dp)
     * below its own centre, so it orbits a point below itself instead of spinning in place.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        compassView.setPivotX(compassView.getMeasuredWidth() >> 1);
        compassView.setPivotY(compassView.getMeasuredHeight() >> 1);
        compassMatchView.setPivotX(compassMatchView.getMeasuredWidth() >> 1);
        compassMatchView.setPivotY(compassMatchView.getMeasuredHeight() >> 1);
        meccaPointer.setPivotX(meccaPointer.getMeasuredWidth() >> 1);
        meccaPointer.setPivotY(meccaPointer.getMeasuredHeight() >> 1);
        northIndicator.setPivotX(northIndicator.getMeasuredWidth() >> 1);
        northIndicator.setPivotY((float) ResourceUtils.dp2px(145f) + (northIndicator.getMeasuredHeight() >> 1));
        northIndicatorLarge.setPivotX(northIndicatorLarge.getMeasuredWidth() >> 1);
        northIndicatorLarge.setPivotY((float) ResourceUtils.dp2px(149f) + (northIndicatorLarge.getMeasuredHeight() >> 1));
        northIndicatorSmall.setPivotX(northIndicatorSmall.getMeasuredWidth() >> 1);
        northIndicatorSmall.setPivotY((float) ResourceUtils.dp2px(32f) + (northIndicatorSmall.getMeasuredHeight() >> 1));
        northIndicatorSmallest.setPivotX(northIndicatorSmallest.getMeasuredWidth() >> 1);
        northIndicatorSmallest.setPivotY((float) ResourceUtils.dp2px(26f) + (northIndicatorSmallest.getMeasuredHeight() >> 1));
    }

    /**
     * Only a changed bearing starts a tween. isAngleChanged compares with exact float inequality
     * and can be overridden.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMeccaOrientation(MeccaOrientationEvent event) {
        float azimuth = event.getDegree();
        if (isAngleChanged(this.meccaBearing, azimuth)) {
            this.meccaBearing = azimuth;
            startAnimation();
        }
    }

    private void onAzimuthChanged() {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    /**
     * Forwards the new accuracy state, which redraws at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStateChanged(MagneticEvent event) {
        setQiblaState(event.getNewState());
    }

    public QiblaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the child views exist before any setter runs or the view
     * attaches and receives events.
     */
    public QiblaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public void setBackgroundImage(int resId) {
        backgroundView.setImageResource(resId);
    }

    public void setNorthIndicatorImage(int resId) {
        northIndicator.setImageResource(resId);
    }

    public void setCompassImage(int resId) {
        compassView.setImageResource(resId);
    }

    public void setMeccaPointerImage(int resId) {
        meccaPointer.setImageResource(resId);
    }

    protected boolean isAngleChanged(float oldAngle, float newAngle) {
        return oldAngle != newAngle;
    }

    /**
     * Same as applyCompassStyle with the plain static artwork.
     */
    public void setStaticMode(int praysNumber) {
        applyCompassStyle(praysNumber, false);
    }

    /**
     * Switches to fixed layout with either compass or static artwork. It hides the ball, the match
     * dial and the large and normal indicators. praysNumber above 1 shows the smallest indicator;
     * otherwise it shows the small one. It ends with updateRotation so the new images are rotated
     * at once.
     */
    public void applyCompassStyle(int praysNumber, boolean compassStyle) {
        fixedLayout = true;
        ViewGroup.LayoutParams layoutParams = compassView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        compassView.setLayoutParams(layoutParams);
        // compassMatchView is given the same params object that compassView holds at this point.
        compassMatchView.setLayoutParams(layoutParams);
        layoutParams = meccaPointer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        meccaPointer.setLayoutParams(layoutParams);
        if (compassStyle) {
            setMeccaPointerImage(R.drawable.ic_compass_indicator);
            resetQiblaText();
            setCompassImage(R.drawable.ic_compass_bg);
            setBackgroundImage(R.drawable.ic_compass_qibala);
            northIndicatorSmall.setImageResource(R.drawable.ic_compass_qibala);
        } else {
            setMeccaPointerImage(R.drawable.ic_qibla_pointer_s);
            resetQiblaText();
            setCompassImage(R.drawable.ic_qibla_compass_s);
            setBackgroundImage(R.drawable.ic_qibla_s);
        }

        ballView.setVisibility(INVISIBLE);
        compassMatchView.setVisibility(INVISIBLE);
        northIndicatorLarge.setVisibility(INVISIBLE);
        northIndicator.setVisibility(INVISIBLE);

        if (praysNumber > 1) {
            northIndicatorSmall.setVisibility(GONE);
            northIndicatorSmallest.setVisibility(VISIBLE);
        } else {
            northIndicatorSmall.setVisibility(VISIBLE);
            northIndicatorSmallest.setVisibility(GONE);
        }

        // The 60 dp size is written into the pointer's params object, and that same object is then
        // assigned to compassView, so the two share it afterwards.
        layoutParams = meccaPointer.getLayoutParams();
        layoutParams.height = ResourceUtils.dp2px(60f);
        layoutParams.width = ResourceUtils.dp2px(60f);
        compassView.setLayoutParams(layoutParams);

        updateRotation();
    }

    public void resetQiblaText() {
        qiblaTextView.setAngle(0);
    }

    /**
     * Initial state before any MagneticEvent. updateRotation compares it only against the two
     * no-value states.
     */
    private int qiblaState = -103;

    /**
     * Redraws at once so the dial freezes or resumes rotating with the new state.
     */
    public void setQiblaState(int state) {
        this.qiblaState = state;

        updateRotation();
    }

    /**
     * Latest device heading in degrees. It is used raw for the text and negated for the dial.
     */
    private float compassAzimuth = 0f;
    /**
     * Indicator bearing currently shown, moved by the tween toward meccaBearing.
     */
    private float animatedAzimuth = 0f;
    /**
     * Latest target bearing, changed only by onMeccaOrientation when the value differs.
     */
    private float meccaBearing = 0f;
    /**
     * Guards startAnimation against overlapping tweens and is cleared on end or cancel.
     */
    private boolean animating = false;
}
