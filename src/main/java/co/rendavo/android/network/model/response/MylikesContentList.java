/*
 * Wraps the card list under mylikes_content_list; Lombok generates its getter and setter, and Gson
 * leaves it null when the key is absent.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MylikesContentList implements Serializable {

    private static final long serialVersionUID = 6411505959000206525L;
    @SerializedName("mylikes_content_list")
    private List<CardItemData> mylikesContentList;
}
