// Stand-in for the Facebook SDK (Sharer): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
package com.facebook.share;

public interface Sharer {
    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
