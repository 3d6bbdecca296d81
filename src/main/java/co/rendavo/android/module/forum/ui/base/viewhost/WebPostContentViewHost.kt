/*
 * Adapts a WebPostContent to a web row: create inflates item_web_post_content into a
 * WebPostContentViewHolder. Each bind passes the content to bindWebPostContent, which decides
 * whether the page is reloaded.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylalor.android.R

import model.WebPostContent

class WebPostContentViewHost(webContent : WebPostContent) : BaseViewHost<WebPostContent>(webContent) {

    companion object {
        fun create(parent: ViewGroup): WebPostContentViewHolder {
            return WebPostContentViewHolder(parent.inflate(R.layout.item_web_post_content))
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WebPostContentViewHolder) {
            holder.bindWebPostContent(data)
        }
    }

    override fun getViewType(): Int {
        return 32
    }

    fun setWebImageClickListener(onWebImageClickListener: WebImageViewHost.WebImageClickListener) {
        // The full package name is needed because the parameter shadows the top-level property;
        // the listener set here is shared by all web rows and outlives this host.
        co.rendavo.android.module.forum.ui.base.viewhost.onWebImageClickListener = onWebImageClickListener
    }


}
