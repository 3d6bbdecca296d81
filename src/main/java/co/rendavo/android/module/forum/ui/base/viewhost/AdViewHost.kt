/*
 * Shows an ad row: create inflates the ad layout into an AdViewHolder, and bindViewHolder passes
 * the AdData to it, doing nothing for holders of any other class.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylalor.android.R

import forum.item.AdData

class AdViewHost(adData: AdData) : BaseViewHost<AdData>(adData) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return AdViewHolder(parent.inflate(R.layout.item_post_detail_ad))
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            holder.bind(data)
        }
    }

    override fun getViewType(): Int = 18
}
