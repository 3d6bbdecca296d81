/*
 * Holder for the empty-answer row; bind sets nothing on the view.
 */
package app.forum.qa

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyAnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind() {
    }
}
