/*
 * Gson-mapped post with card type, ids, a UGC flag, title, subtitle, icon and a body parsed into
 * OracleRichText. Here card_id and user_id are int, while the request params in this package send
 * card_id as a String.
 */
package co.rendavo.android.module.forum.data;

import co.rendavo.android.module.forum.richtext.OracleRichText;

import com.google.gson.annotations.SerializedName;

public class PostModel {
    @SerializedName("card_type")
    public int mCardType;
    @SerializedName("card_id")
    public int mCardId;
    @SerializedName("user_id")
    public int mUserId;
    @SerializedName("is_ugc")
    public boolean mIsUgc;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("subtitle")
    public String mSubtitle;

    @SerializedName("icon_url")
    public String mIconUrl;

    @SerializedName("post_content")
    public OracleRichText mContent;
}
