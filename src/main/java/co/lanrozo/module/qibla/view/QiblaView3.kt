/*
 * Inflates a compass layout with the same four images as QiblaView2 and centres the pivots of the
 * compass and Qibla images after each measure. Taps on the repair image are forwarded to a
 * listener set through setRepairListener.
 */
package co.lanrozo.module.qibla.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.sylalor.android.R

class QiblaView3: FrameLayout {

    private val compassImage: ImageView
    private val meccaPointer: ImageView
    private val qiblaImage: ImageView
    private val repairImage: ImageView
    private var status = -103
    private var repairListener: (() -> Unit)? = null

    /**
     * Views are bound here because this is the only constructor, so the non-null image fields are
     * always assigned.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_qibla_view3, this)
        compassImage = findViewById<ImageView>(R.id.iv_compass)
        meccaPointer = findViewById<ImageView>(R.id.iv_mecca_pointer)
        qiblaImage = findViewById<ImageView>(R.id.iv_qibala)
        repairImage = findViewById<ImageView>(R.id.iv_compass_repair)
        repairImage.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                onRepairClicked(view)
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        compassImage.pivotX = compassImage.measuredWidth / 2f
        compassImage.pivotY = compassImage.measuredHeight / 2f

        qiblaImage.pivotX = qiblaImage.measuredWidth / 2f
        qiblaImage.pivotY = measuredHeight / 2f
    }

    /**
     * Does nothing until setRepairListener has been called.
     */
    private fun onRepairClicked(view: View?) {
        repairListener?.invoke()
    }

    fun setRepairListener(listener: () -> Unit) {
        repairListener = listener
    }
}
