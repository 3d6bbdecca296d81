/*
 * Builds a typed view holder for the activity_chat_test layout. The inflate overloads inflate the
 * layout, attach it to the parent only if asked, and then call bind. bind looks up every required
 * child by its id and hands all of them to the private constructor. The root view must be a
 * ScrollView because bind casts it. When any id is absent, bind stops at the first absent view and
 * throws a NullPointerException that names that resource, so a partly filled binding never exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * Each public field is final and set once in the constructor, so a binding instance always points
 * at the views from one inflation.
 */
public final class ActivityChatTestBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever root it is given to ScrollView, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText adRemoteConfig;

  @NonNull
  public final Button adRemoteConfigApply;

  @NonNull
  public final EditText article;

  @NonNull
  public final Button btnTabtype;

  @NonNull
  public final Button changeAdId;

  @NonNull
  public final EditText channelId;

  @NonNull
  public final EditText etTabtype;

  @NonNull
  public final TextView group;

  @NonNull
  public final Button join;

  @NonNull
  public final TextView joinedGroup;

  @NonNull
  public final EditText language;

  @NonNull
  public final Button languageApply;

  @NonNull
  public final Button leave;

  @NonNull
  public final Button member;

  @NonNull
  public final Button mute;

  @NonNull
  public final Button open;

  @NonNull
  public final Button openAskQuran;

  @NonNull
  public final Button openChannelId;

  @NonNull
  public final Button openPostId;

  @NonNull
  public final Button openWebTestPage;

  @NonNull
  public final Button openWebview;

  @NonNull
  public final EditText pliceId;

  @NonNull
  public final Button plicePidApply;

  @NonNull
  public final EditText postId;

  @NonNull
  public final Button refresh;

  @NonNull
  public final Button schedulePrayer;

  @NonNull
  public final Button send;

  @NonNull
  public final Button sendImage;

  @NonNull
  public final Button stick;

  @NonNull
  public final EditText userId;

  @NonNull
  public final EditText webViewUrl;

  private ActivityChatTestBinding(@NonNull ScrollView rootView, @NonNull EditText adRemoteConfig,
      @NonNull Button adRemoteConfigApply, @NonNull EditText article, @NonNull Button btnTabtype,
      @NonNull Button changeAdId, @NonNull EditText channelId, @NonNull EditText etTabtype,
      @NonNull TextView group, @NonNull Button join, @NonNull TextView joinedGroup,
      @NonNull EditText language, @NonNull Button languageApply, @NonNull Button leave,
      @NonNull Button member, @NonNull Button mute, @NonNull Button open,
      @NonNull Button openAskQuran, @NonNull Button openChannelId, @NonNull Button openPostId,
      @NonNull Button openWebTestPage, @NonNull Button openWebview, @NonNull EditText pliceId,
      @NonNull Button plicePidApply, @NonNull EditText postId, @NonNull Button refresh,
      @NonNull Button schedulePrayer, @NonNull Button send, @NonNull Button sendImage,
      @NonNull Button stick, @NonNull EditText userId, @NonNull EditText webViewUrl) {
    this.rootView = rootView;
    this.adRemoteConfig = adRemoteConfig;
    this.adRemoteConfigApply = adRemoteConfigApply;
    this.article = article;
    this.btnTabtype = btnTabtype;
    this.changeAdId = changeAdId;
    this.channelId = channelId;
    this.etTabtype = etTabtype;
    this.group = group;
    this.join = join;
    this.joinedGroup = joinedGroup;
    this.language = language;
    this.languageApply = languageApply;
    this.leave = leave;
    this.member = member;
    this.mute = mute;
    this.open = open;
    this.openAskQuran = openAskQuran;
    this.openChannelId = openChannelId;
    this.openPostId = openPostId;
    this.openWebTestPage = openWebTestPage;
    this.openWebview = openWebview;
    this.pliceId = pliceId;
    this.plicePidApply = plicePidApply;
    this.postId = postId;
    this.refresh = refresh;
    this.schedulePrayer = schedulePrayer;
    this.send = send;
    this.sendImage = sendImage;
    this.stick = stick;
    this.userId = userId;
    this.webViewUrl = webViewUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the XML root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when attachToParent is true.
    // The inflater would otherwise return the parent instead of the new root. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_chat_test, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTestBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the error message can
    // name the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on a null result. Only when every lookup
    // succeeds is the return at the end reached. Lookup order decides which id is reported: if
    // both article and send are absent, article is named because it is checked first.
    missingId: {
      id = R.id.ad_remote_config;
      // findChildViewById searches rootView's descendants for the id and returns null when no view
      // has it.
      EditText adRemoteConfig = ViewBindings.findChildViewById(rootView, id);
      if (adRemoteConfig == null) {
        break missingId;
      }

      id = R.id.ad_remote_config_apply;
      Button adRemoteConfigApply = ViewBindings.findChildViewById(rootView, id);
      if (adRemoteConfigApply == null) {
        break missingId;
      }

      id = R.id.article;
      EditText article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.btnTabtype;
      Button btnTabtype = ViewBindings.findChildViewById(rootView, id);
      if (btnTabtype == null) {
        break missingId;
      }

      id = R.id.changeAdId;
      Button changeAdId = ViewBindings.findChildViewById(rootView, id);
      if (changeAdId == null) {
        break missingId;
      }

      id = R.id.channel_id;
      EditText channelId = ViewBindings.findChildViewById(rootView, id);
      if (channelId == null) {
        break missingId;
      }

      id = R.id.etTabtype;
      EditText etTabtype = ViewBindings.findChildViewById(rootView, id);
      if (etTabtype == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.joinedGroup;
      TextView joinedGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinedGroup == null) {
        break missingId;
      }

      id = R.id.language;
      EditText language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_apply;
      Button languageApply = ViewBindings.findChildViewById(rootView, id);
      if (languageApply == null) {
        break missingId;
      }

      id = R.id.leave;
      Button leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.member;
      Button member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.mute;
      Button mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.open;
      Button open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openAskQuran;
      Button openAskQuran = ViewBindings.findChildViewById(rootView, id);
      if (openAskQuran == null) {
        break missingId;
      }

      id = R.id.open_channel_id;
      Button openChannelId = ViewBindings.findChildViewById(rootView, id);
      if (openChannelId == null) {
        break missingId;
      }

      id = R.id.open_post_id;
      Button openPostId = ViewBindings.findChildViewById(rootView, id);
      if (openPostId == null) {
        break missingId;
      }

      id = R.id.openWebTestPage;
      Button openWebTestPage = ViewBindings.findChildViewById(rootView, id);
      if (openWebTestPage == null) {
        break missingId;
      }

      id = R.id.openWebview;
      Button openWebview = ViewBindings.findChildViewById(rootView, id);
      if (openWebview == null) {
        break missingId;
      }

      id = R.id.plice_id;
      EditText pliceId = ViewBindings.findChildViewById(rootView, id);
      if (pliceId == null) {
        break missingId;
      }

      // The resource id is pliceid_apply while the field is plicePidApply, so renaming one does
      // not rename the other.
      id = R.id.pliceid_apply;
      Button plicePidApply = ViewBindings.findChildViewById(rootView, id);
      if (plicePidApply == null) {
        break missingId;
      }

      id = R.id.post_id;
      EditText postId = ViewBindings.findChildViewById(rootView, id);
      if (postId == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.schedule_prayer;
      Button schedulePrayer = ViewBindings.findChildViewById(rootView, id);
      if (schedulePrayer == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendImage;
      Button sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.stick;
      Button stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      // The resource id is userid in lower case, but the field is userId.
      id = R.id.userid;
      EditText userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.webViewUrl;
      EditText webViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (webViewUrl == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all children were found, so a missing
      // child is reported before a wrong root type.
      return new ActivityChatTestBinding((ScrollView) rootView, adRemoteConfig, adRemoteConfigApply,
          article, btnTabtype, changeAdId, channelId, etTabtype, group, join, joinedGroup, language,
          languageApply, leave, member, mute, open, openAskQuran, openChannelId, openPostId,
          openWebTestPage, openWebview, pliceId, plicePidApply, postId, refresh, schedulePrayer,
          send, sendImage, stick, userId, webViewUrl);
    }
    // getResourceName gives the full package:type/entry name of the id, and that name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
