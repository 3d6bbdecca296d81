package app.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.widget.UmmaImageButton;
import com.sylalor.android.widget.UmmaImageView;
import com.sylalor.android.widget.UmmaTextView;

import lorrevik.com.muslim.android.R;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel;

/**
 * The full player's binding base (layout activity_playback_full): the views PlaybackFullBinding hands over, in its
 * order, and the controls PlaybackFullActivity reads under their own names.
 */
public abstract class BaseListPresenter extends ViewDataBinding {
    @NonNull public final Barrier barrier;
    @NonNull public final CheckBox eqButton;
    @NonNull public final View leftContainer;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final Guideline guidelineEnd;
    @NonNull public final Guideline guidelineTop;
    @NonNull public final Guideline guidelineBottom;
    @NonNull public final Guideline guidelineStart;
    @NonNull public final UmmaImageView albumArt;
    @NonNull public final AppCompatImageView downButton;
    @NonNull public final AppCompatImageView libraryButton;
    @NonNull public final UmmaImageButton nextButton;
    @NonNull public final AppCompatImageView nowQueueButton;
    @NonNull public final UmmaImageButton previousButton;
    @NonNull public final AppCompatImageView repeatButton;
    @NonNull public final AppCompatImageView rightButton;
    @NonNull public final SeekBar seekBar;
    @NonNull public final View overlayView;
    @NonNull public final Group controlsGroup;
    @NonNull public final UmmaTextView subtitleText;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final TextView endTimeText;
    @NonNull public final TextView startTimeText;
    @NonNull public final TextView primaryStatusText;
    @NonNull public final TextView secondaryStatusText;
    @NonNull public final UmmaTextView titleText;
    @NonNull public final LinearLayout footerLayout;

    // The activity's names: the close (minimize) and share controls with their touch areas, the transport row,
    // the repeat-once check, the online indicator and the elapsed time.
    @NonNull public final ImageView ivClose;
    @NonNull public final View closeClickArea;
    @NonNull public final ImageView ivShare;
    @NonNull public final View shareClickArea;
    @NonNull public final UmmaImageButton ivPrevious;
    @NonNull public final ImageView ivRewind10;
    @NonNull public final ImageView ivPlayPause;
    @NonNull public final ImageView ivForward10;
    @NonNull public final UmmaImageButton ivNext;
    @NonNull public final CheckBox cbRepeatOnce;
    @NonNull public final View statusIndicator;
    @NonNull public final TextView tvCurrentTime;

    @Nullable protected PlaybackFullViewModel viewModel;

    protected BaseListPresenter(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            CheckBox eqButton, View leftContainer, ConstraintLayout rootLayout, Guideline guidelineEnd,
            Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, UmmaImageView albumArt,
            AppCompatImageView downButton, AppCompatImageView libraryButton, UmmaImageButton nextButton,
            AppCompatImageView nowQueueButton, UmmaImageButton previousButton, AppCompatImageView repeatButton,
            AppCompatImageView rightButton, SeekBar seekBar, View overlayView, Group controlsGroup,
            UmmaTextView subtitleText, LinearLayout headerLayout, TextView endTimeText, TextView startTimeText,
            TextView primaryStatusText, TextView secondaryStatusText, UmmaTextView titleText, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.eqButton = eqButton;
        this.leftContainer = leftContainer;
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.albumArt = albumArt;
        this.downButton = downButton;
        this.libraryButton = libraryButton;
        this.nextButton = nextButton;
        this.nowQueueButton = nowQueueButton;
        this.previousButton = previousButton;
        this.repeatButton = repeatButton;
        this.rightButton = rightButton;
        this.seekBar = seekBar;
        this.overlayView = overlayView;
        this.controlsGroup = controlsGroup;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.primaryStatusText = primaryStatusText;
        this.secondaryStatusText = secondaryStatusText;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.ivClose = downButton;
        this.closeClickArea = root.findViewById(R.id.closeClickArea);
        this.ivShare = root.findViewById(R.id.ivShare);
        this.shareClickArea = root.findViewById(R.id.shareClickArea);
        this.ivPrevious = previousButton;
        this.ivRewind10 = root.findViewById(R.id.ivRewind10);
        this.ivPlayPause = root.findViewById(R.id.ivPlayPause);
        this.ivForward10 = root.findViewById(R.id.ivForward10);
        this.ivNext = nextButton;
        this.cbRepeatOnce = root.findViewById(R.id.cbRepeatOnce);
        this.statusIndicator = root.findViewById(R.id.statusIndicator);
        this.tvCurrentTime = startTimeText;
    }

    public abstract void setViewModel(@Nullable PlaybackFullViewModel viewModel);

    @Nullable
    public PlaybackFullViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PlaybackFullBinding inflate(@NonNull LayoutInflater inflater) {
        return new PlaybackFullBinding(null, inflater.inflate(R.layout.activity_playback_full, null, false));
    }
}
