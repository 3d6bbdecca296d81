/*
 * Wraps the card list found under otd_list in a response; Gson fills the field, and the list stays
 * null when that key is absent.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeDayListResult implements Serializable {

    private static final long serialVersionUID = -5884454750429832004L;
    @SerializedName("otd_list")
    private List<CardItemData> otdList;

    public List<CardItemData> getOtdList() {
        return otdList;
    }

    public void setOtdList(List<CardItemData> otdList) {
        this.otdList = otdList;
    }
}
