/*
 * Draws a compass rose and a Qibla indicator that rotate with the device heading, and swaps the
 * indicator for a repair hint while sensor accuracy is not high. setAzimuth turns both images at
 * once, while updateQibla eases the indicator toward a new bearing, running one ValueAnimator at a
 * time. setStatus switches repair mode, which freezes rotation and sends clicks to the repair
 * listener. The qibla click listener fires only when accuracy is high.
 */
package co.lanrozo.module.qibla.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import co.rendavo.android.event.CompassOrientationEvent
import co.rendavo.android.event.MeccaOrientationEvent
import com.sylalor.android.R
import kotlin.math.abs

class QiblaView2 : FrameLayout {

    private var azimuth = 0f
    /**
     * Indicator angle currently drawn; it trails qiblaAngle while an animation runs.
     */
    private var animatedAngle = 0f
    private var qiblaAngle = 0f
    /**
     * Guards against overlapping animators; the end and cancel listeners clear it.
     */
    private var animating = false
    private var status = -103
    private var repairMode = false
    private var repairListener: (() -> Unit)? = null

    private val compassImage: ImageView
    private val meccaPointer: ImageView
    private val qiblaImage: ImageView
    private val repairImage: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        inflate(context, R.layout.layout_qibla_view2, this)
        compassImage = findViewById<ImageView>(R.id.iv_compass)
        meccaPointer = findViewById<ImageView>(R.id.iv_mecca_pointer)
        qiblaImage = findViewById<ImageView>(R.id.iv_qibala)
        repairImage = findViewById<ImageView>(R.id.iv_compass_repair)

        repairImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onRepairClicked(view)
            }
        })
    }

    private fun animateToQibla() {
        // A new bearing that arrives mid-animation is not lost, because the end listener compares
        // the captured target with qiblaAngle and starts another run.
        if (animating) {
            return
        }
        animating = true

        val target = qiblaAngle
        ValueAnimator().apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    this@QiblaView2.onAnimationUpdate(animation)
                }
            })
            addListener(object : AnimationListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    setAnimating(false)

                    if (target != qiblaAngle) { // recheck if the angle is already changed
                        restartAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    setAnimating(false)
                }
            })

            // a full turn takes four seconds
            val duration = ((4000 * abs(target - animatedAngle)) / 360).toLong()

            // For example, going from 0 to 90 degrees lasts 4000 * 90 / 360 = 1000 ms. Going from
            // 350 to 10, the value sweeps back through 340 degrees, about 3777 ms, since no
            // wrap-around is applied.
            setFloatValues(animatedAngle, target)
            setDuration(duration)
            start()
        }
    }

    private fun restartAnimation() {
        animateToQibla()
    }

    private fun setAnimating(b: Boolean) {
        animating = b
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        animatedAngle = animation.animatedValue as Float
        updateRotation()
    }

    /**
     * The compass image is turned by -azimuth and the indicator by -azimuth plus the animated
     * angle, so the indicator keeps its bearing relative to the rose. Repair mode skips both
     * rotations.
     */
    private fun updateRotation() {
        if (repairMode) {
            return
        }
        compassImage.rotation = -azimuth
        qiblaImage.rotation = -azimuth + animatedAngle
    }

    private fun onRepairClicked(view: View?) {
        repairListener?.invoke()
    }

    /**
     * In repair mode, a tap on the whole view goes to the repair listener. Otherwise the given
     * listener runs only when the last status was high accuracy, and any other status ignores the
     * tap.
     */
    private fun handleClick(listener: () -> Unit,
                            view: View?) {
        if (repairMode) {
            repairListener?.invoke()
        } else if (status == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            listener.invoke()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Pivots are set after measuring so that rotations turn around the measured centre.
        compassImage.pivotX = compassImage.measuredWidth / 2f
        compassImage.pivotY = compassImage.measuredHeight / 2f

        qiblaImage.pivotX = qiblaImage.measuredWidth / 2f
        qiblaImage.pivotY = measuredHeight / 2f
    }

    fun setAzimuth(changed: CompassOrientationEvent) {
        azimuth = changed.degree
        updateRotation()
    }

    fun updateQibla(changed: MeccaOrientationEvent) {
        // Bearings that arrive in repair mode are dropped, so qiblaAngle keeps its old value until
        // an update comes after repair mode ends.
        if (repairMode) {
            return
        }
        val angle = changed.degree
        if (isAngleChanged(qiblaAngle, angle)) {
            qiblaAngle = angle
            animateToQibla()
        }
    }

    fun setRepairMode(value: Boolean) {
        repairMode = value
        if (value) {
            meccaPointer.visibility = GONE
            repairImage.visibility = VISIBLE
            // Resets the indicator rotation, since updateRotation is skipped while repair mode is
            // on.
            qiblaImage.rotation = 0f
        } else {
            meccaPointer.visibility = VISIBLE
            repairImage.visibility = GONE
        }
    }

    fun setStatus(status: Int) {
        this.status = status
        // anything short of high accuracy shows the repair hint; other codes leave the mode as is
        when (status) {
            -102,
            -101,
            SensorManager.SENSOR_STATUS_ACCURACY_LOW,
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                setRepairMode(true)
            }
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                setRepairMode(false)
            }
        }
        updateRotation()
    }

    protected fun isAngleChanged(a: Float, b: Float): Boolean {
        return a != b
    }

    fun setOnQiblaClickListener(listener: () -> Unit) {
        super.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                handleClick(listener, view)
            }
        })
    }

    fun setRepairListener(listener: () -> Unit) {
        repairListener = listener
    }
}
