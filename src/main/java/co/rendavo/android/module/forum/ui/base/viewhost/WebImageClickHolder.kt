/*
 * Process-wide image-tap listener, written by WebPostContentViewHost and read by every
 * WebPostContentViewHolder.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

var onWebImageClickListener: WebImageViewHost.WebImageClickListener? = null
