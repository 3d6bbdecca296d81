/*
 * Holds the formatting of one rich-text run as Gson reads it from JSON keys such as header, bold,
 * color and link, and reports whether any styling is set. The copy constructor copies field by
 * field, so each item can own a separate Attributes instance.
 */
package co.rendavo.android.module.forum.richtext;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Support:
 * header 标题
 * bold 加粗
 * italic 斜体字
 * underline 下划线
 * color 字体颜色
 * align 对齐方式
 * list 列表
 * link 超链接
 */
public class Attributes implements Serializable {
    private static final long serialVersionUID = -3372429668107022040L;

    /**
     * -1 means no header, and any other value, including 0, makes isHeader true. Gson uses the
     * no-argument constructor, so this default stays in place when the JSON omits the key.
     */
    @SerializedName("header")
    public int header = -1;

    @SerializedName("bold")
    public boolean bold;

    @SerializedName("italic")
    public boolean italic;

    @SerializedName("underline")
    public boolean underline;

    @SerializedName("color")
    public String color;

    @SerializedName("align")
    public String align;

    @SerializedName("list")
    public String list;

    /**
     * Indent is copied and printed but isValid does not check it, so an item whose only setting is
     * an indent counts as unstyled.
     */
    @SerializedName("indent")
    public int indent;

    @SerializedName("link")
    public String link;

    public Attributes() {

    }

    /**
     * A null source leaves every field at its default, the same result as the no-argument
     * constructor. The String fields are shared by reference, and Strings are immutable.
     */
    public Attributes(Attributes attributes) {
        if (attributes == null) {
            return;
        }
        this.header = attributes.header;
        this.bold = attributes.bold;
        this.italic = attributes.italic;
        this.underline = attributes.underline;
        this.color = attributes.color;
        this.align = attributes.align;
        this.list = attributes.list;
        this.indent = attributes.indent;
        this.link = attributes.link;
    }

    public boolean isHeader() {
        return header != -1;
    }

    public boolean isListItem() {
        return !TextUtils.isEmpty(list);
    }

    /**
     * True when any one styling attribute is present. TextUtils.isEmpty treats null and "" alike,
     * so an empty color, align, list or link counts as absent.
     */
    public boolean isValid() {
        return isHeader() || bold || italic || underline || isListItem()
                || !TextUtils.isEmpty(color) || !TextUtils.isEmpty(align)
                || !TextUtils.isEmpty(link);
    }

    @Override
    public String toString() {
        return "Attributes{" +
                "header=" + header +
                ", bold=" + bold +
                ", italic=" + italic +
                ", underline=" + underline +
                ", color='" + color + '\'' +
                ", align='" + align + '\'' +
                ", list='" + list + '\'' +
                ", link='" + link + '\'' +
                ", indent=" + indent +
                '}';
    }

}
