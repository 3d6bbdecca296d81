package co.rendavo.android.module.forum.richtext;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A post's rich text: its operations (text, images, line breaks) in order.
 */
public class OracleRichText implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("ops")
    public List<OracleRichTextItem> mArticle;
}
