/*
 * Connects nine views in a TestActivity layout to the activity's click handlers, so that clicking
 * a view calls its matching method. The constructor finds each view, keeps it in a field and
 * attaches a debouncing listener. unbind later removes each listener and drops the references. The
 * constructor must run before unbind, and unbind may run only once.
 */
package co.rendavo.android.notification;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sylalor.android.R;

public final class TestActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can tell whether the bindings are still live; null means they were already
   * cleared.
   */
  private TestActivity target;

  /**
   * Each view field is kept only so unbind can remove that view's listener.
   */
  private View test1View;

  private View test2View;

  private View test3View;

  private View test4View;

  private View test5View;

  private View test6View;

  private View imageView;

  private View videoView;

  private View questionView;

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the message names the
    // handler, so a layout missing any of these views fails at bind time instead of on click.
    view = Utils.findRequiredView(source, R.id.test_1, "method 'onClickTest1'");
    test1View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest1();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_2, "method 'onClickTest2'");
    test2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest2();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_3, "method 'onClickTest3'");
    test3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest3();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_4, "method 'onClickTest4'");
    test4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest4();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_5, "method 'onClickTest5'");
    test5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest5();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_6, "method 'onClickTest6'");
    test6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest6();
      }
    });
    // This id is taken from a library's R class rather than the app's own, so the layout view must
    // carry that resource id.
    view = Utils.findRequiredView(source, com.appsflyer.R.id.image, "method 'onClickImage'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "method 'onClickVideo'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.question, "method 'onClickQuestion'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuestion();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here before any field is touched, because the view fields would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold the activity.
    test1View.setOnClickListener(null);
    test1View = null;
    test2View.setOnClickListener(null);
    test2View = null;
    test3View.setOnClickListener(null);
    test3View = null;
    test4View.setOnClickListener(null);
    test4View = null;
    test5View.setOnClickListener(null);
    test5View = null;
    test6View.setOnClickListener(null);
    test6View = null;
    imageView.setOnClickListener(null);
    imageView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
