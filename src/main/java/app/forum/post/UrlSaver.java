/*
 * Records each upload's returned URL in the presenter's uploadedUrlMap under the path it was built
 * with, as a doOnNext step of the upload stream.
 */
package app.forum.post;

import io.reactivex.functions.Consumer;

class UrlSaver implements Consumer<String> {
    final CreatePostPresenter presenter;
    final String path;

    UrlSaver(CreatePostPresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    public void accept(String s) throws Exception {
        this.presenter.uploadedUrlMap.put(this.path, s);
    }
}
