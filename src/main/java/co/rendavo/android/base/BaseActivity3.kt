package co.rendavo.android.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [BaseActivity2] laid out as a toolbar over a list. The content is [createContentView] when a
 * screen gives one, else [getLayoutResId] when it is above 0, else a plain toolbar and list; the
 * first Toolbar and RecyclerView in it become [toolbar] and [recyclerView]. The toolbar's
 * navigation button finishes the screen.
 */
abstract class BaseActivity3 : BaseActivity2() {

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView

    /** A layout resource holding a Toolbar and a RecyclerView; 0 or less for none. */
    protected open fun getLayoutResId(): Int = 0

    /** A ready content view holding a Toolbar and a RecyclerView; null for none. */
    protected open fun createContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = createContentView()
            ?: getLayoutResId().takeIf { it > 0 }?.let { layoutInflater.inflate(it, null) }
            ?: defaultContentView()
        setContentView(content)
        toolbar = find(content, Toolbar::class.java) ?: Toolbar(this)
        recyclerView = find(content, RecyclerView::class.java) ?: RecyclerView(this)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(this)
        }
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun defaultContentView(): View = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(Toolbar(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(RecyclerView(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}
