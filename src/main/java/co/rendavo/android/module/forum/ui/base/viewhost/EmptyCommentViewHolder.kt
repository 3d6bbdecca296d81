/*
 * Plain holder for the empty-comment row, keeping only its inflated view.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
