/*
 * Shows short text messages in their own toast-type windows, one at a time across the app.
 * makeText inflates the platform notification layout and sets its text; show records that view as
 * the state's nextView and posts message 1 to a static main-looper handler. The handler queues
 * toasts, and each message 3 hides the current one, polls the next, adds its view through
 * ToastState.showView and schedules another message 3 after the display time. Because the
 * handler's queue and current toast are static, all instances share one display order.
 */
package moe.banana.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import java.util.LinkedList;
import java.util.Queue;

public class ToastCompat {
   /**
    * Display length selector: 1 shows for 3500 ms, any other value for 2000 ms.
    */
   int duration;
   final ToastCompat.ToastState state;
   final Context context;
   /**
    * Content view; show throws unless this is set, which makeText does.
    */
   View view;

   public ToastCompat(Context context) {
      this.context = context;
      this.state = new ToastCompat.ToastState();
      Resources resources = context.getResources();
      // Platform resource ids are found by name; getIdentifier yields 0 when the name does not
      // exist.
      int offsetId = Resources.getSystem().getIdentifier("toast_y_offset", "dimen", "android");
      this.state.yOffset = resources.getDimensionPixelSize(offsetId);
      this.state.gravity = this.getDefaultGravity(context);
   }

   private int getDefaultGravity(Context context) {
      int gravityId = Resources.getSystem().getIdentifier("config_toastDefaultGravity", "integer", "android");
      int gravity;
      // Zero means the platform integer was not found, so horizontally centred at the bottom is
      // used.
      if (gravityId != 0) {
         gravity = context.getResources().getInteger(gravityId);
      } else {
         gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
      }

      return gravity;
   }

   public static ToastCompat makeText(Context context, CharSequence text, int duration) {
      ToastCompat toast = new ToastCompat(context);
      LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      int layoutId = Resources.getSystem().getIdentifier("transient_notification", "layout", "android");
      // Inflated with no parent; the window manager becomes its parent when it is shown.
      View layout = inflater.inflate(layoutId, null);
      int messageId = Resources.getSystem().getIdentifier("message", "id", "android");
      TextView message = (TextView)layout.findViewById(messageId);
      message.setText(text);
      toast.view = layout;
      toast.duration = duration;
      return toast;
   }

   /**
    * Replaces the platform y offset set by the constructor; the values take effect at the next
    * showView.
    */
   public void setGravity(int gravity, int xOffset, int yOffset) {
      this.state.gravity = gravity;
      this.state.xOffset = xOffset;
      this.state.yOffset = yOffset;
   }

   public void show() {
      if (this.view == null) {
         throw new RuntimeException("setView must have been called");
      } else {
         this.state.nextView = this.view;
         // Hands this toast to the main-looper handler, so show can be called from any thread.
         Message.obtain(handler, 1, this).sendToTarget();
      }
   }

   // Messages: 1 enqueues a toast, 2 cancels a toast, 3 advances to the next queued toast.
   static final Handler handler = new Handler(Looper.getMainLooper()) {
      Queue<ToastCompat> queue = new LinkedList<>();
      ToastCompat current;

      @Override
      public void handleMessage(Message message) {
         int delay;
         switch(message.what) {
         case 1:
            this.queue.add((ToastCompat)message.obj);
            // Start the display cycle only when idle and no advance is pending; otherwise the
            // pending advance or timeout moves the queue on.
            if (this.current == null && !this.hasMessages(3)) {
               this.sendEmptyMessage(3);
            }
            break;
         case 2:
            // A toast still waiting is just removed from the queue; if it is on screen, its
            // pending timeout is dropped and an immediate advance hides it and shows the next.
            this.queue.remove((ToastCompat)message.obj);
            if (this.current == (ToastCompat)message.obj) {
               this.removeMessages(3);
               this.sendEmptyMessage(3);
            }
            break;
         case 3:
            ToastCompat toast = this.current;
            if (toast != null) {
               toast.state.hide();
            }

            // Null when the queue is empty, which leaves the handler idle until the next enqueue
            // restarts it.
            this.current = this.queue.poll();
            toast = this.current;
            if (toast != null) {
               toast.state.showView();
               toast = this.current;
               if (toast.duration == 1) {
                  delay = 3500;
               } else {
                  delay = 2000;
               }

               // This delayed advance is the timeout that later hides this toast and moves the
               // queue on.
               this.sendEmptyMessageDelayed(3, delay);
            }
         default:
            break;
         }

      }
   };

