/*
 * Models one rich-text segment as an Insert payload plus optional Attributes. It classifies the
 * segment as a header, list, image, text, line break, empty line or styled break. Header and list
 * checks are delegated to RichTextUtils, and the break checks build on them, so a newline that
 * carries header, list or other styling is not treated as a plain breaker.
 */
package co.rendavo.android.module.forum.richtext;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import richtext.RichTextUtils;

public class OracleRichTextItem implements Serializable {
    private static final long serialVersionUID = -3807025402984466808L;

    /**
     * Both constants are compared by exact equality, so text such as "\n\n\n" or " \n" matches
     * neither.
     */
    public static final String EMPTY_LINE = "\n\n";
    public static final String BREAKER = "\n";

    @SerializedName("insert")
    public Insert mInsert;

    @SerializedName("attributes")
    public Attributes mAttributes;

    public boolean isHeader() {
        return RichTextUtils.isHeader(this);
    }

    public boolean isList() {
        return RichTextUtils.isList(this);
    }

    public boolean isImage() {
        return mInsert != null && !TextUtils.isEmpty(mInsert.image);
    }

    public boolean isText() {
        return mInsert != null && !TextUtils.isEmpty(mInsert.text);
    }

    public static OracleRichTextItem newBreakerItem() {
        return new OracleRichTextItem(BREAKER, null);
    }

    public static OracleRichTextItem newEmptyLineItem() {
        return new OracleRichTextItem(EMPTY_LINE, null);
    }

    /**
     * A bare "\n" counts as a breaker only when no header, list or other valid styling is
     * attached. A styled "\n" is reported by isStylishItem instead.
     */
    public boolean isBreaker() {
        return !(isHeader() || isList() || isStylishItem()) && mInsert != null && !TextUtils.isEmpty(mInsert.text) && mInsert.text.equals(BREAKER);
    }

    /**
     * Stylish items are not excluded here, but they need text equal to BREAKER, so they can never
     * match EMPTY_LINE anyway.
     */
    public boolean isEmptyLine() {
        return !(isHeader() || isList()) && mInsert != null && !TextUtils.isEmpty(mInsert.text) && mInsert.text.equals(EMPTY_LINE);
    }

    public boolean isStylishItem() {
        return mAttributes != null && mAttributes.isValid() && mInsert != null && BREAKER.equals(mInsert.text);
    }

    public OracleRichTextItem() {

    }

    /**
     * Wraps the string as text with no image and copies the attributes. Passing null still gives a
     * non-null Attributes with all defaults, which is what newBreakerItem and newEmptyLineItem
     * receive.
     */
    public OracleRichTextItem(String insert, Attributes attributes) {
        mInsert = new Insert(insert, null);
        mAttributes = new Attributes(attributes);
    }

    @Override
    public String toString() {
        return "OracleRichTextItem{" +
                "mInsert='" + mInsert + '\'' +
                ", mAttributes=" + mAttributes +
                '}';
    }
}
