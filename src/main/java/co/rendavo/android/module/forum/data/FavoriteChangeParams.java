/*
 * Gson request body setting the favorite status of a card chosen by id and type.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class FavoriteChangeParams {
    @SerializedName("card_id")
    public String mCardId;

    @SerializedName("card_type")
    public int mCardType;

    @SerializedName("status")
    public int status;
}
