/*
 * Binds a notification-detail screen whose root is a LinearLayout holding a toolbar, several
 * TextViews and three groups named Everyone, Off and People, each repeated with Answer and Upvote
 * suffixes as RelativeLayout and ImageView pairs. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up every child by id and throws as soon as one is
 * absent. The binding keeps only final view references, so it has no state beyond the views and
 * needs no call order once bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.quran.view.TouchableToolbar;

import com.sylalor.android.R;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three groups comes in plain, Answer and Upvote forms, giving nine ImageViews here
   * and nine matching RelativeLayouts below.
   */
  @NonNull
  public final ImageView ivEveryone;

  @NonNull
  public final ImageView ivEveryoneAnswer;

  @NonNull
  public final ImageView ivEveryoneUpvote;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOffAnswer;

  @NonNull
  public final ImageView ivOffUpvote;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPeopleAnswer;

  @NonNull
  public final ImageView ivPeopleUpvote;

  @NonNull
  public final LinearLayout llQaAnswer;

  @NonNull
  public final LinearLayout llQaUpvote;

  @NonNull
  public final RelativeLayout rlEveryone;

  @NonNull
  public final RelativeLayout rlEveryoneAnswer;

  @NonNull
  public final RelativeLayout rlEveryoneUpvote;

  @NonNull
  public final RelativeLayout rlOff;

  @NonNull
  public final RelativeLayout rlOffAnswer;

  @NonNull
  public final RelativeLayout rlOffUpvote;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlPeopleAnswer;

  @NonNull
  public final RelativeLayout rlPeopleUpvote;

  /**
   * Typed as TouchableToolbar, so the view with id toolbar must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TouchableToolbar toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteAnswer;

  @NonNull
  public final TextView tvNoteUpvote;

  @NonNull
  public final TextView tvQaInviteTitle;

  @NonNull
  public final TextView tvTranslationName;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEveryone, @NonNull ImageView ivEveryoneAnswer,
      @NonNull ImageView ivEveryoneUpvote, @NonNull ImageView ivOff,
      @NonNull ImageView ivOffAnswer, @NonNull ImageView ivOffUpvote,
      @NonNull ImageView ivPeople, @NonNull ImageView ivPeopleAnswer,
      @NonNull ImageView ivPeopleUpvote, @NonNull LinearLayout llQaAnswer,
      @NonNull LinearLayout llQaUpvote, @NonNull RelativeLayout rlEveryone,
      @NonNull RelativeLayout rlEveryoneAnswer, @NonNull RelativeLayout rlEveryoneUpvote,
      @NonNull RelativeLayout rlOff, @NonNull RelativeLayout rlOffAnswer,
      @NonNull RelativeLayout rlOffUpvote, @NonNull RelativeLayout rlPeople,
      @NonNull RelativeLayout rlPeopleAnswer, @NonNull RelativeLayout rlPeopleUpvote,
      @NonNull TouchableToolbar toolbar, @NonNull TextView tvNote, @NonNull TextView tvNoteAnswer,
      @NonNull TextView tvNoteUpvote, @NonNull TextView tvQaInviteTitle,
      @NonNull TextView tvTranslationName) {
    this.rootView = rootView;
    this.ivEveryone = ivEveryone;
    this.ivEveryoneAnswer = ivEveryoneAnswer;
    this.ivEveryoneUpvote = ivEveryoneUpvote;
    this.ivOff = ivOff;
    this.ivOffAnswer = ivOffAnswer;
    this.ivOffUpvote = ivOffUpvote;
    this.ivPeople = ivPeople;
    this.ivPeopleAnswer = ivPeopleAnswer;
    this.ivPeopleUpvote = ivPeopleUpvote;
    this.llQaAnswer = llQaAnswer;
    this.llQaUpvote = llQaUpvote;
    this.rlEveryone = rlEveryone;
    this.rlEveryoneAnswer = rlEveryoneAnswer;
    this.rlEveryoneUpvote = rlEveryoneUpvote;
    this.rlOff = rlOff;
    this.rlOffAnswer = rlOffAnswer;
    this.rlOffUpvote = rlOffUpvote;
    this.rlPeople = rlPeople;
    this.rlPeopleAnswer = rlPeopleAnswer;
    this.rlPeopleUpvote = rlPeopleUpvote;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvNoteAnswer = tvNoteAnswer;
    this.tvNoteUpvote = tvNoteUpvote;
    this.tvQaInviteTitle = tvQaInviteTitle;
    this.tvTranslationName = tvTranslationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, which is the top of the tree built by
    // inflate or passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params here and the explicit addView below does the attaching. parent must be non-null
    // whenever attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_notificaion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing lookup throws while root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup skip the constructor call and reach the error
    // path with id still holding the failing resource. Reaching the return means all 26 lookups
    // succeeded.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, if both iv_off and tv_note are absent, id is left at
      // iv_off.
      id = R.id.iv_everyone;
      // findChildViewById searches rootView's children, not rootView itself, and returns null when
      // no child has the id. A root that is not a ViewGroup makes every lookup null. A match of
      // the wrong type surfaces as ClassCastException at the assignment rather than through the
      // null check.
      ImageView ivEveryone = ViewBindings.findChildViewById(rootView, id);
      if (ivEveryone == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup; without that assignment the error would name the
      // previous view instead of the missing one.
      id = R.id.iv_everyone_answer;
      ImageView ivEveryoneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivEveryoneAnswer == null) {
        break missingId;
      }

      id = R.id.iv_everyone_upvote;
      ImageView ivEveryoneUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivEveryoneUpvote == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.iv_off_answer;
      ImageView ivOffAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffAnswer == null) {
        break missingId;
      }

      id = R.id.iv_off_upvote;
      ImageView ivOffUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivOffUpvote == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_people_answer;
      ImageView ivPeopleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleAnswer == null) {
        break missingId;
      }

      id = R.id.iv_people_upvote;
      ImageView ivPeopleUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleUpvote == null) {
        break missingId;
      }

      id = R.id.ll_qa_answer;
      LinearLayout llQaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llQaAnswer == null) {
        break missingId;
      }

      id = R.id.ll_qa_upvote;
      LinearLayout llQaUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llQaUpvote == null) {
        break missingId;
      }

      id = R.id.rl_everyone;
      RelativeLayout rlEveryone = ViewBindings.findChildViewById(rootView, id);
      if (rlEveryone == null) {
        break missingId;
      }

      id = R.id.rl_everyone_answer;
      RelativeLayout rlEveryoneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlEveryoneAnswer == null) {
        break missingId;
      }

      id = R.id.rl_everyone_upvote;
      RelativeLayout rlEveryoneUpvote = ViewBindings.findChildViewById(rootView, id);
      if (rlEveryoneUpvote == null) {
        break missingId;
      }

      id = R.id.rl_off;
      RelativeLayout rlOff = ViewBindings.findChildViewById(rootView, id);
      if (rlOff == null) {
        break missingId;
      }

      id = R.id.rl_off_answer;
      RelativeLayout rlOffAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlOffAnswer == null) {
        break missingId;
      }

      id = R.id.rl_off_upvote;
      RelativeLayout rlOffUpvote = ViewBindings.findChildViewById(rootView, id);
      if (rlOffUpvote == null) {
        break missingId;
      }

      id = R.id.rl_people;
      RelativeLayout rlPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlPeople == null) {
        break missingId;
      }

      id = R.id.rl_people_answer;
      RelativeLayout rlPeopleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlPeopleAnswer == null) {
        break missingId;
      }

      id = R.id.rl_people_upvote;
      RelativeLayout rlPeopleUpvote = ViewBindings.findChildViewById(rootView, id);
      if (rlPeopleUpvote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TouchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The five TextViews are checked last, so a layout missing only text views passes every
      // earlier check before failing here.
      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_answer;
      TextView tvNoteAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAnswer == null) {
        break missingId;
      }

      id = R.id.tv_note_upvote;
      TextView tvNoteUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteUpvote == null) {
        break missingId;
      }

      id = R.id.tv_qa_invite_title;
      TextView tvQaInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_translation_name;
      TextView tvTranslationName = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationName == null) {
        break missingId;
      }

      // Argument order must match the private constructor exactly, because many neighbouring
      // parameters share a type and a swap would still compile.
      return new FragmentNotificationDetailBinding((LinearLayout) rootView, ivEveryone,
          ivEveryoneAnswer, ivEveryoneUpvote, ivOff, ivOffAnswer, ivOffUpvote, ivPeople,
          ivPeopleAnswer, ivPeopleUpvote, llQaAnswer, llQaUpvote, rlEveryone, rlEveryoneAnswer,
          rlEveryoneUpvote, rlOff, rlOffAnswer, rlOffUpvote, rlPeople, rlPeopleAnswer,
          rlPeopleUpvote, toolbar, tvNote, tvNoteAnswer, tvNoteUpvote, tvQaInviteTitle,
          tvTranslationName);
    }
    // Reached only through a break, with id naming the first missing view; getResourceName renders
    // it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example "Missing required view with ID:
    // <package>:id/tv_note" when tv_note is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
