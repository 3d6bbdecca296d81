/*
 * A week header bar whose labels come from an inflated layout. The labels are named from a string
 * array rotated by the week's first day, and one label is marked selected for each chosen date.
 */
package co.lanrozo.module.prayer.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import co.rendavo.android.util.ResourceUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.sylalor.android.R;

public class EnglishWeekBar extends WeekBar {

  /**
   * Child index currently selected; it starts at 0, so the first update clears child 0.
   */
  private int selectedIndex;

  public EnglishWeekBar(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.english_week_bar, this, true);
    setBackground(ResourceUtils.getDrawable(
        R.drawable.bg_prayer_time_weekbar_new));
  }

  /**
   * weekStart 1 uses the array as is; 2 shifts forward, with 6 wrapping to 0; anything else shifts
   * back, with 0 wrapping to 6. For weekStart 2, position 0 shows results[1].
   */
  private String getWeekName(int position, int weekStart) {
    String[] results = getContext().getResources().getStringArray(R.array.calendar_new_week);
    if (weekStart == 1) {
      return results[position];
    } else if (weekStart == 2) {
      return results[position == 6 ? 0 : position + 1];
    } else {
      return results[position == 0 ? 6 : position - 1];
    }

  }

  @Override
  protected void a(Calendar calendar, int weekStart, boolean isClick) {
    getChildAt(selectedIndex).setSelected(false);
    int pos = a(calendar, weekStart);
    getChildAt(pos).setSelected(true);
    selectedIndex = pos;
  }

  @Override
  protected void a(int weekStart) {
    for (int i = 0; i < getChildCount(); i++) {
      ((TextView) getChildAt(i)).setText(getWeekName(i, weekStart));
    }
  }
}
