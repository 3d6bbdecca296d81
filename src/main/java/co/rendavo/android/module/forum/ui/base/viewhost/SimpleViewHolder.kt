/*
 * Bare holder for layouts that need no view lookups or binding.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
