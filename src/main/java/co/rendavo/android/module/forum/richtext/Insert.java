/*
 * Holds the content of one rich-text item as either a text string or an image reference, each
 * mapped from JSON by Gson.
 */
package co.rendavo.android.module.forum.richtext;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Insert implements Serializable {
    private static final long serialVersionUID = -1945188596905138475L;

    @SerializedName("text")
    public String text;

    @SerializedName("image")
    public String image;

    public Insert() {
    }

    /**
     * Either argument may be null. OracleRichTextItem checks which one is non-empty to decide
     * whether the item is text or an image.
     */
    public Insert(String text, String image) {
        this.text = text;
        this.image = image;
    }

    @Override
    public String toString() {
        return "Insert{" +
                "text='" + text + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
