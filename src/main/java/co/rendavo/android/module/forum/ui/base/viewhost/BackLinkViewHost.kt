/*
 * Base for back-link rows, which carry no data: the protected constructor always passes null, and
 * create inflates the back-link layout into a BackLinkViewHolder.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup

import com.sylalor.android.R

abstract class BackLinkViewHost : BaseViewHost<Any?> {

    companion object {
        fun create(parent: ViewGroup): BackLinkViewHolder {
            return BackLinkViewHolder(parent.inflate(R.layout.item_back_link))
        }
    }

    protected constructor() :super(null)
}
