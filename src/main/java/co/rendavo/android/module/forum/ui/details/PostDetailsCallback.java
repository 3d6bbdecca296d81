/*
 * Holds a PostDetailsPresenterImpl for use as a PostContentViewHost.Callback; it declares no
 * methods of its own.
 */
package co.rendavo.android.module.forum.ui.details;

import co.rendavo.android.module.forum.ui.base.viewhost.PostContentViewHost;

public final class PostDetailsCallback implements PostContentViewHost.Callback {

    public final PostDetailsPresenterImpl presenter;

    public PostDetailsCallback(PostDetailsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
