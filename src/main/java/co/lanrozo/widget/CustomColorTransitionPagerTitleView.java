/*
 * Pager tab title that, on top of the library's color transition, switches to a bold font with
 * fake-bold paint when its tab is selected and back to a medium font when deselected. Fonts are
 * loaded through the application context on every state change.
 */
package co.lanrozo.widget;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import co.rendavo.android.AppContextProvider;

import com.sylalor.android.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CustomColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {
  public CustomColorTransitionPagerTitleView(Context context) {
    super(context);
  }

  @Override public void onDeselected(int index, int totalCount) {
    super.onDeselected(index, totalCount);
    setTypeface(ResourcesCompat.getFont(AppContextProvider.getApplication(),R.font.gilroy_medium));
    getPaint().setFakeBoldText(false);
    // postInvalidate queues a redraw so the new typeface and paint flag take effect, and it can be
    // called off the UI thread.
    this.postInvalidate();
  }

  @Override public void onSelected(int index, int totalCount) {
    super.onSelected(index, totalCount);
    setTypeface(ResourcesCompat.getFont(AppContextProvider.getApplication(),R.font.gilroy_bold));
    getPaint().setFakeBoldText(true);
    this.postInvalidate();
  }

}
