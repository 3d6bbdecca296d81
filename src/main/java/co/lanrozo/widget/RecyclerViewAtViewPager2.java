/*
 * A RecyclerView that decides during each touch gesture whether its parent may intercept the
 * events. On down it records the start point and blocks interception. On each move it compares
 * total horizontal and vertical travel since down and keeps the gesture only while it can still
 * scroll in the dominant direction. On up or cancel it lets the parent intercept again, and every
 * event then goes through the normal RecyclerView dispatch.
 */
package co.lanrozo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 该方法解决我在同一方向上，即水平还是垂直方向存在两个View可以滑动
     * 手指滑动到可以滑动的View,viewpager2不能滑动，解决了该问题
     * 但是该问题存在瑕疵，就是这一次滑动事件我要么事件划过去，要么事件滑不过去
     * 不能出现向右滑动一点由外层viewpager2完价了，剩下一部分事件由内层的recyclerview完价，目前改技术还没有
     */
    private int downX;
    /**
     * The down point is truncated to whole pixels and kept for the whole gesture, so each move is
     * measured from where the finger first landed, not from the previous move.
     */
    private int downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            //手指放下时 请求外层viewpager2不拦截事件
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Blocking at down keeps the parent from claiming the gesture before the first
                // move has been judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            //手指在移动的时候判断嵌套布局滑动事件由谁消费
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int distanceX = moveX - downX;
                // When both distances are equal, including a move with no travel yet, the check
                // below falls to the vertical branch.
                int distanceY = moveY - downY;
                //如果X的移动变化大于Y的移动变化，代表手指往水平方向移动
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // The argument is a direction sign: with downX 300 and moveX 250 it passes 50,
                    // asking whether the list can scroll further toward its end as the finger
                    // moves left.
                    if (canScrollHorizontally(downX - moveX)) {
                        //如果是水平方向 并且水平方向可以滚动 内层recyclerView消费
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //如果是水平方向 并且水平方向不可以滚动 外层viewpager2消费
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    //手指可能轻微水平方向滑动，但是垂直滑动变化更大，此时判断还是垂直
                    if (canScrollVertically(downY - moveY)) {
                        //如果是垂直方向 并且垂直方向可以滑动 内层recyclerView消费事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //如果是垂直方向 并且垂直方向不可以滑动 外层viewpager2消费事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            //手指松开或者取消时 让外层viewpager2消费手势事件
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // This override only changes the parent's interception flag, and the superclass result is
        // returned unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