   /**
    * Per-toast window state; the handler calls hide and showView on the main thread.
    */
   private static class ToastState {
      int xOffset;
      int yOffset;
      float horizontalMargin;
      float verticalMargin;
      private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
      View view;
      View nextView;
      int gravity;
      WindowManager windowManager;

      ToastState() {
         this.params.height = WindowManager.LayoutParams.WRAP_CONTENT;
         this.params.width = WindowManager.LayoutParams.WRAP_CONTENT;
         this.params.format = PixelFormat.TRANSLUCENT;
         this.params.windowAnimations = R.style.toastAnimation;
         this.params.type = WindowManager.LayoutParams.TYPE_TOAST;
         this.params.setTitle("Toast");
         // Not focusable or touchable, so input goes to the windows below; the screen stays on
         // while shown.
         this.params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
      }

      /**
       * Does nothing when accessibility is off; otherwise the view fills a notification-state
       * event that is then sent.
       */
      private void sendAccessibilityEvent() {
         AccessibilityManager accessibilityManager = (AccessibilityManager)this.view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
         if (!accessibilityManager.isEnabled()) {
         } else {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
            event.setClassName(this.getClass().getName());
            event.setPackageName(this.view.getContext().getPackageName());
            this.view.dispatchPopulateAccessibilityEvent(event);
            accessibilityManager.sendAccessibilityEvent(event);
         }
      }

      public void hide() {
         if (this.view != null) {
            ViewParent parent = this.view.getParent();
            // removeView is called only for an attached view; the field is cleared either way so a
            // later showView adds it again.
            if (parent != null) {
               this.windowManager.removeView(this.view);
            }

            this.view = null;
         }
      }

      public void showView() {
         // Showing the view that is already on screen does nothing.
         if (this.view != this.nextView) {
            this.hide();
            View next = this.nextView;
            this.view = next;
            Context serviceContext = this.view.getContext().getApplicationContext();
            String packageName = this.view.getContext().getPackageName();
            // Falls back to the view's own context when there is no application context.
            if (serviceContext == null) {
               next = this.view;
               serviceContext = next.getContext();
            }

            this.windowManager = (WindowManager)serviceContext.getSystemService(Context.WINDOW_SERVICE);
            next = this.view;
            int gravityValue = ViewCompat.getLayoutDirection(next);
            // Resolves START/END to LEFT/RIGHT for the view's layout direction; for example START
            // in right-to-left becomes RIGHT.
            gravityValue = GravityCompat.getAbsoluteGravity(this.gravity, gravityValue);
            this.params.gravity = gravityValue;
            gravityValue = this.params.gravity;
            gravityValue &= Gravity.HORIZONTAL_GRAVITY_MASK;
            // All horizontal mask bits set is FILL_HORIZONTAL, so a weight of 1 stretches the
            // window across.
            if (gravityValue == Gravity.HORIZONTAL_GRAVITY_MASK) {
               this.params.horizontalWeight = 1.0F;
            }

            gravityValue = this.params.gravity;
            gravityValue &= Gravity.VERTICAL_GRAVITY_MASK;
            // The same check for FILL_VERTICAL sets the vertical weight.
            if (gravityValue == Gravity.VERTICAL_GRAVITY_MASK) {
               this.params.verticalWeight = 1.0F;
            }

            this.params.x = this.xOffset;
            this.params.y = this.yOffset;
            this.params.verticalMargin = this.verticalMargin;
            this.params.horizontalMargin = this.horizontalMargin;
            this.params.packageName = packageName;
            ViewParent parent = this.view.getParent();
            // A view still attached elsewhere is detached first, since adding an already attached
            // view fails.
            if (parent != null) {
               this.windowManager.removeView(this.view);
            }

            // Exceptions from adding the window or sending the event are dropped, so the handler
            // keeps running and its timeout still advances the queue.
            try {
               this.windowManager.addView(this.view, this.params);
               this.sendAccessibilityEvent();
            } catch (Exception e) {
            }

         }
      }
   }
}
