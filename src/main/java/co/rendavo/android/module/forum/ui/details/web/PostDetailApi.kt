/*
 * Contract the web view calls into. Each operation takes an untyped target and a sealed callback
 * token. refreshPost defaults to doing nothing, and fetchPostStatus is the only one that returns a
 * value.
 */
package co.rendavo.android.module.forum.ui.details.web

interface PostDetailApi {
    fun fetchPostStatus(t: Any?, callback: ResultCallback): Any?
    fun reportPost(t: Any?, callback: PostRequestCallback)
    fun refreshPost() {}
    fun performCardAction(t: Any?, callback: CardActionCallback)
    fun fetchUserStatus(t: Any?, callback: ResultCallback)
}
