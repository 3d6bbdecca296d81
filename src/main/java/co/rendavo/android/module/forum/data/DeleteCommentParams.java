package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that deletes one comment of a card.
 */
public class DeleteCommentParams {
    @SerializedName("card_id")
    private String cardId;

    @SerializedName("card_type")
    private int cardType;

    @SerializedName("cmt_id")
    private long commentId;

    public String getCardId() {
        return cardId;
    }

    public int getCardType() {
        return cardType;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
