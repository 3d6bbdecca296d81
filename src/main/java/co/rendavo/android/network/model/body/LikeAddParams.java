/*
 * Request body wrapping a list of MyLikeParam entries, which Gson sends under the mylikes_list
 * key.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LikeAddParams implements Serializable {

    private static final long serialVersionUID = -5631048471674503071L;

    @SerializedName(value = "mylikes_list")
    private List<MyLikeParam> mylikesList;

    /**
     * Returns the stored list itself, so changes made through it alter what gets serialized.
     */
    public List<MyLikeParam> getMylikesList() {
        return mylikesList;
    }

    public void setMylikesList(List<MyLikeParam> mylikesList) {
        this.mylikesList = mylikesList;
    }
}
