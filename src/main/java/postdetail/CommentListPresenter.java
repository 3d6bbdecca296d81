/*
 * Loads a post's comments through CommentRepo and hands the outcome to a single CommentsCallback.
 * The repository call runs on a background scheduler, and results are switched to the main thread
 * before the callback is reached. The callback is read at delivery time, not when the load starts,
 * so setListener can come before or after loadComments.
 */
package postdetail;

import androidx.annotation.NonNull;

import co.rendavo.android.module.forum.data.CommentListResponse;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.ui.details.BasePresenter;

import io.reactivex.disposables.Disposable;

import mainthread.MainThreadSchedulers;

import stream.StreamObserver;

import threading.BackgroundSchedulers;

public class CommentListPresenter extends BasePresenter {

    /**
     * Null until setListener is called, and null again after setListener(null). Every delivery
     * path checks it.
     */
    private CommentsCallback listener;
    private CommentRepo repo;

    interface CommentsCallback {
        void onCommentsLoaded(CommentListResponse response);

        void onCommentsFailed(Throwable e);
    }

    CommentListPresenter(CommentRepo repo) {
        this.repo = repo;
    }

    /**
     * Fetches comments for the post in the background and delivers each response, or the failure,
     * on the main thread.
     */
    public void loadComments(@NonNull String postId, @NonNull long afterTime) {
        // subscribeOn moves the repository work onto the io scheduler, and observeOn then moves
        // the observer calls onto the main thread. The third argument is always passed as null
        // here.
        repo.getCommentList2(postId, afterTime, null)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new StreamObserver<CommentListResponse>() {
            // The Disposable is not kept, so the request runs to its end. Clearing the listener is
            // what keeps late results away from the view.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentListResponse commentListResponse) {
                // A response or failure that arrives before setListener, or after the listener is
                // cleared with null, is discarded.
                if (listener != null) {
                    listener.onCommentsLoaded(commentListResponse);
                }
            }

            // Failures get the same null check, so an error with no listener attached is dropped
            // silently.
            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onCommentsFailed(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Pass null to detach the current receiver, for example when the view goes away.
     */
    public void setListener(CommentsCallback listener) {
        this.listener = listener;
    }
}
