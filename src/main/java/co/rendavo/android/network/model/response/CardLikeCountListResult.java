/*
 * Response wrapper whose single list Gson fills from mylikes_content_list, read and replaced
 * through a getter and setter.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardLikeCountListResult implements Serializable {

    private static final long serialVersionUID = 6230870188303587487L;

    @SerializedName("mylikes_content_list")
    private List<CardLikeCountBean> cardLikeCountBeanList;

    /**
     * Null when the response lacks the key; otherwise returns the stored list itself.
     */
    public List<CardLikeCountBean> getCardLikeCountBeanList() {
        return cardLikeCountBeanList;
    }

    public void setCardLikeCountBeanList(List<CardLikeCountBean> cardLikeCountBeanList) {
        this.cardLikeCountBeanList = cardLikeCountBeanList;
    }
}
