/*
 * Keeps an ordered list of comment cache keys, most recently added or touched first, and Gson
 * serializes it under "cache_key". Both add and update move an existing key to the front.
 */
package co.rendavo.android.module.forum.repo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentCacheKeyList implements Serializable {
    @SerializedName("cache_key")
    public List<String> mCacheKey = new ArrayList<>();

    public CommentCacheKeyList() {
    }

    //每次添加item，都是将item插入最前面，超出100个的话，返回最后一个
    public String add(String cacheKey) {
        if (!mCacheKey.contains(cacheKey)) {
            mCacheKey.add(0, cacheKey);
            // Only a new insert can push the size past 100. For example, the 101st distinct key
            // returns the key at index 100, the oldest one, and that key still stays in the list.
            if (mCacheKey.size() > 100) {
                return mCacheKey.get(mCacheKey.size() - 1);
            }
        } else {
            // A duplicate key moves to the front without growing the list, so null is returned.
            mCacheKey.remove(mCacheKey.indexOf(cacheKey));
            mCacheKey.add(0, cacheKey);
        }
        return null;
    }

    /**
     * Unlike add, an absent key is ignored here rather than inserted.
     */
    public void update(String cacheKey) {
        if (mCacheKey.contains(cacheKey)) {
            mCacheKey.remove(mCacheKey.indexOf(cacheKey));
            mCacheKey.add(0, cacheKey);
        }
    }
}
