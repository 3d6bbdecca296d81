/*
 * Plain holder for the view-all-comments row, keeping only its inflated view.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewAllCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
