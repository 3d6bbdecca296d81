/*
 * Declares the sticky playback bar's binding: final references to the bar's views, handed in once
 * through the constructor, plus the bindable PlaybackStickyViewModel that a subclass writes into
 * them.
 */
package app.playback.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.widget.UmmaImageView;
import com.sylalor.android.widget.UmmaTextView;

import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel;

public abstract class PlaybackStickyBinding extends ViewDataBinding {

	@NonNull
	public final Barrier barrierStart;
	@NonNull
	public final Barrier barrierEnd;
	@NonNull
	public final Guideline guidelineTop;
	@NonNull
	public final Guideline guidelineBottom;
	@NonNull
	public final UmmaImageView albumArt;
	@NonNull
	public final AppCompatImageView previousButton;
	@NonNull
	public final AppCompatImageView nextButton;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView titleLabel;
	@NonNull
	public final TextView timeLabel;
	@NonNull
	public final UmmaTextView titleView;
	@NonNull
	public final UmmaTextView artistView;
	@NonNull
	public final View divider;
	/** The bar's click area that opens the full player. */
	@NonNull
	public final View viewClicks;
	@NonNull
	public final AppCompatImageView ivPlayPauseSticky;
	@NonNull
	public final AppCompatImageView ivRewindSticky;
	@Bindable
	protected PlaybackStickyViewModel viewModel;

	/**
	 * _localFieldCount goes straight to ViewDataBinding and fixes how many observed fields a
	 * subclass may register. The view arguments are stored as given, without checks.
	 */
	protected PlaybackStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Barrier barrierStart, Barrier barrierEnd, Guideline guidelineTop, Guideline guidelineBottom,
			UmmaImageView albumArt, AppCompatImageView previousButton, AppCompatImageView nextButton,
			ProgressBar progressBar, ConstraintLayout rootLayout, TextView titleLabel, TextView timeLabel,
			UmmaTextView titleView, UmmaTextView artistView, View divider, View viewClicks,
			AppCompatImageView ivPlayPauseSticky, AppCompatImageView ivRewindSticky) {
		super(_bindingComponent, _root, _localFieldCount);
		this.barrierStart = barrierStart;
		this.barrierEnd = barrierEnd;
		this.guidelineTop = guidelineTop;
		this.guidelineBottom = guidelineBottom;
		this.albumArt = albumArt;
		this.previousButton = previousButton;
		this.nextButton = nextButton;
		this.progressBar = progressBar;
		this.rootLayout = rootLayout;
		this.titleLabel = titleLabel;
		this.timeLabel = timeLabel;
		this.titleView = titleView;
		this.artistView = artistView;
		this.divider = divider;
		this.viewClicks = viewClicks;
		this.ivPlayPauseSticky = ivPlayPauseSticky;
		this.ivRewindSticky = ivRewindSticky;
	}

	/**
	 * The implementation below stores the model, marks it dirty and requests a rebind. Null is
	 * accepted and resets the bound values to 0 or null.
	 */
	public abstract void setViewModel(@Nullable PlaybackStickyViewModel viewModel);

	@Nullable
	public PlaybackStickyViewModel getViewModel() {
		return viewModel;
	}

}
