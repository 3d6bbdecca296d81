/*
 * Lets an outside listener see every touch event that reaches this RecyclerView before normal
 * dispatch, including events that children or scrolling go on to consume. The listener returns
 * nothing, so it cannot consume an event or change how dispatch turns out.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TouchAwareRecyclerView extends RecyclerView {
    public TouchAwareRecyclerView(Context context) {
        super(context);
    }


    public TouchAwareRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Optional; while null, events are dispatched with no observer.
     */
    private TouchListener touchListener;

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (touchListener != null) {
            touchListener.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public interface TouchListener {
        void onTouchEvent(MotionEvent event);
    }

}
