package co.rendavo.android.widget.ptrRecyclerView

import android.widget.TextView

/**
 * Width of one average character in a TextView's current text style, which the cards multiply
 * by a text's length to estimate how many lines it takes.
 */
object TextSizeUtils {
    private const val SAMPLE = "abcdefghijklmnopqrstuvwxyz"

    @JvmStatic
    fun measureSampleWidth(textView: TextView): Float = textView.paint.measureText(SAMPLE) / SAMPLE.length

    @JvmStatic
    fun measureCharWidth(textView: TextView): Float = measureSampleWidth(textView)
}
