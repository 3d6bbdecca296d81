/*
 * Exposes one card's like record, decoded by Gson, through the CardLikesProtocol interface: card
 * id, card type, mtime and liked count.
 */
package co.rendavo.android.network.model.response;

import co.rendavo.android.module.home.data.CardLikesProtocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class LikesIdListBean implements Serializable, CardLikesProtocol {

    private static final long serialVersionUID = -3311800633253934190L;

    @SerializedName("card_id")
    private String cardId;
    @SerializedName("card_type")
    private int cardType;
    @SerializedName("mtime")
    private long mtime;
    @SerializedName("liked_count")
    private int likedCount;

    /**
     * These getters are written out to implement the interface methods; Lombok skips generating a
     * getter that already exists, so mtime keeps only its Lombok getter.
     */
    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public int getCardType() {
        return cardType;
    }

    @Override
    public int getLikedCount() {
        return likedCount;
    }
}
