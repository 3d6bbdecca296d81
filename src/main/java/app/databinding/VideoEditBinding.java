/*
 * Declares the data-binding base for the video edit screen. It holds twenty views as public final
 * fields, among them the title and content tag editors, two hashtag containers, the cover image,
 * progress bar, toolbar and submit text, plus a bindable VideoViewModel2. The constructor only
 * stores what the generated subclass passes in, and that subclass must implement setViewModel.
 * getViewModel returns whatever was last stored there, which may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.module.video.VideoViewModel2;
import co.rendavo.android.widget.AspectRatioImageView;
import co.lanrozo.module.quran.share.view.DownloadProgressBar;
import co.lanrozo.widget.HashTagContainer;
import co.lanrozo.widget.TagEditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class VideoEditBinding extends ViewDataBinding {
    @NonNull
    public final View viewTop;
    @NonNull
    public final HashTagContainer hashTagContainer;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final TagEditText etTitle;
    @NonNull
    public final TagEditText etContent;
    @NonNull
    public final AspectRatioImageView ivCover;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final DownloadProgressBar progressBar;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputLayout tilInput;
    @NonNull
    public final HashTagContainer hashTagList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final View viewOverlay;
    @Bindable
    protected VideoViewModel2 viewModel;
    protected VideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewTop, HashTagContainer hashTagContainer, View viewBottom, TagEditText etTitle
        , TagEditText etContent, AspectRatioImageView ivCover, ImageView ivClose, ImageView ivAdd
        , LinearLayout llTags, LinearLayout llContainer, DownloadProgressBar progressBar
        , ConstraintLayout clRoot, ScrollView scrollView, TextInputLayout tilInput
        , HashTagContainer hashTagList, Toolbar toolbar, View viewDivider, TextView tvTitle
        , TextView tvSubmit, View viewOverlay) {
        // _localFieldCount goes to the base class, which sizes its observed-field tracking from
        // it; each view argument is then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.hashTagContainer = hashTagContainer;
        this.viewBottom = viewBottom;
        this.etTitle = etTitle;
        this.etContent = etContent;
        this.ivCover = ivCover;
        this.ivClose = ivClose;
        this.ivAdd = ivAdd;
        this.llTags = llTags;
        this.llContainer = llContainer;
        this.progressBar = progressBar;
        this.clRoot = clRoot;
        this.scrollView = scrollView;
        this.tilInput = tilInput;
        this.hashTagList = hashTagList;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
        this.tvTitle = tvTitle;
        this.tvSubmit = tvSubmit;
        this.viewOverlay = viewOverlay;
    }

    @Nullable
    public VideoViewModel2 getViewModel() {
        // Returns null until a view model has been stored.
        return viewModel;
    }

    /**
     * getViewModel reads the viewModel field, so an implementation must store the value there for
     * the getter to return it.
     */
    public abstract void setViewModel(@Nullable VideoViewModel2 videoViewModel);

}
