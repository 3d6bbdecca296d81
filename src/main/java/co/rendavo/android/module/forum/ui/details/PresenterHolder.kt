/*
 * Keeps a private PostDetailsPresenterImpl reference and exposes no members.
 */
package co.rendavo.android.module.forum.ui.details

class PresenterHolder(private val presenter: PostDetailsPresenterImpl)
