/*
 * An image view that switches to matrix scaling when it is created, so callers set the image
 * matrix.
 */
package co.rendavo.android.widget

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class BottomCropImageView constructor(context: Context) :
    AppCompatImageView(context) {
  private fun setMatrixScaleType() {
    scaleType = ImageView.ScaleType.MATRIX
  }

  init {
    setMatrixScaleType()
  }
}
