/*
 * Plain holder for the comment-input row, keeping only its inflated view.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CommentInputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
