package co.rendavo.android.module.forum.richtext;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A post's rich text as the editor sends it: a Quill delta, the list of operations
 * ({@link OracleRichTextItem}: an insert and its attributes) under "ops".
 */
public class OracleRichText implements Serializable {

    @SerializedName("ops")
    public List<OracleRichTextItem> mArticle;
}
