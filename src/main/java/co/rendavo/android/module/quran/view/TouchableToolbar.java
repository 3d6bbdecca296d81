/*
 * Passes every touch event that reaches this Toolbar to an optional observer before normal
 * dispatch, so the observer sees even the events its child views consume, but it cannot stop or
 * change them.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class TouchableToolbar extends Toolbar{
    public TouchableToolbar(Context context) {
        super(context);
    }

    public TouchableToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private ToolbarTouchListener touchListener;

    public void setTouchListener(ToolbarTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(touchListener != null){
            // Runs ahead of super.dispatchTouchEvent, whose result is returned unchanged.
            touchListener.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public interface ToolbarTouchListener{
        void onTouch(MotionEvent event);
    }
}
