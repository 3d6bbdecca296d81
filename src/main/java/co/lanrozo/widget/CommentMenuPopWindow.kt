/*
 * A popup menu with reply, report and follow entries inflated from one layout. Each entry runs its
 * registered callback, if there is one, and then dismisses the popup. Callers chain the setters,
 * which return the same window, to register callbacks and to hide the follow entry before showing
 * the popup. The touch interceptor returns true only for ACTION_OUTSIDE events, so those stop
 * there and every other touch goes on to the content.
 */
package co.lanrozo.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.sylalor.android.R

class CommentMenuPopWindow(context: Context) : PopupWindow(context) {
    private val followView: TextView
    /**
     * Callbacks stay null until set, and a click on an entry with no callback still dismisses the
     * popup.
     */
    private var replyListener: (() -> Unit)? = null
    private var reportListener: (() -> Unit)? = null
    private var followListener: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.popup_comment_menu, null)

        val replyView = contentView.findViewById<TextView>(R.id.tvReply)!!
        val reportView = contentView.findViewById<TextView>(R.id.tvReport)!!
        followView = contentView.findViewById<TextView>(R.id.tvFollow)!!
        setContentView(contentView)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A default ColorDrawable has color 0, which gives the window a transparent background.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        setTouchInterceptor { v, event -> isOutsideEvent(v, event)}

        replyView.setOnClickListener {
            replyListener?.invoke()
            dismiss()
        }
        reportView.setOnClickListener {
            reportListener?.invoke()
            dismiss()
        }
        followView.setOnClickListener {
            followListener?.invoke()
            dismiss()
        }
    }

    fun setFollowVisible(followVisible: Boolean): CommentMenuPopWindow {
        // GONE removes the follow entry from layout, so the WRAP_CONTENT popup shrinks to the
        // remaining two entries.
        if (followVisible) followView.visibility = View.VISIBLE else followView.visibility = View.GONE
        return this
    }

    private fun isOutsideEvent(v: View?, event: MotionEvent) = event.action == MotionEvent.ACTION_OUTSIDE

    fun setOnReplyClickListener(replyListener: () -> Unit): CommentMenuPopWindow {
        this.replyListener = replyListener
        return this
    }

    fun setOnReportClickListener(reportListener: () -> Unit): CommentMenuPopWindow {
        this.reportListener = reportListener
        return this
    }

    fun setOnFollowClickListener(followListener: () -> Unit): CommentMenuPopWindow {
        this.followListener = followListener
        return this
    }
}
