/*
 * A plain AppCompatTextView subclass with one context constructor, holding a tag prefix, symbol,
 * pattern and white color.
 */
package co.lanrozo.widget;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

public class TagTextView extends AppCompatTextView {
  private   String tagPrefix = "#";
  private   String tagSymbol = "#";
  private   String tagRegex = "(#.+?#)";
  private   int tagColor = Color.WHITE;

  public TagTextView(Context context) {
    super(context);
  }

}
