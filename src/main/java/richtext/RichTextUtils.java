package richtext;

import co.rendavo.android.module.forum.richtext.OracleRichTextItem;

/**
 * Reads the formatting of rich-text operations.
 */
public final class RichTextUtils {

    private RichTextUtils() {
    }

    /** True when the item carries a header attribute. */
    public static boolean isHeader(OracleRichTextItem item) {
        return item != null && item.mAttributes != null && item.mAttributes.isHeader();
    }

    /** True when the item is a list entry. */
    public static boolean isList(OracleRichTextItem item) {
        return item != null && item.mAttributes != null && item.mAttributes.isListItem();
    }
}
