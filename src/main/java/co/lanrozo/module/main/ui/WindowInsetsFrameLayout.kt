package co.lanrozo.module.main.ui

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import org.jetbrains.anko.attempt

/**
 * Passes the same insets to every child, so a child that consumes them does not leave its siblings
 * without any.
 */
class WindowInsetsFrameLayout : FrameLayout {

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
			override fun onChildViewAdded(parent: View?, child: View?) {
				// A newly added child has not yet received insets, so a new insets pass is
				// requested. attempt swallows any exception.
				attempt { requestApplyInsets() }
			}

			override fun onChildViewRemoved(parent: View?, child: View?) {}
		})
	}

	@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
	override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
		(0 until childCount).forEach {
			getChildAt(it).dispatchApplyWindowInsets(insets)
		}
		// Returns the insets unchanged to the parent.
		return insets
	}


}
