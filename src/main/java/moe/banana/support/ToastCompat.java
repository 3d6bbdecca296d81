package moe.banana.support;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

/**
 * Adds the toast view straight to the WindowManager. A main-thread handler queues toasts and shows
 * one at a time.
 */
public class ToastCompat {
   int duration;
   final ToastCompat.ToastState state;
   final Context context;
   View view;

   public ToastCompat(Context context) {
      this.context = context;
      this.state = new ToastCompat.ToastState();
      Resources resources = context.getResources();
      Resources system = Resources.getSystem();
      int offsetId = system.getIdentifier("toast_y_offset", "dimen", "android");
      // Starts at the platform's own toast vertical offset, which setGravity replaces.
      this.state.yOffset = resources.getDimensionPixelSize(offsetId);
      this.state.gravity = this.getDefaultGravity(context);
   }

   private int getDefaultGravity(Context context) {
      Resources system = Resources.getSystem();
      int gravityId = system.getIdentifier("config_toastDefaultGravity", "integer", "android");
      int gravity;
      // getIdentifier returns 0 when the platform lacks the resource, so a fixed gravity is used
      // instead.
      if (gravityId != 0) {
         Resources resources = context.getResources();
         gravity = resources.getInteger(gravityId);
      } else {
         gravity = 81;
      }

      return gravity;
   }

   public static ToastCompat makeText(Context context, CharSequence text, int duration) {
      ToastCompat toast = new ToastCompat(context);
      Object service = context.getSystemService("layout_inflater");
      LayoutInflater inflater = (LayoutInflater)service;
      Resources layoutResources = Resources.getSystem();
      int layoutId = layoutResources.getIdentifier("transient_notification", "layout", "android");
      View layout = inflater.inflate(layoutId, null);
      Resources idResources = Resources.getSystem();
      int messageId = idResources.getIdentifier("message", "id", "android");
      TextView message = (TextView)layout.findViewById(messageId);
      message.setText(text);
      toast.view = layout;
      // A duration of 1 shows for 3500 ms; any other value shows for 2000 ms.
      toast.duration = duration;
      return toast;
   }

   public void setGravity(int gravity, int xOffset, int yOffset) {
      this.state.gravity = gravity;
      this.state.xOffset = xOffset;
      this.state.yOffset = yOffset;
   }

