/*
 * Wraps an inflated card view whose root is a RelativeLayout and exposes nine of its children as
 * final fields. bind looks up each child by id in a fixed order inside a labeled block; the first
 * lookup that returns null breaks out, and a NullPointerException is thrown naming that id's
 * resource. Only when every lookup succeeds does bind call the private constructor, which stores
 * the views; getRoot later returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.detail.ui.widght.UnderLineTextView;

import com.sylalor.android.R;

public final class DailyVerseCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dailyVerseButton;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView chapterIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final UnderLineTextView textOrigin;

  @NonNull
  public final TextView textTranslation;

  @NonNull
  public final FrameLayout textWrap;

  /**
   * Private so that instances only come from bind, after every required view has been found.
   */
  private DailyVerseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dailyVerseButton, @NonNull LinearLayout shareButton,
      @NonNull LinearLayout titleLayout, @NonNull TextView cardTitle,
      @NonNull TextView chapterIcon, @NonNull TextView subTitle,
      @NonNull UnderLineTextView textOrigin, @NonNull TextView textTranslation,
      @NonNull FrameLayout textWrap) {
    this.rootView = rootView;
    this.dailyVerseButton = dailyVerseButton;
    this.shareButton = shareButton;
    this.titleLayout = titleLayout;
    this.cardTitle = cardTitle;
    this.chapterIcon = chapterIcon;
    this.subTitle = subTitle;
    this.textOrigin = textOrigin;
    this.textTranslation = textTranslation;
    this.textWrap = textWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyVerseCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it names exactly the view
    // that was missing.
    int id;
    // Each null lookup jumps past the return to the throw below; reaching the return means all
    // nine views exist.
    missingId: {
      id = R.id.dailyVerseButton;
      LinearLayout dailyVerseButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyVerseButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.tvChapterIcon;
      TextView chapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTextOrigin;
      // The generic lookup is cast at this assignment, so a view with this id but another class
      // throws ClassCastException here rather than later.
      UnderLineTextView textOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textOrigin == null) {
        break missingId;
      }

      id = R.id.tvTextTranslation;
      TextView textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }

      id = R.id.tvTextWrap;
      FrameLayout textWrap = ViewBindings.findChildViewById(rootView, id);
      if (textWrap == null) {
        break missingId;
      }

      return new DailyVerseCardBinding((RelativeLayout) rootView, dailyVerseButton, shareButton,
          titleLayout, cardTitle, chapterIcon, subTitle, textOrigin, textTranslation, textWrap);
    }
    // getResourceName gives the package:type/name form of the id for the message; an id with no
    // resource would throw from here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
