/*
 * Wraps ImageLoader.viewToBitmap as a stateless (View) -> Bitmap function object, so callers can
 * pass it wherever a view-to-bitmap converter is expected.
 */
package co.lanrozo.module.momment.detail

import android.graphics.Bitmap
import android.view.View
import co.rendavo.android.util.ImageLoader

internal object MomentDetailStreamActivityCreateBitmapClosure : (View) -> Bitmap {
    override fun invoke(view: View): Bitmap {
        return ImageLoader.viewToBitmap(view)
    }
}
