package co.rendavo.android.module.like;

import co.rendavo.android.storage.db.entity.LikeEntity;

import java.util.List;

/**
 * One page of the user's likes read from the db by LikeManager.loadLikes: whether an older page
 * exists, the cursor (timestamp of the last row) for loading it, and the rows of this page.
 */
public class LikePage {
    public final boolean hasMore;
    public final long lastId;
    public final List<LikeEntity> list;

    public LikePage(boolean hasMore, long lastId, List<LikeEntity> list) {
        this.hasMore = hasMore;
        this.lastId = lastId;
        this.list = list;
    }
}
