/*
 * Holds a temperature string and an image URL decoded by Gson, with accessors and a toString.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Weather implements Serializable {

    private static final long serialVersionUID = 3396513062934215537L;
    /**
     * The field and the JSON key are both spelled tempreture, so a response must use that exact
     * key to fill this field.
     */
    @SerializedName("tempreture")
    private String tempreture;
    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTempreture() {
        return tempreture;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTempreture(String tempreture) {
        this.tempreture = tempreture;
    }

    /**
     * Prints imageUrl before tempreture and quotes each one, so a null value appears as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "Weather{" +
                "imageUrl='" + imageUrl + '\'' +
                ", tempreture='" + tempreture + '\'' +
                '}';
    }
}
