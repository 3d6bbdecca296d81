/*
 * Holds the two card lists Gson reads from verse_otd_list and picture_otd_list, with
 * Lombok-generated accessors.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class HomePreloadResult implements Serializable {

    private static final long serialVersionUID = 3574517310408758024L;

    @SerializedName("verse_otd_list")
    private List<CardItemData> verseOtdList;

    @SerializedName("picture_otd_list")
    private List<CardItemData> pictureOtdList;

    /**
     * The output includes each list's own toString, so it grows with the number of cards.
     */
    @Override
    public String toString() {
        return "HomePreloadResult{" +
                "verseOtdList=" + verseOtdList +
                ", pictureOtdList=" + pictureOtdList +
                '}';
    }
}
