/*
 * Plain holder for the no-more row, which stores no view references.
 */
package app.forum.qa

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NoMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)
