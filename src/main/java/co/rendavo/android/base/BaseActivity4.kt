package co.rendavo.android.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A [BaseActivity2] laid out as a toolbar over a pull-to-refresh list: [toolbar],
 * [swipeRefreshLayout] and the list [rv]. The toolbar's navigation button finishes the screen.
 */
abstract class BaseActivity4 : BaseActivity2() {

    lateinit var toolbar: Toolbar
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var rv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Titled before it becomes the action bar, so the title a screen gives it in onCreate stays
        // (an untitled action bar takes the activity's label after onCreate).
        toolbar = Toolbar(this).apply { title = this@BaseActivity4.title }
        rv = RecyclerView(this)
        swipeRefreshLayout = SwipeRefreshLayout(this).apply {
            addView(rv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val content: View = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(swipeRefreshLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(content)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
