/*
 * Looks up the three share targets once and, on bind, routes each click to the matching
 * ShareListener method. A null listener is accepted, and clicks then do nothing.
 */
package app.forum.qa

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.android.R

class ShareViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val whatsappLayout = view.findViewById<LinearLayout>(R.id.ll_whatsapp)
    private val facebookLayout = view.findViewById<LinearLayout>(R.id.ll_facebook)
    private val moreLayout = view.findViewById<LinearLayout>(R.id.ll_more)

    /**
     * Listeners are replaced on every bind, so a recycled holder reports only to the most recently
     * bound listener.
     */
    fun bindListeners(listener: ShareListener?) {
        facebookLayout.setOnClickListener {
            onFacebookClicked(listener, it)
        }

        whatsappLayout.setOnClickListener {
            onWhatsappClicked(listener, it)
        }

        moreLayout.setOnClickListener {
            onMoreClicked(listener, it)
        }
    }

    /**
     * The clicked view is ignored; each handler does nothing when the listener is null.
     */
    private fun onFacebookClicked(listener: ShareListener?, view: View) {
        listener?.onFacebookShare()
    }

    private fun onWhatsappClicked(listener: ShareListener?, view: View) {
        listener?.onWhatsappShare()
    }

    private fun onMoreClicked(listener: ShareListener?, view: View) {
        listener?.onMoreShare()
    }
}
