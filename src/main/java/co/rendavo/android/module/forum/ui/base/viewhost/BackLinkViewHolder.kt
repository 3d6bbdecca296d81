/*
 * Plain holder for the back-link row, keeping only its inflated view.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BackLinkViewHolder(view: View) : RecyclerView.ViewHolder(view)
