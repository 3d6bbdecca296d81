package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel;
import co.lanrozo.module.live.stream.ui.widget.infaq.DonationContainerLayout;
import co.rendavo.android.widget.AvatarView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Data-binding base of activity_live_stream, the host's live stream screen: the pusher's video
 * view, the host header with audience list and count, the comment list with its new-message tip,
 * the donation rows, the push state and the close, share and reconnect actions (LiveStreamBinding
 * binds them).
 */
public abstract class AbstractLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imOfflineLayout;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final DonationContainerLayout donationContainer;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final AvatarView avatarView;

  /** ivRetry: reconnects the IM after it went offline. */
  @NonNull
  public final TextView tvReConnection;

  @NonNull
  public final TextView ivRetryHint;

  @NonNull
  public final ImageView userListIcon;

  /** liveClose */
  @NonNull
  public final FrameLayout ibClose;

  /** liveShare */
  @NonNull
  public final FrameLayout ibShare;

  @NonNull
  public final LinearLayout liveStateContainer;

  @NonNull
  public final View liveStateIndicator;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout llUserContainer;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView audienceCountText;

  /** txCloudVideoView: the camera preview the pusher draws into. */
  @NonNull
  public final TXCloudVideoView liveStreamPlayer;

  @Bindable
  protected FragmentManager fragmentManager;

  @Bindable
  protected LiveStreamViewModel viewModel;

  protected AbstractLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imOfflineLayout, LinearLayout actionContainer, RecyclerView rvAudience,
      RecyclerView rvComment, DonationContainerLayout donationContainer, FrameLayout flHeader,
      RelativeLayout userInfoLayout, AvatarView avatarView, TextView tvReConnection,
      TextView ivRetryHint, ImageView userListIcon, FrameLayout ibClose, FrameLayout ibShare,
      LinearLayout liveStateContainer, View liveStateIndicator, LinearLayout llHeader,
      RelativeLayout llUserContainer, TextView tvDebug, TextView userNameText,
      TextView tvMessageTips, TextView audienceCountText, TXCloudVideoView liveStreamPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imOfflineLayout = imOfflineLayout;
    this.actionContainer = actionContainer;
    this.rvAudience = rvAudience;
    this.rvComment = rvComment;
    this.donationContainer = donationContainer;
    this.flHeader = flHeader;
    this.userInfoLayout = userInfoLayout;
    this.avatarView = avatarView;
    this.tvReConnection = tvReConnection;
    this.ivRetryHint = ivRetryHint;
    this.userListIcon = userListIcon;
    this.ibClose = ibClose;
    this.ibShare = ibShare;
    this.liveStateContainer = liveStateContainer;
    this.liveStateIndicator = liveStateIndicator;
    this.llHeader = llHeader;
    this.llUserContainer = llUserContainer;
    this.tvDebug = tvDebug;
    this.userNameText = userNameText;
    this.tvMessageTips = tvMessageTips;
    this.audienceCountText = audienceCountText;
    this.liveStreamPlayer = liveStreamPlayer;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  public abstract void setViewModel(@Nullable LiveStreamViewModel viewModel);

  @Nullable
  public LiveStreamViewModel getViewModel() {
    return viewModel;
  }
}
