/*
 * Lays out items horizontally and sets each child to three quarters of the list's width.
 */
package co.lanrozo.module.homepage.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomePageFragmentInitViewpagerClosure1x2(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams?): Boolean {
        // For example, a 1080px-wide list gives each child 810px; returning true accepts every
        // params object as it is.
        layoutParams?.width = (width * 0.75).toInt()
        return true
    }
}