   public void show() {
      if (this.view == null) {
         // Only makeText sets a view; a toast built with the bare constructor has none.
         throw new RuntimeException("setView must have been called");
      } else {
         ToastCompat.ToastState toastState = this.state;
         View nextView = this.view;
         // The view is captured now, but the window is added later on the main thread.
         toastState.nextView = nextView;
         // Posting to the main-looper handler lets show be called from any thread.
         Message message = Message.obtain(handler, 1, this);
         message.sendToTarget();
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
            // Start the display cycle only when idle; otherwise the pending timeout advances the
            // queue.
            if (this.current == null) {
               this.sendEmptyMessage(3);
            }
            break;
         case 2:
            // Drops a waiting entry. If it is the toast on screen, its timeout is cancelled and
            // the queue advances now, which hides it.
            this.queue.remove((ToastCompat)message.obj);
            ToastCompat shown = this.current;
            ToastCompat removed = (ToastCompat)message.obj;
            if (shown == removed) {
               this.removeMessages(3);
               this.sendEmptyMessage(3);
            }
            break;
         case 3:
            ToastCompat toast = this.current;
            if (toast != null) {
               ToastCompat.ToastState previousState = toast.state;
               previousState.hide();
            }

            // poll gives null on an empty queue, leaving current null so the next enqueue restarts
            // the cycle.
            this.current = (ToastCompat)this.queue.poll();
            toast = this.current;
            if (toast != null) {
               ToastCompat.ToastState nextState = toast.state;
               nextState.showView();
               toast = this.current;
               // The next advance fires after the display time and hides this toast.
               if (toast.duration == 1) {
                  delay = 3500;
               } else {
                  delay = 2000;
               }

               long delayMillis = (long)delay;
               this.sendEmptyMessageDelayed(3, delayMillis);
            }
         default:
            break;
         }

      }
   };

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
         this.params.height = -2;
         this.params.width = -2;
         this.params.format = -3;
         WindowManager.LayoutParams layoutParams = this.params;
         int animation = R.style.toastAnimation;
         layoutParams.windowAnimations = animation;
         // One params object per toast, reused on every show.
         this.params.type = WindowManager.LayoutParams.TYPE_TOAST;
         this.params.setTitle("Toast");
         this.params.flags = 152;
      }

      private void sendAccessibilityEvent() {
         Context viewContext = this.view.getContext();
         String serviceName = "accessibility";
         Object service = viewContext.getSystemService(serviceName);
         AccessibilityManager accessibilityManager = (AccessibilityManager)service;
         boolean enabled = accessibilityManager.isEnabled();
         // Events are sent only while accessibility is enabled.
         if (!enabled) {
         } else {
            int eventType = 64;
            AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
            Class stateClass = this.getClass();
            String className = stateClass.getName();
            event.setClassName(className);
            Context packageContext = this.view.getContext();
            String packageName = packageContext.getPackageName();
            event.setPackageName(packageName);
            View source = this.view;
            source.dispatchPopulateAccessibilityEvent(event);
            accessibilityManager.sendAccessibilityEvent(event);
         }
      }

      public void hide() {
         // Only an attached view is removed. Clearing view lets showView add even the same view
         // again later.
         if (this.view != null) {
            ViewParent parent = this.view.getParent();
            if (parent != null) {
               WindowManager manager = this.windowManager;
               View shown = this.view;
               manager.removeView(shown);
            }

            this.view = null;
         }
      }

      public void showView() {
         // Skips re-adding when this view is already the one on screen.
         if (this.view != this.nextView) {
            this.hide();
            View next = this.nextView;
            this.view = next;
            // The window manager comes from the application context, or from the view's context
            // when that is null.
            Context serviceContext = this.view.getContext().getApplicationContext();
            String packageName = this.view.getContext().getPackageName();
            if (serviceContext == null) {
               next = this.view;
               serviceContext = next.getContext();
            }

            String serviceName = "window";
            Object service = serviceContext.getSystemService(serviceName);
            this.windowManager = (WindowManager)service;
            next = this.view;
            // Resolves relative START/END gravity against the view's layout direction.
            int gravityValue = ViewCompat.getLayoutDirection(next);
            gravityValue = GravityCompat.getAbsoluteGravity(this.gravity, gravityValue);
            this.params.gravity = gravityValue;
            gravityValue = this.params.gravity;
            gravityValue &= 7;
            // Weight is set only when every bit of the horizontal mask is present.
            if (gravityValue == 7) {
               WindowManager.LayoutParams horizontalParams = this.params;
               horizontalParams.horizontalWeight = 1.0F;
            }

            gravityValue = this.params.gravity;
            gravityValue &= 112;
            // The same rule applies to the vertical mask.
            if (gravityValue == 112) {
               WindowManager.LayoutParams verticalParams = this.params;
               verticalParams.verticalWeight = 1.0F;
            }

            WindowManager.LayoutParams xParams = this.params;
            int x = this.xOffset;
            xParams.x = x;
            WindowManager.LayoutParams yParams = this.params;
            int y = this.yOffset;
            yParams.y = y;
            WindowManager.LayoutParams verticalMarginParams = this.params;
            float vertical = this.verticalMargin;
            verticalMarginParams.verticalMargin = vertical;
            WindowManager.LayoutParams horizontalMarginParams = this.params;
            float horizontal = this.horizontalMargin;
            horizontalMarginParams.horizontalMargin = horizontal;
            WindowManager.LayoutParams packageParams = this.params;
            // The package name comes from the view's context, even when the application context
            // supplies the window manager.
            packageParams.packageName = packageName;
            ViewParent parent = this.view.getParent();
            // A view can have only one parent, so it is detached before addView.
            if (parent != null) {
               WindowManager manager = this.windowManager;
               View shown = this.view;
               manager.removeView(shown);
            }

            try {
               WindowManager manager = this.windowManager;
               View shown = this.view;
               WindowManager.LayoutParams layoutParams = this.params;
               manager.addView(shown, layoutParams);
               this.sendAccessibilityEvent();
            } catch (Exception e) {
            }

         }
      }
   }
}
