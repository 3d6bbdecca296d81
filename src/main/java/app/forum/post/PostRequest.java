/*
 * Body of a create-post request; Gson writes the fields under the serialized names, and card_type
 * carries the chosen community id.
 */
package app.forum.post;

import com.google.gson.annotations.SerializedName;

public class PostRequest {
    @SerializedName("author_name")
    public String authorName;
    @SerializedName("card_type")
    public int cardType;
    @SerializedName("desc")
    public String description;
    @SerializedName("location")
    public String location;
}
