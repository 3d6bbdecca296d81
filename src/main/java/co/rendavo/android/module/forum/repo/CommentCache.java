/*
 * Saves and loads comment list responses under a string key by passing both calls straight to the
 * shared ForumCache singleton.
 */
package co.rendavo.android.module.forum.repo;

import co.rendavo.android.module.forum.data.CommentListResponse;

import storage.AppSession;
import storage.ForumCache;

public class CommentCache {

    public CommentCache(AppSession cache) {
    }

    public void saveComments(String key, CommentListResponse data) {
        ForumCache.INSTANCE.saveCommentList(key, data);
    }

    public CommentListResponse loadComments(String key) {
        return ForumCache.INSTANCE.getCommentList(key);
    }
}
