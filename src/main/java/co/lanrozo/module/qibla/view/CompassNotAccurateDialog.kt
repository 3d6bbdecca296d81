/*
 * Shows a dialog reporting compass sensor accuracy. onCreate inflates the layout and wires the
 * optional done button, then showAccuracy fills in a label and a colour for the given accuracy
 * code.
 */
package co.lanrozo.module.qibla.view

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.compass.AccuracyTracker
import com.sylalor.android.R

class CompassNotAccurateDialog(
    parent: Context,
    themeResId: Int = R.style.dialog_highlight,
    private val doneClick: SensorPopupListener? = null
) : AppCompatDialog(parent, themeResId) {

    constructor(parent: Context) : this(parent, R.style.dialog_highlight, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.dialog_highlight, null) as View)

        // The done button gets a click handler only when a listener was passed; without one,
        // tapping it does nothing here.
        doneClick?.let {
            findViewById<TextView>(R.id.done)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dismiss()
                    doneClick.onDoneClick()
                }
            })
        }
    }

    /**
     * Needs the layout set in onCreate, because the !! lookups throw if tv_accuracy is not found.
     * Medium maps to yellow, high to green, and any other code, low included, to red.
     */
    fun showAccuracy(accuracy: Int) {

        findViewById<TextView>(R.id.tv_accuracy)!!.text = AccuracyTracker.getAccuracyLabel(accuracy)

        val color = when (accuracy) {
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> R.color.quantum_yellow
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> R.color.green_correct
            else -> R.color.red_error_color
        }

        findViewById<TextView>(R.id.tv_accuracy)!!.setTextColor(context.resources.getColor(color))
    }
}
