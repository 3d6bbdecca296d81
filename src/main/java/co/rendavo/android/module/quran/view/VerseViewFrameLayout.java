/*
 * Frame layout that can route every touch to its first child: when forwardTouches is set, it
 * intercepts all events, passes each one to that child's dispatch and touch handlers, and still
 * reports the dispatch as consumed. With the flag off, which is its initial value, it behaves as a
 * plain FrameLayout.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerseViewFrameLayout extends FrameLayout {

  private View touchTarget;

  private boolean forwardTouches = false;

  public VerseViewFrameLayout(@NonNull Context context) {
    super(context);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (forwardTouches) {
      touchTarget.dispatchTouchEvent(ev);
      return true;
    }

    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The child is captured only here, after inflation, so the flag must already be set when
    // inflation finishes or touchTarget stays null.
    if (forwardTouches) {
      touchTarget = getChildAt(0);
    }
  }

  public VerseViewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {

    if (forwardTouches) {
      return true;
    }

    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (forwardTouches) {
      touchTarget.onTouchEvent(event);
      return false;
    }

    return super.onTouchEvent(event);
  }
}
