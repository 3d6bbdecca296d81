/*
 * Carries one page of home-feed cards as Gson decodes it: a paging offset, the card list, a
 * has_more flag, ad flags and positions, and a refresh flag. Lombok generates accessors for every
 * field, and the hand-written ones cover those the Kotlin callers need.
 */
package co.rendavo.android.network.model.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class HomePageResult implements Serializable {

    private static final long serialVersionUID = -2995612824146255452L;

    @SerializedName("offset")
    private long offset;
    @SerializedName("card_list")
    private List<CardItemData> cardList;
    @SerializedName("has_more")
    private boolean hasMore;
    @SerializedName("has_adver")
    private boolean hasAdver;

    private long timestamp;
    private String countryTag;
    private String location;

    @SerializedName("hp_refreshed")
    private boolean refreshed;

    /**
     * Null when the response omits adver_position_list, so readers must check it before iterating.
     */
    @Nullable
    @SerializedName("adver_position_list")
    private List<Integer> adsPositions;

    // The accessors the Kotlin callers use (kotlinc does not see Lombok's).
    public List<CardItemData> getCardList() { return cardList; }
    public void setCardList(List<CardItemData> cardList) { this.cardList = cardList; }
    public long getOffset() { return offset; }
    public boolean isHasMore() { return hasMore; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    /**
     * Prints only offset, cardList, timestamp and location; the flags and the ad positions are
     * left out.
     */
    @Override
    public String toString() {
        return  "HomePageResult{" +
                ", offset=" + offset +
                ", cardList=" + cardList +
                ", timestamp=" + timestamp +
                ", location='" + location + '\'' +
                '}';
    }
}
