/*
 * Pairs a comment model with an int position; both are fixed at construction, since there are no
 * setters.
 */
package forum.item;

import co.rendavo.android.module.forum.data.CommentModel;

public class CommentWithPosition {
    private int position;
    private CommentModel comment;

    public CommentWithPosition(int position, CommentModel commentR) {
        this.position = position;
        this.comment = commentR;
    }

    public CommentModel getComment() {
        return comment;
    }

    public int getPosition() {
        return position;
    }
}
