/*
 * A radio button that can draw a red dot near its top, right of center. It runs an action when it
 * is toggled while already checked.
 */
package co.rendavo.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatRadioButton
import app.extensions.dpToPx

class OracleRadioButton(context: Context) : AppCompatRadioButton(context) {

  private var listener: Action? = null
  private var showDot = false
  private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.parseColor("#FF0101")
  }

  private var dotOffsetY = 6.dpToPx()
  private var dotOffsetX = 8.dpToPx()
  private var dotRadius = 3.5.dpToPx()

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (showDot && canvas != null) {
      // The center's x is half the width plus 8dp; its y is 12dp, twice dotOffsetY.
      canvas.drawCircle(
        width / 2.0f + dotOffsetX,
        dotOffsetY * 2f,
        dotRadius.toFloat(),
        dotPaint)
    }
  }

  override fun toggle() {
    // The check runs before super.toggle, so the action fires when the user taps a button that is
    // already checked.
    if (isChecked) {
      listener?.execute()
    }
    super.toggle()
  }

}
