/*
 * Serializable cache of preloaded verse and photo cards, plus the last shown item of each with its
 * first and last show times; Lombok @Data generates the accessors.
 */
package co.rendavo.android.module.home.data;

import co.rendavo.android.network.model.response.CardItemData;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class PreloadData  implements Serializable{

    private static final  long serialVersionUID = -1176242737731952968L;

    /**
     * Both lists start empty, not null.
     */
    ArrayList<CardItemData> verses = new ArrayList<>();
    ArrayList<CardItemData> photos = new ArrayList<>();

    ShownData lastShownVerse;
    ShownData lastShownPhoto;

    @Data
    public static class ShownData implements Serializable{
        private static final  long serialVersionUID = 4198147039496450388L;
        CardItemData data;
        long firstShowTs;
        long lastShowTs;

    }
}
