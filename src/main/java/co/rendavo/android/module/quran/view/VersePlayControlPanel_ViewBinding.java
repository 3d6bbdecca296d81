/*
 * Ties a VersePlayControlPanel to the views in an inflated layout. The constructor looks up each
 * required view by id and stores it in a panel field. It also routes clicks on the listen, play
 * and more icons to the panel's handler methods. The three clicked views are kept here so unbind
 * can detach their listeners later. unbind then clears every panel field and may run only once per
 * binding.
 */
package co.rendavo.android.module.quran.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylalor.android.R;

/**
 * This class wires the panel's fields and click handlers to views found in the source layout. Each
 * click handler uses DebouncingOnClickListener.
 */
public class VersePlayControlPanel_ViewBinding implements Unbinder {
  /**
   * Panel being bound; it is nulled by unbind, which marks the binding as cleared.
   */
  private VersePlayControlPanel target;

  /**
   * Clicked views are held so unbind can remove their listeners after the target fields are
   * cleared.
   */
  private View listenView;

  private View playView;

  private View playerMoreView;

  @UiThread
  public VersePlayControlPanel_ViewBinding(VersePlayControlPanel target, View source) {
    this.target = target;

    // One variable is reused for each view that needs both a field and a click listener.
    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    target.hpb = Utils.findRequiredViewAsType(source, R.id.sb_play_schedule, "field 'hpb'", SeekBar.class);
    target.tvReadingModeProgressInfo = Utils.findRequiredViewAsType(source, R.id.tv_reading_mode_progress_info, "field 'tvReadingModeProgressInfo'", TextView.class);
    // Lookup fails if the id is missing from the source; the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_listen, "field 'ivListen' and method 'onHeadPhoneClick'");
    target.ivListen = Utils.castView(view, R.id.iv_listen, "field 'ivListen'", ImageView.class);
    listenView = view;
    // The debouncing listener turns a rapid double tap into a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadPhoneClick();
      }
    });
    target.rlReadingMode = Utils.findRequiredViewAsType(source, R.id.rl_reading_mode, "field 'rlReadingMode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onPlayClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
    target.tvTransliteration = Utils.findRequiredViewAsType(source, R.id.tv_transliteration, "field 'tvTransliteration'", TextView.class);
    target.clListeningMode = Utils.findRequiredViewAsType(source, R.id.cl_listening_mode, "field 'clListeningMode'", ConstraintLayout.class);
    target.ivListenMode = Utils.findRequiredViewAsType(source, R.id.ivListenMode, "field 'ivListenMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_player_more, "field 'ivPlayerMore' and method 'onPlayerMore'");
    target.ivPlayerMore = Utils.castView(view, R.id.iv_player_more, "field 'ivPlayerMore'", ImageView.class);
    playerMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayerMore();
      }
    });
    target.tvReciterDescription = Utils.findRequiredViewAsType(source, R.id.tv_reciter_description, "field 'tvReciterDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersePlayControlPanel target = this.target;
    // A second unbind throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding counts as released even if a later
    // line throws.
    this.target = null;

    target.mainLayout = null;
    target.hpb = null;
    target.tvReadingModeProgressInfo = null;
    target.ivListen = null;
    target.rlReadingMode = null;
    target.ivPlay = null;
    target.tvTransliteration = null;
    target.clListeningMode = null;
    target.ivListenMode = null;
    target.ivPlayerMore = null;
    target.tvReciterDescription = null;

    // Detaching the listeners drops their reference to the panel through the anonymous classes, so
    // the views no longer keep it alive.
    listenView.setOnClickListener(null);
    listenView = null;
    playView.setOnClickListener(null);
    playView = null;
    playerMoreView.setOnClickListener(null);
    playerMoreView = null;
  }
}
